/*
 * Bundles what a load needs (array pool, registry, engine, listener list and per-class transition
 * options) in a context wrapper, so the parts travel together with an Android Context.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds the shared loading components passed in at construction. Only loadSettings can be
 * replaced after that.
 */
public final class LoadingContext extends ContextWrapper {
    /**
     * One shared instance for the whole process, built when the class loads.
     */
    public static final GenericTransitionOptions<?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();
    /**
     * The constructor does not set this field, so it stays null until a caller assigns it.
     */
    public w3.LoadSettings loadSettings;
    public final i3.ResourcePool arrayPool;
    public final Registry registry;
    public final w.ViewTargetFactory imageViewTargetFactory;
    public final Glide.RequestOptionsFactory requestOptionsFactory;
    public final List<w3.LoadListener<Object>> requestListeners;
    public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    public final h3.LoadEngine engine;
    public final GlideExperiments experiments;
    public final int logLevel;

    public LoadingContext(Context context, i3.ResourcePool arrayPool, Registry registry, w.ViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map<Class<?>, TransitionOptions<?, ?>> transitionOptions, List<w3.LoadListener<Object>> requestListeners, h3.LoadEngine engine, GlideExperiments experiments, int logLevel) {
        // Wraps the application context rather than the one passed in, so the base context is the
        // process-wide one and not a short-lived context such as an Activity.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.requestListeners = requestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.experiments = experiments;
        this.logLevel = logLevel;
    }
}
