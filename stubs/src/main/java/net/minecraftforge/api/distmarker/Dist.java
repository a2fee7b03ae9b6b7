// Stand-in for Forge 43: the side a class or method belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
