// Stand-in for Minecraft's DefaultedList (intermediary class_2371): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A fixed-size list whose slots start at a default value. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> slots;

    private class_2371(List<E> slots) { this.slots = slots; }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)));
    }

    @Override
    public E get(int index) { return slots.get(index); }

    @Override
    public E set(int index, E value) { return slots.set(index, value); }

    @Override
    public int size() { return slots.size(); }
}
