// Stand-in for the game (see README).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	public Player(Level level) {
		super(EntityType.PLAYER, level);
		getAttributes().add(Attributes.ATTACK_SPEED, 4);
	}

	@Override
	public void tick() {
		super.tick();
		// Only Post is fired here; NeoForge also fires Pre before the tick.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
