/*
 * When a FaceFusionEntity is emitted, logs its title and id, then finds its position in the
 * repository list for its aiType. It stores the type and that position in the shared
 * ArgumentsHolder before opening the fusion detail fragment.
 */
package app.preview.handlers

import androidx.lifecycle.Observer
import app.scenes.startFragment
import app.common.core.data.args.ArgumentsHolder
import app.face.fusion.repo.FusionRepository
import app.main.MainActivity
import app.text.helpers.TextHelper.sendPairAsLog
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity

class FaceFusionObserver(private val activity: MainActivity) : Observer<FaceFusionEntity> {
  override fun onChanged(t: FaceFusionEntity?) {
    // Null emissions are ignored.
    if (t != null) {
      sendPairAsLog("params",t.aiTitle+"@"+t.id, "ai_template_page")
      ArgumentsHolder.getInstance()
        .let{ fp ->
          FusionRepository.getInstance().let{ repo ->
            val list = repo.keyMap[t.aiType]
            val index= list?.indexOf(t)
            // The index is null only when keyMap has no list for this aiType. If the list exists
            // but lacks the entity, indexOf gives -1, and -1 is still stored and the fragment
            // still opens.
            if(index!=null){
              fp.put("ai_type", t.aiType)
              fp.put("ai_index", index)
              startFragment(activity, "/preview/fm/fusion_detail")
            }
          }
        }
    }
  }
}
