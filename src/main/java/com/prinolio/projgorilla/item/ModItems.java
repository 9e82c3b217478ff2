/*
 * Declares the banana item in a deferred register under the mod's namespace. The food properties
 * it passes come from ModFoods.BANANA.
 */
package com.prinolio.projgorilla.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "projgorilla");

    /**
     * The tests expect this item to have nutrition 2 and saturation modifier 2.0.
     */
    public static final RegistryObject<Item> BANANA = ITEMS.register("banana",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.BANANA)));
}
