/*
 * Puts the Unity player in as the activity's whole content and reads the GPU renderer and GL
 * version strings through a 1x1 GLSurfaceView that renders with this activity. onSurfaceCreated
 * fills the two string fields on the surface's GL thread, and the Get methods return them as they
 * stand, so they stay empty until that callback has run. GetUA gives the platform's default
 * WebView user agent.
 */
package com.sybefen.starhunter;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.unity3d.player.UnityPlayer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class UnityPlayerNativeActivity extends Activity implements GLSurfaceView.Renderer {
    protected UnityPlayer mUnityPlayer;
    /**
     * Volatile because onSurfaceCreated writes these on the GL thread while the getters read them
     * from other threads.
     */
    private volatile String mGLRenderer = "";
    private volatile String mGLVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        // Unity's own GL context is out of reach, so a 1x1 surface of ours reads the GL strings.
        GLSurfaceView glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        // With this mode frames are drawn only on request, and onDrawFrame does nothing anyway;
        // only the surface-creation callback matters here.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.mUnityPlayer.addView(glView, 1, 1);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.mGLRenderer = gl.glGetString(GL10.GL_RENDERER);
        this.mGLVersion = gl.glGetString(GL10.GL_VERSION);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    public String GetGLRenderer() {
        return this.mGLRenderer;
    }

    public String GetGLVersion() {
        return this.mGLVersion;
    }

    public String GetUA() {
        return WebSettings.getDefaultUserAgent(this);
    }
}
