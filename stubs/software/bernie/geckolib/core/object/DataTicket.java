// Stand-in for GeckoLib's typed render data key.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id) {}
