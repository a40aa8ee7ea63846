/*
 * Keeps eleven double variables per player in a Forge capability and keeps the server and client
 * copies in step. The capability type is registered on the mod bus. A provider that owns one
 * PlayerVariables is attached to every Player entity, and the provider's NBT hooks save and load
 * those values with the player. On login, on respawn and on each syncPlayerVariables call, the
 * whole set is written to NBT and sent to that player's client, whose handler overwrites its local
 * copy. When a player entity is replaced by a Clone, the old entity's values are copied into the
 * new one.
 */
package net.mcreator.auroramod.network;

import java.util.function.Supplier;

import net.mcreator.auroramod.AuroramodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The per-player variables every procedure reads and writes. They are attached to each player on
 * both sides, saved with the player, carried over to the respawned player, and sent from the
 * server to the player's own client after each change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AuroramodModVariables {
	/**
	 * Forge fills this handle in once PlayerVariables is registered. The provider compares
	 * requests against this exact instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Gets the channel's next message id, since ids follow the order of addNetworkMessage
		// calls.
		AuroramodMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider. For any other entity, a lookup of this capability
			// gives an empty LazyOptional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(AuroramodMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The client's attached copy starts with every field at 0, so the saved values are
			// sent as soon as the player has logged in.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getEntity()));
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// By this point the respawned entity already holds the values that clonePlayer copied.
			// This sends them to the client's new player entity.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getEntity()));
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The dead player's capabilities are already invalidated, so they are revived to be read.
			event.getOriginal().reviveCaps();
			// Copies through NBT, writing the old instance and reading the result into the new
			// one, so all eleven fields move together. If either entity lacks the capability,
			// nothing is copied.
			event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(original -> event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT())));
			// Invalidates the original again after the copy, putting back the state that
			// reviveCaps undid.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * There is one provider per attached entity. Its LazyOptional always returns the same
	 * PlayerVariables, so every lookup on that entity sees and edits one shared instance.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider is reported as absent, whatever side is
			// passed.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Forge stores this tag with the player's saved data under the provider's key and
			// passes it back to deserializeNBT when the player loads.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The fields are public and have no setters, so a change stays local until syncPlayerVariables
	 * is called afterwards.
	 */
	public static class PlayerVariables {
		public double EffectCounter = 0;
		public double RandomGoodPotion1 = 0;
		public double RandomGoodPotionEffect2 = 0;
		public double RandomGoodEffect3 = 0;
		public double RandomGoodEffect4 = 0;
		public double RandomGoodEffect5 = 0;
		public double RandomBadEffect1 = 0;
		public double RandomBadEffect2 = 0;
		public double RandomBadEffect3 = 0;
		public double RandomBadEffect4 = 0;
		public double RandomBadEffect5 = 0;

		/**
		 * Sends these variables to the player's own client; anywhere else it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AuroramodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each field is stored under its own field name as the key. readNBT must use the same
			// eleven keys, or a renamed field stops round-tripping.
			nbt.m_128347_("EffectCounter", EffectCounter);
			nbt.m_128347_("RandomGoodPotion1", RandomGoodPotion1);
			nbt.m_128347_("RandomGoodPotionEffect2", RandomGoodPotionEffect2);
			nbt.m_128347_("RandomGoodEffect3", RandomGoodEffect3);
			nbt.m_128347_("RandomGoodEffect4", RandomGoodEffect4);
			nbt.m_128347_("RandomGoodEffect5", RandomGoodEffect5);
			nbt.m_128347_("RandomBadEffect1", RandomBadEffect1);
			nbt.m_128347_("RandomBadEffect2", RandomBadEffect2);
			nbt.m_128347_("RandomBadEffect3", RandomBadEffect3);
			nbt.m_128347_("RandomBadEffect4", RandomBadEffect4);
			nbt.m_128347_("RandomBadEffect5", RandomBadEffect5);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Every field is overwritten from the tag, so a read replaces the whole set instead of
			// merging with it.
			EffectCounter = nbt.m_128459_("EffectCounter");
			RandomGoodPotion1 = nbt.m_128459_("RandomGoodPotion1");
			RandomGoodPotionEffect2 = nbt.m_128459_("RandomGoodPotionEffect2");
			RandomGoodEffect3 = nbt.m_128459_("RandomGoodEffect3");
			RandomGoodEffect4 = nbt.m_128459_("RandomGoodEffect4");
			RandomGoodEffect5 = nbt.m_128459_("RandomGoodEffect5");
			RandomBadEffect1 = nbt.m_128459_("RandomBadEffect1");
			RandomBadEffect2 = nbt.m_128459_("RandomBadEffect2");
			RandomBadEffect3 = nbt.m_128459_("RandomBadEffect3");
			RandomBadEffect4 = nbt.m_128459_("RandomBadEffect4");
			RandomBadEffect5 = nbt.m_128459_("RandomBadEffect5");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		/**
		 * Decodes the tag written by buffer. The message holds only this tag, never a
		 * PlayerVariables.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		/**
		 * Snapshots the variables into NBT at construction, so edits made to the source object
		 * afterwards are not carried by this message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only for server-to-client delivery. readNBT overwrites every field of
				// the capability that is found, and enqueueWork runs this on the main thread
				// rather than the network thread.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
