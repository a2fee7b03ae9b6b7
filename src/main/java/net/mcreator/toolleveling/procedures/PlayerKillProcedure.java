/*
 * Levels up swords through kills and turns a player's tool level into chances for extra loot.
 * onEntityDeath fires for every living death and passes the victim plus the source's m_7639_
 * entity as the killer. Only swords gain xp, but the bonus stages read the level of whatever item
 * the killer holds. One LevelChance, set to level/100, is shared by three stages in order:
 * loot-table give at level 5, item f_42749_ at 20, item f_42587_ at 50. A success in one stage
 * lowers the odds for the later stages.
 */
package net.mcreator.toolleveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards the handler so a null event or victim never reaches execute.
		if (event != null && event.getEntity() != null) {
			// Drops and particles are placed at the victim's position, not the killer's.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Entry point for callers without an event; it forwards a null event.
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Deaths without a source entity, such as falls or suffocation, give no xp and no loot.
		if (entity == null || sourceentity == null)
			return;
		double LevelChance = 0;
		if (sourceentity instanceof Player) {
			// The level is read before this kill's xp is added, so a level-up caused by this kill
			// does not raise the chance until the next kill. For example, level 30 gives 0.3.
			LevelChance = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") / 100;
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("xp",
						((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1));
				// One xp per kill, with level-up at 100 exactly as for block breaking: xp resets
				// to 0 and eight particles appear around the victim.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("level",
							((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1));
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
					world.m_7106_(ParticleTypes.f_175829_, (x + 1), (y + 0.1), z, -1, 0, 0);
					world.m_7106_(ParticleTypes.f_175829_, (x - 1), (y + 0.1), z, 1, 0, 0);
					world.m_7106_(ParticleTypes.f_175829_, x, (y + 0.1), (z + 1), 0, 0, -1);
					world.m_7106_(ParticleTypes.f_175829_, x, (y + 0.1), (z - 1), 0, 0, 1);
					world.m_7106_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.1), (z + 0.5), -1, 0, -1);
					world.m_7106_(ParticleTypes.f_175828_, (x - 0.5), (y + 0.1), (z - 0.5), 1, 0, 1);
					world.m_7106_(ParticleTypes.f_175828_, (x - 0.5), (y + 0.1), (z + 0.5), 1, 0, -1);
					world.m_7106_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.1), (z - 0.5), -1, 0, 1);
				}
			}
			// This stage has no item-type check, so any held item with level 5 or more qualifies.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5) {
				if (Math.random() < LevelChance) {
					// "@p" picks the player nearest the death position, who may not be the killer.
					// The table path comes from the victim type's registry key under the
					// minecraft:entities/ folder.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("loot give @p loot minecraft:entities/" + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135815_()));
				}
			}
			// each bonus drop halves the chance of the next one
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 20) {
				// Example at level 20 with chance 0.2: a first success spawns one f_42749_ and
				// cuts the chance to 0.1. Up to 20 more rolls follow, each success halving again
				// (0.05, 0.025, …). If the first roll fails, nothing spawns and LevelChance stays
				// unchanged for the level-50 stage.
				if (Math.random() < LevelChance) {
					if (world instanceof ServerLevel _level) {
						// Each bonus is a separate ItemEntity with a one-item stack, created only
						// on a ServerLevel. LevelChance still halves when the world is not a
						// ServerLevel.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42749_));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
					LevelChance = LevelChance / 2;
					{
						// The loop count is the tool level truncated to int; for example, level
						// 20.0 gives 20 extra rolls.
						final int _value = (int) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level");
						for (int index0 = 0; index0 < _value; index0++) {
							if (Math.random() < LevelChance) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42749_));
									entityToSpawn.m_32010_(0);
									_level.m_7967_(entityToSpawn);
								}
								LevelChance = LevelChance / 2;
							}
						}
					}
				}
			}
			// This stage starts from whatever LevelChance the level-20 stage left. Successes there
			// make f_42587_ rarer here.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 50) {
				if (Math.random() < LevelChance) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42587_));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
					LevelChance = LevelChance / 2;
					{
						// Uses the same level-based roll count and halving as the level-20 stage.
						final int _value = (int) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level");
						for (int index1 = 0; index1 < _value; index1++) {
							if (Math.random() < LevelChance) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42587_));
									entityToSpawn.m_32010_(0);
									_level.m_7967_(entityToSpawn);
								}
								LevelChance = LevelChance / 2;
							}
						}
					}
				}
			}
		}
	}
}
