/*
 * Client model for the gorilla: a hierarchical model whose whole part tree is the one root
 * supplied at construction.
 */
package com.prinolio.projgorilla.entity.client;

import com.prinolio.projgorilla.entity.custom.GorillaEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public class GorillaModel<T extends GorillaEntity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public GorillaModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
