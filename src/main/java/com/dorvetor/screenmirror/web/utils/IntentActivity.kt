/*
 * Generic host: newIntent stores a fragment class name, and onCreate builds that fragment through
 * the fragment factory, gives it every intent extra as its arguments, and puts it in the content
 * view.
 */
package com.dorvetor.screenmirror.web.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvetor.screenmirror.web.ui.base.BaseActivity

/**
 * Hosts the one fragment class named in its intent; the fragment is injected through this
 * activity's injector.
 */
class IntentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, and adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // Throws through !! when the intent lacks EXTRA_FRAGMENT, as one not built by
            // newIntent would.
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"

        @JvmStatic
        fun newIntent(context: Context, fragmentClass: Class<out Fragment>): Intent =
            Intent(context, IntentActivity::class.java).putExtra(EXTRA_FRAGMENT, fragmentClass.name)
    }
}
