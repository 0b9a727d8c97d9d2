package settings

/** No of the clear-history dialog: just closes it. */
object CancelClickListener : () -> Unit {
    override fun invoke() {
    }
}
