// Stand-in for Minecraft 1.20.1's Registry: only the type that registry keys name; Forge's stand-in registries hold the values.
package net.minecraft.core;

public interface Registry<T> {
}
