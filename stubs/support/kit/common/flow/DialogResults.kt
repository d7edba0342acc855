// Stands in for the support kit's dialog-result helper (support.kit.common.flow.collectResult):
// hands a dialog's result stream to a callback as "confirmed or not". A tips dialog reports -1
// (DialogInterface.BUTTON_POSITIVE) for "stay"; any other result confirms.
package support.kit.common.flow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun Observable<Int>.collectResult(block: (Boolean) -> Unit): Disposable =
    subscribe { which -> block(which != -1) }
