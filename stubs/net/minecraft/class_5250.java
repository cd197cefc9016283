// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    final String text;
    final List<class_2561> siblings = new ArrayList<>();
    class_2583 style = class_2583.field_24360;
    class_5250(String text) { this.text = text; }
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public String getString() {
        StringBuilder out = new StringBuilder(text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
