// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values;

	public PluginDescriptionFile(InputStream stream) { values = new Yaml().load(stream); }

	public String getName() { return values.get("name").toString(); }

	public String getVersion() { return values.get("version").toString(); }

	public String getMain() { return values.get("main").toString(); }

	/**
	 * Bukkit returns a map of command settings, not names.
	 */
	public Set<String> getCommands() { return ((Map<String, Object>) values.get("commands")).keySet(); }
}
