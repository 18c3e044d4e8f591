package com.zalvolia.Utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, in the form Glide's annotation processor gives it; GlideRequests
 * keeps its default options as one.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Narrows the return type so chained calls keep the GlideOptions type.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
