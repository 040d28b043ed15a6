// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public final class SoundEvents {
    public static final SoundEvent f_12483_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "step"));
    public static final SoundEvent f_11877_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.egg.throw"));
}
