/*
 * Each player tick, this reads the player's variables capability and, depending on how far
 * EffectCounter has dropped below zero, adds up to five effects chosen by the values stored in
 * RandomBadEffect1 through RandomBadEffect5. onPlayerTick passes only the END phase to the private
 * execute. execute checks five cumulative thresholds from -1 down to -5, in order; a counter of
 * -3, for example, passes the -1, -2 and -3 checks and fails -4 and -5. In every slot, a stored
 * value from 1 to 7 picks one MobEffects entry, duration and amplifier. Slots two to five first
 * require their value to differ from every earlier slot's value; on a match, that slot's value is
 * redrawn through Mth.m_216271_ with bounds 1 and 7 and synced, and no effect is added for that
 * slot on that call.
 */
package net.mcreator.auroramod.procedures;

import javax.annotation.Nullable;

import net.mcreator.auroramod.network.AuroramodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick is found
 * and called without any manual registration.
 */
@Mod.EventBusSubscriber
public class EffectKeepBadProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both the START and the END phase of a tick. Keeping only
		// END means execute runs once per player per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every capability read below calls getCapability again. When the capability is absent, each
	 * read takes a freshly built PlayerVariables default, so thresholds and slot values come from
	 * that default object's fields. Writes made through ifPresent are then skipped.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any capability lookup is made.
		if (entity == null)
			return;
		// Slot one has no duplicate check. Its stored value alone picks the effect, and it is read
		// only when EffectCounter is -1 or lower.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -1) {
			// Value 1 is the only one with an extra gate. It applies when m_21023_ reports no
			// f_19604_ instance, or when that instance's m_19557_ is 500 or less. For a
			// non-LivingEntity the expression falls back to 0, and 0 > 500 is false, so the gate
			// passes.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 1
					&& (!(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0) > 500)
							|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))))) {
				// Each add is guarded by an instanceof check and by m_9236_().m_5776_() being
				// false. An entity that is not a LivingEntity, or one for which that call returns
				// true, gets nothing from any branch.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 550, 0));
			}
			// Values 2 through 7 add their effect with no gate, so a 300-tick instance is passed
			// to m_7292_ again on every call while the counter stays at or below this threshold. A
			// value outside 1 to 7 matches no branch and adds nothing.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 3) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 4) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 0));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 1));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 6) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 1));
			}
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1 == 7) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
			}
		}
		// Slot two runs only when EffectCounter is -2 or lower, and always after slot one has been
		// handled in the same call.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -2) {
			// Slot two's value must differ from slot one's; on a match it is redrawn instead of
			// applied. For example, with both values at 4, this call stores a new draw in
			// RandomBadEffect2 and adds no slot-two effect. If the draw is 4 again, the next call
			// redraws once more.
			if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1) {
				// The value is drawn before the ifPresent lambda and held in an effectively final
				// local, which Java requires for a local captured by a lambda.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect2 = _setval;
					// The sync happens inside the same ifPresent right after the write, so nothing
					// is written or synced when the capability is absent.
					capability.syncPlayerVariables(entity);
				});
			} else {
				// In the value-1 gate, m_21124_ is reached only when m_21023_ has reported an
				// instance; otherwise the ternary yields 0 and the second disjunct already makes
				// the gate true.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 1
						&& (!(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0) > 500)
								|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 550, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 0));
				}
				// Value 5 in this slot adds f_19619_ with amplifier 0, while slots one and three
				// pass amplifier 1 for the same value.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
				}
			}
		}
		// Slot three is checked only at -3 or lower. Unlike slot two, the apply branch comes
		// first: it runs when RandomBadEffect3 differs from both RandomBadEffect2 and
		// RandomBadEffect1, and the else branch redraws it.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -3) {
			// Example: with slot values 2, 5 and 5, slot three matches slot two and is redrawn.
			// With 2, 5 and 3, it differs from both, and value 3 adds f_216964_ for 300 ticks at
			// amplifier 0.
			if (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2)
					&& !((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1)) {
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 1
						&& (!(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0) > 500)
								|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 550, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
				}
			} else {
				// The redraw does not look at the other slots, so it can land on a value that is
				// already taken. The duplicate test on the next call then redraws again, so the
				// slot adds no effect until its draw is distinct.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot four needs EffectCounter at -4 or lower and a value that differs from slots three,
		// two and one. This is written as nested negated equalities joined by &&.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -4) {
			if (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3)
					&& (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2)
							&& !((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == (entity
									.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1))) {
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 1
						&& (!(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0) > 500)
								|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 550, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
				}
			} else {
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot five, at -5 or lower, extends the same pattern: RandomBadEffect5 must differ from
		// all four earlier stored values. Those comparisons use the stored values even when an
		// earlier slot is itself waiting on a redraw. A slot can therefore be blocked by a value
		// that is not currently adding any effect.
		if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).EffectCounter <= -5) {
			if (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == (entity
					.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect4)
					&& (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == (entity
							.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect3)
							&& (!((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == (entity
									.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect2)
									&& !((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == (entity
											.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect1)))) {
				// Same gate as in slot one. Value 1 is held back only while an f_19604_ instance
				// exists on a LivingEntity and its m_19557_ is above 500.
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 1
						&& (!(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0) > 500)
								|| !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 550, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 0));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 1));
				}
				if ((entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AuroramodModVariables.PlayerVariables())).RandomBadEffect5 == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
				}
			} else {
				// The new RandomBadEffect5 is first read on a later call, since this call has
				// already passed slot five's check and ends after this write.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				entity.getCapability(AuroramodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomBadEffect5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
