// Stand-in for Minecraft 1.20.1's client: its player, its world, the open screen, and a screenshot of that screen.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	/**
	 * The GUI size of an 854 by 480 window at GUI scale 2.
	 */
	public static final int WIDTH = 427, HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen screen;
	public final Font font = new Font();
	public final Level level = new Level(true);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.m_7379_();
		this.screen = screen;
		if (screen != null)
			screen.init(this, WIDTH, HEIGHT);
	}

	public void screenshot(File file) throws IOException {
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
		GuiGraphics graphics = new GuiGraphics(image);
		graphics.fill(0, 0, WIDTH, HEIGHT, 0xFF6B8CC6);
		if (screen != null)
			screen.m_88315_(graphics, -1, -1, 0);
		ImageIO.write(image, "png", file);
	}
}
