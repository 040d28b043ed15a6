// GeckoLib stand-in.
package software.bernie.geckolib.core.animatable.instance;
import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;
public abstract class AnimatableInstanceCache {
    protected GeoEntity animatable;
    private List<AnimationController<?>> controllers;
    protected AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }
    public List<AnimationController<?>> getControllers() {
        if (controllers == null) { controllers = new ArrayList<>(); animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers)); }
        return controllers;
    }
}
