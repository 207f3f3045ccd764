// Stand-in for Bukkit 1.8.8's EnchantmentTarget: what items an enchantment fits.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
	ALL
}
