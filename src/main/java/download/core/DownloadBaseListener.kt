/*
 * Abstract base for DownloadListener implementations; the constructor's Context is not kept as a
 * property.
 */
package download.core

import android.content.Context

abstract class DownloadBaseListener(context : Context) : DownloadListener
