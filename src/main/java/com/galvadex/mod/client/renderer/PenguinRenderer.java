/*
 * Renders penguins through GeckoLib's entity renderer, using a fresh PenguinModel for resources
 * and head tracking.
 */
package com.galvadex.mod.client.renderer;

import com.galvadex.mod.client.model.PenguinModel;
import com.galvadex.mod.entity.PenguinEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PenguinRenderer extends GeoEntityRenderer<PenguinEntity> {

    public PenguinRenderer(EntityRendererProvider.Context context) {
        super(context, new PenguinModel());
        // Assigned after super so 0.5 replaces any value the parent constructor set.
        this.f_114477_ = 0.5F;
    }
}
