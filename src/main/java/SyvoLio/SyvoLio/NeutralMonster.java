/*
 * Wraps a clarity Entity as a neutral monster by handing it to Unit's constructor.
 */
package SyvoLio.SyvoLio;

import skadistats.clarity.model.Entity;

public class NeutralMonster extends Unit {
	public NeutralMonster(Entity e) {
		super(e);
	}
}
