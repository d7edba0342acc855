package app.lottery.redpacket.ui

import android.view.View

class CountdownTickCallback(
    val fragment: DialSuccessDialog,
    val totalSeconds: Long
) : (Long) -> Unit {

    /**
     * With totalSeconds 4 and counts 0 to 3, the text reads 3, 2, 1, 0, then the last tick clears
     * it.
     */
    override fun invoke(count: Long) {
        val binding = fragment.binding
        // Update countdown text
        binding.dialSucCountDownTv.text =
            (totalSeconds - count - 1).toString()

        // On the last tick, enable the countdown view, clear it and show the close button
        if (count == totalSeconds - 1) {
            binding.dialSucCountDownTv.isEnabled = true
            binding.dialSucCountDownTv.text = ""
            binding.dialSucClose.visibility = View.VISIBLE
        }
    }
}
