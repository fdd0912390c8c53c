// Stand-in for the game (see README).
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class GsonHelper {
	/** The strings of one array member of a JSON file on the class path (the mod's data and assets), or null when there is no such file. */
	public static List<String> readStrings(String path, String member) {
		InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return null;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			List<String> strings = new ArrayList<>();
			for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(member))
				strings.add(element.getAsString());
			return strings;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
