/*
 * Tests the screen that opens on death. It checks the button's label and geometry, checks the
 * panel and label through a screenshot, and checks that Escape closes both the screen and the
 * server menu. It also checks that pressing the button as the killer applies the stored good
 * effect on the server.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.mcreator.auroramod.client.gui.AuroraGoodSelectScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AuroraGoodSelectScreenTest extends GameTest {
	private final Minecraft minecraft = Minecraft.m_91087_();

	@Test
	void aDeathOpensTheCentredScreenWithItsLabelAndButtonAndEscapeClosesIt(@TempDir Path folder) throws Exception {
		ServerPlayer player = server.join("Alex");
		server.die("Alex");
		AuroraGoodSelectScreen screen = (AuroraGoodSelectScreen) minecraft.screen;
		Button button = screen.renderables.get(0);
		// Joins label, x, y, width and height into one string, so a failure shows all five values
		// at once: "Effect 1", 179, 115, 66 and 20.
		assertEquals("Effect 1 179 115 66 20", button.getMessage().getString() + " " + button.x + " " + button.y + " " + button.width + " " + button.height);
		File file = folder.resolve("screen.png").toFile();
		minecraft.screenshot(file);
		BufferedImage image = ImageIO.read(file);
		// the blank panel spans 130, 92 to 297, 148; the label's text is drawn dark from 185, 99
		assertEquals(0xFFFFFFFF, image.getRGB(131, 93));
		assertEquals(0xFFFFFFFF, image.getRGB(296, 147));
		assertTrue(image.getRGB(129, 91) != 0xFFFFFFFF && image.getRGB(180, 116) != 0xFFFFFFFF);
		boolean label = false;
		// Passes if any pixel in the 75 by 10 box has a low blue channel. The mask 0xFF keeps the
		// blue byte, so this catches dark text.
		for (int x = 185; x < 260; x++)
			for (int y = 99; y < 109; y++)
				label |= (image.getRGB(x, y) & 0xFF) < 0x80;
		assertTrue(label);

		// Key code 256 is Escape.
		screen.m_7933_(256, 0, 0);
		assertNull(minecraft.screen);
		assertNull(player.containerMenu);
	}

	@Test
	void pressingEffect1AppliesTheGoodEffectsOnTheServerAtOnce() {
		ServerPlayer player = server.join("Alex");
		server.join("Steve");
		server.kill("Alex", "Steve");
		// Set after the kill, which raised Alex to level 1, so the press applies slot 1 alone; the
		// value 8 is expected to give fire_resistance.
		vars(player).RandomGoodPotion1 = 8;
		minecraft.screen.renderables.get(0).onPress();
		assertEquals("fire_resistance 0 300", effect(player, MobEffects.f_19607_));
		assertEquals("You are level 1.0", player.actionBar);
	}
}
