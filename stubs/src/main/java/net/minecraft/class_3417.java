// Stand-in for Minecraft's SoundEvents (intermediary class_3417): a plain replacement so the mod runs here.
package net.minecraft;

/** The game's own sounds that the mod plays, each under its field's name. */
public final class class_3417 {
    public static final class_3414 field_15119 = of("field_15119");
    public static final class_3414 field_14559 = of("field_14559");
    public static final class_3414 field_15013 = of("field_15013");
    public static final class_3414 field_15102 = of("field_15102");

    private static class_3414 of(String path) { return class_3414.method_47908(class_2960.method_60656(path)); }
}
