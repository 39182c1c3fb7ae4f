/*
 * Exercises the plugin in process: configure a kick template, enable, run the command, fire a
 * kick, then check that a broken config survives re-enabling and disabling unchanged.
 */
package me.Wellevik.ckm.Main;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerKickEvent;
import org.junit.Test;

public class MainTest {
	@Test
	public void enableCommandKickAndDisable() throws Exception {
		var config = Main.getConfigFile().toPath();
		Files.createDirectories(config.getParent());
		Files.writeString(config, "kick:\n  msg: '&e%p: %r'");
		var main = new Main();
		main.onEnable();
		var sent = new ArrayList<String>();
		main.onCommand(sent::add, () -> "ckm", "ckm", new String[0]);
		assertEquals("§7[§cCKM§7]§r §eEntwickelt von: §aPluginAutor", sent.get(0));
		var event = new PlayerKickEvent(() -> "Steve", "Spam &c");
		Bukkit.getServer().getPluginManager().callEvent(event);
		// The template's &e becomes §e, while the &c inside the kick reason stays literal.
		assertEquals("§eSteve: Spam &c", event.getLeaveMessage());
		Files.writeString(config, "kick: [");
		main.onEnable();
		main.onDisable();
		assertEquals("kick: [", Files.readString(config));
		Files.delete(config);
	}
}
