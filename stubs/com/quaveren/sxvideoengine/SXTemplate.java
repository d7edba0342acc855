// Stand-in for the SXVideoEngine SDK's SXTemplate (a template folder loaded by the native engine). Reads the
// folder's config.json ("w", "h", "fps", "music") when there is one; its feature info asks License, which refuses.
package com.quaveren.sxvideoengine;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SXTemplate {
    public static class FeatureInfo {
        public boolean valid;
        public boolean needReqServer;
        public String info;
    }

    private final String mFolder;
    private int mWidth = 720;
    private int mHeight = 1280;
    private int mFrameRate = 25;
    private String mDefaultAudio = "";

    public SXTemplate(String folder) {
        mFolder = folder;
        File config = new File(folder, "config.json");
        if (config.isFile()) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
                mWidth = json.optInt("w", mWidth);
                mHeight = json.optInt("h", mHeight);
                mFrameRate = json.optInt("fps", mFrameRate);
                String music = json.optString("music");
                if (!music.isEmpty()) mDefaultAudio = new File(folder, music).getAbsolutePath();
            } catch (Exception ignored) {
            }
        }
    }

    public FeatureInfo getFeatureInfo() {
        FeatureInfo info = new FeatureInfo();
        info.valid = License.instance().isValid();
        info.needReqServer = false;
        info.info = info.valid ? "" : "license invalid";
        return info;
    }

    public int getOutputWidth() { return mWidth; }
    public int getOutputHeight() { return mHeight; }
    public int frameRate() { return mFrameRate; }
    public long getRenderContext() { return mFolder.hashCode(); }
    public boolean shouldDeleteConfig() { return false; }
    public String getDrawTextCacheDir() { return new File(mFolder, "textcache").getAbsolutePath(); }
    public String getDefaultAudio() { return mDefaultAudio; }
    public boolean isKeepAssetAudio() { return false; }
    public String getFolder() { return mFolder; }
}
