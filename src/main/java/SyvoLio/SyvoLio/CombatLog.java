/*
 * Turns each combat log entry of a replay parsed with clarity into one text line on a
 * caller-supplied PrintWriter. Clarity calls the annotated handler once per entry. The handler
 * picks a line layout by entry type and resolves attacker and target names through a helper that
 * marks illusions. It flushes after every entry, so lines appear as the replay is read.
 */
package SyvoLio.SyvoLio;

import java.io.PrintWriter;

import skadistats.clarity.model.CombatLogEntry;
import skadistats.clarity.processor.gameevents.OnCombatLogEntry;

public class CombatLog {
	/**
	 * The caller owns this writer: this class writes to it and flushes it but never closes it.
	 */
	private PrintWriter writer;
	
	public CombatLog(PrintWriter writer) {
		this.writer = writer;
	}
	
	/**
	 * A null name becomes "UNKNOWN"; otherwise an illusion gets a suffix, so "axe" with isIllusion
	 * true yields "axe (illusion)".
	 */
	private String compileName(String name, boolean isIllusion) {
		return (name != null) ? (name + (isIllusion ? " (illusion)" : "")) : "UNKNOWN";
	}
	
	private String getAttackerNameCompiled(CombatLogEntry cle) {
		return compileName(cle.getAttackerName(), cle.isAttackerIllusion());
	}
	
	private String getTargetNameCompiled(CombatLogEntry cle) {
		return compileName(cle.getTargetName(), cle.isTargetIllusion());
	}
	
	@OnCombatLogEntry
	public void onCombatLogEntry(CombatLogEntry cle) {
		// Every line starts with this timestamp, printed by %f with six decimals by default.
		float time = cle.getTimestamp();
	
		switch(cle.getType()) {
		case DOTA_COMBATLOG_DAMAGE:
			writer.format("%f [DAMAGE] %s %s %s %d\n", 
					time, 
					getAttackerNameCompiled(cle),
					getTargetNameCompiled(cle),
					cle.getInflictorName() != null ? cle.getInflictorName() : "null",
					cle.getValue());
			break;
		case DOTA_COMBATLOG_HEAL:
			writer.format("%f [HEAL] %s %s %s %d\n", 
					time,
					getAttackerNameCompiled(cle),
					getTargetNameCompiled(cle),
					cle.getInflictorName(),
					cle.getValue());
			break;
		case DOTA_COMBATLOG_MODIFIER_ADD:
			// Modifier lines put the target first, then the modifier name, then its source.
			writer.format("%f [ADDMODIFIER] %s %s %s\n",
					time,
					getTargetNameCompiled(cle),
					cle.getInflictorName(),
					getAttackerNameCompiled(cle));
			break;
		case DOTA_COMBATLOG_MODIFIER_REMOVE:
			writer.format("%f [REMOVEMODIFIER] %s %s\n",
					time,
					getTargetNameCompiled(cle),
					cle.getInflictorName());
			break;
		case DOTA_COMBATLOG_DEATH:
			writer.format("%f [KILL] %s %s\n",
					time,
					getTargetNameCompiled(cle),
					getAttackerNameCompiled(cle));
			break;
		case DOTA_COMBATLOG_ABILITY:
			// An entry with neither toggle flag set is a plain cast and leaves the on/off field
			// empty. The target is resolved only when present, so an untargeted ability prints
			// "null" rather than "UNKNOWN".
			writer.format("%f [ABILITY] %s %s %s %s %d %s\n",
					time,
					getAttackerNameCompiled(cle),
					(!cle.isAbilityToggleOn() && !cle.isAbilityToggleOff()) ? "[CAST]" : "[TOGGLE]",
					(cle.isAbilityToggleOn()) ? "[ON]" : (cle.isAbilityToggleOff()) ? "[OFF]" : "",
					cle.getInflictorName(),
					cle.getAbilityLevel(),
					cle.getTargetName() != null ? getTargetNameCompiled(cle) : "null");
			break;
		case DOTA_COMBATLOG_ITEM:
			writer.format("%f [ITEMUSE] %s %s\n",
					time,
					getAttackerNameCompiled(cle),
					cle.getInflictorName());
			break;
		case DOTA_COMBATLOG_GOLD:
			writer.format("%f [GOLD] %s %d\n",
					time,
					getTargetNameCompiled(cle),
					cle.getValue());
			break;
		case DOTA_COMBATLOG_GAME_STATE:
			if (this.writer != null) {
				writer.format("%f [GAMESTATE] %d\n",
						time,
						cle.getValue());
			}
			break;
		case DOTA_COMBATLOG_XP:
			writer.format("%f [XPGAIN] %s %d\n",
					time,
					getTargetNameCompiled(cle),
					cle.getValue());
			break;
		case DOTA_COMBATLOG_PURCHASE:
			writer.format("%f [PURCHASE] %s %s\n",
					time,
					getTargetNameCompiled(cle),
					cle.getValueName());
			break;
		case DOTA_COMBATLOG_BUYBACK:
			writer.format("%f [BUYBACK] %d\n",
					time,
					cle.getValue());
			break;
		// Unlisted entry types write nothing but still reach the flush below.
		default:
			break;			
		}
		
		writer.flush();
	}
}
