// Stand-in for the game (see README).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
