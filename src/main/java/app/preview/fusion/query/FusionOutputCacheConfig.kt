/*
 * Names the fusion_output file cache and returns 100 * 1024 * 1024 = 104,857,600 from getVersion.
 */
package app.preview.fusion.query

import app.cache.file.FileManager

class FusionOutputCacheConfig : FileManager() {
    override fun getVersion(): Int {
        //100MB
        return 100 * 1024 * 1024
    }

    override fun getUniqueName(): String {
        return "fusion_output"
    }

}
