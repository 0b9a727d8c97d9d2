/*
 * Application-level component type; members inject the app through AndroidInjector.
 */
package app.di2

import com.dorvetor.screenmirror.web.KunApplication
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<KunApplication> {

}
