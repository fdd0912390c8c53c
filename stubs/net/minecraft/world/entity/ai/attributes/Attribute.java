// Stand-in for the game (see README).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
