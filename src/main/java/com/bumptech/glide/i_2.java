package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds the shared loading components passed in at construction. Only j can be replaced after
 * that.
 */
public final class i_2 extends ContextWrapper {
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

    public i_2(Context context, i3.ResourcePool bitmapPool, Registry registry, w.ViewTargetFactory memoryCache, Glide.RequestOptionsFactory requestOptionsFactory, Map<Class<?>, TransitionOptions<?, ?>> transitionOptions, List<w3.LoadListener<Object>> list, h3.LoadEngine engine, GlideExperiments imageDecoderRegistry, int logLevel) {
        // The base is the application context, not the given one, so a passed-in Activity is not
        // kept as the base.
        super(context.getApplicationContext());
        this.a = bitmapPool;
        this.b = registry;
        this.c = memoryCache;
        this.d = requestOptionsFactory;
        this.e = list;
        this.f = transitionOptions;
        this.g = engine;
        this.h = imageDecoderRegistry;
        this.i = logLevel;
    }
}
