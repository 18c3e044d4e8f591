/*
 * Callback that receives the list position of the sticker category the user tapped.
 */
package com.zalvolia.adapters;

public interface StickerCategorySelected {
    void onStickerCategorySelected(int selected_stickerCategoryPosition);
}
