/*
 * Drives WeChat login, sharing and bitmap saving through a social SDK, tied to a lifecycle owner.
 * Building an instance seeds the shared loginState LiveData from the stored MMKV flag and
 * registers the instance as a lifecycle observer. On destroy it removes itself from the listener
 * registry and drops loginCallback. queryAccountInfoAsync reads the stored account JSON and hands
 * it to consumers that receive this manager. Login goes through the companion's loginWeChat with a
 * WxLoginListener, while share2 and saveBitmap work on their own.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.mmkv.MMKV
import com.brilavan.social.SocialManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

import androidx.lifecycle.MutableLiveData

import app.wx.login.WxLoginListener
import app.listeners.ListenerRegistry
import app.account.bean.AccountBean
import app.log.VLog
import app.base.di.AppComponentHolder
import app.library.base.core.app.lifecycle.LifecycleHelper
import app.base.kv.KvLite
import app.wx.login.AccountJsonConsumer
import app.wx.login.UserInfoErrorHandler


@Suppress("SpellCheckingInspection")
class WXManager(context: Context, private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {


    /**
     * The lazy wrapper means no LifecycleHelper is built until queryAccountInfoAsync first needs
     * one.
     */
    val lazyLifecycleHelper: Lazy<LifecycleHelper> = lazy { LifecycleHelper(lifecycleOwner) }
    val lazyComponentFactory = lazy { AppComponentHolder.baseAppComponent.gson() }
    var isReady: Boolean = true

    val kvStore: MMKV = MMKV.defaultMMKV()

    /**
     * Held weakly, so the manager does not keep the caller's context alive.
     */
    val contextRef = WeakReference(context)

    init {
        // loginState lives in the companion, so every new instance overwrites the shared value
        // with the stored flag, which is false when the key is absent.
        loginState.setValue(kvStore.decodeBool(KEY_LOGIN_STATUS, false))
        lifecycleOwner.lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        VLog.scoped("WXManager").log("onDestroy")
        ListenerRegistry.registry.listeners.remove(this)
        loginCallback = null
    }

    /** Writes the bitmap to [path] as PNG and emits the path. */
    private class BitmapSaver(
        private val path: String,
        private val bitmap: Bitmap
    ) : ObservableOnSubscribe<String> {
        /**
         * The file is deleted first so the new PNG replaces it; PNG is lossless, so the quality
         * value 90 has no effect. The bitmap is recycled only when compression succeeds, and the
         * path is emitted either way.
         */
        override fun subscribe(emitter: ObservableEmitter<String>) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            val outputStream = FileOutputStream(file)
            val compressResult = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            if (compressResult) {
                outputStream.flush()
                outputStream.close()
                bitmap.recycle()
            }
            emitter.onNext(path)
        }
    }

    /**
     * Nothing is written until the result is subscribed; the work runs on an IO thread and the
     * path arrives on the main thread.
     */
    fun saveBitmap(bitmap: Bitmap, path: String): Observable<String> {
        return Observable.create(BitmapSaver(path, bitmap))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Caller entries are copied last and can override the fixed keys: shareTo=2 with {title:"a"}
     * gives {platform:"1", shareTo:"2", title:"a"}.
     */
    fun share2(shareTo: Int, paramsMap: HashMap<String, String>): Boolean {
        if (!checkWXInstall()) return false
        val map = HashMap<String, String>()
        map["platform"] = "1"
        map["shareTo"] = "$shareTo"
        for (key in paramsMap.keys) {
            map[key] = paramsMap.getValue(key)
        }
        SocialManager.getInstance().share(map)
        return true
    }

    interface LoginCallback {
        fun onResult(result: Int, account: AccountBean?)
    }

    var loginCallback: LoginCallback? = null

    /**
     * Answers the saved WeChat account ("wx:account:info") when one is stored, else starts the
     * WeChat login.
     */
    fun queryAccountInfoAsync(callback: LoginCallback?) {
        // Logged out: the saved account is not used, WeChat login starts again.
        val restartLogin = !kvStore.decodeBool(KEY_LOGIN_STATUS, false)
        // The read goes through the helper built on lifecycleOwner. The success and error handlers
        // get the same manager, flag and callback.
        KvLite.async.getKv("wx:account:info")
            .compose(lazyLifecycleHelper.value.bindUntilDestroy())
            .subscribe(AccountJsonConsumer<String>(this, restartLogin, callback),
                UserInfoErrorHandler<String>(this, restartLogin, callback))
    }

    fun loginWeChat() = loginWeChat(this)


    /**
     * The toast uses the application context from the app component, not contextRef.
     */
    private fun checkWXInstall(): Boolean {
        if (!SocialManager.getInstance()
                .isSupportSocialAgent(1)
        ) {
            Toast.makeText(AppComponentHolder.baseAppComponent.appContext, "未安装微信", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }


    companion object {
        const val KEY_LOGIN_STATUS = "app:wx:login"

        // WeChat login state, seeded from the stored flag
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        /**
         * Kept static so any manager can start a login; the listener receives that manager.
         */
        fun loginWeChat(manager: WXManager) {
            SocialManager.getInstance().login(
                1, WxLoginListener(manager)

            )

        }
    }
}
