// GeckoLib stand-in.
package software.bernie.geckolib.renderer;
import java.util.*;
import com.google.gson.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;
public class GeoEntityRenderer<T extends LivingEntity & GeoEntity> extends EntityRenderer<T> {
    protected GeoModel<T> model;
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
    /**
     * Draws nothing, unlike GeckoLib: it checks that the texture and animation exist, runs each
     * controller once and calls setCustomAnimations.
     */
    public void m_7392_(T entity, float entityYaw, float partialTick) {
        GeoModel.find(model.getTextureResource(entity));
        JsonObject animations = model.load(entity);
        AnimationState<T> state = new AnimationState<>(entity.m_20184_().m_165925_() > 0);
        List<AnimationController<?>> controllers = new ArrayList<>();
        entity.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
        for (AnimationController<?> controller : controllers) {
            ((AnimationController<T>) controller).handler().handle(state);
            if (!animations.has(state.getAnimation().name)) { throw new IllegalStateException("No animation " + state.getAnimation().name + " in " + model.getAnimationResource(entity)); }
            model.getAnimationProcessor().currentAnimation = state.getAnimation().name;
        }
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.m_6162_(), entity.f_20885_ - entity.f_20883_, entity.m_146909_()));
        model.setCustomAnimations(entity, entity.hashCode(), state);
    }
}
