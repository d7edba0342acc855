/*
 * Maps each mode constant to a string key held in a mutable field.
 */
package com.mc.cpyr.lib_common.utils

enum class Model(var model: String) {
    CORNUCOPIA("cornucopia"),
    LOTTERY("lottery"),
    PHRASE("phrase"),
    SCRATCH("Sscratchers"),
    MINE("mine"),
    CUSTOM("custom")
}
