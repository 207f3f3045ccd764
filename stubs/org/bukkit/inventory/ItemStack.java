// Stand-in for Bukkit 1.8.8's ItemStack: an amount of a material with its name, enchantments and flags, written to YAML and read back.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * equals and hashCode are not overridden, so two stacks match only when they are the same object,
 * whereas Bukkit compares type, amount and meta.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private Meta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		// A meta is given for any material here, even AIR, for which Bukkit returns null.
		return new Meta(meta);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = new Meta((Meta) itemMeta);
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		if (meta == null) {
			meta = new Meta(null);
		}
		meta.enchants.put(enchantment.getName(), level);
	}

	public Map<String, Object> serialize() {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("type", type.name());
		result.put("amount", amount);
		if (meta != null) {
			result.put("meta", meta.serialize());
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack item = new ItemStack(Material.valueOf((String) args.get("type")), (Integer) args.get("amount"));
		Map<String, Object> values = (Map<String, Object>) args.get("meta");
		if (values != null) {
			item.meta = new Meta(null);
			item.meta.name = (String) values.get("display-name");
			if (values.containsKey("enchants")) {
				item.meta.enchants.putAll((Map<String, Integer>) values.get("enchants"));
			}
			if (values.containsKey("ItemFlags")) {
				item.meta.flags.addAll((List<String>) values.get("ItemFlags"));
			}
		}
		return item;
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + (meta == null ? "" : ", " + meta.serialize()) + "}";
	}

	private static class Meta implements ItemMeta {
		private String name;
		private final Map<String, Integer> enchants = new LinkedHashMap<String, Integer>();
		private final Set<String> flags = new LinkedHashSet<String>();

		Meta(Meta other) {
			if (other != null) {
				name = other.name;
				enchants.putAll(other.enchants);
				flags.addAll(other.flags);
			}
		}

		public boolean hasDisplayName() {
			return name != null;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags) {
				flags.add(flag.name());
			}
		}

		Map<String, Object> serialize() {
			Map<String, Object> result = new LinkedHashMap<String, Object>();
			if (name != null) {
				result.put("display-name", name);
			}
			if (!enchants.isEmpty()) {
				result.put("enchants", enchants);
			}
			if (!flags.isEmpty()) {
				result.put("ItemFlags", new ArrayList<String>(flags));
			}
			return result;
		}
	}
}
