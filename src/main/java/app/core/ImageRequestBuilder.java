/*
 * A RequestBuilder subclass for the image requests that RequestManagerWrapper creates in as().
 * Each override forwards to the parent and casts the result to ImageRequestBuilder, so a chain of
 * load, option and thumbnail calls keeps this type. TranscodeType appears only on the class and on
 * clone(); the parent is used as a raw type, so resource types are not checked at compile time
 * along the chain.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.net.URL;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        // Adds to any listeners already set rather than replacing them.
        return (ImageRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        // Merges the given options into this builder's; values set in the argument win over
        // earlier ones.
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Object model) {
        // The model's class decides at request time which loader fetches it.
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // The cast holds because the parent returns this builder or its clone, not a new class.
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @Override
    @Deprecated
    public final RequestBuilder load(URL url) {
        return (ImageRequestBuilder) super.load(url);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder thumbnailRequestBuilder) {
        // The thumbnail request runs alongside this one and its result shows until the full image
        // arrives.
        return (ImageRequestBuilder) super.thumbnail(thumbnailRequestBuilder);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        // The copy can be changed without affecting this builder, so a configured builder can
        // serve as a template.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy transformation) {
        return (ImageRequestBuilder) super.downsample(transformation);
    }

    @Override
    public final BaseRequestOptions error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    @Override
    public final BaseRequestOptions lock() {
        // After lock, later option changes throw in the parent unless auto-clone is enabled.
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Fixes the target size in pixels instead of taking it from the view.
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Values outside 0 to 1 are rejected by the parent with IllegalArgumentException.
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder) super.skipMemoryCache(skip);
    }

    public ImageRequestBuilder(Glide component, RequestManager requestManager, Class cls, Context context) {
        // cls is the resource class the request decodes to, as passed in by
        // RequestManagerWrapper.as().
        super(component, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }
}
