// Stand-in for Forge's net.minecraftforge.fml.client.config.IConfigElement.
package net.minecraftforge.fml.client.config;

import java.util.List;

/**
 * Has far fewer methods than Forge's.
 */
public interface IConfigElement {
    String getName();
    boolean isProperty();
    List<IConfigElement> getChildElements();
    Object get();
    void set(Object value);
}
