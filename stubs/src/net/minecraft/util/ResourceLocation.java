// Stand-in for Minecraft's net.minecraft.util.ResourceLocation.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        // A leading colon, as in ":stone", gives an empty domain here; Minecraft keeps minecraft.
        this.domain = i < 0 ? "minecraft" : location.substring(0, i).toLowerCase();
        this.path = (i < 0 ? location : location.substring(i + 1)).toLowerCase();
    }

    public ResourceLocation(String domain, String path) {
        this(domain + ":" + path);
    }

    public String func_110624_b() { return this.domain; }
    public String func_110623_a() { return this.path; }
    @Override public String toString() { return this.domain + ":" + this.path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(this.toString()); }
    @Override public int hashCode() { return this.toString().hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return this.toString().compareTo(o.toString()); }
}
