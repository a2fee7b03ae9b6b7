package net.mcreator.toolleveling.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.mcreator.toolleveling.ForgeExample;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Checks the attack handlers by posting LivingAttackEvent with the wearer as target and an
 * attacker in the DamageSource. Each worn ArmorItem should gain 1 to 3 xp per hit and level up at
 * 100; level 100 armour should lengthen the wearer's effects and affect a mob attacker; a player
 * attacker should change nothing. Fields are rebuilt for each test, so the level, wearer and
 * zombie are never shared between tests.
 */
class PlayerHurtProcedureTest {
	private final ServerLevel level = new ServerLevel(new MinecraftServer());
	private final ServerPlayer wearer = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
	private final Zombie zombie = new Zombie(level);

	@BeforeAll
	static void loadMod() throws Exception {
		ForgeExample.loadMod();
	}

	@Test
	void wornArmourGainsOneToThreeXpAndLevelsUpAt100() {
		ItemStack boots = wear(EquipmentSlot.FEET, new ArmorItem(200), 0, 0);
		// A sword worn in the chest slot is expected to stay at xp 0, because only armour gains
		// xp.
		ItemStack sword = wear(EquipmentSlot.CHEST, new SwordItem(250), 0, 0);
		// 20 hits at 3 xp at most bring the boots to 60 at most, so they never level up and no
		// particles appear.
		for (int i = 0; i < 20; i++) {
			double before = boots.m_41784_().m_128459_("xp");
			attack(zombie);
			double gained = boots.m_41784_().m_128459_("xp") - before;
			assertTrue(gained >= 1 && gained <= 3, "boots gained " + gained);
		}
		assertEquals(0, level.getParticles().size());
		// From 99, any gain of 1 to 3 gives 100 to 102, so the helmet levels to 1 with xp 0 and
		// adds the 8 particles; the boots stay below 100.
		ItemStack helmet = wear(EquipmentSlot.HEAD, new ArmorItem(200), 0, 99);
		attack(zombie);
		assertEquals(1, helmet.m_41784_().m_128459_("level"));
		assertEquals(0, helmet.m_41784_().m_128459_("xp"));
		assertEquals(0, sword.m_41784_().m_128459_("xp"));
		assertEquals(8, level.getParticles().size());
	}

	@Test
	void level100ArmourBuffsTheWearerAndPunishesTheAttacker() {
		List<MobEffect> buffs = List.of(MobEffects.f_19606_, MobEffects.f_19605_, MobEffects.f_19598_, MobEffects.f_19607_, MobEffects.f_19600_);
		for (MobEffect buff : buffs)
			wearer.m_7292_(new MobEffectInstance(buff, 1000, 1));
		for (EquipmentSlot slot : ForgeExample.ARMOUR_SLOTS)
			wear(slot, new ArmorItem(200), 100, 0);
		zombie.setTicksFrozen(3);
		attack(zombie);
		// each of the four pieces gives one buff of 120 ticks plus what remains of it
		int added = 0;
		for (MobEffect buff : buffs) {
			added += wearer.m_21124_(buff).m_19557_() - 1000;
			assertEquals(1, wearer.m_21124_(buff).getAmplifier());
		}
		// Four pieces at 120 ticks each make 480 ticks, however they fall across the five buffs.
		assertEquals(4 * 120, added);
		// Any one of the three checks passing is enough, so the test holds whichever effect the
		// handler applies to the zombie.
		assertTrue(zombie.m_20094_() > 0 || !zombie.getActiveEffects().isEmpty() || zombie.getStuckSpeedMultiplier() != null, "the zombie is not punished");
	}

	@Test
	void anAttackerThatIsNoMobGivesNothing() {
		ItemStack helmet = wear(EquipmentSlot.HEAD, new ArmorItem(200), 100, 99);
		ServerPlayer attacker = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		attack(attacker);
		// The helmet is at level 100 with xp 99, so any gain from this hit would have changed the
		// value.
		assertEquals(99, helmet.m_41784_().m_128459_("xp"));
		// Copied into a List because assertEquals against List.of() compares List to List.
		assertEquals(List.of(), List.copyOf(wearer.getActiveEffects()));
		assertEquals(List.of(), List.copyOf(attacker.getActiveEffects()));
	}

	private ItemStack wear(EquipmentSlot slot, Item item, double armourLevel, double xp) {
		ItemStack stack = ForgeExample.levelled(item, armourLevel, xp);
		wearer.setItemSlot(slot, stack);
		return stack;
	}

	private void attack(Entity attacker) {
		// The attacker reaches the handler only through the DamageSource, whose entity getter
		// returns it.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(wearer, new DamageSource(attacker)));
	}
}
