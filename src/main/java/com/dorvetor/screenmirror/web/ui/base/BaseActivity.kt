/*
 * Base for activities using Dagger's Android injection: onCreate injects the activity, and
 * androidInjector hands injector to fragments and other objects that ask their host for one.
 */
package com.dorvetor.screenmirror.web.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Injected before onCreate; its injector serves the activity's fragments.
 */
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which can restore fragments that already need this
        // activity's injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = injector
}
