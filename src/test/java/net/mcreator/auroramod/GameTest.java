/*
 * Base class for the game tests. JUnit loads the mod once per test class before any test runs, and
 * each test instance gets a fresh server. The helpers fetch a player's variables, look up and use
 * items by name, describe an active effect and check a rolled slot.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.mcreator.auroramod.network.AuroramodModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod through the stand-in once, as the console does; each test plays on a new server
 * whose first player is the local client's.
 */
abstract class GameTest {
	protected final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	static AuroramodModVariables.PlayerVariables vars(Entity entity) {
		// Fails the test at once if the entity has no PlayerVariables, instead of failing later on
		// a null.
		AuroramodModVariables.PlayerVariables variables = entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertNotNull(variables);
		return variables;
	}

	static Item item(String name) {
		// Looks only under the auroramod namespace, so name is the path alone, such as
		// effect_upgrade.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("auroramod", name));
	}

	static void use(Player player, String item) {
		// Always uses the main hand and discards the result.
		item(item).m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	/**
	 * "effect amplifier duration", or null without the effect.
	 */
	static String effect(Player player, MobEffect effect) {
		MobEffectInstance instance = player.m_21124_(effect);
		return instance == null ? null : effect + " " + instance.getAmplifier() + " " + instance.m_19557_();
	}

	static boolean rolled(double slot, int max) {
		// A slot counts as rolled only if it holds a whole number from 1 to max. 0, 2.5 and max +
		// 1 all fail.
		return slot >= 1 && slot <= max && slot == Math.floor(slot);
	}
}
