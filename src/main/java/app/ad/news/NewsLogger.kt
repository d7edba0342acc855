/*
 * Logger singleton that tags this news module's log output as api:news.
 */
package app.ad.news

import ad.log.Logger

object NewsLogger : Logger() {
    override val tag = "api:news"
}
