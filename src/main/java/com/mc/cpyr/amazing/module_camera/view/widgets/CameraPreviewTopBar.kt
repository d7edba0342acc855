package com.mc.cpyr.amazing.module_camera.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed

import camera.databinding.CameraTipsBinding as CameraFragmentPreviewTopBarBinding

class CameraPreviewTopBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    interface TopBarListener {
        fun onBackClick()
        fun onCameraSwitchClick()
        fun onSettingsClick()
    }

    interface LightListener {
        fun onLightClick()
    }

    lateinit var binding: CameraFragmentPreviewTopBarBinding
    var topBarListener: TopBarListener? = null
    var lightListener: LightListener? = null
    init {
        // With attachToParent true, the inflated layout is added as this view's child.
        binding = CameraFragmentPreviewTopBarBinding.inflate(LayoutInflater.from(context),this,true)
        binding.backButton.setOnClickListener {
            topBarListener?.onBackClick()
        }

        binding.switchButton.setOnClickListener {

            // Alpha works as a busy flag. Only a fully opaque button accepts a tap, so taps during
            // the 500 ms dim are ignored.
            if (binding.switchButton.alpha == 1f) {
                binding.switchButton.alpha = 0.5f
                // The switch callback runs only after the delay, on the UI thread, right after
                // opacity is restored.
                binding.switchButton.postDelayed(500) {
                    binding.switchButton.alpha = 1f
                    topBarListener?.onCameraSwitchClick()
                }
            }
        }

        binding.filterText.setOnClickListener {
            topBarListener?.onSettingsClick()
        }

        binding.splashLight.setOnClickListener {
            lightListener?.onLightClick()
        }

    }

}
