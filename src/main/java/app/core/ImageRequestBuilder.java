package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Every override casts the superclass result back to this type. The casts in RequestManagerWrapper
 * depend on that staying true for each returned builder.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final RequestBuilder E(w3.f_2 listener) {
        return (ImageRequestBuilder) super.E(listener);
    }

    @Override
    public final RequestBuilder apply(w3.a_2 options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder O(Object obj) {
        // Goes through Q rather than super.O, like the String and Uri loads.
        return (ImageRequestBuilder) Q(obj);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) Q(str);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) Q(uri);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Only Drawable loads also apply the options from w3.g_2.E(h3.l_2.b). The String, Uri and
        // Object loads go straight through Q with no extra options.
        return (ImageRequestBuilder) Q(drawable).apply(w3.g_2.E(h3.l_2.b));
    }

    @Override
    public final w3.a_2 C(f3.k_2 transformation) {
        return (ImageRequestBuilder) A(transformation, true);
    }

    @Override
    @Deprecated
    public final RequestBuilder T() {
        return (ImageRequestBuilder) super.T();
    }

    @Override
    public final RequestBuilder U(RequestBuilder thumbnailRequestBuilder) {
        return (ImageRequestBuilder) super.U(thumbnailRequestBuilder);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final w3.a_2 e_5() {
        // Copies through clone(), so both copy methods give the same result.
        return clone();
    }

    @Override
    public final w3.a_2 a(w3.a_2 options) {
        // Routes through apply rather than super.a, so both option entry points share one path.
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final w3.a_2 f(Class resourceClass) {
        return (ImageRequestBuilder) super.f(resourceClass);
    }

    @Override
    public final w3.a_2 h(h3.l_2 strategy) {
        return (ImageRequestBuilder) super.h(strategy);
    }

    @Override
    public final w3.a_2 i(o3.j_2 transformation) {
        return (ImageRequestBuilder) super.i(transformation);
    }

    @Override
    public final w3.a_2 j(int i) {
        return (ImageRequestBuilder) super.j(i);
    }

    @Override
    public final w3.a_2 m() {
        // Sets the flag directly and returns this same builder, not a copy.
        T = true;
        return this;
    }

    @Override
    public final w3.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final w3.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final w3.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final w3.a_2 r(int i, int i2) {
        return (ImageRequestBuilder) super.r(i, i2);
    }

    @Override
    public final w3.a_2 s(int i) {
        return (ImageRequestBuilder) super.s(i);
    }

    @Override
    public final w3.a_2 t(Priority priority) {
        return (ImageRequestBuilder) super.t(priority);
    }

    @Override
    public final w3.a_2 v(f3.f_2 option, Object obj) {
        return (ImageRequestBuilder) super.v(option, obj);
    }

    @Override
    public final w3.a_2 w(f3.e_2 key) {
        return (ImageRequestBuilder) super.w(key);
    }

    @Override
    public final w3.a_2 x(float f) {
        return (ImageRequestBuilder) super.x(f);
    }

    // always passes true, whatever the argument
    @Override
    public final w3.a_2 y(boolean z) {
        return (ImageRequestBuilder) super.y(true);
    }

    public ImageRequestBuilder(Glide component, RequestManager requestManager, Class cls, Context context) {
        // Created by RequestManagerWrapper.as for every resource class it requests.
        super(component, requestManager, cls, context);
    }

    @Override
    public final w3.a_2 D() {
        return (ImageRequestBuilder) super.D();
    }
}
