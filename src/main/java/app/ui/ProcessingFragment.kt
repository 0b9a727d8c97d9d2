/*
 * Shows the fragment_processing layout and, once its activity is created, obtains a
 * ProcessingViewModel scoped to this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import base.BaseFragment

class ProcessingFragment : BaseFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the default factory, which builds ProcessingViewModel through its no-argument
        // constructor.
        ViewModelProvider(this).get(ProcessingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_processing, container, false)
    }
}
