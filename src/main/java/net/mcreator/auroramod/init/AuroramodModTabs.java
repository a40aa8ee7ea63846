/*
 * Registers one creative tab, aurora_smp, titled by a translation key and showing the icon item.
 * The icon and contents are given as lambdas, so the item RegistryObjects are only read when the
 * tab is built, after the items exist.
 */
package net.mcreator.auroramod.init;

import net.mcreator.auroramod.AuroramodMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AuroramodModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, AuroramodMod.MODID);
	public static final RegistryObject<CreativeModeTab> AURORA_SMP = REGISTRY.register("aurora_smp",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.auroramod.aurora_smp")).m_257737_(() -> new ItemStack(AuroramodModItems.AURORA_SMP_ICON.get()))
					.m_257501_((parameters, tabData) -> {
						// Items appear in the order added here: the icon item, then upgrade, then
						// downgrade.
						tabData.m_246326_(AuroramodModItems.AURORA_SMP_ICON.get());
						tabData.m_246326_(AuroramodModItems.EFFECT_UPGRADE.get());
						tabData.m_246326_(AuroramodModItems.EFFECT_DOWNGRADE.get());
					}).m_257652_());
}
