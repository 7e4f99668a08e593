// Stand-in for Bukkit's Command: a command of plugin.yml, handed to its executor.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public void execute(CommandSender sender, String label, String[] arguments) {
		// The result is dropped here; Bukkit shows the usage when it is false.
		executor.onCommand(sender, this, label, arguments);
	}
}
