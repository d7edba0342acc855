package app.support.router.param.value.ext

import app.frame.common.core.ui.args.PageArgs

/** The extra stored under [key], or null when the page has none by that name. */
fun PageArgs.getExtra(key: String): Any? = extras?.get(key)
