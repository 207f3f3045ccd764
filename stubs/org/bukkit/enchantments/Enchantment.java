// Stand-in for Bukkit 1.8.8's Enchantment: enchantments by id and name, registered only while the server accepts new ones.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<Integer, Enchantment>();
	private static final Map<String, Enchantment> byName = new HashMap<String, Enchantment>();
	private static boolean acceptingNew = true;
	/**
	 * Only this one enchantment is declared in the stub, unlike Bukkit, which declares the full
	 * set.
	 */
	public static final Enchantment DURABILITY = new Enchantment(34) {
		public String getName() {
			return "DURABILITY";
		}

		public int getMaxLevel() {
			return 3;
		}

		public int getStartLevel() {
			return 1;
		}

		public EnchantmentTarget getItemTarget() {
			return EnchantmentTarget.ALL;
		}

		public boolean conflictsWith(Enchantment other) {
			return false;
		}

		public boolean canEnchantItem(ItemStack item) {
			return true;
		}
	};
	static {
		registerEnchantment(DURABILITY);
	}
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	public static void registerEnchantment(Enchantment enchantment) {
		if (byId.containsKey(enchantment.id) || byName.containsKey(enchantment.getName())) {
			throw new IllegalArgumentException("Enchantment id or name is taken: " + enchantment.getName());
		}
		if (!acceptingNew) {
			throw new IllegalStateException("The server has started and takes no new enchantments");
		}
		byId.put(enchantment.id, enchantment);
		byName.put(enchantment.getName(), enchantment);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}
}
