// Stand-in for Minecraft's net.minecraft.util.text.TextComponentString.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;
    /** The click-event targets of the parts, space separated (stand-in only). */
    public final String links;

    public TextComponentString(String text) { this(text, ""); }

    TextComponentString(String text, String links) {
        this.text = text;
        this.links = links;
    }

    @Override public String func_150260_c() { return this.text.replaceAll("\u00a7.", ""); }
    @Override public String toString() { return this.text; }
}
