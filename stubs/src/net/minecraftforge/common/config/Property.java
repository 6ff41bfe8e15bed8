// Stand-in for Forge's net.minecraftforge.common.config.Property.
package net.minecraftforge.common.config;

public class Property {
    /**
     * Only three types exist here; Forge's Property.Type also has DOUBLE, COLOR and MOD_ID.
     */
    public enum Type { BOOLEAN, INTEGER, STRING }

    private final String name;
    private final Type type;
    private String value;
    private String comment = "";
    private boolean changed;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() { return this.name; }
    public Type getType() { return this.type; }
    public String getComment() { return this.comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getString() { return this.value; }
    public boolean getBoolean(boolean fallback) {
        return "true".equalsIgnoreCase(this.value) || "false".equalsIgnoreCase(this.value) ? Boolean.parseBoolean(this.value) : fallback;
    }
    public int getInt(int fallback) {
        try {
            return Integer.parseInt(this.value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
    public void set(String value) {
        this.changed |= !value.equals(this.value);
        this.value = value;
    }
    public boolean hasChanged() { return this.changed; }
    public void resetChangedState() { this.changed = false; }
}
