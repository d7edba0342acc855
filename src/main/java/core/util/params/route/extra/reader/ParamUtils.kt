package core.util.params.route.extra.reader

import app.common.core.data.args.ArgumentsHolder

/** Reads a value the opening screen put into the shared arguments holder (null when absent). */
object ParamUtils {
    /**
     * Returns the raw value, and the caller casts it.
     */
    @JvmStatic
    fun getParam(holder: ArgumentsHolder, key: String): Any? = holder.getArgument(key)
}
