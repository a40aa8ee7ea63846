// Stand-in for Minecraft 1.20.1's Screen: a title, its buttons, and init, render and key handling.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Component title;
	public final List<Button> renderables = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int width, height;

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (Button button : renderables)
			button.render(guiGraphics, f_96547_);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
		// A flat fill here; Minecraft draws a gradient in a world, else dirt.
		guiGraphics.fill(0, 0, width, height, 0xC0101010);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape never closes the screen here, unlike Minecraft.
		return false;
	}

	public boolean m_7043_() {
		return true;
	}

	public void m_7379_() {
	}

	protected <T extends Button> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}
}
