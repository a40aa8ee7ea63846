/*
 * Tests what a player's death does to the variables and menus. A kill raises the killer's level,
 * clears the killer's effects, rolls the good slot of the new level and opens the menu at the
 * victim's block. Any other death clears effects, lowers the level, rolls a bad slot and opens the
 * menu where the player died. A death that finds the level at -6 puts the player in spectator mode
 * for good.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.auroramod.network.AuroramodModVariables.PlayerVariables;
import net.mcreator.auroramod.world.inventory.AuroraGoodSelectMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class DeathTest extends GameTest {
	/**
	 * The cast throws if the player's open menu is not an AuroraGoodSelectMenu.
	 */
	static List<Integer> menuPosition(ServerPlayer player) {
		AuroraGoodSelectMenu menu = (AuroraGoodSelectMenu) player.containerMenu;
		return List.of(menu.x, menu.y, menu.z);
	}

	@Test
	void aKillRaisesTheKillerUpTo5RollsItsSlotAndOpensItsMenuAtTheVictim() {
		ServerPlayer killer = server.join("Alex"), victim = server.join("Steve");
		vars(killer).EffectCounter = 1;
		killer.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		vars(victim).EffectCounter = 2;
		victim.x = 10.7;
		victim.y = 70;
		victim.z = -3.2;
		server.kill("Alex", "Steve");
		assertEquals(2, vars(killer).EffectCounter);
		assertTrue(killer.getActiveEffects().isEmpty());
		assertEquals("You killed a player!", killer.actionBar);
		// Each coordinate is floored: 10.7 gives 10, and -3.2 gives -4, not -3.
		assertEquals(List.of(10, 70, -4), menuPosition(killer));
		// The killer went from 1 to 2, so slot 2 gets a whole number from 1 to 8. The victim's
		// slot 3 stays 0.
		assertTrue(rolled(vars(killer).RandomGoodPotionEffect2, 8));
		assertEquals(0, vars(victim).RandomGoodEffect3);

		// At the cap of 5 a kill changes nothing: the level stays at 5 and the effect added just
		// before is not cleared.
		vars(killer).EffectCounter = 5;
		killer.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		server.join("Ann");
		server.kill("Alex", "Ann");
		assertEquals(5, vars(killer).EffectCounter);
		assertNotNull(killer.m_21124_(MobEffects.f_19613_));
	}

	@Test
	void aDeathClearsTheEffectsRollsTheBadSlotLowersTheLevelAndOpensTheMenuThere() {
		ServerPlayer player = server.join("Alex");
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
		player.x = -0.5;
		server.die("Alex");
		PlayerVariables variables = vars(player);
		assertTrue(player.getActiveEffects().isEmpty());
		// Going from 0 down to -1 rolls bad slot 1, to a whole number from 1 to 7.
		assertTrue(rolled(variables.RandomBadEffect1, 7));
		assertEquals(-1, variables.EffectCounter);
		// The x value of -0.5 floors to -1.
		assertEquals(List.of(-1, 64, 0), menuPosition(player));
	}

	@Test
	void theDeathThatFindsMinus6SetsSpectatorWhichTheRespawnedPlayerKeeps() {
		ServerPlayer player = server.join("Alex");
		vars(player).EffectCounter = -5;
		server.die("Alex");
		// The first death at -5 only lowers the level to -6. Spectator mode comes from the next
		// death, which finds -6 already set.
		assertEquals(-6, vars(player).EffectCounter);
		assertEquals(GameType.SURVIVAL, player.gameMode);
		player = server.respawn("Alex");
		server.die("Alex");
		// The level stays at -6 rather than dropping further.
		assertEquals(-6, vars(player).EffectCounter);
		assertEquals(GameType.SPECTATOR, player.gameMode);
		assertTrue(player.chat.get(0).endsWith("Has died, and is now perma banned"));
		// The game mode survives a further respawn, and the player keeps a client.
		assertEquals(GameType.SPECTATOR, server.respawn("Alex").gameMode);
		assertNotNull(server.player("Alex").client);
	}
}
