// GeckoLib stand-in.
package software.bernie.geckolib.model.data;
/**
 * Lacks GeckoLib's isSitting component.
 */
public record EntityModelData(boolean isChild, float netHeadYaw, float headPitch) {}
