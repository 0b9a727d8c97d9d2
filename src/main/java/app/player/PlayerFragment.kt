/*
 * Player screen fragment with no members beyond BaseFragment's.
 */
package app.player

import base.BaseFragment

class PlayerFragment : BaseFragment()
