package com.galleza;

import org.bukkit.Sound;

public class VaultSounds {
	public enum Sounds {
		GHAST_SCREAM2("ENTITY_GHAST_SCREAM"),
		DOOR_CLOSE("BLOCK_WOODEN_DOOR_CLOSE");

		private final String newName;

		Sounds(String newName) {
			this.newName = newName;
		}
		// the server's sound: its 1.8 name, else its name from 1.9 on
		public Sound bukkitSound() {
			try {
				return Sound.valueOf(name());
			} catch (IllegalArgumentException e) {
				return Sound.valueOf(newName);
			}
		}
	}
}
