/*
 * Drives the two items through use and checks their rules. A step clears active effects, rolls the
 * slot named by the new level on its own side of zero, and moves EffectCounter by one within -5 to
 * 5. At a bound the item does nothing at all, and a step toward zero rolls no slot.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.auroramod.network.AuroramodModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class EffectItemTest extends GameTest {
	@Test
	void theUpgradeClearsTheEffectsRollsTheGoodSlotOfTheLevelAndRaisesItUpTo5() {
		ServerPlayer player = server.join("Alex");
		PlayerVariables variables = vars(player);
		variables.EffectCounter = 2;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		use(player, "effect_upgrade");
		assertTrue(player.getActiveEffects().isEmpty());
		// Going from level 2 to 3 rolls slot 3 to a whole number from 1 to 8. The neighbouring
		// good slots and bad slot 3 stay at 0.
		assertTrue(rolled(variables.RandomGoodEffect3, 8));
		assertEquals(0, variables.RandomGoodPotionEffect2 + variables.RandomGoodEffect4 + variables.RandomBadEffect3);
		assertEquals(3, variables.EffectCounter);

		// At 5 the upgrade is refused outright: the counter stays, and the effect added just
		// before survives.
		variables.EffectCounter = 5;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		use(player, "effect_upgrade");
		assertEquals(5, variables.EffectCounter);
		assertNotNull(player.m_21124_(MobEffects.f_19613_));
	}

	@Test
	void theDowngradeClearsTheEffectsRollsTheBadSlotOfTheLevelAndLowersItDownToMinus5() {
		ServerPlayer player = server.join("Alex");
		PlayerVariables variables = vars(player);
		variables.EffectCounter = -2;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
		use(player, "effect_downgrade");
		assertTrue(player.getActiveEffects().isEmpty());
		// Going from -2 to -3 rolls bad slot 3, to a number from 1 to 7, which is one choice fewer
		// than the good slots have.
		assertTrue(rolled(variables.RandomBadEffect3, 7));
		assertEquals(0, variables.RandomBadEffect2 + variables.RandomBadEffect4 + variables.RandomGoodEffect3);
		assertEquals(-3, variables.EffectCounter);

		variables.EffectCounter = -5;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
		use(player, "effect_downgrade");
		assertEquals(-5, variables.EffectCounter);
		assertNotNull(player.m_21124_(MobEffects.f_19596_));
	}

	@Test
	void aStepOnTheOtherSideOfZeroRollsNoSlot() {
		PlayerVariables variables = vars(server.join("Alex"));
		variables.EffectCounter = -2;
		use(server.player("Alex"), "effect_upgrade");
		variables.EffectCounter = 3;
		use(server.player("Alex"), "effect_downgrade");
		assertEquals(2, variables.EffectCounter);
		// Comparing the whole tag as text checks every key name and shows that no slot was
		// touched.
		assertEquals("{EffectCounter=2.0, RandomGoodPotion1=0.0, RandomGoodPotionEffect2=0.0, RandomGoodEffect3=0.0, RandomGoodEffect4=0.0, RandomGoodEffect5=0.0, "
				+ "RandomBadEffect1=0.0, RandomBadEffect2=0.0, RandomBadEffect3=0.0, RandomBadEffect4=0.0, RandomBadEffect5=0.0}", variables.writeNBT().toString());
	}
}
