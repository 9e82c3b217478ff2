/*
 * Sets up the mod by registering its item and entity deferred registers on the mod event bus. This
 * lets Forge create the banana item and the gorilla entity type during loading.
 */
package com.prinolio.projgorilla;

import com.prinolio.projgorilla.entity.ModEntities;
import com.prinolio.projgorilla.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("projgorilla")
public class ProjGorilla {
    public ProjGorilla() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Both registers must be attached here, while the mod is constructed, so they are on the
        // bus before its registry events fire.
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
    }
}
