/*
 * Checks the death handlers by posting LivingDeathEvent for one zombie while varying the killer
 * and what it holds. A sword should gain xp and level up. A level 100 sword should run a loot
 * command at the dead mob's position and drop an item there. A killer that is not a player, or no
 * killer, should give nothing. kill equips the killer's main hand before posting, so the handler
 * finds the item through the damage source.
 */
package net.mcreator.toolleveling.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.mcreator.toolleveling.ForgeExample;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerKillProcedureTest {
	private final ServerLevel level = new ServerLevel(new MinecraftServer());
	/**
	 * The same zombie is the victim of every kill within one test.
	 */
	private final Zombie dead = new Zombie(level);

	@BeforeAll
	static void loadMod() throws Exception {
		ForgeExample.loadMod();
	}

	@Test
	void swordGainsXpPerKillAndLevelsUpAt100() {
		ItemStack sword = ForgeExample.levelled(new SwordItem(250), 0, 99);
		kill(new ServerPlayer(level, new GameProfile(UUID.randomUUID())), sword);
		// Starting at xp 99, one kill reaches 100, so the sword becomes level 1 with xp 0 and adds
		// 8 particles.
		assertEquals(1, sword.m_41784_().m_128459_("level"));
		assertEquals(0, sword.m_41784_().m_128459_("xp"));
		assertEquals(8, level.getParticles().size());
		ItemStack pickaxe = ForgeExample.levelled(new PickaxeItem(250), 0, 99);
		kill(new ServerPlayer(level, new GameProfile(UUID.randomUUID())), pickaxe);
		// A pickaxe does not gain from kills, so its xp stays at 99.
		assertEquals(99, pickaxe.m_41784_().m_128459_("xp"));
	}

	@Test
	void level100ItemGivesTheDeadMobsLootAndIronNuggets() {
		// Set before the kill because both the command's position and the drop's position are
		// expected at the dead mob, (4, 70, -2).
		dead.setPos(4, 70, -2);
		kill(new ServerPlayer(level, new GameProfile(UUID.randomUUID())), ForgeExample.levelled(new SwordItem(250), 100, 0));
		assertEquals(List.of(new Commands.Performed("loot give @p loot minecraft:entities/zombie", new Vec3(4, 70, -2))),
				level.m_7654_().m_129892_().getPerformed());
		// The dropped entity must be Items.f_42749_ with pick-up delay 0, placed exactly at the
		// mob's coordinates.
		assertTrue(level.getEntities().stream().anyMatch(entity -> entity instanceof ItemEntity item && item.getItem().m_41720_() == Items.f_42749_
				&& item.getPickUpDelay() == 0 && item.m_20185_() == 4 && item.m_20186_() == 70 && item.m_20189_() == -2), "no iron nugget dropped");
	}

	@Test
	void aDeathNotCausedByAPlayerGivesNothing() {
		ItemStack sword = ForgeExample.levelled(new SwordItem(250), 100, 99);
		kill(new Zombie(level), sword);
		// A null killer gives a DamageSource with no entity, so the handler has no item to read.
		kill(null, sword);
		assertEquals(99, sword.m_41784_().m_128459_("xp"));
		assertEquals(List.of(), level.m_7654_().m_129892_().getPerformed());
		// Both an empty command list and an empty entity list are required, so neither the loot
		// nor the drop happened.
		assertEquals(List.of(), level.getEntities());
	}

	/** Posts the zombie's death, caused by the killer (none when null) holding the item. */
	private void kill(LivingEntity killer, ItemStack item) {
		// The null check skips equipping when the death has no killer.
		if (killer != null)
			killer.setItemSlot(EquipmentSlot.MAINHAND, item);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead, new DamageSource(killer)));
	}
}
