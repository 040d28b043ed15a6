// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;
public class AnimationState<T extends GeoEntity> {
    private boolean moving;
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    private RawAnimation animation;
    public AnimationState(boolean moving) { this.moving = moving; }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
    public RawAnimation getAnimation() { return animation; }
    public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
    public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
}
