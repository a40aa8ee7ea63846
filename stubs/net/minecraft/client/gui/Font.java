// Stand-in for Minecraft 1.20.1's Font: an 8 pixel sans-serif AWT font.
package net.minecraft.client.gui;

public class Font {
	public final java.awt.Font awt = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
}
