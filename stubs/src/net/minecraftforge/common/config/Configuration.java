// Stand-in for Forge's net.minecraftforge.common.config.Configuration: the same file layout,
// categories of typed properties (B: boolean, I: integer) with their comments.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) this.load();
    }

    public void load() {
        try {
            ConfigCategory category = null;
            for (String raw : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // Categories are flat here: "}" returns to no category, whereas Forge tracks
                // nested subcategories.
                if (line.endsWith("{")) {
                    category = this.getCategory(line.substring(0, line.length() - 1).trim().replace("\"", ""));
                }
                else if (line.equals("}")) {
                    category = null;
                }
                else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    String key = line.substring(2, line.indexOf('=')).replace("\"", "");
                    Property.Type type = line.charAt(0) == 'B' ? Property.Type.BOOLEAN : line.charAt(0) == 'I' ? Property.Type.INTEGER : Property.Type.STRING;
                    category.properties.put(key, new Property(key, line.substring(line.indexOf('=') + 1), type));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + this.file, e);
        }
    }

    public void save() {
        try {
            if (this.file.getParentFile() != null) this.file.getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(this.file, "UTF-8");
            out.println("# Configuration file");
            for (ConfigCategory category : this.categories.values()) {
                out.println();
                out.println(category.getName() + " {");
                for (Property property : category.getOrderedValues()) {
                    out.println("    # " + property.getComment());
                    out.println("    " + property.getType().name().charAt(0) + ":\"" + property.getName() + "\"=" + property.getString());
                    out.println();
                }
                out.println("}");
            }
            out.close();
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + this.file, e);
        }
    }

    public Set<String> getCategoryNames() { return this.categories.keySet(); }

    public ConfigCategory getCategory(String name) {
        if (!this.categories.containsKey(name)) this.categories.put(name, new ConfigCategory(name));
        return this.categories.get(name);
    }

    private Property get(String category, String name, String defaultValue, Property.Type type, String comment) {
        ConfigCategory cat = this.getCategory(category);
        if (cat.get(name) == null) cat.properties.put(name, new Property(name, defaultValue, type));
        cat.get(name).setComment(comment);
        return cat.get(name);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return this.get(category, name, String.valueOf(defaultValue), Property.Type.BOOLEAN, comment + " [default: " + defaultValue + "]").getBoolean(defaultValue);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        int value = this.get(category, name, String.valueOf(defaultValue), Property.Type.INTEGER,
            comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]").getInt(defaultValue);
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }
}
