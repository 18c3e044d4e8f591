package com.zalvolia.widgets.multispinner;

/**
 * One choice of a MultiSelectionSpinner: the name shown and the id sent. Two items are equal when
 * their ids are, so a saved selection matches the freshly loaded choices. Serializable, as the
 * product composer passes chosen items in intents (a variant's "colour" list).
 */
public class Item implements java.io.Serializable {

    private final String name;
    private final int id;

    public Item(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // Names are ignored, so an item with a changed name still matches a saved item with the
        // same id.
        return o instanceof Item && ((Item) o).id == id;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, as equals requires.
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
