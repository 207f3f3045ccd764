// Stand-in for Bukkit 1.8.8's MemorySection: a section's values kept in memory by key, reached by dotted paths.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();
	private final Configuration root;
	private final String path;

	protected MemorySection() {
		root = (Configuration) this;
		path = "";
	}

	private MemorySection(Configuration root, String path) {
		this.root = root;
		this.path = path;
	}

	/**
	 * deep is ignored for this section's own keys here, so only its top keys are listed, unlike
	 * Bukkit, which with deep true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>(map.keySet());
		Configuration defaults = root.getDefaults();
		ConfigurationSection section = defaults == null || !root.options().copyDefaults() ? null
				: path.isEmpty() ? defaults : defaults.getConfigurationSection(path.substring(0, path.length() - 1));
		if (section != null) {
			keys.addAll(section.getKeys(deep));
		}
		return keys;
	}

	private Object find(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		Object section = map.get(path.substring(0, dot));
		return section instanceof MemorySection ? ((MemorySection) section).find(path.substring(dot + 1)) : null;
	}

	public Object get(String path) {
		Object value = find(path);
		Configuration defaults = root.getDefaults();
		return value != null || defaults == null ? value : defaults.get(this.path + path);
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0 && value == null) {
			map.remove(path);
		} else if (dot < 0) {
			map.put(path, value);
		} else {
			Object section = map.get(path.substring(0, dot));
			if (!(section instanceof ConfigurationSection)) {
				// Setting null on a dotted path still creates the missing sections in this stub,
				// unlike Bukkit, which then returns without creating them.
				section = createSection(path.substring(0, dot));
			}
			((ConfigurationSection) section).set(path.substring(dot + 1), value);
		}
	}

	public ConfigurationSection createSection(String path) {
		MemorySection section = new MemorySection(root, this.path + path + ".");
		set(path, section);
		return section;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}
}
