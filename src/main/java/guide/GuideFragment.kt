/*
 * A BaseFragment subclass that adds no members or behavior of its own.
 */
package guide

import base.BaseFragment

class GuideFragment : BaseFragment()
