package app.clips.vm

import app.base.ui.BaseViewModel

class ClipsTabNames : BaseViewModel() {
    /**
     * ClipsTabListener finds tabs by these exact titles.
     */
    val tabTitles = arrayOf("模板", "贴纸", "特效", "音乐")
}
