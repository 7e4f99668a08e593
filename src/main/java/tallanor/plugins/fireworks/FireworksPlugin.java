/*
 * Enables the plugin by registering configuration defaults, logging, and attaching a
 * FireworksCommand as executor of the fireworks command; disabling only logs. Defaults must be
 * loaded before the command is built, because its constructor reads every setting once.
 */
package tallanor.plugins.fireworks;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FireworksPlugin extends JavaPlugin {

	public Logger log = Logger.getLogger("Minecraft");
	public File configFile;
	public PluginDescriptionFile desc;

	@Override
	public void onDisable() {
		log.info(this.getDescription().getName() + " "
				+ this.getDescription().getVersion() + " disabled.");
	}

	@Override
	public void onEnable() {
		desc = this.getDescription();

		// Settings
		loadConfiguration();

		log.info(desc.getName() + " " + desc.getVersion() + " enabled.");

		this.getCommand("fireworks").setExecutor(new FireworksCommand(this));
	}
	

    private void loadConfiguration() {
        this.getConfig().addDefault("radius", 30);
        this.getConfig().addDefault("perRun", 15);
        this.getConfig().addDefault("perCommand", 20);
        this.getConfig().addDefault("interval", 5);
        this.getConfig().addDefault("sendMessage", true);
        this.getConfig().addDefault("message", "Happy New Year!");
        this.getConfig().addDefault("messageColor", "GOLD");
        this.getConfig().addDefault("permissionMessage", "You don't have the permission to use this command.");
        // copyDefaults fills only keys missing from the live config, and saveConfig writes the
        // result to disk, so values already edited by the server owner are kept.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();

    }

}
