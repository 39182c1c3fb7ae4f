// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent {
	private final Player player;
	private final String reason;
	private String leaveMessage;

	/**
	 * Bukkit's constructor also takes the leave message; here it starts null.
	 */
	public PlayerKickEvent(Player player, String reason) {
		this.player = player;
		this.reason = reason;
	}

	public Player getPlayer() {
		return player;
	}

	public String getReason() {
		return reason;
	}

	public String getLeaveMessage() {
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage) {
		this.leaveMessage = leaveMessage;
	}
}
