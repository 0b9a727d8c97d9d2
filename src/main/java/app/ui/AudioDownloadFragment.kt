package app.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PopupActionListener
import app.dialog.PopupMenuClickListener
import base.BaseFragment
import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import media.util.MediaUtils

/**
 * The audio files in the download folder; each row shows its details, goes to its website, is
 * renamed or deleted.
 */
class AudioDownloadFragment : BaseFragment() {
    lateinit var appInjector: ViewModelProvider.Factory
    lateinit var downloadedAdapter: AudioDownloadAdapter
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloadedAdapter = AudioDownloadAdapter(::showActions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_download, container, false)
        val list = view.findViewById<RecyclerView>(R.id.container)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = downloadedAdapter
        emptyView = view.findViewById(R.id.overlay)
        return view
    }

    override fun onResume() {
        super.onResume()
        refreshAudios()
    }

    fun refreshAudios() {
        val files = MediaUtils.mBaseDir?.listFiles { file -> file.isFile && file.extension.lowercase() in AUDIO_EXTENSIONS }
        downloadedAdapter.items = files.orEmpty().map { AudioDownloadModel(it.absolutePath, it.nameWithoutExtension) }.toMutableList()
        downloadedAdapter.notifyDataSetChanged()
        if (downloadedAdapter.items.isEmpty()) showEmptyState() else emptyView?.visibility = View.GONE
    }

    fun showEmptyState() {
        emptyView?.visibility = View.VISIBLE
    }

    private fun showActions(item: AudioDownloadModel, anchor: View) {
        val popup = PopupWindow(requireContext())
        val details = Button(requireContext()).apply { setText(R.string.txt_detail) }
        val website = Button(requireContext()).apply { setText(R.string.txt_go_to_web) }
        details.setOnClickListener(PopupActionListener(this, item, popup, 1))
        website.setOnClickListener(PopupMenuClickListener(this, item, popup, 1))
        val rename = Button(requireContext()).apply { setText(R.string.txt_rename_di) }
        val delete = Button(requireContext()).apply { setText(R.string.txt_delete_files) }
        rename.setOnClickListener(DownloadVideoClickListener(this, item, popup))
        delete.setOnClickListener {
            popup.dismiss()
            AlertDialog.Builder(requireContext()).setTitle(R.string.txt_confirm).setMessage(R.string.txt_noti_delete_files)
                .setPositiveButton(R.string.txt_yes, DeleteAudioListener(item, this)).setNegativeButton(R.string.txt_no, null).show()
        }
        popup.contentView = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(details)
            addView(website)
            addView(rename)
            addView(delete)
        }
        popup.isFocusable = true
        popup.showAsDropDown(anchor)
    }

    companion object {
        val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "ogg")

        @JvmStatic
        fun newInstance() = AudioDownloadFragment()
    }
}
