// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Hands, sneaking, the messages sent to it and the screen it has open. */
public class class_1657 extends class_1309 {
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;
    public boolean sneaking;
    public final List<Message> messages = new ArrayList<>();
    public class_1703 currentScreenHandler;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { super(null, world); }

    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public boolean method_5715() { return sneaking; }
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(new Message(message, actionBar)); }
    public void method_17355(class_3908 factory) { currentScreenHandler = factory.createMenu(0, inventory, this); }

    public record Message(class_2561 text, boolean actionBar) {
        @Override
        public String toString() { return (actionBar ? "[action bar] " : "[chat] ") + text.getString(); }
    }
}
