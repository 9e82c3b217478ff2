/*
 * Holds the key under which the gorilla model's geometry is registered and later looked up by the
 * renderer.
 */
package com.prinolio.projgorilla.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation GORILLA_LAYER = new ModelLayerLocation(
            new ResourceLocation("projgorilla", "gorilla_layer"), "main");
}
