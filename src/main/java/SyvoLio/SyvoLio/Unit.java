/*
 * Holds one replay Entity, which subclasses and same-package code read through the protected
 * field.
 */
package SyvoLio.SyvoLio;

import skadistats.clarity.model.Entity;

/**
 * A game unit, wrapping the replay entity that it stands for.
 */
public class Unit {
	protected Entity entity;
	
	public Unit(Entity entity) {
		this.entity = entity;
	}
}
