/*
 * Supplies the GeckoLib resources for drawing a PenguinEntity and adds head tracking on top of its
 * animations. Geometry and animation paths both switch on animatable.m_6162_(), so a true result
 * gives the baby geo file with the baby animation file, while the texture is shared. After the
 * base animation pass, setCustomAnimations overwrites the Head bone's rotation from the entity
 * model data for that frame.
 */
package com.galvadex.mod.client.model;

import com.galvadex.mod.entity.PenguinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PenguinModel extends GeoModel<PenguinEntity> {

    private static final ResourceLocation MODEL = new ResourceLocation("penguin", "geo/penguin.geo.json");
    private static final ResourceLocation BABY_MODEL = new ResourceLocation("penguin", "geo/penguin_baby.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("penguin", "textures/entity/penguin.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("penguin", "animations/penguin.animation.json");
    private static final ResourceLocation BABY_ANIMATION = new ResourceLocation("penguin", "animations/penguin_baby.animation.json");

    /**
     * Tests the same m_6162_() flag as getAnimationResource, so the baby geometry is always paired
     * with the baby animations.
     */
    @Override
    public ResourceLocation getModelResource(PenguinEntity animatable) {
        return animatable.m_6162_() ? BABY_MODEL : MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(PenguinEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(PenguinEntity animatable) {
        return animatable.m_6162_() ? BABY_ANIMATION : ANIMATION;
    }

    @Override
    public void setCustomAnimations(PenguinEntity animatable, long instanceId, AnimationState<PenguinEntity> animationState) {
        // The base pass runs first so the head rotation set below comes after it for this frame.
        super.setCustomAnimations(animatable, instanceId, animationState);
        // The bone is used without a null check, so whichever geo file is active must contain a
        // bone named exactly "Head".
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        // Head tracking; pitch/yaw converted from degrees to radians.
        head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
        // For example, a netHeadYaw of 90 degrees becomes about 1.571 radians.
        head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
    }
}
