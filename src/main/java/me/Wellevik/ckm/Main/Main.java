/*
 * Replaces the leave message shown when a player is kicked with a template from
 * plugins/CustomKickMSG/config.yml, and answers the /ckm command. No configuration is kept in
 * fields: each method builds its own File for that relative path and reloads it, so edits to the
 * file take effect at the next kick or command. On enable, a missing prefix or message key is
 * filled with its default and written back.
 */
package me.Wellevik.ckm.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	
	
/**
 * Resolved against the server's working directory, like the literal paths in the methods below.
 */
public static File getConfigFile() {
    return new File("plugins/CustomKickMSG", "config.yml");
}
 
public static FileConfiguration getConfigFileConfiguration() {
    return YamlConfiguration.loadConfiguration(getConfigFile());
}
	
	public void onEnable() {
		System.out.println("§aPlugin enabled!");
		boolean loaded = readConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		File file = new File("plugins/CustomKickMSG/config.yml");     //Datei config.yml im Ordner CustomKickMSG wird gesucht
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);        //YML Konfiguration wird aus der Datei erstellt
			cfg.addDefault("kick.settings.prefix", "&7[&cCKM&7]&r ");
			cfg.addDefault("kick.msg", "&cDer Spieler %p wurder für %r gekickt!");
			
			cfg.options().copyDefaults(true);
			
			try {
				// A missing file makes readConfig return false but is still created here, while an
				// existing file that fails to parse is left untouched.
				if(loaded || !file.exists()) {
					cfg.save(file);      //Datei wird gespeichert
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
	}
	
	public void onDisable() {
		System.out.println("§aPlugin disabled!");
		writeConfig();
	}
	
	/**
	 * Reports only whether the file exists and parses as YAML; the loaded configuration is
	 * discarded.
	 */
	private boolean readConfig() {
					
					File file = new File("plugins/CustomKickMSG/config.yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					try {
						cfg.load(file);
					} catch (IOException | InvalidConfigurationException e) {
						e.printStackTrace();
						return false;
					}
					return true;
				
	}

	private void writeConfig() {
		
		
		File file = new File("plugins/CustomKickMSG/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		try {
			// Saving only after a successful parse keeps a file that fails to parse from being
			// replaced.
			if(readConfig()) {
				cfg.save(file);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		File file = new File("plugins/CustomKickMSG/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		String prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("kick.settings.prefix"));	
		
		if(command.getName().equalsIgnoreCase("ckm")){
			if(args.length == 0) {
				sender.sendMessage(prefix + "§eEntwickelt von: §aPluginAutor");
				sender.sendMessage("");
				sender.sendMessage(prefix + "§eHomepage: §ahttp://homepage.example");
				sender.sendMessage("");
				sender.sendMessage(prefix + "§cReload: §e/ckm reload");
				

			}else if(args[0].equalsIgnoreCase("reload") && !readConfig()) {
				// Reached only for "reload" when the file fails to load; a successful reload sends
				// nothing, and other arguments are ignored.
				sender.sendMessage(prefix + "§cFehler in config.yml!");
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
		
	}

	/**
	 * HIGHEST runs after lower-priority handlers, so this message replaces any message they set.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onKick(PlayerKickEvent e) {
		File file = new File("plugins/CustomKickMSG/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		readConfig();
		
		
		// %p is substituted before & codes are translated and %r after, so with "&c%p kicked for
		// %r", player Steve and reason Spam the result is "§cSteve kicked for Spam".
		e.setLeaveMessage(
				ChatColor.translateAlternateColorCodes('&',cfg.getString("kick.msg").replace("%p", e.getPlayer().getName())).replace("%r", e.getReason()));
		
	}
	
}
