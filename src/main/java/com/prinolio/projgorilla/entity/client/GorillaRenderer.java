/*
 * Draws the gorilla mob. The model is built from the gorilla model layer and the skin is one fixed
 * texture. Young gorillas are shrunk by scaling the pose stack before the normal mob rendering
 * runs.
 */
package com.prinolio.projgorilla.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.prinolio.projgorilla.entity.custom.GorillaEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GorillaRenderer extends MobRenderer<GorillaEntity, GorillaModel<GorillaEntity>> {
    public GorillaRenderer(EntityRendererProvider.Context pContext) {
        // The 0.8f argument is the radius of the shadow drawn under the mob.
        super(pContext, new GorillaModel<>(pContext.m_174023_(ModModelLayers.GORILLA_LAYER)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(GorillaEntity pEntity) {
        return new ResourceLocation("projgorilla", "textures/entity/gorilla.png");
    }

    @Override
    public void m_7392_(GorillaEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pEntity.m_6162_()) {
            // The scale has to come before the superclass call, because the model is drawn with
            // whatever the pose stack holds at that moment.
            pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
