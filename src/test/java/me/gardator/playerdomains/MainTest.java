/*
 * Runs the plugin on the stub server from start to end and checks its console output. It deletes
 * any saved config, sends standard output to a buffer, plays back four logins and three commands,
 * and compares all the printed text.
 */
package me.gardator.playerdomains;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test
	public void recordsLogins() throws Exception {
		// Removes data saved by an earlier run so that the counts depend only on the logins below.
		new File("plugins/PlayerDomains/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Al logs in twice through a.net:1 but is counted once, so with Bo it gives "used by 2
		// players"; Bo's second login through b.net:1 adds that domain to his list.
		Server.main(new String[] {"login Al a.net:1", "login Al a.net:1", "login Bo a.net:1", "login Bo b.net:1", "domains stats", "domains show Bo", "domains"});
		assertEquals("[PlayerDomains] List of domains used to connect to this server\n\na.net:1 used by 2 players\nb.net:1 used by 1 player\n\n[PlayerDomains] List of domains Bo has used\n\na.net:1\nb.net:1\n\n"
			+ "[PlayerDomains] Player domains by Jorvek records domains players have used to connect to the server\n", out.toString());
	}
}
