package app.wallpaper.config

import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0

/**
 * Listener type for ServiceDelegate add and remove, with generic types fixed to String and Int.
 */
interface StatusListener : oOO0<String, Int>
