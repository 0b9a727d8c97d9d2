/*
 * Shows the device's documents in a list whose first row is a folder-picker header, and lets the
 * user narrow the list by document kind. onCreate sets up the adapter, observes
 * viewModel.documents through DocumentListUpdater, and starts a coroutine that loads every
 * document. applyFilters and onActivityResult each start another view-model coroutine: one filters
 * by the checked kinds, the other lists the documents of a picked folder. The five checked flags
 * keep the filter popup's box states between openings.
 */
package com.dorvetor.screenmirror.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DocumentAdapter
import adapter.DocumentOpenListener
import adapter.DocumentType
import app.analytics.DocumentListUpdater
import app.listeners2.ActionClickListener
import app.listeners2.DispatchClickListener
import app.viewmodel.DocumentViewModel
import app.viewmodel.createAllDocumentCoroutine
import app.viewmodel.filterViewTypeCoroutine
import app.viewmodel.showFolderDocumentCoroutine
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import kotlinx.coroutines.launch
import ui.binding.ActivityDocumentBinding
import ui.binding.FilterSettingBinding

class DocumentActivity : AppCompatActivity() {
    lateinit var binding: ActivityDocumentBinding

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is shared
     * by every coroutine launched here.
     */
    val viewModel: DocumentViewModel by viewModels()

    /**
     * Assigned in onCreate. The item-click lambda reads it back, which works because a click can
     * only arrive after the assignment has finished.
     */
    lateinit var adapter: DocumentAdapter

    // Set while the filter popup is open; the popup's listeners clear it
    @JvmField
    var isPopupShowing = false

    // The filter boxes' last states, restored each time the popup opens
    @JvmField
    var wordChecked = false
    @JvmField
    var pdfChecked = false
    @JvmField
    var pptxChecked = false
    @JvmField
    var excelChecked = false
    @JvmField
    var txtChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.listView.layoutManager = LinearLayoutManager(this)
        // Row 0 carries the folder picker (request 61726); inflated against the list, which needs
        // its layout manager first
        val headerView = layoutInflater.inflate(R.layout.header_document, binding.listView, false)
        headerView.setOnClickListener(DispatchClickListener(this, 0))
        // indexOf returns the first position whose item equals the clicked one, or -1 if the item
        // is no longer in adapter.items.
        adapter = DocumentAdapter(headerView, this) { item ->
            DocumentOpenListener(adapter, adapter.items.indexOf(item)).onClick(binding.listView)
        }
        binding.listView.adapter = adapter
        binding.filterButton.setOnClickListener(ActionClickListener(this, 0))

        // The observer is tied to the activity's lifecycle, so DocumentListUpdater gets new lists
        // only while the activity is active, and it is removed once the activity is destroyed.
        viewModel.documents.observe(this, DocumentListUpdater(adapter, this))
        // The full load runs in lifecycleScope, so destroying the activity cancels it.
        lifecycleScope.launch { viewModel.createAllDocumentCoroutine(contentResolver) }
    }

    // Shows only the kinds whose boxes are checked; with none checked, every kind shows
    fun applyFilters(binding: FilterSettingBinding) {
        val types = ArrayList<DocumentType>()
        // Word stands for two kinds. For example, Word and PDF checked give [DOC, DOCX, PDF].
        if (binding.rdWord.isChecked) types.addAll(listOf(DocumentType.DOC, DocumentType.DOCX))
        if (binding.rdPdf.isChecked) types.add(DocumentType.PDF)
        if (binding.rdPptx.isChecked) types.add(DocumentType.PPT)
        if (binding.rdExcel.isChecked) types.add(DocumentType.XLS)
        if (binding.rdTxt.isChecked) types.add(DocumentType.TXT)
        if (types.isEmpty()) types.addAll(DocumentType.values())
        lifecycleScope.launch { viewModel.filterViewTypeCoroutine(types) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Keeps read access to the folder picked through DispatchClickListener and lists its documents
        val uri = data?.data
        // A cancelled picker, a missing data URI or any other request code does nothing beyond the
        // super call.
        if (requestCode == 61726 && resultCode == RESULT_OK && uri != null) {
            // Keeps read access across app restarts. This throws SecurityException if the picker's
            // result did not grant a persistable read permission.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            lifecycleScope.launch { viewModel.showFolderDocumentCoroutine(contentResolver, uri) }
        }
    }
}
