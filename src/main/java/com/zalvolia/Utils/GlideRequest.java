/*
 * Narrows Glide's RequestBuilder so every chained option and load call returns GlideRequest
 * instead of the base type, which lets a call chain keep this class's signatures to its end. Each
 * override only delegates to the superclass and casts the result. The cast relies on the
 * superclass returning this builder or a clone of it, and a clone keeps the runtime class.
 * Instances come from GlideRequests.as, and getDownloadOnlyRequest uses the copying constructor to
 * derive a File-typed request. No option state lives here: all of it sits in the inherited
 * builder, so the order in which options combine and override one another is the library's.
 */
package com.zalvolia.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Used by GlideRequests.as; transcodeClass fixes the result type the finished request
     * delivers, such as Bitmap, Drawable or File.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) { super(glide, requestManager, transcodeClass, context); }

    /**
     * Copies the state of other, including its model and options, into a new builder whose result
     * type is transcodeClass; getDownloadOnlyRequest depends on it.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) { super(transcodeClass, other); }

    /**
     * Builds a File-typed copy of this request and layers the library's download-only options on
     * top; settings already on this builder stay unless those options replace them.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() { return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS); }

    /**
     * Glide accepts only values from 0 to 1 and throws otherwise; 0.5 on a 400 by 300 target loads
     * at 200 by 150.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) { return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) { return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) { return (GlideRequest<TranscodeType>) super.useAnimationPool(flag); }

    /**
     * With true, a request whose resource is in neither the memory nor the disk cache fails
     * instead of fetching from the source.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) { return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) { return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) { return (GlideRequest<TranscodeType>) super.priority(priority); }

    /**
     * The three image kinds differ in when they show: placeholder while loading, error after a
     * failed load, fallback when the model is null.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.placeholder(drawable); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) { return (GlideRequest<TranscodeType>) super.placeholder(id); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.fallback(drawable); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) { return (GlideRequest<TranscodeType>) super.fallback(id); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.error(drawable); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int id) { return (GlideRequest<TranscodeType>) super.error(id); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) { return (GlideRequest<TranscodeType>) super.theme(theme); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) { return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip); }

    /**
     * Fixes the decode size in pixels instead of taking it from the target view; override(size)
     * below means the same as override(size, size).
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) { return (GlideRequest<TranscodeType>) super.override(width, height); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int size) { return (GlideRequest<TranscodeType>) super.override(size); }

    /**
     * The key becomes part of the cache key, so changing it forces a reload of an otherwise
     * identical model.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) { return (GlideRequest<TranscodeType>) super.signature(key); }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) { return (GlideRequest<TranscodeType>) super.set(option, y); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) { return (GlideRequest<TranscodeType>) super.decode(clazz); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) { return (GlideRequest<TranscodeType>) super.encodeFormat(format); }

    /**
     * Quality from 0 to 100 used when a Bitmap is written out with the format from encodeFormat.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int value) { return (GlideRequest<TranscodeType>) super.encodeQuality(value); }

    /**
     * Time, in microseconds, of the frame to decode when the model is a video.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(long value) { return (GlideRequest<TranscodeType>) super.frame(value); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) { return (GlideRequest<TranscodeType>) super.format(format); }

    /**
     * Keeps decoded Bitmaps out of hardware memory, which matters to callers that read or draw
     * their pixels in software.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() { return (GlideRequest<TranscodeType>) super.disallowHardwareConfig(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) { return (GlideRequest<TranscodeType>) super.downsample(strategy); }

    /**
     * Timeout in milliseconds for fetches that honour it, such as the library's built-in HTTP
     * loader.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> timeout(int value) { return (GlideRequest<TranscodeType>) super.timeout(value); }

    /**
     * The optional variants apply their transformation only to resource types that have a matching
     * one and skip the rest, while centerCrop and the other plain forms throw for such types.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() { return (GlideRequest<TranscodeType>) super.optionalCenterCrop(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerCrop() { return (GlideRequest<TranscodeType>) super.centerCrop(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() { return (GlideRequest<TranscodeType>) super.optionalFitCenter(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fitCenter() { return (GlideRequest<TranscodeType>) super.fitCenter(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() { return (GlideRequest<TranscodeType>) super.optionalCenterInside(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerInside() { return (GlideRequest<TranscodeType>) super.centerInside(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() { return (GlideRequest<TranscodeType>) super.optionalCircleCrop(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() { return (GlideRequest<TranscodeType>) super.circleCrop(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) { return (GlideRequest<TranscodeType>) super.transform(transformation); }

    /**
     * Applies the transformations in the order given, each to the output of the one before;
     * centerCrop then circleCrop crops first and rounds second.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) { return (GlideRequest<TranscodeType>) super.transforms(transformations); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) { return (GlideRequest<TranscodeType>) super.optionalTransform(transformation); }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) { return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation); }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) { return (GlideRequest<TranscodeType>) super.transform(clazz, transformation); }

    /**
     * Drops every transformation set so far, including ones added earlier in this same chain.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontTransform() { return (GlideRequest<TranscodeType>) super.dontTransform(); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() { return (GlideRequest<TranscodeType>) super.dontAnimate(); }

    /**
     * Merges the given options into this builder; for a setting present in both, the value from
     * options wins.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) { return (GlideRequest<TranscodeType>) super.apply(options); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) { return (GlideRequest<TranscodeType>) super.transition(options); }

    /**
     * listener discards any listeners already set and keeps only this one, while addListener
     * appends to the list so all of them are called.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) { return (GlideRequest<TranscodeType>) super.listener(listener); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) { return (GlideRequest<TranscodeType>) super.addListener(listener); }

    /**
     * The given request starts only if this one fails, and its result is shown in place of the
     * error drawable.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) { return (GlideRequest<TranscodeType>) super.error(builder); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) { return (GlideRequest<TranscodeType>) super.thumbnail(builder); }

    @NonNull
    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * Loads the same model as a thumbnail at a fraction of the target size, e.g. 0.25 on 400 by
     * 400 gives 100 by 100.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) { return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier); }

    /**
     * The model's runtime type picks the loader chain registered with Glide; some typed overloads
     * below also add options of their own.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) { return (GlideRequest<TranscodeType>) super.load(o); }

    /**
     * The library skips the disk cache for Bitmap and Drawable models, since their data is already
     * in memory.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) { return (GlideRequest<TranscodeType>) super.load(bitmap); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.load(drawable); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) { return (GlideRequest<TranscodeType>) super.load(url); }

    /**
     * The bytes hold encoded image data; unless this builder already chose them, the library turns
     * off disk and memory caching for this overload.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) { return (GlideRequest<TranscodeType>) super.load(bytes); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) { return (GlideRequest<TranscodeType>) super.load(uri); }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) { return (GlideRequest<TranscodeType>) super.load(file); }

    /**
     * Accepts raw or drawable resource ids; the library adds a signature derived from the app
     * context, so cached copies are keyed to it.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    /**
     * Returns an independent copy, so options added to the copy leave this builder unchanged;
     * CheckResult flags callers that drop it.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() { return (GlideRequest<TranscodeType>) super.clone(); }
}
