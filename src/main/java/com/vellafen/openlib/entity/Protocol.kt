/*
 * Eleven protocol constants. Each pairs an Int value with a lowercase string code held in company,
 * and the values run from 1 to 11 in declaration order.
 */
package com.vellafen.openlib.entity

/**
 * 协议定义
 **/

enum class Protocol(var value: Int, var company: String) {
    PROTOCOL_TYPE_DN(1, "dn"),
    PROTOCOL_TYPE_FN(2, "fn"),
    PROTOCOL_TYPE_TZ(3, "tz"),
    PROTOCOL_TYPE_WB(4, "wb"),
    PROTOCOL_TYPE_QPAY(5, "qpay"),
    PROTOCOL_TYPE_MC(6, "mc"),
    PROTOCOL_TYPE_KQ(7, "kq"),
    PROTOCOL_TYPE_XD(8, "xd"),
    PROTOCOL_TYPE_YM(9, "ym"),
    PROTOCOL_TYPE_SOLO(10, "solo"),
    PROTOCOL_TYPE_YL(11, "yl"),
}
