/*
 * Inflates the camera tips layout into this bar and hands clicks on its four buttons to
 * TopBarClickListener objects, each given a distinct code and this bar.
 */
package com.mc.cpyr.amazing.module_camera.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import unnamed.TopBarClickListener

import camera.databinding.CameraTipsBinding

class CameraPreviewTopBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    interface TopBarListener {
        fun onBackClick()
        fun onCameraSwitchClick()
        fun onSettingsClick()
    }

    interface LightListener {
        fun onLightClick()
    }

    lateinit var binding: CameraTipsBinding
    @JvmField
    var topBarListener: TopBarListener? = null
    @JvmField
    var lightListener: LightListener? = null
    init {
        binding = CameraTipsBinding.inflate(LayoutInflater.from(context),this,true)
        binding.btnBack.setOnClickListener(TopBarClickListener(0, this))

        binding.cameraSwitchButton.setOnClickListener {

            // Alpha doubles as a busy flag: a click at full alpha dims the button to 0.5, and
            // clicks are ignored until the delayed block restores it, so setting this alpha
            // elsewhere changes whether clicks work.
            if (binding.cameraSwitchButton.alpha == 1f) {
                binding.cameraSwitchButton.alpha = 0.5f
                // The switch is dispatched 500 ms after the click, through a new listener with
                // code 3 that is called directly.
                binding.cameraSwitchButton.postDelayed(500) {
                    binding.cameraSwitchButton.alpha = 1f
                    TopBarClickListener(3, this@CameraPreviewTopBar).onClick(binding.cameraSwitchButton)
                }
            }
        }

        binding.cameraFilter.setOnClickListener(TopBarClickListener(1, this))

        binding.splashLight.setOnClickListener(TopBarClickListener(2, this))

    }

}
