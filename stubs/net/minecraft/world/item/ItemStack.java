// Stand-in for Minecraft 1.20.1's ItemStack: one item, or none for EMPTY.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.asItem();
	}

	public Item getItem() {
		return item;
	}

	@Override
	public String toString() {
		return item == null ? "empty" : item.getDescription().getString();
	}
}
