// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    /**
     * Gives the live map, where Forge gives a set of entries.
     */
    public Map<ResourceLocation, V> getEntries() { return entries; }
}
