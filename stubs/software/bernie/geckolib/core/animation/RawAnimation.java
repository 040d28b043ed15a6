// GeckoLib stand-in: one looping animation by name.
package software.bernie.geckolib.core.animation;
public final class RawAnimation {
    public String name;
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animationName) { name = animationName; return this; }
}
