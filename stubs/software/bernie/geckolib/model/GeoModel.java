// GeckoLib stand-in.
package software.bernie.geckolib.model;
import java.io.*;
import java.net.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;
import software.bernie.geckolib.core.animation.*;
public abstract class GeoModel<T extends GeoEntity> {
    private final AnimationProcessor processor = new AnimationProcessor();
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
    public AnimationProcessor getAnimationProcessor() { return processor; }
    // Loads the animatable's bones afresh and gives its animations by name.
    public JsonObject load(T animatable) {
        processor.bones.clear();
        // Both files are parsed again on every call, where GeckoLib reads them once into its cache
        // on resource reload.
        JsonObject geometry = read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        for (JsonElement bone : geometry.getAsJsonArray("bones")) { processor.bones.put(bone.getAsJsonObject().get("name").getAsString(), new CoreGeoBone()); }
        return read(getAnimationResource(animatable)).getAsJsonObject("animations");
    }
    public static URL find(ResourceLocation location) {
        URL url = GeoModel.class.getResource("/assets/" + location.m_135827_() + "/" + location.m_135815_());
        if (url == null) { throw new IllegalStateException("Missing resource " + location); }
        return url;
    }
    private static JsonObject read(ResourceLocation location) {
        try (InputStream in = find(location).openStream()) { return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
