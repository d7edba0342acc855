/*
 * Listener that takes a String and an Int, registered through ServiceDelegate.addListener.
 */
package app.wallpaper.config

import io.reactivex.rxjava3.functions.BiConsumer

interface StatusListener : BiConsumer<String, Int>
