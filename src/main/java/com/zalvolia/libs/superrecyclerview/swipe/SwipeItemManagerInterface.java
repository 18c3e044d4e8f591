/*
 * A contract for tracking which swipe rows are open, both by position and by SwipeLayout, with a
 * Mode that switches between Single and Multiple.
 */
package com.zalvolia.libs.superrecyclerview.swipe;

import java.util.List;

public interface SwipeItemManagerInterface {

    void openItem(int position);

    void closeItem(int position);

    void removeShownLayouts(SwipeLayout layout);

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    boolean isOpen(int position);

    enum Mode {
        Single, Multiple
    }

    void setMode(Mode mode);

    Mode getMode();

    void closeAllExcept(SwipeLayout layout);
}
