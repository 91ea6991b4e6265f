// Stand-in for Fabric API's ItemGroupEvents, with its event and entries types: a plain replacement so the mod runs here.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> group) { return EVENTS.computeIfAbsent(group, key -> new Event()); }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) { listeners.add(listener); }

        /** Builds the tab's entries, as the host does when the tab is shown. */
        public Entries buildEntries() {
            Entries entries = new Entries();
            listeners.forEach(listener -> listener.modifyEntries(entries));
            return entries;
        }
    }

    public static final class Entries {
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }
    }
}
