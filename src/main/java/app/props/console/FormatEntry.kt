/*
 * Turns a remote config source entry into a one-line label, adding its path segments only when
 * there are any.
 */
package app.props.console

import app.ads.config.model.RemoteConfig

/**
 * Example: source a, page b, closeFlag true and segments [x, y] give a:b[cl:true]@(x/y); with null
 * or empty segments the label is a:b[cl:true].
 */
internal val FormatEntry: Function1<RemoteConfig.SourceEntry, String> = {
    if (it.pathSegments.isNullOrEmpty())
        "${it.sourceName}:${it.pageName}[cl:${it.closeFlag}]"
    else "${it.sourceName}:${it.pageName}" +
            "[cl:${it.closeFlag}]@(${it.pathSegments!!.joinToString("/", transform = IdentityTransform)}" +
            ")"
}
