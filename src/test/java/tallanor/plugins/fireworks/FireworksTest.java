/*
 * Drives the stub server with one typed fireworks command and checks what it prints: a player
 * holding the fireworks permission gets a gold greeting, six explosions and a config.yml that
 * gains interval: 5, while a player without it is refused.
 */
package tallanor.plugins.fireworks;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FireworksTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Server.main reads commands from System.in until input ends and prints to System.out; the
	 * second argument becomes the player's only permission.
	 */
	private String run(String permission) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("fireworks\n".getBytes()));
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Server.main(new String[] {plugins.getRoot().getPath(), permission});
		return output.toString("UTF-8");
	}

	@Test
	public void permittedPlayerGetsTheConfiguredShow() throws Exception {
		File config = new File(plugins.newFolder("Fireworks"), "config.yml");
		Files.write(config.toPath(), "perRun: 2\nperCommand: 3\nradius: 1\n".getBytes());
		String output = run("fireworks");
		String explosion = "explosion at -?(0\\.\\d|1\\.0) (9[7-9]|1[01]\\d|12[0-7])\\.\\d -?(0\\.\\d|1\\.0)\n";
		assertTrue(output, output.matches("\u00a76Happy New Year!\n(" + explosion + "){6}"));
		assertTrue(new String(Files.readAllBytes(config.toPath())).matches("(?s)perRun: 2\n.*interval: 5.*"));
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		assertEquals("You don't have the permission to use this command.\n", run("build"));
	}
}
