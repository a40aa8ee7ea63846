/*
 * Each tick, reads up to five stored effect values from the player's AuroramodModVariables
 * capability and adds a MobEffectInstance for each slot that EffectCounter reaches. Slot n is
 * handled only when EffectCounter is at least n. Slots are checked in order from 1 to 5. From slot
 * 2 up, a slot that matches an earlier slot adds nothing; it gets a new random value, which is
 * synced and checked again on the next tick. Values 1 to 8 map to the same effect, duration and
 * amplifier in every slot, and the call ends by sending the player a level message built from
 * EffectCounter.
 */
package net.mcreator.auroramod.procedures;

import javax.annotation.Nullable;

import net.mcreator.auroramod.network.AuroramodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectKeepProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phase of each tick; keeping only END
		// runs the body once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// event.player becomes the entity; the event object is handed along, but the body
			// never reads it.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It behaves exactly like the tick path, since the
	 * event argument is unused in the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every field is re-read through getCapability(...).orElse(new PlayerVariables()) at each
	 * test. A reroll written by ifPresent earlier in this call is therefore seen by the later slot
	 * checks. When the capability is absent, each test reads a fresh PlayerVariables object and
	 * the ifPresent rerolls store nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any capability lookup, so neither effects nor the level
		// message are produced.
		if (entity == null)
			return;
		// The EffectCounter thresholds are cumulative, not exclusive. A counter of 3 handles slots
		// 1, 2 and 3 in this call. A counter below 1 handles no slot, and only the level message
		// at the end is sent.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= 1) {
			// Slot 1 is never compared with any other slot, so it always adds its effect when its
			// value is one of 1 to 8. Any other value, fractional ones included, matches no branch
			// and adds nothing.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 1) {
				// Each add below runs only when the entity is a LivingEntity and m_5776_() on its
				// m_9236_() level is false. The same guard is repeated before every m_7292_ call
				// in the file.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 1));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 3) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 0));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 4) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0));
			}
			// Value 6 differs from the other seven: it adds f_19605_ for 1500 ticks and re-adds it
			// only when the test below passes, rather than on every tick.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 6) {
				// The ternary yields 0 when the entity is not living or m_21023_(f_19605_) is
				// false, so the first operand already passes in that case. Otherwise it compares
				// m_19557_() of the current instance with 500. Example: a reading of 800 skips the
				// add, while 500 allows it. The second operand covers the same absent case again.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) ? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 0) <= 500
						|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_))))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 0));
				}
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 7) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 0));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1 == 8) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0));
			}
		}
		// Slot 2 is compared only with slot 1, and its reroll sits in the if branch. Slots 3 to 5
		// below compare with every earlier slot and put the reroll in the else branch instead.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= 2) {
			// When slot 2 equals slot 1, slot 2 adds nothing this tick. Example: slot 1 = 4 and
			// slot 2 = 4 add only f_19598_ now. If the reroll yields 7, the next tick adds both
			// f_19598_ and f_19606_.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1) {
				// reroll this slot while it duplicates an earlier one
				{
					// The new value comes from Mth.m_216271_ with RandomSource.m_216327_() and
					// bounds 1 and 8, and is stored as a double. It can match slot 1 again, in
					// which case the next tick rerolls once more.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					// The write goes through ifPresent on the live capability, not the orElse
					// fallback. Without the capability, no reroll is stored and the duplicate
					// stays.
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodPotionEffect2 = _setval;
						// syncPlayerVariables runs right after each single write, so a tick that
						// rerolls several slots calls it once per changed slot.
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Reached only when slot 2 differs from slot 1. It uses the same value-to-effect
				// table as slot 1, including the guarded 1500-tick case for value 6.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 6) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) ? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 0) <= 500
							|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_))))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 0));
					}
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2 == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0));
				}
			}
		}
		// Slot 2 may have been rerolled just above. Slot 3 therefore compares against slot 2's
		// value as it stands in this call, not at the start of the tick.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= 3) {
			// Slot 3 adds its effect only when it differs from both slot 1 and slot 2; a match
			// with either sends it to the reroll in the else branch. Example: slots 1, 2 and 3
			// holding 2, 5 and 5 leave slot 3 unapplied and rerolled this tick.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 != (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2) {
				// Values 1 to 8 map to the same effects, durations and amplifiers as in slots 1
				// and 2.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0));
				}
				// Same refresh test on f_19605_ as in the earlier slots, comparing m_19557_() with
				// 500 before re-adding the 1500-tick instance.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 6) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) ? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 0) <= 500
							|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_))))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 0));
					}
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3 == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0));
				}
			} else {
				{
					// Reached when slot 3 duplicates slot 1 or slot 2. The reroll draws from the
					// same bounds as slot 2's. Slots 4 and 5 below compare with the new value
					// within this same call.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Slot 4 needs EffectCounter of at least 4. Its threshold test is independent of whether
		// slot 3 added anything or was rerolled.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= 4) {
			// Slot 4 is tested against slot 3, then slot 1, then slot 2. A single match skips slot
			// 4's effects and moves to the reroll.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 != (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2) {
				// Same value-to-effect table as every other slot: values 1 and 2 use amplifier 1,
				// and values 3 to 5, 7 and 8 use amplifier 0, all for 300 ticks.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0));
				}
				// Same guarded f_19605_ refresh as in the other slots.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 6) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) ? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 0) <= 500
							|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_))))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 0));
					}
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4 == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0));
				}
			} else {
				{
					// Only slot 4 is rewritten here. Earlier slots are never changed by a later
					// slot's clash, so a duplicate is always cleared by replacing the
					// higher-numbered slot.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Slot 5 is the last slot. EffectCounter values above 5 handle the same five slots as a
		// counter of exactly 5.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter >= 5) {
			// Slot 5 must differ from all four earlier slots. A match with any of them skips slot
			// 5's effects this tick and rerolls it, so a clash can take several ticks to clear.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 != (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect4
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect3
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotionEffect2
					&& (entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 != (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodPotion1) {
				// Same mapping as the earlier slots.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0));
				}
				// Same guarded 1500-tick f_19605_ case as the other slots.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 6) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) ? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 0) <= 500
							|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_))))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 0));
					}
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomGoodEffect5 == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0));
				}
			} else {
				{
					// Final reroll point in the call. The written value is first checked against
					// the other slots on the next tick.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandomGoodEffect5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Runs on every call regardless of EffectCounter, behind the same m_5776_() guard.
		// Math.ceil returns a double, so a counter of 3 produces the text "You are level 3.0".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You are level " + Math.ceil((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter)), true);
	}
}
