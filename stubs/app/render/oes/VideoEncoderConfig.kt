// Stand-in for the clips encoder's source texture layer (the source video scaled and rotated to the
// output size, a GL program); see ExternalTextureRenderer.
package app.render.oes

class VideoEncoderConfig : ExternalTextureRenderer() {
    var outputWidth: Int = 0
    var outputHeight: Int = 0
    var rotation: Int = 0
}
