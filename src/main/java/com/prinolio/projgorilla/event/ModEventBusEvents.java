/*
 * Hooks the gorilla into the game on the mod event bus. It registers the gorilla's attribute set,
 * adds its spawn placement rule, and adds a loot-modifier provider to data generation.
 */
package com.prinolio.projgorilla.event;

import com.prinolio.projgorilla.datagen.ModGlobalLootModifierProvider;
import com.prinolio.projgorilla.entity.ModEntities;
import com.prinolio.projgorilla.entity.custom.GorillaEntity;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "projgorilla", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The builder is finished here, so this handler is where the gorilla type gets its
        // attributes.
        event.put(ModEntities.GORILLA.get(), GorillaEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Gorillas spawn on the ground at the world-surface height, checked with the standard
        // animal spawn rule; OR joins this check with any rule already registered for the type.
        event.register(ModEntities.GORILLA.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Animal::m_218104_, SpawnPlacementRegisterEvent.Operation.OR);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // The provider is added only when the data run includes server data.
        event.getGenerator().addProvider(event.includeServer(),
                new ModGlobalLootModifierProvider(event.getGenerator().getPackOutput(), event.getLookupProvider()));
    }
}
