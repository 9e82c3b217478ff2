/*
 * Declares the mod's entity types in a deferred register. The gorilla type stays in the register
 * until the constructor in ProjGorilla attaches it to the mod bus.
 */
package com.prinolio.projgorilla.entity;

import com.prinolio.projgorilla.entity.custom.GorillaEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "projgorilla");

    /**
     * The supplier runs only when the register fires, so GORILLA.get() cannot be used earlier. It
     * builds from GorillaEntity::new as a CREATURE, passing 1.5f twice to m_20699_.
     */
    public static final RegistryObject<EntityType<GorillaEntity>> GORILLA = ENTITY_TYPES.register("gorilla",
            () -> EntityType.Builder.m_20704_(GorillaEntity::new, MobCategory.CREATURE).m_20699_(1.5f, 1.5f).m_20712_("gorilla"));
}
