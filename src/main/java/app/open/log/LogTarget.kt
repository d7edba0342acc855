package app.open.log

/** Where the open library's log lines go. */
enum class LogTarget {
    /**
     * The only target; openLog writes every line the same way.
     */
    DEFAULT
}
