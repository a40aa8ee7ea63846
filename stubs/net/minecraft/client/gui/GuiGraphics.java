// Stand-in for Minecraft 1.20.1's GuiGraphics: draws into an image; a missing texture is reported and drawn as magenta and black.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();
	private final Graphics2D graphics;

	public GuiGraphics(BufferedImage image) {
		this.graphics = image.createGraphics();
	}

	public void translate(int x, int y) {
		graphics.translate(x, y);
	}

	public void fill(int x1, int y1, int x2, int y2, int colour) {
		graphics.setColor(new Color(colour, true));
		// Corners given in reverse order draw nothing in this stub, since the width or height
		// comes out negative; Minecraft's fill swaps them first.
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		BufferedImage image = TEXTURES.computeIfAbsent(texture, GuiGraphics::load);
		double scaleX = (double) image.getWidth() / textureWidth, scaleY = (double) image.getHeight() / textureHeight;
		graphics.drawImage(image, x, y, x + width, y + height, (int) (u * scaleX), (int) (v * scaleY), (int) ((u + width) * scaleX), (int) ((v + height) * scaleY), null);
	}

	public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		graphics.setFont(font.awt);
		int baseline = y + graphics.getFontMetrics().getAscent();
		if (shadow) {
			graphics.setColor(new Color((colour & 0xFCFCFC) >> 2 | colour & 0xFF000000, true));
			graphics.drawString(text.getString(), x + 1, baseline + 1);
		}
		// A colour whose alpha byte is below 4 draws invisibly in this stub; Minecraft's Font
		// makes such colours opaque.
		graphics.setColor(new Color(colour, true));
		graphics.drawString(text.getString(), x, baseline);
		return x + graphics.getFontMetrics().stringWidth(text.getString());
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int colour) {
		graphics.setFont(font.awt);
		m_280614_(font, text, x - graphics.getFontMetrics().stringWidth(text.getString()) / 2, y, colour, true);
	}

	private static BufferedImage load(ResourceLocation texture) {
		try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + texture.namespace() + "/" + texture.path())) {
			if (in != null)
				return ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println("missing texture: " + texture);
		BufferedImage missing = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		missing.setRGB(0, 0, 0xFFF800F8);
		missing.setRGB(1, 1, 0xFFF800F8);
		missing.setRGB(1, 0, 0xFF000000);
		missing.setRGB(0, 1, 0xFF000000);
		return missing;
	}
}
