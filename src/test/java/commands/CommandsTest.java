/*
 * Checks the gpe, dpe and pehelp commands by feeding script lines to StandInServer, which loads
 * the plug-in named in plugin.yml, and comparing everything printed: console lines, player
 * messages prefixed "[Name] ", and each effect a player gains or loses. Each run builds a fresh
 * server, so players and effects never carry over between tests. The last test skips the script
 * and calls each PluginCommand directly with a collecting sender.
 */
package commands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_4_R1.StandInServer;
import org.junit.Test;

/**
 * Types lines into the stand-in server, which loads the plug-in from its plugin.yml as a server
 * does, and checks what it printed.
 */
public class CommandsTest {
	/**
	 * Same strings as ChatColor.GREEN, RED and DARK_RED give from toString.
	 */
	private static final String GREEN = "\u00A7a", RED = "\u00A7c", DARK_RED = "\u00A74";
	/**
	 * pehelp's expected answer in order: a gold heading, a dark red rule, then the effect names in
	 * aqua in PotionEffectType declaration order.
	 */
	private static final String[] LISTING = { "\u00A76                     All Potion Effects",
			DARK_RED + "---------------------------------------------",
			"\u00A7bBLINDNESS || CONFUSION || DAMAGE_RESISTANCE",
			"\u00A7bFAST_DIGGING || FIRE_RESISTANCE || HARM || HEAL",
			"\u00A7bHUNGER || INCREASE_DAMAGE || INVISIBILITY",
			"\u00A7bJUMP || NIGHT_VISION || POISON || REGENERATION",
			"\u00A7bSLOW || SLOW_DIGGING || SPEED || WATER_BREATHING", "\u00A7bWEAKNESS || WITHER" };

	/**
	 * Joins the arguments with "\n" so each becomes one script line; the end of input disables the
	 * plug-in. System.out is restored in finally, so a throwing server does not leave later output
	 * captured.
	 */
	private static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new StandInServer().run(new StringReader(String.join("\n", lines)));
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/**
	 * println ends lines with the platform separator, so expected text uses it too, including
	 * after the last line: lines("a", "b") gives "a", sep, "b", sep.
	 */
	private static String lines(String... lines) {
		return String.join(System.lineSeparator(), lines) + System.lineSeparator();
	}

	@Test
	public void enableLogsAndConsoleCommandsAnswer() throws Exception {
		final List<String> log = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		// The plug-in's enable and disable messages go to the "Minecraft" logger rather than
		// System.out, so a handler collects them.
		Logger.getLogger("Minecraft").addHandler(handler);
		String printed = run("gpe SPEED 1", "dpe", "pehelp");
		Logger.getLogger("Minecraft").removeHandler(handler);
		assertEquals("[[PotionCommands] V1.0, Has been Enabled!!, [PotionCommands] V1.0, Has been Disabled!!]",
				log.toString());
		// Printed twice because gpe and dpe both refuse a console that names no player.
		String noName = GREEN + "When using console you must state a playername";
		assertEquals(lines(noName, noName) + lines(LISTING), printed);
	}

	@Test
	public void pehelpListsEffectsToPlayer() throws Exception {
		// Player.sendMessage prefixes "[Alex] " to each message, and every LISTING line starts
		// with the section sign, so the multiline regex inserts the prefix once per line.
		assertEquals(lines(LISTING).replaceAll("(?m)^\u00A7", "[Alex] \u00A7"), run("join Alex", "@Alex pehelp"));
	}

	@Test
	public void gpeGivesToSelfOtherPlayerAndFromConsole() throws Exception {
		// "join Steve gpe" grants Steve the gpe permission. Lowercase "speed" is accepted because
		// getByName ignores case. Giving to oneself prints no confirmation, while giving to Alex
		// only tells the giver.
		assertEquals(lines("Steve gets SPEED amplifier 2 for 6000 ticks",
				"Alex gets JUMP amplifier 1 for 6000 ticks", "[Steve] " + GREEN + "Potion successfully given",
				"Alex gets POISON amplifier 0 for 6000 ticks", GREEN + "Potion successfully given"),
				run("join Steve gpe", "join Alex", "@Steve gpe speed 2", "@Steve gpe JUMP 1 Alex", "gpe POISON 0 Alex"));
	}

	@Test
	public void dpeClearsSelfOtherPlayerAndFromConsoleOnce() throws Exception {
		// HEAL and POISON are lost in the order given, because Player keeps effects in a
		// LinkedHashMap. The second "dpe Alex" finds nothing to remove yet still confirms.
		String printed = run("join Steve dpe", "join Alex", "gpe SPEED 1 Steve", "gpe JUMP 1 Alex", "@Steve dpe",
				"@Steve dpe Alex", "gpe HEAL 1 Alex", "gpe POISON 1 Alex", "dpe Alex", "dpe Alex");
		String given = GREEN + "Potion successfully given", cleared = GREEN + "All potions have been taken from: Alex";
		assertEquals(lines("Steve gets SPEED amplifier 1 for 6000 ticks", given,
				"Alex gets JUMP amplifier 1 for 6000 ticks", given, "Steve loses SPEED",
				"[Steve] " + GREEN + "all potion effects removed", "Alex loses JUMP",
				"[Alex] " + GREEN + "all potion effects removed by Steve",
				"[Steve] " + GREEN + "You removed all Alex's potion effects!",
				"Alex gets HEAL amplifier 1 for 6000 ticks", given, "Alex gets POISON amplifier 1 for 6000 ticks", given,
				"Alex loses HEAL", "Alex loses POISON", cleared, cleared), printed);
	}

	@Test
	public void gpeRefusesBadArgumentsOfflineTargetsAndPlayersWithoutPermission() throws Exception {
		// "gpe speed" lacks an amplifier, so the executor returns false and PluginCommand.execute
		// sends the usage with <command> replaced by the label.
		assertEquals(lines("[Steve] /gpe <effect> <amplifier> [player]", "[Steve] " + DARK_RED + "x is not a whole number",
				"[Steve] NOPE is not a potion effect", DARK_RED + "nope is not a potion effect",
				"[Steve] " + DARK_RED + "Bob is not online", DARK_RED + "Bob is not currently online",
				"[Alex] " + DARK_RED + "You do not have permission to use this command!!"),
				run("join Steve gpe", "join Alex", "@Steve gpe speed", "@Steve gpe speed x", "@Steve gpe nope 1",
						"gpe nope 1 Steve", "@Steve gpe speed 1 Bob", "gpe speed 1 Bob", "@Alex gpe speed 1"));
	}

	@Test
	public void dpeRefusesOfflineTargetsAndPlayersWithoutPermission() throws Exception {
		assertEquals(lines("[Steve] " + RED + "Bob is not currently online!", DARK_RED + "Bob is not currently online!",
				"[Alex] " + DARK_RED + "You do not have permission!!"),
				run("join Steve dpe", "join Alex", "@Steve dpe Bob", "dpe Bob", "@Alex dpe"));
	}

	@Test
	public void commandsAnswerAConsoleOfAnotherKind() throws Exception {
		StandInServer server = new StandInServer();
		server.run(new StringReader("join Alex"));
		List<String> told = new ArrayList<>();
		// CommandSender has a single method, so a lambda serves as a sender that is neither a
		// Player nor the console and records what it is told.
		CommandSender remote = told::add;
		server.getPluginCommand("gpe").execute(remote, "gpe", new String[] { "SPEED", "1", "Alex" });
		server.getPluginCommand("dpe").execute(remote, "dpe", new String[] { "Alex" });
		server.getPluginCommand("pehelp").execute(remote, "pehelp", new String[0]);
		// Both sides go through lines(), so the comparison holds whatever the line separator is.
		assertEquals(lines(GREEN + "Potion successfully given", GREEN + "All potions have been taken from: Alex")
				+ lines(LISTING), lines(told.toArray(new String[0])));
	}
}
