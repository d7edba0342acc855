package com.mc.cpyr.amazing.common.utils.mime

/**
 * The media types the picker and the make page tell apart; toString() gives the mime type name.
 */
enum class MimeType(private val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    /**
     * E.g. GIF gives "image/gif"; isGif compares against this.
     */
    override fun toString() = mimeTypeName

    companion object {
        @JvmStatic
        fun isImage(mimeType: String?) = mimeType?.startsWith("image") ?: false

        @JvmStatic
        fun isVideo(mimeType: String?) = mimeType?.startsWith("video") ?: false

        @JvmStatic
        fun isGif(mimeType: String?) = mimeType == GIF.toString()
    }
}
