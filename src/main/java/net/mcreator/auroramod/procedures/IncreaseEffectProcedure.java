/*
 * Moves a player's EffectCounter one step up and rolls a new random value into the good-effect
 * slot that matches the counter's value before the step. It runs only while the counter is at most
 * 4, so from 4 it rises to 5 and further calls do nothing. Every read goes through the capability
 * with a fresh PlayerVariables fallback, while every write uses ifPresent, so an entity without
 * the capability changes nothing. Each write is followed by syncPlayerVariables.
 */
package net.mcreator.auroramod.procedures;

import net.mcreator.auroramod.network.AuroramodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IncreaseEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= 4) {
			// Before any roll, living entities have m_21219_ called on them, while other entities
			// skip this but still have their counter handled.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// The counter does not change until the last block, so at most one of these five
			// checks matches: counter 0 fills RandomGoodPotion1, 1 fills RandomGoodPotionEffect2,
			// and 2 to 4 fill RandomGoodEffect3 to RandomGoodEffect5.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 0) {
				{
					// Each slot gets its own independent roll from Mth.m_216271_ with bounds 1 and
					// 8, the same bounds for all five slots.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodPotion1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodPotionEffect2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 2) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 3) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter == 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Example: a counter of 2 stores a roll in RandomGoodEffect3, then this step sets
				// the counter to 3.
				double _setval = (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter + 1;
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EffectCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
