package main

import androidx.lifecycle.ViewModelProvider
import com.dorvetor.screenmirror.web.ui.base.BaseActivity

class MainActivity : BaseActivity() {
    lateinit var appInjector: ViewModelProvider.Factory
}
