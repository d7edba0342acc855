/*
 * Reports a scan failure by posting a text pair to the outer view model's resultData.
 */
package app.makepage.body

import app.text.helpers.TextHelper

class SendScanFailure(private val scope: ScanVideoScope) {

    fun send() {
        TextHelper.sendStringPair("txApi 抠像失败", "", scope.outer.viewModel.resultData)
    }
}
