/*
 * Fragment that inflates FragmentResultBinding in onCreateView and, in initView, titles the
 * toolbar with txt_privacy and gives the back icon a MenuClickListener of kind 4.
 */
package app.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners2.MenuClickListener
import base.BaseFragment
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.FragmentResultBinding

/**
 * The privacy page opened from help.
 */
class ResultFragment : BaseFragment() {

    private var binding: FragmentResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        // The !! requires initView to run after onCreateView has set binding; called earlier, it
        // throws NullPointerException.
        val binding = binding!!
        binding.toolbarLayout.tvTitle.setText(R.string.txt_privacy)
        binding.toolbarLayout.ivBack.setOnClickListener(MenuClickListener(this, 4))
    }
}
