// Stand-in for Bukkit 1.8.8's YamlConfiguration: a configuration read from and written to YAML through SnakeYAML, ItemStacks included.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(toYaml(this));
	}

	private static Object toYaml(Object value) {
		if (value instanceof ConfigurationSection) {
			ConfigurationSection section = (ConfigurationSection) value;
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (String key : section.getKeys(false)) {
				map.put(key, toYaml(section.get(key)));
			}
			return map;
		}
		if (value instanceof ItemStack) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put("==", "org.bukkit.inventory.ItemStack");
			map.putAll(((ItemStack) value).serialize());
			return map;
		}
		if (value instanceof Object[]) {
			value = Arrays.asList((Object[]) value);
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object item : (List<?>) value) {
				list.add(toYaml(item));
			}
			return list;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static Object fromYaml(Object value) {
		if (value instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object item : (List<?>) value) {
				list.add(fromYaml(item));
			}
			return list;
		}
		// Any map with a "==" key becomes an ItemStack whatever class it names, whereas Bukkit
		// uses that key to pick the class to build.
		if (value instanceof Map && ((Map<?, ?>) value).containsKey("==")) {
			return ItemStack.deserialize((Map<String, Object>) value);
		}
		return value;
	}

	private static void read(ConfigurationSection section, Map<?, ?> values) {
		for (Map.Entry<?, ?> entry : values.entrySet()) {
			String key = String.valueOf(entry.getKey());
			if (entry.getValue() instanceof Map && !((Map<?, ?>) entry.getValue()).containsKey("==")) {
				read(section.createSection(key), (Map<?, ?>) entry.getValue());
			} else {
				section.set(key, fromYaml(entry.getValue()));
			}
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Object values = new Yaml().load(reader);
		if (values instanceof Map) {
			read(config, (Map<?, ?>) values);
		}
		return config;
	}
}
