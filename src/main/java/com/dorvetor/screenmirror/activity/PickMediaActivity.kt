/*
 * Shows the folder passed in the "KEY_DATA" extra as a three-column grid titled with the folder's
 * name. Without that extra, it shows an error toast and leaves the list empty.
 */
package com.dorvetor.screenmirror.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvetor.screenmirror.db.model.MediaFolderEntity
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.RecyclerItemCallback
import views.PickMediaBinding

class PickMediaActivity : AppCompatActivity() {
    lateinit var binding: PickMediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is fixed before super.onCreate, so the first inflation uses it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PickMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Returns null when the extra is absent or cannot be read as a MediaFolderEntity.
        val data = intent.getParcelableExtra<MediaFolderEntity>("KEY_DATA")
        if (data != null) {
            supportActionBar!!.title = data.name
            binding.rcv.layoutManager = GridLayoutManager(this, 3)
            // The grid's models are built by a callback holding the folder and this activity.
            binding.rcv.buildModelsWith(RecyclerItemCallback(data, this))
        } else {
            // The activity stays open after the toast, with an empty list.
            Toast.makeText(this, resources.getString(R.string.common_error), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
