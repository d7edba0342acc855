package app.layer.element

import app.res.color.LayerHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.graphics.PointF

@RunWith(RobolectricTestRunner::class)
class ElementBuilderTest {

    private val host = object : LayerHost {
        override fun getName() = "font.ttf"
        override fun addBlock(block: TextBoxLayer) {}
        override fun addElement(element: SourcedElement) {}
        override fun onElementClick(element: SourcedElement) {}
    }

    private fun imageSlot() = JSONObject(
        """{"name":"slot.png","size":[720,1280],"ui":{"type":1,"group":0,"index":3,"editSize":[100,50],
        "p":[360,640],"a":[50,25],"s":[1.0,1.0],"t":0.5,"r":0,"duration":3,"area":[10,20,100,50]}}"""
    )

    private fun preview(version: String?) = PreviewCallback().apply { this.version = version?.let { Version(it) } }

    @Test
    fun imageSlotOfATemplateBecomesAnImageLayerThatHitsItsArea() {
        val builder = ElementBuilder("/nonexistent", imageSlot(), host, preview("2.0.0"))
        val layer = builder.element as ImageLayer
        assertEquals(3, layer.index)
        assertEquals(100, layer.width)
        assertEquals(50, layer.height)
        assertTrue(layer.hitTest(PointF(15f, 25f)))
        assertFalse(layer.hitTest(PointF(111f, 25f)))
    }

    @Test
    fun templatesWithoutVersionUseTheOlderMediaElement() {
        val builder = ElementBuilder("/nonexistent", imageSlot(), host, preview(null))
        assertTrue(builder.element is MediaElement)
    }

    /** A picked video whose frame can't be read keeps the slot's picture instead of crashing. */
    @Test
    fun videoWithoutAReadableFrameKeepsTheSlot() {
        val layer = ElementBuilder("/nonexistent", imageSlot(), host, preview("2.0.0")).element as ImageLayer
        val before = layer.bitmap
        layer.loadVideoFrame("/nonexistent/clip.mp4", true, 0f)
        assertTrue(layer.bitmap === before)
    }
}
