package app.ads.list.filter

import app.model2.VideoTemplate

/**
 * 列表数据仓库接口
 */
interface ListRepository {
    /**
     * 获取模板列表数据
     */
    suspend fun getBririNex(id: String, refresh: Boolean): List<VideoTemplate>?
    
    /**
     * 是否启用
     */
    fun isEnabled(): Boolean
    
    /**
     * 合并数据列表
     */
    fun mergeLists(baseList: List<VideoTemplate>, newList: MutableList<VideoTemplate>): MutableList<VideoTemplate>
}
