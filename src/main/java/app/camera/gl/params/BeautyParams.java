package app.camera.gl.params;

/**
 * 滤镜磨皮白皙
 */
public class BeautyParams {
    /**
     * 磨皮
     */
    public float smoothing = 0.4f;

    /**
     * 白皙
     */
    public float whitening = 0.5f;

    /**
     * 红润
     */
    public float ruddiness = 0.7f;
}
