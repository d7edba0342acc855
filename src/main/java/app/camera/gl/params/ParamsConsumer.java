/*
 * Lets a filter receive the beauty parameters before each frame it draws.
 */
package app.camera.gl.params;

public interface ParamsConsumer {
    void setParams(BeautyParams params);
}
