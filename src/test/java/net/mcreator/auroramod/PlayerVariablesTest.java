/*
 * Checks that the server and client copies of a player's variables stay equal after a change,
 * after a death and respawn, and after a leave and rejoin, comparing whole NBT text.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest extends GameTest {
	@Test
	void theVariablesSurviveRespawningAndRejoiningOnBothSides() {
		// Two upgrades and a death leave values other than the defaults, so a copy that fell back
		// to zeros would fail the comparisons.
		use(server.join("Alex"), "effect_upgrade");
		use(server.player("Alex"), "effect_upgrade");
		server.die("Alex");
		String died = vars(server.player("Alex")).writeNBT().toString();
		ServerPlayer respawned = server.respawn("Alex");
		assertEquals(died, vars(respawned).writeNBT().toString());
		assertEquals(died, vars(respawned.client).writeNBT().toString());
		server.leave("Alex");
		ServerPlayer rejoined = server.join("Alex");
		assertEquals(died, vars(rejoined).writeNBT().toString());
		assertEquals(died, vars(rejoined.client).writeNBT().toString());
	}

	@Test
	void theClientsCopyEqualsTheServersAfterAChange() {
		ServerPlayer player = server.join("Alex");
		use(player, "effect_downgrade");
		assertEquals(-1, vars(player.client).EffectCounter);
		assertEquals(vars(player).writeNBT().toString(), vars(player.client).writeNBT().toString());
	}
}
