// Stand-in for a Bukkit player at 0 64 0 of its own world; its messages are printed.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world = new World();
	private final List<String> permissions;

	public Player(List<String> permissions) { this.permissions = permissions; }

	public World getWorld() { return world; }

	public Location getLocation() { return new Location(world, 0, 64, 0); }

	@Override
	public boolean hasPermission(String name) { return permissions.contains(name); }

	@Override
	public void sendMessage(String message) { System.out.println(message); }
}
