// Stand-in for a Forge registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public Map<ResourceLocation, V> getEntries() { return entries; }
}
