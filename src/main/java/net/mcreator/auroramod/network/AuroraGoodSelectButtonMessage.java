/*
 * Carries a button press as four ints: buffer writes buttonID, x, y and z in a fixed order, and
 * the buffer constructor reads them back in that order. handler then queues the button's action
 * for the sending player and marks the packet handled. registerMessage adds the class to the mod's
 * shared channel during common setup, so the message takes whatever id is next free at that point.
 */
package net.mcreator.auroramod.network;

import java.util.function.Supplier;

import net.mcreator.auroramod.AuroramodMod;
import net.mcreator.auroramod.procedures.EffectKeepProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by AuroraGoodSelectScreen when one of its buttons is pressed; the server runs the button's
 * action for the player who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AuroraGoodSelectButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The reads must match the order in which buffer writes the fields. Reading two fields the
	 * other way round would swap every value that follows.
	 */
	public AuroraGoodSelectButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AuroraGoodSelectButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AuroraGoodSelectButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AuroraGoodSelectButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main game thread, not on the network thread. getSender
		// gives the server player who sent the message, and null for a message that arrives on a
		// client.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 0, "Effect 1", applies the player's good effects at once.
		if (buttonID == 0) {
			EffectKeepProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AuroramodMod.addNetworkMessage(AuroraGoodSelectButtonMessage.class, AuroraGoodSelectButtonMessage::buffer, AuroraGoodSelectButtonMessage::new, AuroraGoodSelectButtonMessage::handler);
	}
}
