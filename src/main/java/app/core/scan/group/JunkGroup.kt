package app.core.scan.group

/**
 * The group a scanned junk file is filed under (JunkFile.group); nothing in the app reads more
 * than the reference itself.
 */
open class JunkGroup(val name: String = "")
