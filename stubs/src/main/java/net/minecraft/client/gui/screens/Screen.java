// Stand-in for Minecraft 1.19.2: a screen on the client, which reads the keyboard's modifier keys.
package net.minecraft.client.gui.screens;

public class Screen {
	/** The modifier keys held on the keyboard, which the game reads from its window. */
	public static boolean shiftDown, controlDown;

	/** hasControlDown */
	public static boolean m_96637_() {
		return controlDown;
	}

	/** hasShiftDown */
	public static boolean m_96638_() {
		// Returns the field; Minecraft reads the key from its window.
		return shiftDown;
	}
}
