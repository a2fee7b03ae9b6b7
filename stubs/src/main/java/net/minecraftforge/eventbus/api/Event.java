// Stand-in for Forge 43: the base of every event posted on the event bus.
package net.minecraftforge.eventbus.api;

/**
 * Forge's Event also carries cancel and result state; this one is empty.
 */
public class Event {
}
