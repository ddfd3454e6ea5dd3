package com.quavonex.sync.action;

/**
 * Declared in increasing strength; combine relies on this order, so new constants must be placed
 * by priority.
 */
public enum UpdateAction {
	NO_ACTION,
	TICK_REQUIRED,
	RESET_REQUIRED;

	// keeps whichever of the two actions comes later in the declaration order
	public UpdateAction combine(UpdateAction other) {
		if (other != null) {
			// Example: TICK_REQUIRED combined with RESET_REQUIRED gives RESET_REQUIRED, since
			// ordinal 2 beats 1.
			return (this.ordinal() >= other.ordinal()) ? this : other;
		} else {
			return this;
		}
	}
}
