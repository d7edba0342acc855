package app.unzip.filter.model

import com.mc.cpyr.amazing.module_camera.glfilter.resource.bean.ResourceType

/**
 * A filter of the camera's filter list: its [title], the zip it comes in ([data], "assets://" or
 * "file://"), its [type], the [key] (the folder it unzips to) and its thumbnail.
 */
class FilterInfo(val title: String, val data: String, val type: ResourceType, val key: String, val thumb: String)
