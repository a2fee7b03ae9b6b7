/*
 * Marks this empty class as the Forge mod with id tool_leveling.
 */
package net.mcreator.toolleveling;

import net.minecraftforge.fml.common.Mod;

@Mod("tool_leveling")
public class ToolLevelingMod {
}
