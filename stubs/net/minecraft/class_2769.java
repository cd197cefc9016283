// Stand-in for Minecraft's Property.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    final List<T> values;
    /**
     * Keeps no name.
     */
    class_2769(List<T> values) { this.values = values; }
}
