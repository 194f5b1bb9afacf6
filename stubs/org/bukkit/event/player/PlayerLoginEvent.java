// Stands in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no login result or way to disallow, unlike Bukkit's.
 */
public class PlayerLoginEvent {

	private Player player;
	private String hostname;

	public PlayerLoginEvent(Player player, String hostname) {
		this.player = player;
		this.hostname = hostname;
	}

	public Player getPlayer() {
		return player;
	}

	public String getHostname() {
		return hostname;
	}
}
