// Stand-in for Minecraft 1.20.1's LevelAccessor: the world type the procedures are handed.
package net.minecraft.world.level;

public interface LevelAccessor {
}
