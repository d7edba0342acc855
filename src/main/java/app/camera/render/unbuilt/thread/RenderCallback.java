/*
 * A frame listener for the compose pipeline that keeps a reference back to the render thread that
 * created it.
 */
package app.camera.render.thread;

import app.camera.render.ClipsComposeFragment;

public final class RenderCallback
        implements ClipsComposeFragment.FrameListener
{
    public RenderCallback(RenderThread thread)
    {
        this.thread = thread;
    }

    public final RenderThread thread;
}
