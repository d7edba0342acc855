/*
 * Maps a string to itself; FormatEntry passes it as the join transform.
 */
package app.props.console

internal val IdentityTransform: Function1<String, String> = { it }
