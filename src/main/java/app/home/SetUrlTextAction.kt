/*
 * When invoked, puts the text in the fragment's address field, sets urlSet, then runs it through
 * processInput.
 */
package app.home

class SetUrlTextAction(private val fragment: HomeFragment, private val text: String) : Function0<Unit> {
    override fun invoke() {
        fragment.autoCompleteTextView.setText(text)
        fragment.urlSet = true
        HomeViewModel.processInput(fragment.homeViewModel, text)
    }
}
