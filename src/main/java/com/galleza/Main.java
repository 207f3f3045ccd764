/*
 * Runs a per-world vault plugin: /pv opens a numbered chest inventory for the sender or, with /pv
 * <ID> <player>, for another online player. Closing that inventory writes its contents to
 * worlds/<group>/<player>.yml, where the group is any GROUPS entry that lists the owner's current
 * world. onCommand validates the number, checks the VaultGroups permission limits, loads or
 * creates the file, fills a fresh inventory and records viewer, owner and number with trackVault.
 * inventoryclose consumes that record to choose the file. /pwpv reload rereads config.yml, and
 * getString turns tokens in configured messages into display characters.
 */
package com.galleza;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Shared by every command call; each /pv run sets the number before it is used in titles and
	 * messages.
	 */
	static VaultID vaultID = new VaultID();
	/**
	 * Holds the inventory built by the latest /pv command; every open replaces it.
	 */
	static VaultInventory vinv = new VaultInventory();
	public static Glow glow = new Glow(70);
	 /**
	  * Sets Enchantment's private static acceptingNew flag by reflection so that
	  * registerEnchantment accepts glow after startup. An IllegalArgumentException from
	  * registration is dropped silently, and other errors are only printed, so enabling goes on
	  * either way.
	  */
	 @SuppressWarnings("static-access")
	public void registerGlow() {
	   try
	    {
	      Field f = Enchantment.class.getDeclaredField("acceptingNew");
	      f.setAccessible(true);
	      f.set(null, Boolean.valueOf(true));
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    try
	    {
	      Enchantment.registerEnchantment(glow);
	    }
	    catch (IllegalArgumentException e) {
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    }
	  }
	ConfigManager configmaker = new ConfigManager(this);



	/**
	 * The last vault owner a /pv command worked with, also used as the holder of each inventory
	 * built there.
	 */
	public static Player pz;
	/**
	 * Both maps are keyed by the viewer's name and give the owner and vault number of the vault
	 * that viewer has open. A moderator viewing another player's vault maps to that player, so the
	 * close handler writes into the owner's file.
	 */
	private final Map<String, Player> vaultOwners = new HashMap<String, Player>();
	private final Map<String, String> vaultNumbers = new HashMap<String, String>();
	/**
	 * Called right after each open; a second open by the same viewer replaces the earlier entry.
	 */
	private void trackVault(Player viewer, Player owner, String vaultnumber) {
		vaultOwners.put(viewer.getName(), owner);
		vaultNumbers.put(viewer.getName(), vaultnumber);
	}
	@Override
	public void onEnable(){
		registerGlow();
		VaultInventory p = new VaultInventory();
		// Only the sound keys get defaults here; Settings, Messages, GROUPS and VaultGroups must
		// be present in the config.yml that saveDefaultConfig copies out of the jar when the data
		// folder has none.
		getConfig().addDefault("Sounds.vault-open-sound", "GHAST_SCREAM2");
		getConfig().addDefault("Sounds.vault-open-soundvolume", 10);
		getConfig().addDefault("Sounds.vault-open-soundpitch", 0);
		getConfig().addDefault("Sounds.vault-close-sound", "DOOR_CLOSE");
		getConfig().addDefault("Sounds.vault-close-soundvolume", 10);
		getConfig().addDefault("Sounds.vault-close-soundpitch", 0);

		getConfig().getDefaults().options().copyDefaults();
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);

		// Builds a first inventory titled with the current vault number, "1" until a command
		// changes it; its holder is whatever pz holds, which is null on a first enable.
		p.setInventory(pz, getConfig().getInt("Settings.inventory-size"), getString(getConfig().getString("Settings.inventory-title")).replace("{vaultid}", vaultID.getID()));

		// Reads the Enchantment class's static byId and byName maps by reflection, then removes
		// the entry under 70, the number given to Glow, and any entry keyed by this plugin's name;
		// any failure here is ignored.
		try {
		    final Field byIdField = Enchantment.class.getDeclaredField("byId");
		    final Field byNameField = Enchantment.class.getDeclaredField("byName");

		 byIdField.setAccessible(true);
		 byNameField.setAccessible(true);

		    @SuppressWarnings("unchecked")
		    final HashMap<Integer, Enchantment> byId = (HashMap<Integer, Enchantment>) byIdField.get(null);
		    @SuppressWarnings("unchecked")
		    final HashMap<String, Enchantment> byName = (HashMap<String, Enchantment>) byNameField.get(null);
		    if (byId.containsKey(70)) {
		        byId.remove(70);
		    }
		    if (byName.containsKey(this.getName())) {
		        byName.remove(this.getName());
		    }
		  } catch (Exception ignored) {}
	}
	@Override
	public void onDisable(){
	}
	/**
	 * Prints an IOException instead of rethrowing it, so callers carry on after a failed write.
	 */
	public void saveCustomYml(FileConfiguration ymlConfig, File ymlFile) {
	    try {
	      ymlConfig.save(ymlFile);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }
	/**
	 * Runs for every inventory close. It handles a close only when the title contains
	 * Settings.inventory-saver-wordcheck and trackVault recorded the closing player, so unrelated
	 * or untracked closes save nothing.
	 */
	@EventHandler
	public void inventoryclose(InventoryCloseEvent e){
		if (e.getInventory().getTitle().contains(getConfig().getString("Settings.inventory-saver-wordcheck"))){
			// Both records are removed before use, so one open leads to at most one save.
			Player player = vaultOwners.remove(e.getPlayer().getName());
			String vaultnumber = vaultNumbers.remove(e.getPlayer().getName());
			if (player == null || vaultnumber == null) {
				return;
			}

			  // An empty sound name turns the close sound off; otherwise the name must match a
			  // VaultSounds.Sounds constant, and the sound plays at the owner's location, not the
			  // viewer's.
			  if (getConfig().getString("Sounds.vault-close-sound").isEmpty()) {

				  } else {
					  player.playSound(player.getLocation(), VaultSounds.Sounds.valueOf(getConfig().getString("Sounds.vault-close-sound")).bukkitSound(), getConfig().getInt("Sounds.vault-close-soundvolume"), getConfig().getInt("Sounds.vault-close-soundpitch"));
				  }
			SaveInventory(player, e.getInventory(), vaultnumber);
			return;
		}
	}
	/**
	 * Writes the inventory under every GROUPS entry whose world list holds the owner's world at
	 * close time, and saves nothing if none does. Example: with GROUPS.survival set to [world,
	 * world_nether] and the owner in world_nether, the contents go to worlds/survival/<name>.yml
	 * under vaults.vault#<number>.
	 */
	@SuppressWarnings("unchecked")
	public void SaveInventory(Player p, Inventory playervinventory, String vaultnumber){
		for (String str : getConfig().getConfigurationSection("GROUPS").getKeys(false)){
			if(getConfig().getStringList("GROUPS." + str).contains(p.getWorld().getName())){
				File playerFile = new File(getDataFolder() + "/worlds/" + str + "/" + p.getName() + ".yml");
				YamlConfiguration playerdataworld = YamlConfiguration.loadConfiguration(playerFile);

				// Items whose display name contains Key, key or KEY get an unsafe DURABILITY
				// enchantment at level 1 with HIDE_ENCHANTS, so they show the enchantment glint
				// without an enchantment line.
				for(ItemStack item : playervinventory.getContents())
				  {
					  if (item != null && (item.hasItemMeta()) && item.getItemMeta().hasDisplayName()) {
				  if((item.getItemMeta().getDisplayName().contains("Key")) || (item.getItemMeta().getDisplayName().contains("key")) || (item.getItemMeta().getDisplayName().contains("KEY"))) {
						  item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
						  ItemMeta im = item.getItemMeta();
						  im.addItemFlags(new ItemFlag[]{ItemFlag.HIDE_ENCHANTS});
						  item.setItemMeta(im);
						}
					  }
				  }
				// The whole contents array is stored and replaces whatever was saved for that
				// number.
				playerdataworld.set("vaults.vault#"+vaultnumber, playervinventory.getContents());
				saveCustomYml(playerdataworld, playerFile);

			}
		}
	}
	/**
	 * Any string that Integer.parseInt accepts counts, including one with a leading + or -, so
	 * "+5" passes here and onCommand rejects the sign afterwards.
	 */
	public static boolean isInteger(String s) {
	    try {
	        Integer.parseInt(s);
	    } catch(NumberFormatException nfe) {
	        return false;
	    }
	    // only got here if we didn't return false
	    return true;
	}
	/**
	 * The number plays no part here; the inventory must already be filled.
	 */
	public void OpenInventory(Player p, Inventory playervinventory, @SuppressWarnings("unused") String vaultnumber){

		p.openInventory(playervinventory);
	}
	/**
	 * Returns false as soon as the sender holds playervaults.open.<group> for a VaultGroups entry
	 * whose limit is at least vaultid. Otherwise it returns true, meaning the limit is reached,
	 * and that includes a sender who holds none of them. Example: with VaultGroups.vip set to 5
	 * and that permission, vault 5 opens, but vault 6 is refused unless another held group allows
	 * more.
	 */
	public boolean ReachedMaxVaults(CommandSender sender, int vaultid){
		for (String str2:  getConfig().getConfigurationSection("VaultGroups").getKeys(false)){
			Integer amount = getConfig().getInt("VaultGroups." + str2);
			if (sender.hasPermission("playervaults.open." + str2)){
				if (vaultid > amount) {

					continue;
				} else {

					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Same check as ReachedMaxVaults, applied to the target player's permissions for /pv <ID>
	 * <player>.
	 */
	@SuppressWarnings("unused")
	public boolean ReachedMaxVaultsX(Player p, int vaultid){
		

		for (String str2:  getConfig().getConfigurationSection("VaultGroups").getKeys(false)){
			Integer amount = getConfig().getInt("VaultGroups." + str2);
			if (p.hasPermission("playervaults.open." + str2)){
				if (vaultid > amount) {

					continue;
				} else {

					return false;
				}
			}
		}

		return true;
	}
	/**
	 * Returns the number after the last dot of the first effective permission starting with
	 * playervaults.open., in the order the permission set yields them; playervaults.open.7 gives
	 * 7. A non-numeric suffix such as playervaults.open.vip throws NumberFormatException, and def
	 * comes back only when no such permission exists.
	 */
	public int getAmount(Player player, int def) {
		  String permissionLookFor = "playervaults.open.";
		  for (PermissionAttachmentInfo info : player.getEffectivePermissions()) { 
		    if (info.getPermission().startsWith(permissionLookFor)) {
		      return Integer.parseInt(info.getPermission().substring(info.getPermission().lastIndexOf(".") + 1));
		    }
		  }
		  return def; // nothing found, send back the default
		}
	/**
	 * Always returns true, so Bukkit never prints a usage line; with no arguments /pv prints help
	 * only, and more than two arguments do nothing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, @SuppressWarnings("unused") String label, final String[] args) {
	if(cmd.getLabel().equalsIgnoreCase("pv")) {
		if (args.length == 0) {
			sender.sendMessage("§3[§6PerWorld PlayerVaults§3]");
			sender.sendMessage("§9/pv <ID>");
			sender.sendMessage("§9/pv <ID> <player>");
			}

		if (args.length == 1) {
			if (!(sender.hasPermission("playervaults.open"))) {
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-nopermission")));
				return true;
			}
			// Checks run in this order, and each one replies with its own message and stops:
			// permission, integer, then a minus sign or leading zero (so "0" and "07" are
			// refused), then +, * or /.
			if (!isInteger(args[0])){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-notnumber")));
				return true;
			}
			if ((args[0].contains("-")) || (args[0].startsWith("0"))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-lowerthanzero")));
				return true;
			}
			if  ((args[0].contains("+")) || (args[0].contains("*")) || (args[0].contains("/"))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-mathglitch")));
				return true;
			}
			// Set before the limit check, so the shared number holds the requested value even when
			// the request is refused.
			vaultID.setID(args[0]);
			if (ReachedMaxVaults(sender, Integer.parseInt(args[0]))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-maxvaultreached")));
				return true;
			}
			String multiworld = "/worlds";
			// Each GROUPS entry is tried, and only one whose world list holds the sender's current
			// world opens a vault; the sender is cast to Player, so this form needs a player.
			for (String str : getConfig().getConfigurationSection("GROUPS").getKeys(false)){
				Player p = (Player) sender;
				File playerFile = new File(getDataFolder() + "/worlds/" + str + "/" + p.getName() + ".yml");
				YamlConfiguration playerdataworld = YamlConfiguration.loadConfiguration(playerFile);
				if(getConfig().getStringList("GROUPS." + str).contains(p.getWorld().getName())){
					playerFile = new File(getDataFolder() + "/worlds/" + str + "/" + p.getName() + ".yml");
					playerdataworld = YamlConfiguration.loadConfiguration(playerFile);
					 if (getConfig().getString("Sounds.vault-open-sound").isEmpty()) {

					  } else {
						  p.playSound(p.getLocation(), VaultSounds.Sounds.valueOf(getConfig().getString("Sounds.vault-open-sound")).bukkitSound(), getConfig().getInt("Sounds.vault-open-soundvolume"), getConfig().getInt("Sounds.vault-open-soundpitch"));
					  }
					// forceMkdir creates the worlds folder and any missing parents; the exists
					// check after it tries mkdir again if forceMkdir failed.
					File worldsfile = new File(getDataFolder() + multiworld);
					try {
						FileUtils.forceMkdir(worldsfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (!worldsfile.exists()) {
						worldsfile.mkdir();
					}

					// A player with no file yet gets an empty file and an empty vault, and returns
					// here without writing a vaults section; the first close fills the file.
					if (!playerFile.exists()) {
					    try{
					        playerFile.createNewFile();
					    }catch(Exception e){

					    }

						pz = p;
						VaultInventory vault = new VaultInventory();
						vault.setInventory(pz, getConfig().getInt("Settings.inventory-size"), getString(getConfig().getString("Settings.inventory-title")).replace("{vaultid}", vaultID.getID()));
					vinv = vault;
					p.sendMessage(getString(getConfig().getString("Messages.vault-open")).replace("{vaultid}", vaultID.getID()));
					OpenInventory(p, vinv.getInventory(), args[0]);
					trackVault(p, p, args[0]);
					return true;

					}
					// Makes sure vaults and vault#<ID> exist, saving an empty list at once, so the
					// read below always finds a value.
					if (playerdataworld.getConfigurationSection("vaults") == null) {
						playerdataworld.createSection("vaults");
						saveCustomYml(playerdataworld, playerFile);
						}
					if (playerdataworld.getConfigurationSection("vaults").get("vault#"+args[0]) == null) {
						List<String> items = new ArrayList<String>();
						playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], items);
						saveCustomYml(playerdataworld, playerFile);
					}


					pz = p;
					vaultID.setID(args[0]);
					VaultInventory vault = new VaultInventory();
					vault.setInventory(pz, getConfig().getInt("Settings.inventory-size"), getString(getConfig().getString("Settings.inventory-title")).replace("{vaultid}", vaultID.getID()));
					vinv = vault;
					try {
					// The value holds whatever SaveInventory stored, ItemStacks despite the String
					// type argument since generics are erased, and toArray with an ItemStack array
					// turns it into inventory contents.
					ArrayList<String> Items = (ArrayList<String>) playerdataworld.getConfigurationSection("vaults").get("vault#"+args[0]);
					ItemStack[] contents = Items.toArray(new ItemStack[Items.size()]);
					vinv.getInventory().setContents(contents);
					} catch (ClassCastException err)
					 {
						 Bukkit.getConsoleSender().sendMessage("§e<Unknown vault Item List> Fixing the problem.");
						 List<String> listing = new ArrayList<String>();
						 playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], null);
						 playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], listing);
						 Bukkit.getConsoleSender().sendMessage("§a<Unknown vault Item List> Solved!");

					}



					p.sendMessage(getString(getConfig().getString("Messages.vault-open")).replace("{vaultid}", vaultID.getID()));
					// Opens and tracks only after the contents are set, so a close always follows
					// a filled vault.
					OpenInventory(p, vinv.getInventory(), args[0]);
					trackVault(p, p, args[0]);

					}





			}

		}
		// /pv <ID> <player> needs both playervaults.open and playervaults.open.other, and the
		// target must be online; the number checks then repeat in the same order as the
		// one-argument form.
		if (args.length == 2) {
			if (!sender.hasPermission("playervaults.open")) {
			sender.sendMessage(getString(getConfig().getString("Messages.vault-open-nopermission")));
			return true;
			}
			if (!sender.hasPermission("playervaults.open.other")) {
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-nopermission")));
				return true;
			}
			if (Bukkit.getPlayer(args[1]) == null) {
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-other-notfound")).replace("{noplayer}", args[1]));
				return true;
			}
			if (!isInteger(args[0])){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-notnumber")));
				return true;
			}
			if ((args[0].contains("-")) || (args[0].startsWith("0"))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-lowerthanzero")));
				return true;
			}
			if  ((args[0].contains("+")) || (args[0].contains("*")) || (args[0].contains("/"))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-mathglitch")));
				return true;
			}
			vaultID.setID(args[0]);
			// The limit comes from the target's permissions, not the moderator's.
			if (ReachedMaxVaultsX(Bukkit.getPlayer(args[1]), Integer.parseInt(args[0]))){
				sender.sendMessage(getString(getConfig().getString("Messages.vault-open-maxvaultreached")) + " for that player");
				return true;
			}

			String multiworld = "/worlds";
			// Groups are matched against the target's world; the sender is cast to Player as the
			// moderator who sees the inventory, while the open sound plays to the target.
			for (String str : getConfig().getConfigurationSection("GROUPS").getKeys(false)){
				Player p = Bukkit.getPlayer(args[1]);
				pz = p;
				Player moderator = (Player) sender;
				File playerFile = new File(getDataFolder() + "/worlds/" + str + "/" + p.getName() + ".yml");
				YamlConfiguration playerdataworld = YamlConfiguration.loadConfiguration(playerFile);
				if(getConfig().getStringList("GROUPS." + str).contains(p.getWorld().getName())){
					playerFile = new File(getDataFolder() + "/worlds/" + str + "/" + p.getName() + ".yml");
					playerdataworld = YamlConfiguration.loadConfiguration(playerFile);
					if (getConfig().getString("Sounds.vault-open-sound").isEmpty()) {

					} else {
						p.playSound(p.getLocation(), VaultSounds.Sounds.valueOf(getConfig().getString("Sounds.vault-open-sound")).bukkitSound(), getConfig().getInt("Sounds.vault-open-soundvolume"), getConfig().getInt("Sounds.vault-open-soundpitch"));
					}
					File worldsfile = new File(getDataFolder() + multiworld);
					try {
						FileUtils.forceMkdir(worldsfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (!worldsfile.exists()) {
						worldsfile.mkdir();
					}



					if (!playerFile.exists()) {
					    try{
					        playerFile.createNewFile();
					    }catch(Exception e){

					    }

						pz = p;
						VaultInventory vault = new VaultInventory();
						vault.setInventory(pz, getConfig().getInt("Settings.inventory-size"), getString(getConfig().getString("Settings.inventory-title")).replace("{vaultid}", vaultID.getID()));
					vinv = vault;
					moderator.sendMessage(getString(getConfig().getString("Messages.vault-open")).replace("{vaultid}", vaultID.getID()));
					OpenInventory(moderator, vinv.getInventory(), args[0]);
					// Pairs the moderator as viewer with the target as owner, so closing writes
					// into the target's file.
					trackVault(moderator, p, args[0]);
					return true;

					}
					if (playerdataworld.getConfigurationSection("vaults") == null) {
						playerdataworld.createSection("vaults");
						saveCustomYml(playerdataworld, playerFile);
						}
					if (playerdataworld.getConfigurationSection("vaults").get("vault#"+args[0]) == null) {
						List<String> items = new ArrayList<String>();
						playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], items);
						saveCustomYml(playerdataworld, playerFile);
					}


					pz = p;
					vaultID.setID(args[0]);
					VaultInventory vault = new VaultInventory();
					vault.setInventory(pz, getConfig().getInt("Settings.inventory-size"), getString(getConfig().getString("Settings.inventory-title")).replace("{vaultid}", vaultID.getID()));
					vinv = vault;
					try {
					ArrayList<String> Items = (ArrayList<String>) playerdataworld.getConfigurationSection("vaults").get("vault#"+args[0]);
					ItemStack[] contents = Items.toArray(new ItemStack[Items.size()]);
					vinv.getInventory().setContents(contents);
					} catch (ClassCastException err)
					 {
						 Bukkit.getConsoleSender().sendMessage("§e<Unknown vault Item List> Fixing the problem.");
						 List<String> listing = new ArrayList<String>();
						 playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], null);
						 playerdataworld.getConfigurationSection("vaults").set("vault#"+args[0], listing);
						 Bukkit.getConsoleSender().sendMessage("§a<Unknown vault Item List> Solved!");

					}

					moderator.sendMessage(getString(getConfig().getString("Messages.vault-open")).replace("{vaultid}", vaultID.getID()));
					OpenInventory(moderator, vinv.getInventory(), args[0]);
					trackVault(moderator, p, args[0]);


					}




			}

		}
	}
	// /pwpv reload or rl rereads config.yml, and the reply is taken from the reloaded config;
	// other arguments fall through to return true with no reply.
	if(cmd.getLabel().equalsIgnoreCase("pwpv")) {

		if (args.length==0)
		{

			sender.sendMessage("§c/pwpv reload §7@ §9reloads the config file");
			return true;
		}
		if(args.length==1 && (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")))
		{
			if (sender.hasPermission("playervaults.admin.reload")) {
			reloadConfig();
			sender.sendMessage(getString(getConfig().getString("Messages.vault-reload")));
			return true;
			}
			sender.sendMessage(getString(getConfig().getString("Messages.vault-reload-nopermission")));
			return true;
		}
	}
		return true;
	}
	/**
	 * Turns & into the section sign and each bracketed token into a symbol, in the order listed;
	 * every ampersand is converted, and a null input, such as one from a missing config key,
	 * throws NullPointerException.
	 */
	public String getString(String configstring) {
		return configstring
                .replace("&", "§")
                .replace("[>>]", "»")
                .replace("[<<]", "«")
                .replace("[coolarrow]", "➤")
                .replace("[<3]", "❤")
                .replace("[shadowarrow]", "➢")
                .replace("[shadowarrow_2]", "➣")
                .replace("[shadowarrow_down]", "⧨")
                .replace("[shadowsquare]", "❑")
                .replace("[nuke]", "☢")
                .replace("[+]", "✚")
                .replace("[correct]", "✔")
                .replace("[incorrect]", "✖")
                .replace("[bowarrow]", "➸")
                .replace("[squaredot]", "◼")
                .replace("[happyface]", "☺")
                .replace("[|]","⎟");
	}
}
