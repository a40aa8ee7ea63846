// Stand-in for Minecraft 1.20.1's InteractionResultHolder: what using an item gave back.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T object) {
}
