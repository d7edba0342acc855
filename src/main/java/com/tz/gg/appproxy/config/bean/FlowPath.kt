/*
 * Describes a flow as a source, a style, optional sense parameters and ordered path entries
 * written as "path#ad". On first use, parser splits the entries into an ordered list of path names
 * and a map from path name to entry. It also builds the flow key from these fields. Step lookups
 * are 1-based indexes into that list, and equality, hashing and the "from" parameter all use the
 * key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") : Serializable {
    data class PathAd(val path: String, val ad: String){
        override fun toString(): String {
            return "P(path=$path, ad=$ad)"
        }
    }

    @Transient private var pathNames = mutableListOf<String>()
    @Transient private var pathHash = mapOf<String, PathAd>()
    @Transient private var cachedFlowKey = ""

    // Lazily builds the path lookup ("path#ad" entries) and the flow key.
    private fun parser() {
        // Java deserialization does not run this class's initializers, so transient fields come
        // back null. The null-or-empty checks make the caches rebuild after deserialization.
        if (pathHash.isNullOrEmpty()) {
            pathHash = hashMapOf<String, PathAd>()
                    .also { kv ->
                        pathNames = mutableListOf()
                        paths.forEach {
                            // For example, "home#a1" gives PathAd("home", "a1"), "home" gives
                            // ("home", ""), and an empty entry gives ("", ""). Text after a second
                            // '#' is dropped.
                            val p = if (!it.isNullOrEmpty()) {
                                val d = it.split("#")
                                if (d.isEmpty()) {
                                    PathAd("", "")
                                } else if (d.size == 1) {
                                    PathAd(d[0], "")
                                } else if (d.size > 1) {
                                    PathAd(d[0], d[1])
                                } else PathAd("", "")
                            } else PathAd("", "")
                            // A repeated path name overwrites the earlier map entry, but both
                            // copies stay in pathNames, so step numbering still counts them.
                            kv[p.path] = p
                            pathNames.add(p.path)
                        }
                    }
        }
        if (cachedFlowKey.isNullOrEmpty()) {
            val sense = senseParams.trim().toString().takeIf { it.isNotEmpty() } ?: ""
            cachedFlowKey = paths.joinTo(StringBuilder(), separator = "/", transform = { it }).toString()
            // For example, from "a", style "b", blank sense and paths ["x#1", "y"] give
            // "a#b#/x#1/y".
            cachedFlowKey = arrayOf(from, style, sense).joinTo(StringBuilder(), separator = "#", transform = { it }).toString()+"/"+cachedFlowKey
        }
    }

    fun getStepPath(step: Int): String {
        parser()
        // Step 1 is the first entry. Step 0, a negative step or a step past the end gives "".
        return pathNames.getOrNull(step - 1) ?: ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }
    fun getPathAdName(path: String): String {
        parser()
        if (path.isEmpty()) return ""
        return pathHash[path]?.ad ?: ""
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    fun containsPath(path: String): Boolean {
        parser()
        if (path.isEmpty()) return false
        return pathHash.containsKey(path)
    }

    /**
     * Both hashCode and equals are derived from the flow key, so equal flows hash alike.
     */
    override fun hashCode() = flowKey.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowPath) return false
        parser()
        other.parser()
        return cachedFlowKey == other.cachedFlowKey
    }

    val param:Map<String, String>
        get() = mapOf("from" to flowKey)

    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }
}
