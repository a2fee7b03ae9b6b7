/*
 * Handles attack events: when a Mob or Monster attacks a Player, each armor slot holding an
 * ArmorItem is processed in the fixed order FEET, LEGS, CHEST, HEAD. For each piece, the code adds
 * a random xp gain and turns 100 xp into one level. It then rolls a level-scaled chance to apply
 * an effect to the wearer and, from level 20, a retaliation against the attacker. Progress is kept
 * per item stack under the "xp" and "level" keys, so each piece levels on its own.
 * onEntityAttacked turns event data into arguments for the private execute, and the public
 * overload reaches the same logic with no event.
 */
package net.mcreator.toolleveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerHurtProcedure {
	/**
	 * Runs for every LivingAttackEvent, whatever the target; the Player and mob filters only
	 * happen later, inside execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards against a null event or target before the target's world and position are read.
		if (event != null && event.getEntity() != null) {
			// The target's f_19853_ becomes the world, and its m_20185_, m_20186_ and m_20189_
			// become the x, y, z used to place particles. The attacker comes from m_7639_ on the
			// damage source; if that is null, execute returns before doing anything.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it passes null as the event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	// When a mob attacks a player, each worn armor piece gains xp and levels up at 100 xp;
	// higher levels give a chance to buff the wearer (level 5+) and to punish the attacker (level 20+).
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// An attack with no attacking entity, or no target, changes nothing.
		if (entity == null || sourceentity == null)
			return;
		// One variable serves every roll in the method; each branch overwrites it just before
		// testing it, so an earlier roll never leaks into a later decision.
		double random = 0;
		// Only players level armor; attacks on other living entities fall through with no effect.
		if (entity instanceof Player) {
			// Only mob attackers count; if the source is another player or a non-mob entity, all
			// four slot blocks are skipped.
			if ((sourceentity instanceof Monster || sourceentity instanceof Mob)) {
				// Because entity is a Player here, the LivingEntity pattern always matches and the
				// f_41583_ fallback is not used. The FEET block runs only when that slot's item is
				// an ArmorItem, so an empty or non-armor slot is skipped entirely.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() instanceof ArmorItem) {
					// Draws the xp roll; the three checks below map 1–3 to +1, 4–5 to +2 and 6 to
					// +3.
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					// Read-modify-write of "xp" on the slot's stack, read with m_128459_ and
					// written with m_128347_; the stack is fetched again for the read and for the
					// write.
					if (random == 1 || random == 2 || random == 3) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1);
					}
					if (random == 4 || random == 5) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 2);
					}
					// +3 is the largest gain, so one hit can carry xp at most 2 past the
					// threshold, from 99 to 102.
					if (random == 6) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 3);
					}
					// Checked after the gain, so this hit's xp counts. Reaching 100 adds one level
					// and resets xp to 0, dropping any excess: 99 plus 3 gives 102, which becomes
					// level+1 with xp 0, not 2.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("level",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1);
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
						// Level-up burst of eight particles at 0.1 above y. Four sit one block out
						// along ±x and ±z, and four sit at the ±0.5 diagonals. Each one's last
						// three arguments point back toward the centre; for example, the one at
						// x+1 gets -1, 0, 0.
						world.m_7106_(ParticleTypes.f_175829_, x + 1, y + 0.1, z, -1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x - 1, y + 0.1, z, 1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z + 1, 0, 0, -1);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z - 1, 0, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z + 0.5, -1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z - 0.5, 1, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z + 0.5, 1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z - 0.5, -1, 0, 1);
					}
					// Reads the level after any level-up above, so a piece that just reached 5 can
					// trigger on the same hit. The chance is the level as a percent: level 5 gives
					// 5%, level 40 gives 40%, and from level 100 up the test always passes,
					// because Math.random() is below 1.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5
							&& Math.random() < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("level") * 0.01) {
						// 10% of triggered buffs take this three-way branch; the other 90% use the
						// six-way draw in the else branch.
						if (Math.random() < 0.1) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							// Outcomes 1 and 2 both give f_19606_, so it is twice as likely as
							// f_19605_, which needs a 3.
							if (random == 1 || random == 2) {
								// Applied only when m_5776_() on the wearer's f_19853_ is false.
								// The duration is 120, plus m_19557_() of the existing f_19606_
								// instance when m_21023_ reports one; the amplifier is 1.
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
											? _livEnt.m_21124_(MobEffects.f_19606_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)
											? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0), 1));
							}
						} else {
							// Six-way draw over three wearer effects weighted 3:2:1: f_19598_ on
							// 1–3, f_19607_ on 4–5 and f_19600_ on 6.
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
							if (random == 1 || random == 2 || random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_)
											? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0), 1));
							}
							if (random == 4 || random == 5) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)
											? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0), 1));
							}
							// Same duration rule as the other wearer effects: 120, plus the
							// existing instance's m_19557_() when m_21023_ finds one.
							if (random == 6) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19557_() : 0), 1));
							}
						}
					}
					// Retaliation tier, rolled separately from the buff tier, so at level 20 and
					// above one hit can both buff the wearer and strike the attacker. There is no
					// level-scaled gate here: the 0.3 roll only chooses between two groups of
					// three outcomes.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 20) {
						// 30% of qualifying hits draw from this first group and the other 70% from
						// the else group, each with its own three-way draw.
						if (Math.random() < 0.3) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							// random here holds the three-way draw just above, not the xp roll,
							// which was overwritten.
							if (random == 1) {
								// Adds 5 to the attacker's m_20094_() through m_20254_. Unlike the
								// effect branches, this needs no LivingEntity match and no m_5776_
								// check.
								sourceentity.m_20254_(sourceentity.m_20094_() + 5);
							}
							if (random == 2) {
								// Effects on the attacker need it to be a LivingEntity; a Mob
								// already is one, so the pattern always binds on this path.
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
						} else {
							// Second group: f_19597_ on 1, f_19613_ on 2, or the repeated m_7601_
							// call on 3.
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								// Calls m_7601_ on the attacker once per unit of its m_146888_(),
								// each time with Blocks.f_50016_.m_49966_() and a fixed Vec3 of
								// 0.25, 0.05, 0.25. If m_146888_() is 0 or negative, the body
								// never runs.
								for (int index0 = 0; index0 < sourceentity.m_146888_(); index0++) {
									sourceentity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
					}
				}
				// LEGS repeats the FEET steps with its own xp roll and counters, so several pieces
				// can gain xp and level up on the same hit.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() instanceof ArmorItem) {
					// A fresh roll for this slot; how much xp one piece gains has no bearing on
					// another.
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					if (random == 1 || random == 2 || random == 3) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1);
					}
					if (random == 4 || random == 5) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 2);
					}
					if (random == 6) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 3);
					}
					// Each slot that levels up on this hit spawns its own burst at the same spot,
					// so two pieces leveling together emit the pattern twice.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("level",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1);
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
						world.m_7106_(ParticleTypes.f_175829_, x + 1, y + 0.1, z, -1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x - 1, y + 0.1, z, 1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z + 1, 0, 0, -1);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z - 1, 0, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z + 0.5, -1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z - 0.5, 1, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z + 0.5, 1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z - 0.5, -1, 0, 1);
					}
					// Each piece at level 5 or above rolls separately, so the chances add up
					// across pieces: two level-50 pieces give a 75% chance (1 − 0.5 × 0.5) that at
					// least one triggers.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5
							&& Math.random() < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("level") * 0.01) {
						if (Math.random() < 0.1) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							// Same 2:1 split between f_19606_ and f_19605_ as in the FEET block.
							if (random == 1 || random == 2) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
											? _livEnt.m_21124_(MobEffects.f_19606_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)
											? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0), 1));
							}
						} else {
							// Same 3:2:1 weighting as in the FEET block.
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
							if (random == 1 || random == 2 || random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_)
											? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0), 1));
							}
							if (random == 4 || random == 5) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)
											? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0), 1));
							}
							if (random == 6) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19557_() : 0), 1));
							}
						}
					}
					// Each level-20 piece retaliates on its own. With four such pieces, one hit
					// runs four retaliation rolls, which may select the same outcome more than
					// once.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 20) {
						if (Math.random() < 0.3) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								// Adds another 5 on top of any amount an earlier slot added on
								// this same hit.
								sourceentity.m_20254_(sourceentity.m_20094_() + 5);
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
						} else {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								// Same loop as in the FEET block; the count is read again from the
								// attacker, whose state earlier slots may have changed.
								for (int index1 = 0; index1 < sourceentity.m_146888_(); index1++) {
									sourceentity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
					}
				}
				// CHEST block, the third slot in the sequence, with the same xp, level and effect
				// rules.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() instanceof ArmorItem) {
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					if (random == 1 || random == 2 || random == 3) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1);
					}
					if (random == 4 || random == 5) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 2);
					}
					if (random == 6) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 3);
					}
					// Starting from 0 xp, a piece needs at least 34 qualifying hits to level (33 ×
					// 3 = 99 falls short, 34 × 3 = 102 does not) and at most 100 if every gain is
					// 1.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("level",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1);
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
						world.m_7106_(ParticleTypes.f_175829_, x + 1, y + 0.1, z, -1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x - 1, y + 0.1, z, 1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z + 1, 0, 0, -1);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z - 1, 0, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z + 0.5, -1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z - 0.5, 1, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z + 0.5, 1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z - 0.5, -1, 0, 1);
					}
					// The level test and the probability both read the level, and both see the
					// same value, because nothing between them writes it.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5
							&& Math.random() < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("level") * 0.01) {
						// As in the earlier slots, only a triggered buff reaches this 10/90 split,
						// so the rarer group's overall chance at level L is L × 0.1 percent.
						if (Math.random() < 0.1) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1 || random == 2) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
											? _livEnt.m_21124_(MobEffects.f_19606_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)
											? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0), 1));
							}
						} else {
							// The most common wearer outcome, f_19598_ on 1–3, is half of the 90%
							// branch, about 45% of triggered buffs.
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
							if (random == 1 || random == 2 || random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_)
											? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0), 1));
							}
							if (random == 4 || random == 5) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)
											? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0), 1));
							}
							if (random == 6) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19557_() : 0), 1));
							}
						}
					}
					// Retaliation for the chest piece, based only on that piece's own level.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 20) {
						if (Math.random() < 0.3) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								// Keeps the same unguarded call as in the other slots; it runs
								// whether or not the attacker is living.
								sourceentity.m_20254_(sourceentity.m_20094_() + 5);
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
						} else {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								// Same loop bound and arguments as in the FEET and LEGS blocks.
								for (int index2 = 0; index2 < sourceentity.m_146888_(); index2++) {
									sourceentity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
					}
				}
				// HEAD is the last slot, so with several pieces its effects on the wearer and the
				// attacker are applied after those of the other three.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() instanceof ArmorItem) {
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					if (random == 1 || random == 2 || random == 3) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1);
					}
					if (random == 4 || random == 5) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 2);
					}
					if (random == 6) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("xp",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 3);
					}
					// Same threshold and reset as the other slots; the HEAD counters are separate
					// from theirs.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("level",
								(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1);
						(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
						// The burst is centred on the target's position, not the helmet's, so it
						// looks the same as for the other slots.
						world.m_7106_(ParticleTypes.f_175829_, x + 1, y + 0.1, z, -1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x - 1, y + 0.1, z, 1, 0, 0);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z + 1, 0, 0, -1);
						world.m_7106_(ParticleTypes.f_175829_, x, y + 0.1, z - 1, 0, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z + 0.5, -1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z - 0.5, 1, 0, 1);
						world.m_7106_(ParticleTypes.f_175828_, x - 0.5, y + 0.1, z + 0.5, 1, 0, -1);
						world.m_7106_(ParticleTypes.f_175828_, x + 0.5, y + 0.1, z - 0.5, -1, 0, 1);
					}
					// Reads the HEAD piece's level again after a possible level-up, just as the
					// other slots do.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5
							&& Math.random() < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("level") * 0.01) {
						if (Math.random() < 0.1) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1 || random == 2) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
											? _livEnt.m_21124_(MobEffects.f_19606_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)
											? _livEnt.m_21124_(MobEffects.f_19605_).m_19557_() : 0), 1));
							}
						} else {
							// Six-way draw with the same 3:2:1 weighting as before.
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
							if (random == 1 || random == 2 || random == 3) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_)
											? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0), 1));
							}
							if (random == 4 || random == 5) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)
											? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0), 1));
							}
							if (random == 6) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
											? _livEnt.m_21124_(MobEffects.f_19600_).m_19557_() : 0), 1));
							}
						}
					}
					// Last retaliation roll of the hit; after it, no further slot is checked and
					// the method returns.
					if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 20) {
						if (Math.random() < 0.3) {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								// Same +5 adjustment through m_20254_ as in every other slot.
								sourceentity.m_20254_(sourceentity.m_20094_() + 5);
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
						} else {
							random = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (random == 1) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 2) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)
											? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0), 1));
							}
							if (random == 3) {
								// Same repeated m_7601_ call as in the other slots, bounded by the
								// attacker's m_146888_() at this point in the hit.
								for (int index3 = 0; index3 < sourceentity.m_146888_(); index3++) {
									sourceentity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
					}
				}
			}
		}
	}
}
