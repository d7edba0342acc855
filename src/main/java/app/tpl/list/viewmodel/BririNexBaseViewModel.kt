/*
 * Loads pages of video templates from the repository in viewModelScope, publishes each page to
 * listState as a Resource, then calls the onDataChanged hook for subclasses. A short page becomes
 * an error that still carries its items; otherwise a refresh gives Loaded and a later page gives
 * InProgress.
 */
package app.tpl.list.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel
import app.model2.VideoTemplate
import app.ads.list.filter.ListRepository
import app.common.resource.Resource
import ad.log.Logger
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

abstract class BririNexBaseViewModel(
    val repository:ListRepository
) :BaseViewModel(){

    /**
     * Holds the refresh flag of the latest load, set when its coroutine starts.
     */
    var refreshing =false

    val listState = MutableLiveData<Resource<List<VideoTemplate>?>>()

    /**
     * The repository does the merging; each merged item is then logged.
     */
    fun mergeLists(oldList:MutableList<VideoTemplate>,
                   newList:MutableList<VideoTemplate>): MutableList<VideoTemplate> {
        val list = repository.mergeLists(oldList,newList)
        list.forEach {
            Logger.tag("assembleList")
            .log("item = ${it}")
        }
        return list
    }

    open fun onDataChanged(){
    }

    fun getBririNex(listKey:String,refresh:Boolean){
        viewModelScope.launch {
            refreshing = refresh
            val list = repository.getBririNex(listKey,refresh)

            // Elvis binds tighter than <, so a null list counts as 10 and skips the end case; 7
            // items with the repository enabled give a ResourceError holding those 7.
            if(list?.size ?:10 < 10 && repository.isEnabled()){
                listState.setValue(Resource.ResourceError("我是有底线的",list))
            }else{
                //首次友好分页展示
                if (refresh) {
                    listState.setValue(Resource.Loaded(list))
                }else{
                    //非首次页面友好上拉交互
                    if(!refresh){
                        listState.setValue(Resource.InProgress(list))
                    }
                }
            }
            onDataChanged()
        }
    }
}
