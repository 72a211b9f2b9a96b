/*
 * Entry point that streams one replay file through a CombatLog processor writing to standard
 * output.
 */
package SyvoLio.SyvoLio;

import java.io.PrintWriter;

import skadistats.clarity.processor.runner.SimpleRunner;
import skadistats.clarity.source.MappedFileSource;

/**
 * Prints the combat log of the replay whose path is the first argument.
 */
public class App {
	/**
	 * An empty args array fails at args[0] before any file is opened.
	 */
	public static void main(String[] args) throws Exception {
		new SimpleRunner(new MappedFileSource(args[0])).runWith(new CombatLog(new PrintWriter(System.out)));
	}
}
