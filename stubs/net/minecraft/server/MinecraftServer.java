// Stand-in for Minecraft 1.20.1's integrated server: its world and players, what they carry between visits, and the local client of the first player to join.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final Level level = new Level(false);
	private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();
	private String clientName;

	public ServerPlayer player(String name) {
		ServerPlayer player = players.get(name);
		if (player == null)
			throw new IllegalArgumentException("unknown player " + name);
		return player;
	}

	public ServerPlayer alive(String name) {
		ServerPlayer player = player(name);
		if (player.dead)
			throw new IllegalArgumentException(name + " is dead");
		return player;
	}

	public ServerPlayer join(String name) {
		if (players.containsKey(name))
			throw new IllegalArgumentException(name + " is already here");
		ServerPlayer player = spawn(name);
		if (saved.containsKey(name))
			player.load(saved.get(name));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void leave(String name) {
		ServerPlayer player = player(name);
		saved.put(name, player.save());
		players.remove(name);
		if (player.client != null) {
			Minecraft.m_91087_().setScreen(null);
			Minecraft.m_91087_().f_91074_ = null;
		}
	}

	/**
	 * The dead player is dropped and a new one made; Forge's Clone event lets mods copy what the old one carried.
	 */
	public ServerPlayer respawn(String name) {
		ServerPlayer old = player(name);
		if (!old.dead)
			throw new IllegalArgumentException(name + " is not dead");
		old.invalidateCaps();
		ServerPlayer player = spawn(name);
		player.gameMode = old.gameMode;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void kill(String killer, String victim) {
		alive(victim).die(new DamageSource(DamageTypes.f_268464_, alive(killer)));
	}

	public void die(String name) {
		alive(name).die(new DamageSource(DamageTypes.GENERIC, null));
	}

	public void tick() {
		for (ServerPlayer player : List.copyOf(players.values())) {
			if (!player.dead)
				player.tick();
		}
		// The client's screen ticks with the server here; Minecraft's client ticks its own screen.
		if (Minecraft.m_91087_().screen instanceof AbstractContainerScreen<?> screen)
			screen.m_181908_();
	}

	private ServerPlayer spawn(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		// Every player starts at this fixed spot in this stub; Minecraft uses the world spawn or
		// the player's respawn point.
		player.x = 0.5;
		player.y = 64;
		player.z = 0.5;
		players.put(name, player);
		if (clientName == null)
			clientName = name;
		if (name.equals(clientName)) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.setScreen(null);
			player.client = new LocalPlayer(minecraft.level, player);
			minecraft.f_91074_ = player.client;
		}
		return player;
	}
}
