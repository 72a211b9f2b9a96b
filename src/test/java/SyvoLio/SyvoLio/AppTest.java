/*
 * Runs App.main end to end on a bundled sample replay and checks the exact text it prints, one
 * line per entry with its time and a bracketed tag.
 */
package SyvoLio.SyvoLio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {
	@Test
	public void printsOneTaggedLinePerRecognisedEntry() throws Exception {
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Saved so the finally block restores it even when main throws.
		PrintStream out = System.out;
		// Must happen before main, since App wraps whatever System.out is at that moment in its
		// PrintWriter.
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try {
			App.main(new String[] { "src/test/resources/sample.dem" });
		} finally {
			System.setOut(out);
		}
		// The whole text is compared, so entry order, every number and spellings such as null or
		// UNKNOWN must match exactly.
		assertEquals("10.000000 [GAMESTATE] 5\n"
				+ "11.250000 [PURCHASE] npc_dota_hero_axe item_branches\n"
				+ "12.000000 [ABILITY] npc_dota_hero_lina [CAST]  lina_dragon_slave 2 null\n"
				+ "12.500000 [DAMAGE] npc_dota_hero_lina npc_dota_hero_axe lina_dragon_slave 85\n"
				+ "12.500000 [DAMAGE] npc_dota_hero_lina (illusion) npc_dota_hero_axe null 40\n"
				+ "13.000000 [ADDMODIFIER] npc_dota_hero_axe modifier_stunned npc_dota_hero_lina\n"
				+ "14.000000 [REMOVEMODIFIER] npc_dota_hero_axe modifier_stunned\n"
				+ "14.500000 [ABILITY] npc_dota_hero_axe [TOGGLE] [ON] axe_berserkers_call 1 npc_dota_hero_lina\n"
				+ "14.750000 [ABILITY] npc_dota_hero_axe [TOGGLE] [OFF] axe_berserkers_call 1 null\n"
				+ "15.000000 [ITEMUSE] npc_dota_hero_axe item_tango\n"
				+ "15.000000 [HEAL] npc_dota_hero_axe npc_dota_hero_axe item_tango 7\n"
				+ "16.000000 [KILL] npc_dota_hero_axe npc_dota_hero_lina\n"
				+ "16.000000 [DAMAGE] UNKNOWN npc_dota_hero_axe null 3\n"
				+ "16.000000 [GOLD] npc_dota_hero_lina 200\n"
				+ "16.000000 [XPGAIN] npc_dota_hero_lina 120\n"
				+ "20.000000 [BUYBACK] 3\n",
				captured.toString("UTF-8"));
	}
}
