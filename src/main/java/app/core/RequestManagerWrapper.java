package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class RequestManagerWrapper extends RequestManager {
    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Every builder this manager hands out is an ImageRequestBuilder. The casts in the load
        // methods rely on this.
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Goes through m() first, so the Drawable load picks up that builder's setup.
        return (ImageRequestBuilder) m().load(drawable);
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
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final void t(w3.g_2 options) {
        // Keeps the stored options always a GlideRequestOptions. Options of any other type are
        // copied into a fresh instance first.
        if (options instanceof GlideRequestOptions) {
            super.t(options);
        } else {
            super.t(new GlideRequestOptions().applyOptions(options));
        }
    }

    public RequestManagerWrapper(Glide component, t3.i_2 lifecycle, t3.n_2 treeNode, Context context) {
        super(component, lifecycle, treeNode, context);
    }
}
