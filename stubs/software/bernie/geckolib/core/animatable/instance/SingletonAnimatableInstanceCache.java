// GeckoLib stand-in.
package software.bernie.geckolib.core.animatable.instance;
import software.bernie.geckolib.animatable.*;
public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    public SingletonAnimatableInstanceCache(GeoEntity animatable) { super(animatable); }
}
