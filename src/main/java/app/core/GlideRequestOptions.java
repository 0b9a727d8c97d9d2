package app.core;

import com.bumptech.glide.Priority;

/**
 * Each override calls the superclass and casts the result back. A result of another type fails at
 * once with ClassCastException.
 */
public final class GlideRequestOptions extends w3.g_2 {
    @Override
    public final w3.a_2 a(w3.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Copies through e_5 rather than Object.clone, so cloning follows the superclass's own
        // copy rules.
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final w3.a_2 e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final w3.a_2 f(Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public final w3.a_2 h(h3.l_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public final w3.a_2 i(o3.j_2 transformation) {
        return (GlideRequestOptions) super.i(transformation);
    }

    @Override
    public final w3.a_2 j(int i) {
        return (GlideRequestOptions) super.j(i);
    }

    @Override
    public final w3.a_2 m() {
        // Sets the flag directly and returns this same instance, not a copy.
        T = true;
        return this;
    }

    @Override
    public final w3.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final w3.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final w3.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final w3.a_2 r(int i, int i2) {
        return (GlideRequestOptions) super.r(i, i2);
    }

    @Override
    public final w3.a_2 s(int i) {
        return (GlideRequestOptions) super.s(i);
    }

    @Override
    public final w3.a_2 t(Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public final w3.a_2 v(f3.f_2 option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public final w3.a_2 w(f3.e_2 key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    public final w3.a_2 x(float f) {
        return (GlideRequestOptions) super.x(f);
    }

    // always passes true, whatever the argument
    @Override
    public final w3.a_2 y(boolean z) {
        return (GlideRequestOptions) super.y(true);
    }

    /**
     * Public typed entry that RequestManagerWrapper uses to copy options of another type into this
     * one.
     */
    public final GlideRequestOptions applyOptions(w3.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final w3.a_2 C(f3.k_2 transformation) {
        // Calls A with true directly instead of delegating to the superclass C.
        return (GlideRequestOptions) A(transformation, true);
    }

    @Override
    public final w3.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final w3.a_2 D() {
        return (GlideRequestOptions) super.D();
    }
}
