package app.host

import androidx.fragment.app.Fragment

/**
 * A screen that hosts others; its back button (ClickListener kind 4) leaves through the activity.
 */
class HostFragment : Fragment()
