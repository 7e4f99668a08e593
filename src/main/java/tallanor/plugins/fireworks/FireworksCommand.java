/*
 * Handles the fireworks command: it checks that the sender is a player with the "fireworks"
 * permission, optionally broadcasts a colored message, and schedules a series of delayed FireWorks
 * tasks. Each task calls makeFireworks, which creates perRun zero-power explosions at points drawn
 * by getRandomLocation. All tuning values are read from the plugin config once, in the
 * constructor, so config edits only apply to a new instance.
 */
package tallanor.plugins.fireworks;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FireworksCommand implements CommandExecutor {

    private FireworksPlugin plugin;
    private int radius = 30; // How big is the launch area
    private int perRun = 15; // Fireworks entities per run
    private int perCommand = 20; // Times to execute per command call
    private long interval = 5; // Interval between each run
    private boolean sendMessage = true; // Broadcast the message?
    private String message = "Happy New Year!"; // Message that will be displayed.
    private String permissionError = "You don't have the permission to use this command.";
    private String messageColor; // Color of the message, using Bukkit.ChatColor
    
	/**
	 * The config values replace the field initializers above; the plugin registers defaults before
	 * building this object, so every key read here is present.
	 */
	public FireworksCommand(FireworksPlugin plugin) {
        this.plugin = plugin;
        this.radius = plugin.getConfig().getInt("radius");
		this.perRun = plugin.getConfig().getInt("perRun");
		this.perCommand = plugin.getConfig().getInt("perCommand");
		this.interval = plugin.getConfig().getInt("interval");
		this.sendMessage = plugin.getConfig().getBoolean("sendMessage");
		this.message = plugin.getConfig().getString("message");
		this.messageColor = plugin.getConfig().getString("messageColor");
		this.permissionError = plugin.getConfig().getString("permissionMessage");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] arguments) {
    	// Non-player senders are refused because the explosions need a player's location and
    	// world.
    	if (!(sender instanceof Player)) {
    		sender.sendMessage("Only players can use this command.");
    		return true;
    	}
    	Player player = (Player)sender;
    	
    	
    	if (player.hasPermission("fireworks")) {
    		if (sendMessage) {
	            // ChatColor.valueOf requires messageColor to be an exact constant name such as
	            // GOLD, or it throws IllegalArgumentException.
	            plugin.getServer().broadcastMessage(ChatColor.valueOf(this.messageColor)  + this.message);
    		}
            for(int i = 0; i < perCommand; i++) {
            	// Task i runs interval*i ticks after the command; with defaults, 20 tasks fire at
            	// ticks 0, 5, ..., 95, about five seconds in all.
            	plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new FireWorks(this, player), interval * i);
            }
            
            return true;
        } else {
        	player.sendMessage(this.permissionError);
            return true;
        }
    }
    
    public void makeFireworks(Player player) {

        for(int i=0;i<perRun;i++) {
            // Each point is drawn independently, so one run scatters explosions across the whole
            // area.
            player.getWorld().createExplosion(getRandomLocation(player), 0.0F);
        }
        
    }
	/**
	 * Picks a point in a square of half-width radius centred on the player, at a height between 97
	 * and 127 whatever the player's own height.
	 */
	private Location getRandomLocation(Player player) {

		Location pl = player.getLocation();
		// get the player's current x ,y and z coordinates
		double xp = pl.getX();
		double yp = pl.getY();
		double zp = pl.getZ();

		// get a random x offset within the radius
		double x1 = Math.random();
		double x2 = x1 * radius;
		double x3 = Math.random();
		double x4 = x3 * 10;

		double x = xp;

		// x4 is below 5 half the time, which picks the sign; e.g. radius 30, x1 0.5, x3 0.3 gives
		// x4 3 and x = xp - 15.
		if (x4 < 5) {
			x = xp - x2;
		} else {
			x = xp + x2;
		}

		// get a random z offset within the radius
		double z1 = Math.random();
		double z2 = z1 * radius;
		double z3 = Math.random();
		double z4 = z3 * 10;

		double z = zp;

		if (z4 < 5) {
			z = zp - z2;
		} else {
			z = zp + z2;
		}

		// get a random height within 15 blocks of 112
		double y1 = Math.random();
		double y2 = y1 * 15;
		double y3 = Math.random();
		double y4 = y3 * 10;

		double y = yp;

		// Height ignores yp: y1 0.4 gives an offset of 6, so y is 106 or 118.
		if (y4 < 5) {
			y = 112 - y2;
		} else {
			y = 112 + y2;
		}

		return new Location(player.getWorld(), x, y, z);
	}
	
    /**
     * Carries the command and player so each scheduled task can run one batch later.
     */
    private class FireWorks implements Runnable {
        private FireworksCommand command;
        private Player player;
        public FireWorks(FireworksCommand command, Player player) {
            this.command = command;
            this.player = player;
        }

        @Override
        public void run() {
            command.makeFireworks(this.player);
        }
    }


}
