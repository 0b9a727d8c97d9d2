package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds the shared loading components passed in at construction. Only j can be replaced after
 * that.
 */
public final class LoadingContext extends ContextWrapper {
    public static final GenericTransitionOptions<?> k = new GenericTransitionOptions<>();
    public w3.LoadSettings j;
    public final i3.ResourcePool a;
    public final Registry b;
    public final w.ViewTargetFactory c;
    public final Glide.RequestOptionsFactory d;
    public final List<w3.LoadListener<Object>> e;
    public final Map<Class<?>, TransitionOptions<?, ?>> f;
    public final h3.LoadEngine g;
    public final GlideExperiments h;
    public final int i;

    public LoadingContext(Context context, i3.ResourcePool arrayPool, Registry registry, w.ViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map<Class<?>, TransitionOptions<?, ?>> transitionOptions, List<w3.LoadListener<Object>> requestListeners, h3.LoadEngine engine, GlideExperiments experiments, int logLevel) {
        // The base is the application context, not the given one, so a passed-in Activity is not
        // kept as the base.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.b = registry;
        this.c = imageViewTargetFactory;
        this.d = requestOptionsFactory;
        this.e = requestListeners;
        this.f = transitionOptions;
        this.g = engine;
        this.h = experiments;
        this.i = logLevel;
    }
}
