package com.zalvolia.widgets.multispinner;

/**
 * Holds the rows of a checkable spinner list.
 */
public class CheckableSpinnerAdapter {

    /**
     * A row: the object it stands for and the text shown for it.
     */
    public static class SpinnerItem<T> {
        /**
         * item is the value handed back; txt is only what the row shows.
         */
        public final T item;
        public final String txt;

        public SpinnerItem(T item, String txt) {
            this.item = item;
            this.txt = txt;
        }
    }
}
