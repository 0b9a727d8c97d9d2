/*
 * Shows the tutorial as a tabbed pager and shows the toolbar unless the "fromMain" extra is false.
 * CountViewModel's count is observed for the activity's lifetime. Order matters in onCreate: the
 * pager gets its adapter before TabLayoutMediator.attach, which throws if the pager has no
 * adapter.
 */
package com.dorvetor.screenmirror.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import adapter.HomePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.TutorialBinding
import app.bundle.MultiFunction
import observer.StepObserver
import transformer.TutorialPageTransformer
import app.viewmodel.CountViewModel

class TutorialActivity : AppCompatActivity() {
    lateinit var binding: TutorialBinding

    lateinit var viewModel: CountViewModel

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception from super.onCreate is caught and dropped, so the setup below still runs.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = TutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to true, so the toolbar is visible when the extra is absent.
        val fromMain = intent.getBooleanExtra("fromMain", true)
        if (fromMain) binding.toolBar.visibility = View.VISIBLE else binding.toolBar.visibility = View.GONE
        // The toolbar is installed even when hidden, so the non-null assertions below still hold.
        setSupportActionBar(binding.toolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(resources.getString(R.string.tutorial))

        // ViewModelProvider returns the same CountViewModel to this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(CountViewModel::class.java)

        binding.viewPager.adapter = HomePagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MultiFunction.tabStrategy).attach()

        // The observer gets count updates only while this activity is started.
        viewModel.count.observe(this, StepObserver(this, 1))
        binding.viewPager.setPageTransformer(TutorialPageTransformer())
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
