// The stand-in host's console: loads the mod as Forge would, then plays the game's part, one typed command a line.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	private static final String HELP = """
			join NAME            a player joins; the first one is this client's
			leave NAME           the player leaves; what it carries is saved
			tick [N]             N server ticks, 1 if left out
			use NAME ITEM        the player uses an item, such as auroramod:effect_upgrade
			kill KILLER VICTIM   the killer kills the victim by a player attack
			die NAME             the player dies of another cause
			respawn NAME         a dead player respawns
			press LABEL          presses the button with that label on the open screen
			key CODE             presses a key on the open screen (256 is Escape)
			screenshot FILE      saves the open screen as a PNG
			tab                  lists the creative tabs
			status NAME          the player's variables, effects, game mode, menu and messages
			help, quit""";
	private final MinecraftServer server = new MinecraftServer();
	private final Minecraft minecraft = Minecraft.m_91087_();

	public static void main(String[] args) throws Exception {
		System.out.println("loaded " + ModLoader.load() + "; type help for the commands");
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			Screen before = console.minecraft.screen;
			try {
				console.run(line.trim());
			} catch (RuntimeException | IOException e) {
				System.out.println("error: " + e.getMessage());
			}
			if (console.minecraft.screen != before)
				System.out.println(console.minecraft.screen == null ? "screen closed" : "screen opened: " + describe(console.minecraft.screen));
		}
	}

	private void run(String line) throws IOException {
		String[] words = line.split("\\s+");
		String command = words[0];
		switch (words.length == 1 ? command : command + " " + words.length) {
			case "" -> {
			}
			case "help" -> System.out.println(HELP);
			case "join 2" -> System.out.println(server.join(words[1]) + " joined");
			case "leave 2" -> server.leave(words[1]);
			case "tick", "tick 2" -> {
				for (int i = words.length == 1 ? 1 : Integer.parseInt(words[1]); i > 0; i--)
					server.tick();
			}
			case "use 3" -> {
				ServerPlayer player = server.alive(words[1]);
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
				if (item == null)
					throw new IllegalArgumentException("unknown item " + words[2]);
				// The game calls an item's use once on the client and again on the server, and the
				// server first passes on spectators and on items still on cooldown; this runs it
				// once, with the server's player, and checks neither.
				System.out.println(item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result());
			}
			case "kill 3" -> server.kill(words[1], words[2]);
			case "die 2" -> server.die(words[1]);
			case "respawn 2" -> System.out.println(server.respawn(words[1]) + " respawned");
			case "key 2" -> screen().m_7933_(Integer.parseInt(words[1]), 0, 0);
			case "screenshot 2" -> {
				minecraft.screenshot(new File(words[1]));
				System.out.println("saved " + words[1]);
			}
			case "tab" -> {
				for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
					CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
					System.out.println(id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ": "
							+ tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem()) + " (" + stack + ")").collect(Collectors.joining(", ")));
				}
			}
			case "status 2" -> status(server.player(words[1]));
			default -> {
				if (!command.equals("press") || words.length == 1)
					throw new IllegalArgumentException("unknown command, or wrong arguments: " + line + " (type help)");
				String label = line.substring(command.length()).trim();
				screen().renderables.stream().filter(button -> button.getMessage().getString().equals(label)).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no button " + label)).onPress();
			}
		}
	}

	private Screen screen() {
		if (minecraft.screen == null)
			throw new IllegalArgumentException("no screen is open");
		return minecraft.screen;
	}

	private void status(ServerPlayer player) {
		System.out.println(player + (player.dead ? ", dead" : "") + ", game mode " + player.gameMode);
		System.out.println("variables: " + player.save().getCompound("ForgeCaps"));
		if (player.client != null)
			System.out.println("client's variables: " + player.client.save().getCompound("ForgeCaps"));
		System.out.println("effects: " + (player.getActiveEffects().isEmpty() ? "none" : player.getActiveEffects()));
		System.out.println("menu: " + (player.containerMenu == null ? "none" : ForgeRegistries.MENU_TYPES.getKey(player.containerMenu.getType()) + " #" + player.containerMenu.containerId));
		if (player.client != null)
			System.out.println("screen: " + (minecraft.screen == null ? "none" : describe(minecraft.screen)));
		System.out.println("action bar: " + player.actionBar);
		System.out.println("chat: " + player.chat);
	}

	private static String describe(Screen screen) {
		return screen.title.getString() + " " + screen.renderables.stream().map(Button::getMessage).toList();
	}
}
