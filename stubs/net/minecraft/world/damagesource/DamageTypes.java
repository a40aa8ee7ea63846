// Stand-in for Minecraft 1.20.1's DamageTypes: a player's attack, and a plain death for the host's console.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268464_ = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("damage_type")), new ResourceLocation("player_attack"));
	public static final ResourceKey<DamageType> GENERIC = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("damage_type")), new ResourceLocation("generic"));
}
