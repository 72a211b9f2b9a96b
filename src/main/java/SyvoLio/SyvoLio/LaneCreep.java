/*
 * Wraps a clarity Entity as a lane creep by handing it to Unit's constructor.
 */
package SyvoLio.SyvoLio;

import skadistats.clarity.model.Entity;

public class LaneCreep extends Unit {
	public LaneCreep(Entity e) {
		super(e);
	}
}
