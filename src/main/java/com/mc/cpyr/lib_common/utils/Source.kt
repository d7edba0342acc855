package com.mc.cpyr.lib_common.utils

/**
 * Where a reward video was started from; the event reports switch on the ordinal (1 make money,
 * 6 task, 7 icon, 8 dialog), so the order is fixed. desp is the name written to the log.
 */
enum class Source(val desp: String) {
    /**
     * New values go at the end only; inserting shifts every later ordinal the reports switch on.
     */
    SUSPENSE("suspense"),
    MAKE_MONEY("make_money"),
    MAKE_MONEY_TASK("make_money_task"),
    SIGN("sign"),
    CORNUCOPIA("cornucopia"),
    WITHDRAW("withdraw"),
    TASK("task"),
    ICON("icon"),
    DIALOG("dialog"),
    PUSH("push"),
}
