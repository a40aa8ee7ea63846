// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's own player, linked to its player on the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level, server.name);
		this.server = server;
	}

	/**
	 * Closes the open menu on both sides and the screen with it.
	 */
	public void m_6915_() {
		server.containerMenu = null;
		containerMenu = null;
		Minecraft.m_91087_().setScreen(null);
	}
}
