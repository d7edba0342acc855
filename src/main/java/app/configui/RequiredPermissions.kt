package app.configui

/** A screen that names the runtime permissions the start flow asks for (the start screen). */
interface RequiredPermissions {
    /**
     * Permissions already granted are filtered out before asking.
     */
    fun getRequiredPermissions(): Array<String>
}
