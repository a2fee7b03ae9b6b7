// Stand-in for Minecraft 1.19.2's authlib: a player's account.
package com.mojang.authlib;

import java.util.UUID;

/**
 * authlib's GameProfile also takes a name; this stub holds only the id.
 */
public class GameProfile {
	private final UUID id;

	public GameProfile(UUID id) {
		this.id = id;
	}

	public UUID getId() {
		return id;
	}
}
