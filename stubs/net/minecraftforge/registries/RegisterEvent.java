// Forge stand-in.
package net.minecraftforge.registries;
import net.minecraftforge.eventbus.api.*;
public record RegisterEvent(ForgeRegistry<?> getForgeRegistry) implements Event {}
