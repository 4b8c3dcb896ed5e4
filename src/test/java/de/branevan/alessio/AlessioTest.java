/*
 * Drives the stub server through text commands and checks the lines it prints. Each test starts
 * with config.yml deleted, the plugin enabled from the target folder and Ann joined. It then feeds
 * ticks ("wait"), slash commands and joins through run and compares the new output.
 */
package de.branevan.alessio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class AlessioTest {

	static final Path CONFIG = Paths.get("target/Alessio/config.yml");

	/**
	 * Returns a subList view of Bukkit.lines, starting at the size the list had before the
	 * commands. Read it before the next command, since adding to the list afterwards makes reading
	 * the view throw ConcurrentModificationException.
	 */
	static List<String> run(String... lines) throws Exception {
		int from = Bukkit.lines.size();
		for (String line : lines) {
			Bukkit.command(line);
		}
		return Bukkit.lines.subList(from, Bukkit.lines.size());
	}

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		Bukkit.start("target");
		run("join Ann");
	}

	@Test
	public void enableSavesConfigAndStop() throws Exception {
		// Needs onEnable to have written config.yml, or readAllBytes throws. The edited text,
		// "here" in place of "coming", is what Pietro says after the restart.
		Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace("coming", "here").getBytes());
		assertEquals("[console] §c**************************************", run("stop").get(4));
		Bukkit.start("target");
		assertEquals("[console]    §bPlugin: §3Alessio", Bukkit.lines.get(1));
		assertEquals("[Ann] §bPietro: He's here!", run("join Ann", "Ann /sarahandpietro", "wait 60").get(1));
	}

	@Test
	public void alessioCountsDown() throws Exception {
		run("Ann /alessio", "/alessio", "Ann /alessio");
		for (int time = 3; time > 0; time--) {
			assertEquals(0, run("wait 19").size());
			assertEquals(asList("[world] firework [BALL RED fading to BLACK] at Ann", "[Ann] §eAlessio in §c" + time), run("wait 1").subList(2, 4));
		}
		assertEquals(asList("[world] firework [BALL GREEN fading to YELLOW] at Ann", "[Ann] §aAlessio is here!"), run("wait 20").subList(2, 4));
		assertEquals(0, run("wait 100").size());
	}

	@Test
	public void sarahThenPietro() throws Exception {
		String sarah = "[Ann] §dSarah: Where's Alessio?", pietro = "[Ann] §bPietro: He's coming!";
		assertEquals(asList(sarah), run("Ann /sarahandpietro", "wait 59"));
		assertEquals(asList(sarah, pietro), run("Ann /sarahandpietro", "wait 1"));
		// Pietro's reply to the second call, made at tick 59, comes 60 ticks later, inside the
		// 159-tick wait; nothing prints after it.
		assertEquals(asList(pietro), run("wait 159", "/sarahundpietro", "wait 100"));
	}

	@Test
	public void creatorsJoinIsBroadcast() throws Exception {
		assertEquals(12, run("join Bob", "join Cy 00000000-0000-0000-0000-000000000001").size());
		assertEquals(15, run("join Di 00000000-0000-0000-0000-000000000002").size());
		assertEquals("[console]     §7My creator sAmPlEcReAtOr is now Online!", run("join sAmPlEcReAtOr").get(11));
	}
}
