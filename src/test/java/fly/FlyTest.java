/*
 * Drives the plug-in through the stub server and asserts the exact chat it prints. Each test
 * starts with no config file, standard output captured and a fresh server; run feeds lines like
 * 'join NAME PERMISSION...' or 'SENDER COMMAND ARGS' and returns the printed messages.
 */
package fly;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class FlyTest {
	File plugins = new File("target/plugins"), config = new File(plugins, "Fly/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Bukkit server;

	@Before
	public void start() throws Exception {
		config.delete();
		// Senders print their messages to standard output, so this buffer is what run reads back.
		System.setOut(new PrintStream(out));
		server = Bukkit.enable(plugins);
	}

	String run(String... lines) {
		// Drops anything printed before this call, such as output from enabling the server.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	@Test
	public void startKeepsAConfigOnDisk() throws Exception {
		Files.write(config.toPath(), "a: b".getBytes());
		// A second enable must leave the file already on disk untouched.
		Bukkit.enable(plugins);
		assertEquals("a: b", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void flyTogglesOwnFlight() {
		// S lacks fly.other, yet naming itself as the target toggles its own flight.
		assertEquals("S < §aFlight on\nS < §cFlight off\n", run("join S fly", "S fly", "S fly S"));
	}

	@Test
	public void flyOtherTogglesTargetFlight() {
		assertEquals("S < §a[Fly]§7 You have §aenabled §7flying of §cA\nA < §aYou can fly\n"
				+ "S < §c[Fly]§7 You have §cdisabled §7flying of §cA\nA < §cYou can no longer fly\n",
				run("join S fly.other", "join A", "S fly A", "S fly A"));
	}

	@Test
	public void refusals() {
		assertEquals("S < §cNo permission\nA < §cNo permission\nA < §7[Fly] §cPlayer not found\n"
				+ "console < §cPlayers only\n", run("join S", "join A fly", "S fly", "A fly S", "A fly B", "console fly A"));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		run("join S fly", "join A", "S fly");
		// Only two keys remain, so the reload must pick up the edited texts, and A, lacking the
		// reload permission, gets the new refusal.
		Files.write(config.toPath(), "no_permission_message: '&cNo'\nFly:\n  fly_off: '&cDown'".getBytes());
		assertEquals("console < §7[Fly] §aConfig reloaded\nS < §cDown\nA < §cNo\n",
				run("console flyreload", "S fly", "A flyreload"));
	}
}
