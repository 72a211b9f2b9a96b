/*
 * Wraps a clarity Entity as a hero by handing it to Unit's constructor.
 */
package SyvoLio.SyvoLio;

import skadistats.clarity.model.Entity;

public class Hero extends Unit {
	public Hero(Entity e) {
		super(e);
	}
}
