/*
 * Suspends collecting the flow, passing each value to a TemplateEmitter for tpl.
 */
package com.mc.cpyr.amazing.module_preview.vm

import app.model2.VideoTemplate
import kotlinx.coroutines.flow.Flow

suspend fun PreviewCollectLaunch(flow: Flow<Any?>, action: Boolean, tpl: VideoTemplate) {
    flow.collect(TemplateEmitter(action, tpl))
}
