// Stand-in for the loader (see README).
package net.neoforged.fml.event;

/** Marks the events that are posted on a mod's own bus. */
public interface IModBusEvent {
}
