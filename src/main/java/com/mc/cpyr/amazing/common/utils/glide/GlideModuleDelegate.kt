/*
 * Configures the app-wide Glide instance, and the @GlideModule annotation makes Glide generate the
 * GlideApp entry point used by the widgets. applyOptions runs while Glide is being built: it
 * prefers RGB_565 decoding for bitmaps and GIFs and shrinks every memory budget.
 * registerComponents then adds a GIF decoder that yields FrameSequenceDrawable from streams, and
 * sends all GlideUrl loads through an OkHttp client carrying the BackendRedirect interceptor.
 */
package com.mc.cpyr.amazing.common.utils.glide

import android.content.Context
import android.support.rastermill.FrameSequenceDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.amazing.common.utils.glide.gif.GifDecoder
import java.io.InputStream
import network.BackendRedirect
import okhttp3.OkHttpClient
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

@GlideModule(glideName = "GlideApp")
class GlideModuleDelegate : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        val calculator = MemorySizeCalculator.Builder(context).build()

        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, which halves bitmap memory but
        // carries no alpha channel.
        builder.setDefaultRequestOptions(
                RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        )

        // Each budget is half of what MemorySizeCalculator suggests for this device. For example,
        // a suggested 40 MB memory cache becomes 20 MB.
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize / 2L))
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize / 2L))
        builder.setArrayPool(LruArrayPool(calculator.arrayPoolSizeInBytes / 2))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 增加 Gif 解码器
        registry.append("Gif", InputStream::class.java, FrameSequenceDrawable::class.java,
                GifDecoder(glide.bitmapPool))

        // 使用 OkHttp 加载网络图片
        val client = OkHttpClient.Builder()
                .addInterceptor(BackendRedirect)
                .build()

        // replace drops the existing GlideUrl-to-InputStream loaders, so every network URL load
        // goes through this client and its interceptor.
        registry.replace(GlideUrl::class.java,
                InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
