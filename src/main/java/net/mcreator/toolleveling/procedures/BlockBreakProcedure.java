/*
 * Gives pickaxes, axes and shovels experience and levels as a player breaks blocks with them, and
 * can add an extra drop once a tool is levelled. Forge calls onBlockBreak for each block-break
 * event, and both entry points funnel into the private execute. That method adds one "xp" to the
 * tool. At 100 it turns the xp into a level and shows particles. For survival players it may then
 * run a loot command at the block. The "xp" and "level" values live on the item stack itself, so
 * they travel with the tool and are shared with the other procedures that read the same keys.
 */
package net.mcreator.toolleveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockBreakProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The broken block's integer coordinates become the x, y and z doubles, and the breaking
		// player becomes the entity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Lets code outside the event bus run the same logic; it passes a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// With no entity there is no tool to level, so nothing happens.
		if (entity == null)
			return;
		// Only players count, and only when the stack from m_21205_ is an axe, pickaxe or shovel.
		// A Player is always a LivingEntity, so the ItemStack.f_41583_ fallback is never used
		// here.
		if (entity instanceof Player && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShovelItem))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("xp", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("xp") + 1));
			// Each qualifying break adds exactly one xp, so a level costs 100 breaks. For example,
			// xp 99 becomes 100, the level rises by one and xp is set back to 0 in the same call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("xp") >= 100) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("level", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") + 1));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("xp", 0);
				// These four particles sit one block out along +x, -x, +z and -z, just above y.
				// Their last three arguments mirror the offset, for example x+1 paired with -1.
				world.m_7106_(ParticleTypes.f_175829_, (x + 1), (y + 0.1), z, -1, 0, 0);
				world.m_7106_(ParticleTypes.f_175829_, (x - 1), (y + 0.1), z, 1, 0, 0);
				world.m_7106_(ParticleTypes.f_175829_, x, (y + 0.1), (z + 1), 0, 0, -1);
				world.m_7106_(ParticleTypes.f_175829_, x, (y + 0.1), (z - 1), 0, 0, 1);
				// The second particle type fills the four diagonal half-block corners with the
				// same mirrored pattern, giving eight particles per level-up.
				world.m_7106_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.1), (z + 0.5), -1, 0, -1);
				world.m_7106_(ParticleTypes.f_175828_, (x - 0.5), (y + 0.1), (z - 0.5), 1, 0, 1);
				world.m_7106_(ParticleTypes.f_175828_, (x - 0.5), (y + 0.1), (z + 0.5), 1, 0, -1);
				world.m_7106_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.1), (z - 0.5), -1, 0, 1);
			}
			// The anonymous object only wraps a helper method. The bonus-drop step below runs only
			// when it returns true for game mode SURVIVAL.
			if (new Object() {
				public boolean checkGamemode(Entity ent) {
					// On the server side the game mode comes straight from the ServerPlayer's own
					// field.
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
						// On the client side the player is looked up by profile id through
						// Minecraft's connection. A missing entry yields false rather than a null
						// dereference.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Any other case, such as a non-server, non-client-player entity, counts as
					// not survival.
					return false;
				}
			}.checkGamemode(entity)) {
				// Two things must hold: the tool has zero levels of Enchantments.f_44985_, and its
				// level is at least 5. At level 5 the roll below succeeds 5% of the time, and from
				// level 100 up Math.random() is always below the threshold.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") >= 5) {
					// chance of an extra drop grows by 1% per tool level
					if (Math.random() < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("level") * 0.01) {
						// The random roll happens first, and only these listed blocks get the
						// bonus. Any other block simply gets nothing even after a successful roll.
						if (blockstate.m_60734_() == Blocks.f_49997_ || blockstate.m_60734_() == Blocks.f_152469_ || blockstate.m_60734_() == Blocks.f_49996_
								|| blockstate.m_60734_() == Blocks.f_152468_ || blockstate.m_60734_() == Blocks.f_50173_ || blockstate.m_60734_() == Blocks.f_152473_
								|| blockstate.m_60734_() == Blocks.f_49995_ || blockstate.m_60734_() == Blocks.f_152467_ || blockstate.m_60734_() == Blocks.f_50059_
								|| blockstate.m_60734_() == Blocks.f_152472_ || blockstate.m_60734_() == Blocks.f_50089_ || blockstate.m_60734_() == Blocks.f_152474_
								|| blockstate.m_60734_() == Blocks.f_50264_ || blockstate.m_60734_() == Blocks.f_152479_ || blockstate.m_60734_() == Blocks.f_152505_
								|| blockstate.m_60734_() == Blocks.f_152506_ || blockstate.m_60734_() == Blocks.f_50331_ || blockstate.m_60734_() == Blocks.f_49998_) {
							// Commands only run on a ServerLevel. The source sits at the block's
							// position with permission level 4 and empty names, so "~ ~ ~"
							// resolves to the broken block for both the spawn point and the mined
							// position.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("loot spawn ~ ~ ~ mine ~ ~ ~"));
						}
					}
				}
			}
		}
	}
}
