/*
 * Updates the shared LoginCache.entities list whenever the collected flow reports Resource.Loaded.
 * It adds tpl when action is true and removes it otherwise.
 */
package com.mc.cpyr.amazing.module_preview.vm

import app.model2.VideoTemplate
import app.resource.ids2.LoginCache
import app.common.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class TemplateEmitter(
    private val action: Boolean,
    private val tpl: VideoTemplate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than Resource.Loaded is ignored, and a null entities list stays null
        // because add and iterator are reached through ?.
        if (value is Resource.Loaded<*>) {
            // Reassigning the same list notifies the observers of the collected templates
            if(action) LoginCache.entities.value = LoginCache.entities.value.also { it?.add(tpl) }
            else LoginCache.entities.value =
                LoginCache.entities.value.also {
                    // Drop the first entry with the same template id
                    it?.iterator()?.run {
                        while (hasNext()){
                            next().run {
                                if(tpl.tempId == this.tempId){
                                    remove()
                                    // return@also leaves only the also block, so at most one match
                                    // is removed and the list is still reassigned.
                                    return@also
                                }
                            }
                        }
                    }
                }
        }
    }
}
