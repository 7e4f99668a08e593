// Stand-in for a Bukkit world: an explosion is printed, not made.
package org.bukkit;

import java.util.Locale;

public class World {
	/**
	 * Power is ignored here; Bukkit uses it for the blast size.
	 */
	public void createExplosion(Location location, float power) {
		System.out.printf(Locale.ROOT, "explosion at %.1f %.1f %.1f%n", location.getX(), location.getY(), location.getZ());
	}
}
