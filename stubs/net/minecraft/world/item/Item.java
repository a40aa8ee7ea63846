// Stand-in for Minecraft 1.20.1's Item: named by its registry key, used with a right click.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public Item(Properties properties) {
	}

	/**
	 * This stub builds a new stack, whereas Minecraft returns the stack in the player's hand.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>("pass", new ItemStack(this));
	}

	@Override
	public Item asItem() {
		return this;
	}

	public Component getDescription() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return Component.m_237115_("item." + id.namespace() + "." + id.path());
	}

	public static class Properties {
	}
}
