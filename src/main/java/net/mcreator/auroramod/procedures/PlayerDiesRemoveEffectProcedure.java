/*
 * On every living entity's death, clears its effects and moves an EffectCounter kept in the mod's
 * player-variables capability down by one step per death. Before that step, the current counter
 * picks a bad-effect slot to fill with a random roll: 0 fills RandomBadEffect1, -1 fills
 * RandomBadEffect2, and so on down to -4, which fills RandomBadEffect5. Once the counter has
 * reached -6, a further death sends the dying player a perma-ban chat message and switches a
 * server player to spectator. Every write goes through syncPlayerVariables, and a dying server
 * player is then shown the AuroraGoodSelect menu at the death position.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class PlayerDiesRemoveEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Overload for callers without an event; it passes null as the event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Writing EffectCounter back unchanged only pushes the current value out through
			// syncPlayerVariables.
			double _setval = (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter;
			entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EffectCounter = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Effects are cleared on every death, before any counter check, so even a banned player
		// loses them.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The check runs before the decrement below, so the death that lowers the counter to -6
		// does not trigger it. Starting from 0, deaths at 0, -1, -2, -3, -4 and -5 bring the
		// counter to -6, and only the seventh death reaches this branch.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -6) {
			// The message goes to the dying player's own chat (false means not the action bar) and
			// is only sent on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((_player.m_5446_().getString() + " Has died, and is now perma banned")), false);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.SPECTATOR);
		}
		// The counter is read again for each branch, but nothing changes it until the decrement at
		// the end, so at most one of these five slot branches runs per death.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 0) {
			{
				// Mth picks with both bounds included, so each bad slot holds a whole number from
				// 1 to 7, stored as a double.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The same pattern repeats for -1 through -4, each filling the next RandomBadEffect slot;
		// -5 and any counter above 0 fill nothing.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == -1) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == -2) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == -3) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == -4) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Counters of -5 and above drop by one, so the counter settles at -6 and later deaths
		// leave it there. A positive counter also falls, for example 3 becomes 2 with no slot
		// filled.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= -5) {
			{
				// For an entity without the capability this reads the default PlayerVariables, but
				// the ifPresent write below then does nothing, so such entities keep no counter.
				double _setval = ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter - 1);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EffectCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs for every dying server player, including one just switched to spectator, and uses
		// the block position containing the death coordinates.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("AuroraGoodSelect");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position is written into a fresh buffer so the menu is built with the
					// same data that openScreen sends to the client.
					return new AuroraGoodSelectMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
