package base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the app's fragments. Injected on attach; its
 * injector serves its child fragments. The view hooks run in onViewCreated.
 */
abstract class BaseFragment : DialogFragment(), HasAndroidInjector {
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initView()
        initViews()
        observeViewModel()
        onViewCreated()
    }

    open fun setupViews() {}

    open fun initView() {}

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun onViewCreated() {}

    open fun clearFindViewByIdCache() {}

    /** Shows this fragment, when used as a dialog, full screen in the app theme. */
    fun setupDialog() {
        setStyle(STYLE_NO_TITLE, com.dorvetor.screenmirroring.miracast.sharescreen.R.style.AppTheme)
    }
}
