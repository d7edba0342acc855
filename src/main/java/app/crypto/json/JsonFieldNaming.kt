package app.crypto.json

import app.ads.config.model.Alias
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Gson field naming of the online config: a field marked with [Alias] (also imported as ConfigKey)
 * is read from and written to that JSON key; any other field keeps its own name.
 */
class JsonFieldNaming : FieldNamingStrategy {
    /**
     * Applies to both reading and writing. Two fields that map to the same key make Gson reject
     * the class.
     */
    override fun translateName(f: Field): String =
        f.getAnnotation(Alias::class.java)?.value ?: f.name
}
