/*
 * Holds one shared render state: an optional frame pipeline, an enabled flag and an EGL context
 * holder.
 */
package app.camera.render;

import app.camera.render.AdSession2.egl.EglContextHolder;

//描述渲染帧状态
public class RenderState {

    public static final RenderState INSTANCE = new RenderState();

    public ClipsComposeFragment framePipeline = null;

    public boolean enabled = false;

    public EglContextHolder session = new EglContextHolder();
}
