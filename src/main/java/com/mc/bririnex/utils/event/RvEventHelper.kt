package com.mc.bririnex.utils.event

import exposure.scroll.ExposureTracker

/** The list exposure helper of the screens is the exposure tracker. */
typealias RvEventHelper = ExposureTracker
