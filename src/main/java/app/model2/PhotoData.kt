package app.model2

import android.graphics.Bitmap

// 数据类 PhotoData，用于存储照片的相关数据
data class PhotoData(
    // 照片的存储路径
    val path: String?,
    // 位图对象
    val bitmap: Bitmap?,
    // Base64 编码字符串
    val base64: String?,
    // 照片的时间
    val time: String?
)
