// Stand-in for the Minecraft server, which is not rebuilt: it loads the plug-in that plugin.yml names and plays the server's part from lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console implements PluginManager {
	private final PrintStream out;
	private final List<Listener> listeners = new ArrayList<Listener>();
	final Map<String, Online> players = new HashMap<String, Online>();
	private final Set<String> commands;
	public final JavaPlugin plugin;
	final ConsoleCommandSender console = new ConsoleCommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			out.println("CONSOLE: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Console(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		commands = description.getConfigurationSection("commands").getKeys(false);
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		Enchantment.stopAcceptingRegistrations();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Console server = new Console(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.type(line);
		}
		server.plugin.onDisable();
	}

	/** One line of the README's table. */
	public void type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].startsWith("/")) {
				command(console, words, 0);
			} else if (words[0].equals("join")) {
				Online player = players.computeIfAbsent(words[1], Online::new);
				player.world = words[2];
				player.permissions = new LinkedHashSet<String>(Arrays.asList(words).subList(3, words.length));
			} else if (words[0].equals("put")) {
				ItemStack item = new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4]));
				if (words.length > 5) {
					ItemMeta meta = item.getItemMeta();
					meta.setDisplayName(line.trim().split(" +", 6)[5]);
					item.setItemMeta(meta);
				}
				online(words[1]).view.getTopInventory().setItem(Integer.parseInt(words[2]), item);
			} else if (words[0].equals("close")) {
				online(words[1]).close();
			} else if (words.length > 1 && words[1].startsWith("/")) {
				command(online(words[0]), words, 1);
			} else if (!words[0].isEmpty()) {
				out.println("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			out.println("Error: " + e);
		}
	}

	private Online online(String name) {
		Online player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void command(CommandSender sender, String[] words, int at) {
		String name = words[at].substring(1).toLowerCase();
		if (commands.contains(name)) {
			// Unlike Bukkit, no command permission from plugin.yml is checked before onCommand,
			// and a false result is dropped, so the usage text that Bukkit sends in that case
			// never appears.
			plugin.onCommand(sender, new Command(name) {}, name, Arrays.copyOfRange(words, at + 1, words.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored here; Bukkit registers the listener under that plugin and
		// throws if the plugin is not enabled.
		listeners.add(listener);
	}

	private void fire(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception reaches the caller of fire here, whereas Bukkit
						// catches and logs it and goes on to the other handlers.
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}

	static class Chest implements Inventory {
		private final ItemStack[] items;
		private final String title;

		Chest(int size, String title) {
			this.items = new ItemStack[size];
			this.title = title;
		}

		public String getTitle() {
			return title;
		}

		public ItemStack[] getContents() {
			return items.clone();
		}

		public void setContents(ItemStack[] contents) {
			for (int slot = 0; slot < items.length; slot++) {
				// Items beyond the chest's size are silently dropped; Bukkit 1.8 throws
				// IllegalArgumentException when the contents are longer than the inventory.
				items[slot] = slot < contents.length ? contents[slot] : null;
			}
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}
	}

	class Online implements Player {
		private final String name;
		private String world;
		private Set<String> permissions;
		private InventoryView view;

		Online(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public World getWorld() {
			return () -> world;
		}

		public Location getLocation() {
			return new Location(getWorld(), 0, 64, 0);
		}

		public boolean hasPermission(String permission) {
			// Only the names given on the join line count; Bukkit also grants a permission by its
			// declared default and grants operators the rest.
			return permissions.contains(permission);
		}

		public Set<PermissionAttachmentInfo> getEffectivePermissions() {
			Set<PermissionAttachmentInfo> infos = new LinkedHashSet<PermissionAttachmentInfo>();
			for (String permission : permissions) {
				infos.add(new PermissionAttachmentInfo(permission));
			}
			return infos;
		}

		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			out.println(name + ": sound " + sound + " " + volume + " " + pitch);
		}

		public InventoryView openInventory(final Inventory inventory) {
			close();
			out.println(name + ": opens " + inventory.getTitle());
			ItemStack[] items = inventory.getContents();
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] != null) {
					out.println(name + ":   " + slot + " " + items[slot]);
				}
			}
			return view = new InventoryView() {
				public Inventory getTopInventory() {
					return inventory;
				}

				public HumanEntity getPlayer() {
					return Online.this;
				}
			};
		}

		void close() {
			if (view != null) {
				InventoryView closed = view;
				view = null;
				fire(new InventoryCloseEvent(closed));
			}
		}
	}
}
