/*
 * Holds topic detail screen state: a retry counter and a mapping of cached user info, both built
 * lazily, plus the topic read from the shared arguments holder and an initially empty
 * Resource-wrapped topic list. If the stored argument is missing or is not a TopicEntity, the
 * topic holder starts as null.
 */
package app.tplist.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.session.RetryCounter
import app.base.ui.BaseViewModel
import app.common.core.data.args.ArgumentsHolder
import app.common.resource.Resource
import app.common.utils.event.CountViewModel
import app.profile.cache.ProfileCache
import com.mc.bririnex.entry.TopicEntity

class TopicDetailViewModel : BaseViewModel() {
    init {
        CountViewModel()
    }

    val state: RetryCounter by lazy { RetryCounter() }

    /**
     * Transformations.map is first called when apiLazy.value is read; it maps each
     * ProfileCache.userInfo value through ActiveItemPredicate.
     */
    val apiLazy = lazy { androidx.lifecycle.Transformations.map(ProfileCache.userInfo, ActiveItemPredicate) }

    //填充数据
    val topicHolder: MutableLiveData<TopicEntity> =
        MutableLiveData(ArgumentsHolder.getInstance().getArgument("topicEntity") as? TopicEntity)

    //模板列表
    val topicListHolder: MutableLiveData<Resource<List<TopicEntity>?>> =
        MutableLiveData<Resource<List<TopicEntity>?>>()
}
