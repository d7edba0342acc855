package app.ad.impl.ApiBindingFragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.impl.data.NativeData

/**
 * 原生广告视图工厂接口
 * 负责创建和绑定原生广告视图
 */
interface NativeViewFactory {
    /**
     * 创建并绑定广告视图
     * @param context 上下文
     * @param parent 父容器
     * @param data 广告数据
     * @return 绑定好的广告视图
     */
    fun createView(context: Context, parent: ViewGroup, data: NativeData): View
}
