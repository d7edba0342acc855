package app.ad.impl

import ad.log.Logger

/**
 * Logger singleton whose entries all carry the "api:ad" tag.
 */
object AdApiName : Logger() {
    override fun getTag(): String {
        return "api:ad"
    }
}
