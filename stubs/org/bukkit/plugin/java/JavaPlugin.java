// Stand-in for Bukkit's JavaPlugin: a plugin's description, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public abstract void onDisable();

	public void init(Server server, PluginDescriptionFile description, File dataFolder) throws IOException {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) {
			config.values.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
		}
		for (String name : description.getCommands()) {
			commands.put(name, new Command());
		}
	}

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), new Yaml().dumpAsMap(config.values).getBytes("UTF-8"));
		} catch (IOException e) {
			// Bukkit's saveConfig logs the IOException instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public static class FileConfiguration {
		private final Map<String, Object> values = new LinkedHashMap<>();
		private final Map<String, Object> defaults = new LinkedHashMap<>();

		public void addDefault(String path, Object value) { defaults.put(path, value); }

		public FileConfiguration options() { return this; }

		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach(values::putIfAbsent);
			}
		}

		private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

		/**
		 * A missing key throws here, whereas Bukkit's getInt returns 0.
		 */
		public int getInt(String path) { return ((Number) get(path)).intValue(); }

		public boolean getBoolean(String path) { return (Boolean) get(path); }

		/**
		 * A missing key gives the text "null" here, whereas Bukkit returns null.
		 */
		public String getString(String path) { return String.valueOf(get(path)); }
	}
}
