/*
 * Provides a no-argument execute procedure with an empty body.
 */
package net.mcreator.bjjc.procedures;

public class ExperimentProcedure {
	public static void execute() {
	}
}
