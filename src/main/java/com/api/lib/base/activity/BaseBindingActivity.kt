package com.api.lib.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Page of the api library: inflates its binding (B, through the binding class's static
 * inflate(LayoutInflater, ViewGroup, Boolean)), makes its view model, hides the system bars, sets
 * up the views and then shows the page's ad.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    abstract fun createViewModel(): VM

    open fun hideSystemUi() {}

    open fun showAd(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        hideSystemUi()
        setupViews()
        showAd(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): B {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        while (type !is ParameterizedType || (type.rawType as? Class<*>) != BaseBindingActivity::class.java) {
            cls = cls?.superclass ?: throw IllegalStateException("no binding type")
            type = cls.genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, null, false) as B
    }
}
