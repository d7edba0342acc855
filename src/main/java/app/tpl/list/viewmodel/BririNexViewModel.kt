/*
 * Extends the base list view model: every list load sets emptyFlag to true, and a separate
 * photo-info request publishes its progress and result through photoInfoState. isEmptyLiveData
 * comes from the cached VIP expiry text, not from the list.
 */
package app.tpl.list.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.utils.event.CountViewModel
import app.model2.PhotoInfoEntity
import app.profile.cache.ProfileCache
import app.datacache.TpListLoader
import app.ads.list.filter.ListRepository
import app.common.resource.Resource
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class BririNexViewModel(
    repository:ListRepository
) :BririNexBaseViewModel(repository){
    /**
     * True while the cached text is null or empty, and recomputed each time it changes.
     */
    val isEmptyLiveData:LiveData<Boolean> = ProfileCache.vipExpiryText
        .map { TextUtils.isEmpty(it) }

    val emptyFlag = MutableLiveData<Boolean>()
    /**
     * Same object as emptyFlag, not a copy.
     */
    val emptyState = emptyFlag

    val countViewModel = CountViewModel()
    override fun onDataChanged() {
        emptyFlag.setValue(true)
    }

    val photoInfoState =
        MutableLiveData<Resource<PhotoInfoEntity>>()

    val photoInfoLiveData = photoInfoState

    fun fetchPhotoInfo(){
        viewModelScope.launch {
            val defaultEntity = PhotoInfoEntity()
            // postValue delivers later on the main thread, so if the load finishes quickly,
            // observers may never see this InProgress before it is replaced.
            photoInfoState.postValue(Resource.InProgress(defaultEntity))
            val photoInfo = TpListLoader.loadPhotoInfo()
            when (photoInfo) {
                // A null result posts an error with an empty message and a blank entity.
                null -> {
                    val errorPho = PhotoInfoEntity()
                    photoInfoState.postValue(Resource.ResourceError("",errorPho))
                }
                else -> {
                    photoInfoState.postValue(Resource.Loaded(photoInfo))
                }
            }
        }
    }
}
