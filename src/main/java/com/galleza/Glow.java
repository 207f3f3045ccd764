package com.galleza;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * Fits every item at level 1 and conflicts with nothing, so the plug-in can put it on any stack.
 */
public class Glow extends Enchantment {
	public Glow(int id) {
		super(id);
	}
	@Override
	public String getName() {
		// the plug-in's name, under which onEnable takes the glow out of Enchantment's names again
		return "PerWorldPlayerVaults";
	}
	@Override
	public int getMaxLevel() {
		return 1;
	}
	@Override
	public int getStartLevel() {
		return 1;
	}
	@Override
	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.ALL;
	}
	@Override
	public boolean conflictsWith(Enchantment other) {
		return false;
	}
	@Override
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}
}
