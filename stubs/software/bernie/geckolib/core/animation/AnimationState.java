// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;
public class AnimationState<T extends GeoEntity> {
    private boolean moving;
    private Object data;
    private RawAnimation animation;
    public AnimationState(boolean moving) { this.moving = moving; }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
    public RawAnimation getAnimation() { return animation; }
    // The one ticket used here is the entity's render data.
    public <D> void setData(DataTicket<D> ticket, D value) { data = value; }
    /**
     * Ticket ignored: gives the last value set; GeckoLib keys by ticket.
     */
    public <D> D getData(DataTicket<D> ticket) { return (D) data; }
}
