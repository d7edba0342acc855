package ui.widget.menu.config

/**
 * Menu display configuration; NewsRegistry reads menuScale on creation so this one instance
 * exists before any news menu is laid out. The scale defaults to 1 (no scaling).
 */
class MenuConfig private constructor() {

    var menuScale = 1f

    companion object {
        /**
         * Created on first access. lazy's default synchronisation makes it a single instance.
         */
        val instance by lazy { MenuConfig() }
    }
}
