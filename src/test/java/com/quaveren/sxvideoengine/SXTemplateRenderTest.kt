package com.quaveren.sxvideoengine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SXTemplateRenderTest {

    @Test
    fun renderWithoutLicenceFailsWithLicenceErrorAndWritesNothing() {
        // The template folder is empty and is used only as the place where output would go.
        val folder = Files.createTempDirectory("tpl").toFile()
        val out = File(folder, "out.mp4")
        val results = mutableListOf<Boolean>()
        // The null second argument is the "without licence" case in the test name.
        val render = SXTemplateRender(SXTemplate(folder.absolutePath), null, out.absolutePath)
        render.setRenderListener(object : SXRender.RenderListener {
            override fun onStart() {}
            override fun onUpdate(progress: Float) {}
            override fun onFinish(success: Boolean, msg: String) { results += success }
            override fun onCancel() {}
        })
        // run() executes on the test thread, so every listener call has already happened when it
        // returns.
        render.run()
        assertEquals(SXTemplateRender.LICENSE_ERROR, render.errorCode)
        assertEquals(listOf(false), results)
        // A licence failure must not leave even a partial output file.
        assertFalse(out.exists())
    }

    @Test
    fun outputMustBeAnMp4() {
        // The constructor checks the output extension, so ".MOV" is rejected before any render
        // starts.
        val error = runCatching { SXTemplateRender(SXTemplate("/tmp"), null, "/tmp/out.MOV") }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
