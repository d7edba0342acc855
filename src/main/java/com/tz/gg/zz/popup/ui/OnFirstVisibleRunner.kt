/*
 * Suspend extension that simply calls SceneLoader.load from a coroutine.
 */
package com.tz.gg.zz.popup.ui

import core.tasks.base.impl.internal.loader.SceneLoader

suspend fun SceneLoader.onFirstVisibleRunner() {
    load()
}
