package app.props.console

/**
 * The result handler of the versions console opened from the console list: the dialog's result
 * code is not used.
 */
object NoopIntLambda : (Int) -> Unit {
    /**
     * The result code, a cancel included, is ignored, so closing the dialog leads to no further
     * step.
     */
    override fun invoke(resultCode: Int) {}
}
