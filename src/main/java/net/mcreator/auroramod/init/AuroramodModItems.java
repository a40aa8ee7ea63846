/*
 * Declares the mod's three items in a deferred item register under AuroramodMod.MODID, each taking
 * its id from the string passed to register. Because each entry is a supplier, the item object is
 * only built when the register fires, and the RegistryObject resolves to it afterwards.
 */
package net.mcreator.auroramod.init;

import net.mcreator.auroramod.AuroramodMod;
import net.mcreator.auroramod.item.AuroraSMPIconItem;
import net.mcreator.auroramod.item.EffectDowngradeItem;
import net.mcreator.auroramod.item.EffectUpgradeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AuroramodModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AuroramodMod.MODID);
	public static final RegistryObject<Item> AURORA_SMP_ICON = REGISTRY.register("aurora_smp_icon", () -> new AuroraSMPIconItem());
	public static final RegistryObject<Item> EFFECT_UPGRADE = REGISTRY.register("effect_upgrade", () -> new EffectUpgradeItem());
	public static final RegistryObject<Item> EFFECT_DOWNGRADE = REGISTRY.register("effect_downgrade", () -> new EffectDowngradeItem());
}
