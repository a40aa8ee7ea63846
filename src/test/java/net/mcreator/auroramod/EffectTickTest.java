/*
 * Tests the effect pass on each tick. For a positive level, each good slot from 1 up to the level
 * applies an effect chosen by the slot's value. For a negative level, each bad slot down to the
 * level does the same. The action bar shows the level. A good value equal to an earlier slot's
 * value is rolled again instead of being applied. Regeneration and nausea are renewed only once
 * they have run down to 500 ticks.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.mcreator.auroramod.network.AuroramodModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class EffectTickTest extends GameTest {
	@Test
	void eachTickTheGoodSlotsUpToTheLevelApplyAndTheActionBarShowsIt() {
		ServerPlayer player = server.join("Alex");
		PlayerVariables variables = vars(player);
		variables.EffectCounter = 3;
		variables.RandomGoodPotion1 = 1;
		variables.RandomGoodPotionEffect2 = 2;
		variables.RandomGoodEffect3 = 3;
		variables.RandomGoodEffect4 = 4;
		server.tick();
		server.tick();
		// Level 3 uses slots 1 to 3 only: the values 1, 2 and 3 give hero_of_the_village, strength
		// and speed. The effect expected for slot 4's value stays absent.
		assertEquals("hero_of_the_village 1 300", effect(player, MobEffects.f_19595_));
		assertEquals("strength 1 300", effect(player, MobEffects.f_19600_));
		assertEquals("speed 0 300", effect(player, MobEffects.f_19596_));
		assertNull(effect(player, MobEffects.f_19598_));
		assertEquals("You are level 3.0", player.actionBar);
	}

	@Test
	void eachTickTheBadSlotsDownToTheLevelApply() {
		ServerPlayer player = server.join("Alex");
		PlayerVariables variables = vars(player);
		variables.EffectCounter = -2;
		variables.RandomBadEffect1 = 5;
		variables.RandomBadEffect2 = 2;
		variables.RandomBadEffect3 = 4;
		server.tick();
		// Level -2 reaches bad slots 1 and 2 only: 5 gives glowing and 2 gives slowness. The value
		// 4 in slot 3 is not applied.
		assertEquals("glowing 1 300", effect(player, MobEffects.f_19619_));
		assertEquals("slowness 1 300", effect(player, MobEffects.f_19597_));
		assertNull(effect(player, MobEffects.f_19612_));
		assertEquals("You are level -2.0", player.actionBar);
	}

	@Test
	void aGoodSlotEqualToAnEarlierOneIsRolledAgainInsteadOfApplied() {
		ServerPlayer player = server.join("Alex");
		PlayerVariables variables = vars(player);
		variables.EffectCounter = 3;
		variables.RandomGoodPotion1 = 7;
		variables.RandomGoodPotionEffect2 = 2;
		variables.RandomGoodEffect3 = 7;
		// Ticks until slot 3 is rolled away from both earlier values, 7 and 2. The loop stops
		// after 200 ticks so that a stuck roll cannot hang the test.
		for (int tick = 0; tick < 200 && (variables.RandomGoodEffect3 == 7 || variables.RandomGoodEffect3 == 2); tick++)
			server.tick();
		// The tick that rolled again did not apply slot 3, so only two effects exist. The next
		// tick applies the new value, which makes three.
		assertEquals(2, player.getActiveEffects().size());
		server.tick();
		assertEquals(3, player.getActiveEffects().size());
	}

	@Test
	void regenerationIsRenewedOnlyAt500TicksOrFewer() {
		ServerPlayer player = server.join("Alex");
		vars(player).EffectCounter = 1;
		vars(player).RandomGoodPotion1 = 6;
		server.tick();
		// The value 6 gives regeneration for 1500 ticks. A 502-tick instance drops to 501 in the
		// first tick, still above 500, so it is kept. The next tick takes it to 500, and it is
		// renewed to 1500.
		assertEquals("regeneration 0 1500", effect(player, MobEffects.f_19605_));
		player.m_21219_();
		player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 502, 0));
		server.tick();
		assertEquals("regeneration 0 501", effect(player, MobEffects.f_19605_));
		server.tick();
		assertEquals("regeneration 0 1500", effect(player, MobEffects.f_19605_));
	}

	@Test
	void nauseaIsRenewedOnlyAt500TicksOrFewer() {
		ServerPlayer player = server.join("Alex");
		vars(player).EffectCounter = -1;
		vars(player).RandomBadEffect1 = 1;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 502, 0));
		server.tick();
		assertEquals("nausea 0 501", effect(player, MobEffects.f_19604_));
		server.tick();
		// Nausea follows the same 500-tick rule but is renewed to 550 rather than 1500.
		assertEquals("nausea 0 550", effect(player, MobEffects.f_19604_));
	}
}
