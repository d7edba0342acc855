package app.junk.model

/**
 * A factory of three arguments, typed by what it takes and gives (the main screen's tab views:
 * context, tab, nav tab -> view). [create] makes one result.
 */
interface TabViewFactory<P1, P2, P3, R> {
    fun create(context: Any?, layoutTab: Any?, navTab: Any?): Any
}
