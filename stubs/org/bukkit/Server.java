// Stand-in for a Bukkit server, and the start: standard input is what one player types.
package org.bukkit;

import java.io.*;
import java.util.Arrays;
import java.util.concurrent.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	public void broadcastMessage(String message) { System.out.println(message); }

	public Server getScheduler() { return this; }

	/**
	 * Runs the task on its own executor thread after ticks × 50 ms, whereas Bukkit runs sync tasks
	 * on the main server thread.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		scheduler.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(args[0], description.getName()));
		plugin.onEnable();
		Player player = new Player(Arrays.asList(args).subList(1, args.length));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String label; (label = input.readLine()) != null;) {
			plugin.getCommand(label).execute(player, label, new String[0]);
		}
		server.scheduler.shutdown();
		server.scheduler.awaitTermination(1, TimeUnit.DAYS);
		plugin.onDisable();
	}
}
