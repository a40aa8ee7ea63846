/*
 * Passes the acting player to DecreaseEffectProcedure from an m_7203_ override, after the
 * inherited handling has run.
 */
package net.mcreator.auroramod.item;

import net.mcreator.auroramod.procedures.DecreaseEffectProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right-clicking it lowers the player's level by one. It is not used up.
 */
public class EffectDowngradeItem extends Item {
	public EffectDowngradeItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Taken before the procedure runs and returned unchanged. There is no side check here, so
		// the procedure runs on whichever side calls this method.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		DecreaseEffectProcedure.execute(entity);
		return ar;
	}
}
