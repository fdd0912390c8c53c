package net.mcreator.vhmzombies.network;

import net.mcreator.vhmzombies.VhmZombiesMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mutation values kept per world and per player. Nothing here is sent to clients: no client
 * code reads them.
 */
public class VhmZombiesModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, VhmZombiesMod.MODID);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * One instance for the whole server, kept as the overworld's saved data; a client-side level
	 * gets a separate instance.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "vhm_zombies_mapvars";
		private static final SavedData.Factory<MapVariables> FACTORY = new SavedData.Factory<>(MapVariables::new, MapVariables::load);
		static MapVariables clientSide = new MapVariables();
		public double VHMZMutationLevel = 0;
		public double VHMZMutationTimeCount = 0;
		public double VHMZHivemindSpawnBlock = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.VHMZMutationLevel = tag.getDouble("VHMZMutationLevel");
			data.VHMZMutationTimeCount = tag.getDouble("VHMZMutationTimeCount");
			data.VHMZHivemindSpawnBlock = tag.getDouble("VHMZHivemindSpawnBlock");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("VHMZMutationLevel", VHMZMutationLevel);
			nbt.putDouble("VHMZMutationTimeCount", VHMZMutationTimeCount);
			nbt.putDouble("VHMZHivemindSpawnBlock", VHMZHivemindSpawnBlock);
			return nbt;
		}

		/** Marks the values changed, so the world writes them when it saves. */
		public void markSyncDirty() {
			this.setDirty();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(FACTORY, DATA_NAME);
			return clientSide;
		}
	}

	/** Saved and loaded with the player, whatever was marked. */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double VHMZMutationCountdownModifierPlayer = 0;
		public double VHMZMutationTimeCountPlayer = 0;
		public double VHMZMutationLevelPlayer = 0;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("VHMZMutationCountdownModifierPlayer", VHMZMutationCountdownModifierPlayer);
			nbt.putDouble("VHMZMutationTimeCountPlayer", VHMZMutationTimeCountPlayer);
			nbt.putDouble("VHMZMutationLevelPlayer", VHMZMutationLevelPlayer);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			VHMZMutationCountdownModifierPlayer = nbt.getDouble("VHMZMutationCountdownModifierPlayer");
			VHMZMutationTimeCountPlayer = nbt.getDouble("VHMZMutationTimeCountPlayer");
			VHMZMutationLevelPlayer = nbt.getDouble("VHMZMutationLevelPlayer");
		}

		/** Nothing is synced to clients, and the attachment is saved with the player anyway. */
		public void markSyncDirty() {
		}
	}
}
