/*
 * Share screen fragment adding nothing to BaseFragment.
 */
package app.share

import base.BaseFragment

class ShareFragment : BaseFragment()
