// Stand-in for the loader (see README).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game's bus, for every event that is not a mod bus event. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
