package net.mcreator.auroramod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.auroramod.init.AuroramodModItems;
import net.mcreator.auroramod.init.AuroramodModMenus;
import net.mcreator.auroramod.init.AuroramodModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point: Forge constructs it once, and its constructor hands the registers to the
 * mod event bus.
 */
@Mod(AuroramodMod.MODID)
public class AuroramodMod {
	public static final String MODID = "auroramod";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Carries the screen's button message to the server and the player variables to each client.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public AuroramodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AuroramodModItems.REGISTRY.register(bus);
		AuroramodModTabs.REGISTRY.register(bus);
		AuroramodModMenus.REGISTRY.register(bus);
	}

	/**
	 * Each message class registers itself here on common setup, under the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
