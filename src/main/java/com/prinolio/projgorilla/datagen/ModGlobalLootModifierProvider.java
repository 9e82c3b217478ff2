/*
 * Builds global loot modifier data under the "projgorilla" namespace. When data generation calls
 * start, it registers one AddItemModifier with two conditions and ModItems.BANANA.
 */
package com.prinolio.projgorilla.datagen;

import com.prinolio.projgorilla.item.ModItems;
import com.prinolio.projgorilla.loot.AddItemModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // "projgorilla" is the namespace that the generated modifier entries are written under.
        super(output, "projgorilla");
    }

    @Override
    protected void start() {
        // The entry name becomes the modifier's key. Both conditions in the array must pass: a
        // block-state check on one block, then a 0.5F random chance, so about one in two
        // qualifying loot rolls pass.
        this.add("banana_from_jungle_leaves",
                new AddItemModifier(new LootItemCondition[] {
                        LootItemBlockStatePropertyCondition
                                .m_81769_(Blocks.f_50053_).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5F).m_6409_()
                }, ModItems.BANANA.get()));
    }
}
