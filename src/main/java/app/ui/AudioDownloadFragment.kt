/*
 * Lists the audio files in the download folder and opens each row's actions in a popup below the
 * row. The adapter is built in onCreate with showActions as its row callback, and onCreateView
 * attaches it to the list. onResume rescans the folder, so the list is rebuilt each time the
 * screen comes back. An empty scan shows the overlay view instead.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import webui.DialogClickListener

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
        // Built in onCreate rather than onCreateView, so one adapter and its items outlive any
        // recreation of the fragment's view.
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
        // A missing base folder or a failed listing gives null, and orEmpty turns that into an
        // empty list. The extension test ignores case, so "Song.MP3" is kept, while "notes.txt"
        // and any subfolder are left out.
        val files = MediaUtils.mBaseDir?.listFiles { file -> file.isFile && file.extension.lowercase() in AUDIO_EXTENSIONS }
        // Each file becomes a model of its absolute path and its name without the extension; for
        // example "/dl/Song.mp3" gives the title "Song". Rows follow the order listFiles returns.
        downloadedAdapter.items = files.orEmpty().map { AudioDownloadModel(it.absolutePath, it.nameWithoutExtension) }.toMutableList()
        downloadedAdapter.notifyDataSetChanged()
        if (downloadedAdapter.items.isEmpty()) showEmptyState() else emptyView?.visibility = View.GONE
    }

    fun showEmptyState() {
        emptyView?.visibility = View.VISIBLE
    }

    private fun showActions(item: AudioDownloadModel, anchor: View) {
        val popup = PopupWindow(requireContext())
        popup.showActions(anchor, listOf(
            R.string.txt_detail to PopupActionListener(this, item, popup, 1),
            R.string.txt_go_to_web to PopupMenuClickListener(this, item, popup, 1),
            R.string.txt_rename_di to RenameAudioClickListener(this, item, popup),
            R.string.txt_delete_files to DialogClickListener(this, item, popup, 1)
        ))
    }

    companion object {
        val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "ogg")

        @JvmStatic
        fun newInstance() = AudioDownloadFragment()
    }
}
