// Bukkit API stand-in; also the server, its plugin manager and, in main, its start.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Bukkit SERVER = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return SERVER;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers run in reflection order, ignoring priority, and their exceptions propagate; Bukkit
	 * orders by priority and logs handler errors.
	 */
	public void callEvent(Object event) throws Exception {
		for (var listener : listeners) {
			for (var method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		var description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		var plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		var console = new Scanner(System.in);
		while (console.hasNextLine()) {
			var line = console.nextLine();
			var words = line.split(" ");
			if (line.matches("kick \\S+ .+")) {
				var event = new PlayerKickEvent(() -> words[1], line.split(" ", 3)[2]);
				SERVER.callEvent(event);
				System.out.println(event.getLeaveMessage());
			} else if (description.contains("commands." + words[0])) {
				plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
