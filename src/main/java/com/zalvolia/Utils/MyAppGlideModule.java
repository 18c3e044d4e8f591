/*
 * Subclasses AppGlideModule with no overrides, leaving every library default unchanged.
 */
package com.zalvolia.Utils;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {

}
