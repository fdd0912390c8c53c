// Stand-in for the game (see README).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	/**
	 * Plain holders with no range or default, unlike the game's registered attributes.
	 */
	public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute());
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute());
	public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute());
	public static final Holder<Attribute> FOLLOW_RANGE = Holder.direct(new Attribute());
	public static final Holder<Attribute> JUMP_STRENGTH = Holder.direct(new Attribute());
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute());
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute());
	public static final Holder<Attribute> SPAWN_REINFORCEMENTS_CHANCE = Holder.direct(new Attribute());
	public static final Holder<Attribute> STEP_HEIGHT = Holder.direct(new Attribute());
}
