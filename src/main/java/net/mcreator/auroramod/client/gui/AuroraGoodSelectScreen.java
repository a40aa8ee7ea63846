/*
 * Draws a fixed 167 by 56 panel for the AuroraGoodSelectMenu container, with one translated label
 * and one button. The constructor copies the menu's world, block position and player so the button
 * handler can pass them on. The panel size set there is reused as both the draw size and the
 * texture size when the background is drawn. Pressing the button sends message 0 to the server,
 * runs the same action locally, and is also recorded in the menu's shared guistate map.
 */
package net.mcreator.auroramod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.auroramod.AuroramodMod;
import net.mcreator.auroramod.network.AuroraGoodSelectButtonMessage;
import net.mcreator.auroramod.world.inventory.AuroraGoodSelectMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AuroraGoodSelectScreen extends AbstractContainerScreen<AuroraGoodSelectMenu> {
	/**
	 * Static and shared with the menu class, so every open screen writes into the same map, with
	 * entries keyed by strings such as button:button_effect_1.
	 */
	private final static HashMap<String, Object> guistate = AuroraGoodSelectMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_effect_1;

	public AuroraGoodSelectScreen(AuroraGoodSelectMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values feed m_7286_, which draws the texture region from 0,0 at exactly this size,
		// so the image appears unscaled.
		this.f_97726_ = 167;
		this.f_97727_ = 56;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("auroramod:textures/screens/aurora_good_select.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.auroramod.aurora_good_select.label_choose_your_effect"), 55, 7, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Clicking sends id 0 with the stored position to the server, then calls
		// handleButtonAction on this side with the same values, so both sides act on the press.
		button_effect_1 = Button.m_253074_(Component.m_237115_("gui.auroramod.aurora_good_select.button_effect_1"), e -> {
			AuroramodMod.PACKET_HANDLER.sendToServer(new AuroraGoodSelectButtonMessage(0, x, y, z));
			AuroraGoodSelectButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 49, this.f_97736_ + 23, 66, 20).m_253136_();
		guistate.put("button:button_effect_1", button_effect_1);
		this.m_142416_(button_effect_1);
	}
}
