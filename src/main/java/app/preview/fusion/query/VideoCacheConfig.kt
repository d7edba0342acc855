/*
 * Names the video-cache file cache and returns 500 * 1024 * 1024 = 524,288,000 from getVersion.
 */
package app.preview.fusion.query

import app.cache.file.FileManager

class VideoCacheConfig : FileManager() {
    override fun getVersion(): Int {
        //500MB
        return 500 * 1024 * 1024
    }

    override fun getUniqueName(): String {
        return "video-cache"
    }

}
