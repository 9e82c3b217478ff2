/*
 * A global loot modifier that adds one stack of a fixed item to generated loot. It runs whenever
 * its conditions, checked by LootModifier, pass.
 */
package com.prinolio.projgorilla.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.LootModifier;

public class AddItemModifier extends LootModifier {
    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The stack has a count of 1. It is appended to the incoming list itself, so existing
        // drops stay and repeated calls keep adding.
        generatedLoot.add(new ItemStack(this.item));
        return generatedLoot;
    }
}
