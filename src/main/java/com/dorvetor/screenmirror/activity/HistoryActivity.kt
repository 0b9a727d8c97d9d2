/*
 * Shows the history screen. onCreate inflates the layout, checks that the toolbar child exists,
 * and wraps the root and toolbar in a HistoryBinding. It then installs that toolbar as the action
 * bar, with an up arrow and a title from resources.
 */
package com.dorvetor.screenmirror.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import databinding.HistoryBinding
import androidx.viewbinding.ViewBindings

class HistoryActivity : AppCompatActivity() {

    lateinit var binding: HistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is set app-wide before super.onCreate runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_history, null, false)
        // A missing toolbar fails at once with its resource name, instead of failing at a later
        // null use.
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        val layout = view as ConstraintLayout
        binding = HistoryBinding(layout, toolbar)
        setContentView(layout)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.txt_menu_history)
    }

    /**
     * Up navigation goes through the back handling, so the toolbar arrow closes this screen like
     * the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
