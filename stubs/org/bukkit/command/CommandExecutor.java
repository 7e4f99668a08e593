// Stand-in for Bukkit's CommandExecutor: what a command is handed to.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] arguments);
}
