// Stand-in for the game (see README).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Every entity here stands 1.8 high and 0.6 wide, with its eyes at 1.62. */
public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		// The anchor is ignored and the angles are always taken from the eyes, while the game
		// measures from the eyes or the feet as the anchor says.
		double dx = target.x() - x, dy = target.y() - (y + 1.62), dz = target.z() - z;
		setRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public AABB getBoundingBox() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Does nothing here, while the game's entity tick does the base work such as fire and air.
	 */
	public void tick() {
	}

	/** Writes the serializable attachments under their registered ids, as the game saves an entity. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only attachments go in, so position, rotation and the rest of the game's saved state are
		// neither written nor read back by load.
		CompoundTag saved = new CompoundTag();
		attachments.forEach((attachment, value) -> {
			if (value instanceof INBTSerializable<?> serializable)
				saved.put(Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).getKey(attachment).toString(), (CompoundTag) serializable.serializeNBT());
		});
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String id : saved.getAllKeys()) {
			AttachmentType<?> attachment = Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).get(ResourceLocation.parse(id));
			Object value = attachment.create();
			((INBTSerializable<CompoundTag>) value).deserializeNBT(saved.getCompound(id));
			attachments.put(attachment, value);
		}
	}
}
