package com.dorvetor.screenmirror.web

import android.app.Application
import app.AppContext
import app.di2.AppComponentImpl
import app.network.ApiModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import media.util.MediaUtils

/**
 * The app's Application: publishes itself through AppContext, creates the download folder and
 * builds the DI graph, whose inject sets androidInjector.
 */
class KunApplication : Application(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        MediaUtils.createBaseDir()
        AppComponentImpl(com.bumptech.glide.AppModule(), com.airbnb.epoxy.DatabaseModule(), ApiModule, this).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
