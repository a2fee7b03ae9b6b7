/*
 * Adds tool-levelling lines to item tooltips on the client. With Screen.m_96638_ true, armor,
 * swords, pickaxes, axes and shovels show their stored level and xp out of 100. Otherwise, items
 * passing m_41763_ show a remaining-durability line. The two branches test opposite values of
 * m_96638_, so they never both add lines. All lines are inserted right after the tooltip's first
 * line.
 */
package net.mcreator.toolleveling.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ToolTipProcedure {
	/**
	 * OnlyIn(Dist.CLIENT) keeps this handler off the dedicated server, since tooltips and Screen
	 * exist only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list has nowhere to insert, so the method returns.
		if (tooltip == null)
			return;
		// level and xp are shown while shift is held, durability otherwise
		if (Screen.m_96638_() && ((itemstack).m_41720_() instanceof ArmorItem || (itemstack).m_41720_() instanceof SwordItem
				|| (itemstack).m_41720_() instanceof PickaxeItem || (itemstack).m_41720_() instanceof AxeItem || (itemstack).m_41720_() instanceof ShovelItem)) {
			// DecimalFormat("##") prints no decimals, so a stored 3.0 shows as "3".
			tooltip.add(1, Component.m_237113_((" §7◇ Level: " + new DecimalFormat("##").format((itemstack).m_41784_().m_128459_("level")))));
			// Inserting at index 2 keeps xp directly under the level line added just before.
			tooltip.add(2, Component.m_237113_((" §7◇ xp: " + new DecimalFormat("##").format((itemstack).m_41784_().m_128459_("xp")) + "/100")));
		}
		// The durability line subtracts m_41773_ from m_41776_. For example, 250 and 10 give
		// "240/250".
		if (!Screen.m_96638_() && itemstack.m_41763_())
			tooltip.add(1, Component.m_237113_((" §7◇ " + ((itemstack).m_41776_() - (itemstack).m_41773_()) + "/" + (itemstack).m_41776_())));
	}
}
