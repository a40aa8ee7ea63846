// Stand-in for Minecraft 1.20.1's Player: a name, an inventory, the open menu and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final String name;
	public final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public String actionBar = "";
	public final List<String> chat = new ArrayList<>();

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	/**
	 * This stub keeps messages as plain text in actionBar and chat. Minecraft's ServerPlayer sends
	 * them to the client instead.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar)
			this.actionBar = message.getString();
		else
			chat.add(message.getString());
	}

	@Override
	public String toString() {
		return String.format("%s['%s', l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), name, m_9236_(), x, y, z);
	}
}
