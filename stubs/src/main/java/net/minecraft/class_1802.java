// Stand-in for Minecraft's Items (intermediary class_1802): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8529 = of("book");
    public static final class_1792 field_8598 = of("enchanted_book");
    public static final class_1792 field_27024 = new class_1747(class_2246.field_27099, settings("candle"));
    /**
     * A plain item with no block here; Minecraft's netherite block item places the netherite
     * block.
     */
    public static final class_1792 field_22018 = of("netherite_block");
    public static final class_1792 field_8620 = of("iron_ingot");
    public static final class_1792 field_8695 = of("gold_ingot");
    public static final class_1792 field_8477 = of("diamond");
    public static final class_1792 field_8687 = of("emerald");
    public static final class_1792 field_8634 = of("ender_pearl");
    public static final class_1792 field_8894 = of("blaze_rod");
    public static final class_1792 field_8070 = of("ghast_tear");
    public static final class_1792 field_8137 = of("nether_star");
    public static final class_1792 field_8759 = of("lapis_lazuli");
    /**
     * Plain here too; Minecraft's redstone item places redstone wire.
     */
    public static final class_1792 field_8725 = of("redstone");

    private static class_1792 of(String path) { return new class_1792(settings(path)); }

    private static class_1792.class_1793 settings(String path) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(path)));
    }
}
