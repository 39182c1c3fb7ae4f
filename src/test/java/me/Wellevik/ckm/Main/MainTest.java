package me.Wellevik.ckm.Main;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerKickEvent;
import org.junit.Test;

public class MainTest {
	@Test
	public void enableCommandAndKick() throws Exception {
		Main.getConfigFile().getParentFile().mkdirs();
		Files.writeString(Main.getConfigFile().toPath(), "kick:\n  msg: '&e%p: %r'\n");
		Main main = new Main();
		main.onEnable();
		assertEquals("&7[&cCKM&7]&r ", Main.getConfigFileConfiguration().getString("kick.settings.prefix"));
		List<String> sent = new ArrayList<>();
		main.onCommand(sent::add, () -> "ckm", "ckm", new String[0]);
		assertEquals("§7[§cCKM§7]§r §eEntwickelt von: §aPluginAutor", sent.get(0));
		PlayerKickEvent event = new PlayerKickEvent(() -> "Steve", "Spam &c");
		Bukkit.getServer().getPluginManager().callEvent(event);
		assertEquals("§eSteve: Spam &c", event.getLeaveMessage());
		Main.getConfigFile().delete();
	}
}
