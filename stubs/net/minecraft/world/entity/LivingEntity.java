// Stand-in for Minecraft 1.20.1's LivingEntity: effects that count down each tick, and death.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public boolean dead;

	protected LivingEntity(Level level) {
		super(level);
	}

	/**
	 * This stub checks no immunity and posts no Forge effect events, whereas Minecraft with Forge
	 * can refuse an effect when it is added.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance current = effects.get(effect.getEffect());
		if (current == null) {
			effects.put(effect.getEffect(), effect);
			return true;
		}
		return current.update(effect);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21219_() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	public void tickEffects() {
		effects.values().removeIf(effect -> !effect.tick());
	}

	/**
	 * Forge's LivingDeathEvent goes out first; then the entity is dead.
	 */
	public void die(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		dead = true;
	}
}
