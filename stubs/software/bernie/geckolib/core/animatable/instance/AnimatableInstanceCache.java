// GeckoLib stand-in; the controllers keep no state, so nothing is cached.
package software.bernie.geckolib.core.animatable.instance;
import software.bernie.geckolib.animatable.*;
public abstract class AnimatableInstanceCache {
    protected AnimatableInstanceCache(GeoEntity animatable) {}
}
