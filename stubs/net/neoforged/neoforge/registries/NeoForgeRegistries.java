// Stand-in for the loader (see README).
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
	/**
	 * Holds one registry key, unlike NeoForge's, which holds many.
	 */
	public static class Keys {
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = Registries.key("neoforge:attachment_types");
	}
}
