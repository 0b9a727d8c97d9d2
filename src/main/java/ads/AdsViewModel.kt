/*
 * Declares a ViewModel subclass with no state or behavior.
 */
package ads

import androidx.lifecycle.ViewModel

class AdsViewModel : ViewModel() {
}
