/*
 * Runs a fixed series of decode steps once, when the object is first initialized, and exposes one
 * constant key. Each step loads a byte array into the shared local variable bytes and passes it
 * with an integer key to StringDecoder.decode. It then builds a UTF-8 String from that same array.
 * No result is stored, so the block leaves behind only whatever decode itself does.
 */
package app.flowpath.ui

import app.strings.core.codec.util.StringDecoder

/**
 * Property initializers and init blocks run in the order written, so the whole init block finishes
 * before flowPathKey is assigned. Reading flowPathKey from Java triggers class initialization, so
 * the block runs on first access.
 */
object StringTable {
    // Decodes a set of encoded byte arrays at class load; the results are not kept.
    init {
        var bytes = byteArrayOf(65, 35, 103, 14, 111, 3, 108, 11, 49, 98, 7, 105, 26, 127)
        // The String below is built from the same array passed here, so any change decode makes to
        // it in place shows up in that text.
        StringDecoder.decode(bytes, 22)
        // One charset value serves every String construction in the block.
        val charset = Charsets.UTF_8
        String(bytes, charset)
        bytes = byteArrayOf(6, 100, 32, 73, 40, 68, 43, 76, 118, 37, 77, 34, 85, 26, 116, 56, 87, 52, 95, 12, 111, 29)
        StringDecoder.decode(bytes, 81)
        String(bytes, charset)
        // Same bytes and key as the step just before, so this repeats that call with identical
        // input.
        bytes = byteArrayOf(6, 100, 32, 73, 40, 68, 43, 76, 118, 37, 77, 34, 85, 26, 116, 56, 87, 52, 95, 12, 111, 29)
        StringDecoder.decode(bytes, 81)
        String(bytes, charset)
        bytes = byteArrayOf(19, 113, 53, 92, 61, 81, 62, 89, 99, 32, 65, 47, 76, 41, 69, 36, 70, 42, 79)
        StringDecoder.decode(bytes, 68)
        String(bytes, charset)
        // Kotlin byte literals must lie in -128..127, so these are written as negatives, while
        // keys such as 206 are Int values outside the byte range.
        bytes = byteArrayOf(-103, -5, -65, -42, -73, -37, -76, -45, -23, -85, -52, -120, -31, -116, -55, -89, -58, -92, -56,
                -83, -55)
        StringDecoder.decode(bytes, 206)
        String(bytes, charset)
        bytes = byteArrayOf(-47, -77, -9, -98, -1, -109, -4, -101, -95, -25, -110, -2, -110, -63, -94, -48, -75, -48, -66)
        StringDecoder.decode(bytes, 134)
        String(bytes, charset)
        bytes = byteArrayOf(-99, -1, -69, -46, -77, -33, -80, -41, -19, -88, -58, -78, -41, -91, -28, -118, -29, -114)
        StringDecoder.decode(bytes, 202)
        String(bytes, charset)
        bytes = byteArrayOf(-84, -50, -118, -29, -126, -18, -127, -26, -36, -103, -31, -120, -4, -67, -45, -70, -41)
        StringDecoder.decode(bytes, 251)
        String(bytes, charset)
        bytes = byteArrayOf(-86, -56, -116, -27, -124, -24, -121, -32, -38, -99, -17, -114, -8, -111, -27, -100)
        StringDecoder.decode(bytes, 253)
        String(bytes, charset)
        bytes = byteArrayOf(-3, -97, -37, -78, -45, -65, -48, -73, -115, -63, -92, -62, -74, -26, -121, -29, -121, -18, -128,
                -25)
        StringDecoder.decode(bytes, 170)
        String(bytes, charset)
        bytes = byteArrayOf(104, 10, 78, 39, 70, 42, 69, 34, 24, 74, 35, 68, 44, 88, 8, 105, 13, 105, 0, 110, 9)
        StringDecoder.decode(bytes, 63)
        String(bytes, charset)
        bytes = byteArrayOf(28, 126, 58, 83, 50, 94, 49, 86, 108, 56, 87, 39, 119, 22, 114, 22, 127, 17, 118)
        StringDecoder.decode(bytes, 75)
        String(bytes, charset)
        bytes = byteArrayOf(-10, -108, -48, -71, -40, -76, -37, -68, -122, -60, -85, -33, -85, -60, -87, -7, -104, -4, -104,
                -15, -97, -8)
        StringDecoder.decode(bytes, 161)
        String(bytes, charset)
        // Repeats the exact bytes and key 134 of an earlier step.
        bytes = byteArrayOf(-47, -77, -9, -98, -1, -109, -4, -101, -95, -25, -110, -2, -110, -63, -94, -48, -75, -48, -66)
        StringDecoder.decode(bytes, 134)
        String(bytes, charset)
    }

    // —— Key paths —————————————————————————————————————————
    @JvmField
    val flowPathKey: String = "wb:flowPath"
}
