/*
 * A RequestManager that makes every request builder an ImageRequestBuilder and stores its options
 * as GlideRequestOptions. Builders are only created in as(); asBitmap, asDrawable and the load
 * overloads reach it through the parent and then cast, so their casts depend on the parent routing
 * through as().
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class RequestManagerWrapper extends RequestManager {
    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Builds the subclass directly from the parent's glide and context fields; the casts in
        // the other methods rely on this.
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Goes through asDrawable() first, so the Drawable load picks up that builder's setup.
        return (ImageRequestBuilder) asDrawable().load(drawable);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options already of the subclass are stored as given; any other options are copied into a
        // fresh GlideRequestOptions, so what this method stores is always the subclass.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(options));
        }
    }

    public RequestManagerWrapper(Glide component, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(component, lifecycle, treeNode, context);
    }
}
