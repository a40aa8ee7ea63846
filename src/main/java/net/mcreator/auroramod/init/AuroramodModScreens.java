/*
 * On the client only, pairs the aurora_good_select menu type with AuroraGoodSelectScreen once
 * client setup runs. The pairing goes through enqueueWork so it runs on the main thread rather
 * than during parallel mod setup.
 */
package net.mcreator.auroramod.init;

import net.mcreator.auroramod.client.gui.AuroraGoodSelectScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AuroramodModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AuroramodModMenus.AURORA_GOOD_SELECT.get(), AuroraGoodSelectScreen::new);
		});
	}
}
