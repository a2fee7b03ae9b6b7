/*
 * Checks the tooltip handler by posting ItemTooltipEvent with a list that already holds the name,
 * for a stack at level 3, xp 42 and damage 10. The static Screen modifier flags are set on every
 * call. With shift held, each of the five armour and tool kinds gets a level line and an
 * xp-out-of-100 line. With only control held, a damageable pickaxe shows 250 − 10 = 240 of 250. A
 * plain Item gets nothing.
 */
package net.mcreator.toolleveling.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.toolleveling.ForgeExample;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolTipProcedureTest {
	@BeforeAll
	static void loadMod() throws Exception {
		ForgeExample.loadMod();
	}

	@Test
	void shiftShowsLevelAndXp() {
		for (Item item : List.of(new ArmorItem(200), new SwordItem(250), new PickaxeItem(250), new AxeItem(250), new ShovelItem(250)))
			assertEquals(List.of("Name", " §7◇ Level: 3", " §7◇ xp: 42/100"), tooltip(item, true, false));
	}

	@Test
	void withoutShiftADamageableItemShowsItsDurability() {
		assertEquals(List.of("Name", " §7◇ 240/250"), tooltip(new PickaxeItem(250), false, true));
	}

	@Test
	void anItemThatIsNoToolGetsNoLinesWithShift() {
		assertEquals(List.of("Name"), tooltip(new Item(64), true, false));
	}

	/** The tooltip lines of a stack of the item at level 3, xp 42, damaged by 10, with those modifier keys held; the game puts the item's name first. */
	private static List<String> tooltip(Item item, boolean shift, boolean control) {
		ItemStack stack = ForgeExample.levelled(item, 3, 42);
		stack.setDamageValue(10);
		// Both flags are static and shared across tests, so each call sets both rather than
		// inherit the previous test's keys.
		Screen.shiftDown = shift;
		Screen.controlDown = control;
		List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("Name")));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
		// The § formatting codes stay in the strings and are compared literally.
		return lines.stream().map(Component::getString).toList();
	}
}
