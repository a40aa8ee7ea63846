/*
 * Rewards the killer when a player dies from one specific damage type. The killer's EffectCounter
 * in the mod's player-variables capability rises by one, up to a cap of 5, and the killer's
 * effects are cleared only when it rises. The killer then gets an action-bar notice and, as a
 * server player, the AuroraGoodSelect menu at the victim's position. The raised counter finally
 * selects a good-effect slot to refill with a random roll. The counter is shared with
 * PlayerDiesRemoveEffectProcedure, which lowers it on each of the holder's own deaths, so the same
 * value moves both ways.
 */
package net.mcreator.auroramod.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.auroramod.network.AuroramodModVariables;
import net.mcreator.auroramod.world.inventory.AuroraGoodSelectMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class PlayerKillsGiveEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source's causing entity becomes sourceentity; when it is null, execute returns
			// at once, so deaths with no causing entity do nothing here.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Overload for callers without an event; it passes null as the event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Both conditions must hold: the damage must be of this one type and the victim must be a
		// Player, so killing any other mob gives nothing.
		if (damagesource.m_276093_(DamageTypes.f_268464_) && entity instanceof Player) {
			// The cap is checked before the raise. A killer at 4 goes to 5 and loses their
			// effects, while a killer already at 5 stays there and keeps them.
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter < 5) {
				{
					double _setval = ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter + 1);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EffectCounter = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
			// The notice is sent on every qualifying kill, including kills at the cap; true shows
			// it on the action bar rather than in chat.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You killed a player!"), true);
			// x, y and z are the victim's coordinates, so the killer's menu opens at the block
			// where the victim died.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("AuroraGoodSelect");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new AuroraGoodSelectMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// From here on the checks read and write the killer's variables. The killer's counter,
			// raised above, picks the slot of its level: 1 fills RandomGoodPotion1, 2 fills
			// RandomGoodPotionEffect2, and 3 through 5 fill RandomGoodEffect3 to
			// RandomGoodEffect5, again on each kill at 5. Other values fill none, and at most one
			// branch matches.
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 1) {
				{
					// Good slots draw from 1 to 8 inclusive, one value wider than the 1 to 7 used
					// for bad slots. A killer whose counter was negative, such as -3 rising to -2,
					// matches none of these slots.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodPotion1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 2) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodPotionEffect2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 3) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect3 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect4 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 5) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					sourceentity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect5 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
