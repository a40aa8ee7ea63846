// Stand-in for Minecraft 1.20.1's ServerPlayer: the server's player, its game mode, and the local client's player when that client is this one.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
	public GameType gameMode = GameType.SURVIVAL;
	public LocalPlayer client;
	public int containerCounter;

	public ServerPlayer(Level level, String name) {
		super(level, name);
	}

	public boolean m_143403_(GameType gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}

	/**
	 * Forge's player tick: the START phase, the effects, then the END phase; a menu no longer valid is closed.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		tickEffects();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
		if (containerMenu != null && !containerMenu.m_6875_(this))
			containerMenu = null;
	}

	@Override
	public CompoundTag save() {
		CompoundTag tag = super.save();
		tag.putString("playerGameType", gameMode.name());
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		gameMode = GameType.valueOf(tag.getString("playerGameType"));
	}
}
