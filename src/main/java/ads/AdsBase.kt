/*
 * Declares a BaseViewModel subclass that adds no members.
 */
package ads

import base.BaseViewModel

class AdsBase : BaseViewModel() {

}
