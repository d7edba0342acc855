// Stand-in for the ad SDK's list render type (com.adsdk.config.render.ListRenderType): how a
// message (native) ad is drawn in a list slot; the stand-in only keeps the flag.
package com.adsdk.config.render

class ListRenderType(val rigidRender: Boolean = false)
