// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface ITextComponent {
    /** The text with formatting codes removed. */
    String func_150260_c();

    public static class Serializer {
        /** Reads chat JSON: a string, an object with "text" and "extra", or an array of those. */
        public static ITextComponent func_150699_a(String json) {
            // Flattens the JSON into plain text plus the space-separated clickEvent values, where
            // Minecraft builds a tree of styled components.
            StringBuilder text = new StringBuilder();
            StringBuilder links = new StringBuilder();
            read(new JsonParser().parse(json), text, links);
            return new TextComponentString(text.toString(), links.toString().trim());
        }

        private static void read(JsonElement element, StringBuilder text, StringBuilder links) {
            if (element.isJsonArray()) {
                for (JsonElement part : element.getAsJsonArray()) {
                    read(part, text, links);
                }
            }
            else if (element.isJsonPrimitive()) {
                text.append(element.getAsString());
            }
            else {
                JsonObject object = element.getAsJsonObject();
                if (object.has("text")) text.append(object.get("text").getAsString());
                if (object.has("clickEvent")) links.append(object.getAsJsonObject("clickEvent").get("value").getAsString()).append(' ');
                if (object.has("extra")) read(object.get("extra"), text, links);
            }
        }
    }
}
