// Stand-in for Bukkit 1.8.8's Material: a few item types for the console to put in inventories.
package org.bukkit;

public enum Material {
	DIAMOND, TRIPWIRE_HOOK, GOLD_INGOT, STONE
}
