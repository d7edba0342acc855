/*
 * Describes one download: source url, target folder and file name, plus resume and overwrite
 * flags. It also carries a cancellation flag that can be read across threads. A blank name is
 * replaced during construction by a name derived from the url. Equality and hashing both cover
 * every stored field, including the cancellation flag.
 */
package app.cache.download

import app.cache.util.CacheKeys
import app.text.helpers.TextHelper
import com.cc.bb.lib_cache.Priority
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DownloadRequest(
    url: String,
    fileDir: String,
    fileName: String,
    resumable: Boolean,
    overwrite: Boolean,
    priority: Priority
) {
    /**
     * Volatile so a cancel set on one thread is seen by reads on another.
     */
    @Volatile
    var isCancelled = false

    val url: String = url
    val fileDir: String = fileDir
    val resumable: Boolean = resumable
    val overwrite: Boolean = overwrite

    var fileName: String = fileName
        private set

    companion object {}


    override fun equals(other: Any?): Boolean {
        return if (other is DownloadRequest) {
            this.url == other.url && this.fileDir == other.fileDir && this.fileName == other.fileName && this.resumable == other.resumable && this.overwrite == other.overwrite && this.isCancelled == other.isCancelled
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Seeds with the companion object's hash, identical for every instance in one process,
        // then folds in each field with multiplier 31.
        var result = Companion.hashCode() * 31
        result = TextHelper.hashCode(url, result, 31)
        result = TextHelper.hashCode(fileDir, result, 31)
        result = TextHelper.hashCode(this.fileName, result, 31)
        result = (resumable.hashCode() + result) * 31
        result = (overwrite.hashCode() + result) * 31
        result = isCancelled.hashCode() + result
        return result
    }

    init {

        // Without a given name, use the MD5 hex of the url, suffixed with its domain when present
        if (this.fileName.length == 0) {
            val domain = CacheKeys.getDomain(url)
            val encrypted: String
            try {
                // Every Java platform must provide MD5, so the checked failure is rethrown
                // unchecked rather than handled.
                val digest = MessageDigest.getInstance("MD5")
                val data = digest.digest(url.toByteArray(Charsets.UTF_8))
                encrypted = CacheKeys.toHex(data)
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            }

            this.fileName = if (domain.length != 0) TextHelper.concatStrCharStr(encrypted, '.', domain) else encrypted
        }
    }
}
