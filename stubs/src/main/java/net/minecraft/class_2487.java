// Stand-in for Minecraft's NbtCompound (intermediary class_2487): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** A typed map; a getter finds nothing when the key is missing or holds another type. */
public record class_2487(Map<String, Object> values) {
    public class_2487() { this(new LinkedHashMap<>()); }

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }

    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Float> method_10583(String key) { return get(key, Float.class); }
    public Optional<String> method_10558(String key) { return get(key, String.class); }

    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
