/*
 * Checks registration after loading: exactly three items, one creative tab, the menu type with a
 * screen bound to it, and the player variables capability. It then checks the tab's title and
 * icon, the order of the tab's items, and the items' display names.
 */
package net.mcreator.auroramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.auroramod.init.AuroramodModMenus;
import net.mcreator.auroramod.item.AuroraSMPIconItem;
import net.mcreator.auroramod.item.EffectDowngradeItem;
import net.mcreator.auroramod.item.EffectUpgradeItem;
import net.mcreator.auroramod.network.AuroramodModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTest {
	@Test
	void registersTheItemsTheTabTheMenuTypeAndItsScreen() {
		// Compares the full key list as text, so an extra or missing item fails the test.
		assertEquals("[auroramod:aurora_smp_icon, auroramod:effect_upgrade, auroramod:effect_downgrade]", ForgeRegistries.ITEMS.getKeys().toString());
		assertTrue(item("aurora_smp_icon") instanceof AuroraSMPIconItem && item("effect_upgrade") instanceof EffectUpgradeItem && item("effect_downgrade") instanceof EffectDowngradeItem);
		assertEquals("[auroramod:aurora_smp]", ForgeRegistries.CREATIVE_MODE_TABS.getKeys().toString());
		// assertSame requires the registry to hold the very object that the menu register
		// supplies.
		assertSame(AuroramodModMenus.AURORA_GOOD_SELECT.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("auroramod:aurora_good_select")));
		// Checks that a screen is bound to the menu type, not only that the type exists.
		assertTrue(MenuScreens.isRegistered(AuroramodModMenus.AURORA_GOOD_SELECT.get()));
		assertTrue(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
	}

	@Test
	void theTabIsTitledFromTheLangFileAndListsTheItemsInOrder() {
		CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("auroramod:aurora_smp"));
		assertEquals("Aurora SMP", tab.getDisplayName().getString());
		assertSame(item("aurora_smp_icon"), tab.getIconItem().getItem());
		List<Item> entries = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		// Order matters: the icon item first, then upgrade, then downgrade.
		assertEquals(List.of(item("aurora_smp_icon"), item("effect_upgrade"), item("effect_downgrade")), entries);
		// Names come from each item's description. An item with no translation would show its key
		// instead, and the comparison would fail.
		assertEquals("[Aurora SMP Icon, Effect Upgrade, Effect Downgrade]", entries.stream().map(entry -> entry.getDescription().getString()).toList().toString());
	}
}
