package com.mc.cpyr.base.helper

import androidx.fragment.app.Fragment

/**
 * The face-effect helper of a magic camera home page; the page only creates it (bound to the page,
 * [fragment]) and calls nothing on it.
 */
class FaceHelper(val fragment: Fragment)
