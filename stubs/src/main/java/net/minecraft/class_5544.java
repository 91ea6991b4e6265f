// Stand-in for Minecraft's AbstractCandleBlock (intermediary class_5544): a plain replacement so the mod runs here.
package net.minecraft;

public class class_5544 extends class_2248 {
    public static final class_2746 field_27175 = new class_2746("lit");

    public class_5544(class_2251 settings) { super(settings); }
}
