package settings

/** Cancel of the clear-history dialog: nothing to undo. */
object NullDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
