/*
 * Checks the block-break handlers by posting BlockEvent.BreakEvent at the fixed position (2, 63,
 * -1). The tests cover xp gain and level-up for pickaxe, axe and shovel, the loot command run for
 * a level 100 pickaxe, and the cases that run none. Each test reads particles and recorded
 * commands from its own ServerLevel. breakBlock gives the tool to a fresh survival ServerPlayer;
 * post accepts any Player, so creative and client-side players can be tried too.
 */
package net.mcreator.toolleveling.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.mcreator.toolleveling.ForgeExample;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockBreakProcedureTest {
	/**
	 * JUnit builds a new instance for each test, so every test starts with no particles and no
	 * commands.
	 */
	private final ServerLevel level = new ServerLevel(new MinecraftServer());

	@BeforeAll
	static void loadMod() throws Exception {
		ForgeExample.loadMod();
	}

	@Test
	void diggingToolsGainXpAndLevelUpAt100() {
		for (Item item : List.of(new PickaxeItem(250), new AxeItem(250), new ShovelItem(250))) {
			// From xp 98, one stone gives 99; the second reaches 100, so level 0 becomes 1 and xp
			// resets to 0.
			ItemStack tool = ForgeExample.levelled(item, 0, 98);
			breakBlock(Blocks.STONE, tool);
			assertEquals(99, tool.m_41784_().m_128459_("xp"));
			breakBlock(Blocks.STONE, tool);
			assertEquals(1, tool.m_41784_().m_128459_("level"));
			assertEquals(0, tool.m_41784_().m_128459_("xp"));
		}
		// Each of the three tools levels up once, and each level-up adds 8 particles: 3 × 8 = 24.
		assertEquals(3 * 8, level.getParticles().size());
		ItemStack sword = ForgeExample.levelled(new SwordItem(250), 0, 99);
		breakBlock(Blocks.STONE, sword);
		// A sword is not a digging tool, so breaking stone leaves its xp at 99.
		assertEquals(99, sword.m_41784_().m_128459_("xp"));
	}

	@Test
	void oreDropsItsLootOnceMoreWhenTheChanceComes() {
		breakBlock(Blocks.f_49996_, ForgeExample.levelled(new PickaxeItem(250), 100, 0));
		// The command's position equals the broken block's position, (2, 63, -1).
		assertEquals(List.of(new Commands.Performed("loot spawn ~ ~ ~ mine ~ ~ ~", new Vec3(2, 63, -1))), commands());

		Player clientPlayer = new Player(new Level(true), new GameProfile(UUID.randomUUID()));
		// The client singleton keeps this PlayerInfo for the rest of the JVM; registering it in
		// SURVIVAL is what separates this player from the unknown one in the next test.
		Minecraft.m_91087_().m_91403_().addPlayerInfo(new PlayerInfo(clientPlayer.m_36316_(), GameType.SURVIVAL));
		clientPlayer.setItemSlot(EquipmentSlot.MAINHAND, ForgeExample.levelled(new PickaxeItem(250), 100, 0));
		post(Blocks.f_50089_, clientPlayer);
		// One command from the first break plus one from the client player's break.
		assertEquals(2, commands().size());
	}

	@Test
	void noBonusInCreativeWithSilkTouchBelowLevel5OnOtherBlocksOrForAnUnknownClientPlayer() {
		ServerPlayer creative = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		// A ServerPlayer starts in SURVIVAL, so the mode has to be switched here.
		creative.f_8941_.setGameModeForPlayer(GameType.CREATIVE);
		creative.setItemSlot(EquipmentSlot.MAINHAND, ForgeExample.levelled(new PickaxeItem(250), 100, 0));
		post(Blocks.f_49996_, creative);

		ItemStack silkTouch = ForgeExample.levelled(new PickaxeItem(250), 100, 0);
		silkTouch.enchant(Enchantments.f_44985_, 1);
		breakBlock(Blocks.f_49996_, silkTouch);

		ItemStack level4 = ForgeExample.levelled(new PickaxeItem(250), 4, 0);
		// From xp 0, 99 breaks end at xp 99 without reaching 100, so the pickaxe stays at level 4
		// for every break.
		for (int i = 0; i < 99; i++)
			breakBlock(Blocks.f_49996_, level4);

		breakBlock(Blocks.STONE, ForgeExample.levelled(new PickaxeItem(250), 100, 0));

		// No PlayerInfo is added for this random UUID, so the client's lookup for it gives null.
		Player unknown = new Player(new Level(true), new GameProfile(UUID.randomUUID()));
		unknown.setItemSlot(EquipmentSlot.MAINHAND, ForgeExample.levelled(new PickaxeItem(250), 100, 0));
		post(Blocks.f_49996_, unknown);

		assertEquals(List.of(), commands());
	}

	private void breakBlock(Block block, ItemStack tool) {
		// A new player per break means the tool stack is the only state carried from one break to
		// the next.
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		player.setItemSlot(EquipmentSlot.MAINHAND, tool);
		post(block, player);
	}

	private void post(Block block, Player player) {
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(2, 63, -1), block.m_49966_(), player));
	}

	private List<Commands.Performed> commands() {
		return level.m_7654_().m_129892_().getPerformed();
	}
}
