/*
 * Registers the aurora_good_select menu type, built with IForgeMenuType.create around
 * AuroraGoodSelectMenu's constructor so the menu can be created from the extra data sent when it
 * opens. AuroramodModScreens pairs this type with its screen.
 */
package net.mcreator.auroramod.init;

import net.mcreator.auroramod.AuroramodMod;
import net.mcreator.auroramod.world.inventory.AuroraGoodSelectMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AuroramodModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, AuroramodMod.MODID);
	public static final RegistryObject<MenuType<AuroraGoodSelectMenu>> AURORA_GOOD_SELECT = REGISTRY.register("aurora_good_select",
			() -> IForgeMenuType.create(AuroraGoodSelectMenu::new));
}
