/*
 * Specialises Glide's RequestManager so every request it hands out is a GlideRequest. The
 * superclass builds its asBitmap, asDrawable, load and download requests through as, which is
 * overridden here, so the casts in the overrides below hold at runtime. Default options are
 * normalised in setRequestOptions, so the manager always stores a GlideOptions instance whichever
 * options type callers pass.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Binds the manager to the given lifecycle so its requests pause, resume and clear with it;
     * treeNode links it to managers of child scopes.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The one place this class creates requests; the inherited builder methods funnel here, so
     * returning GlideRequest keeps the typed chain.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Merges options into the current defaults with the new values winning;
     * setDefaultRequestOptions below replaces the defaults outright.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // A plain RequestOptions carrying centerCrop becomes a new GlideOptions carrying
        // centerCrop, so the stored defaults are GlideOptions in both branches.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    /**
     * The listener is added to every request this manager starts from now on, alongside any
     * per-request listeners.
     */
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() { return (GlideRequest<Bitmap>) super.asBitmap(); }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() { return (GlideRequest<GifDrawable>) super.asGif(); }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() { return (GlideRequest<Drawable>) super.asDrawable(); }

    /**
     * Each load overload builds through asDrawable, so results arrive as Drawable unless the
     * caller starts with asBitmap or another as call.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) { return (GlideRequest<Drawable>) super.load(id); }

    @SuppressWarnings({"deprecation", "UnnecessaryInitCause"})
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) { return (GlideRequest<Drawable>) super.load(bytes); }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object o) { return (GlideRequest<Drawable>) super.load(o); }

    /**
     * downloadOnly and download(o) fetch the source into the disk cache and yield its File, while
     * asFile switches the result type to File and skips the memory cache.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() { return (GlideRequest<File>) super.downloadOnly(); }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object o) { return (GlideRequest<File>) super.download(o); }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() { return (GlideRequest<File>) super.asFile(); }
}
