/*
 * Renders a template into an MP4 file on a background thread, with an optional license-server
 * round trip before and after. run() checks the template's feature info and may POST a charge
 * request to get an order number. It then validates the audio, builds a muxer and video encoder,
 * starts the native render and blocks until encoding ends. The anonymous updater turns native
 * render callbacks into encoder drains and UI notifications. cancel() sets a volatile flag that
 * run() checks at several points, and setters must be called before start() because run() reads
 * the fields once.
 */
package com.quaveren.sxvideoengine;

import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import app.text.helpers.TextHelper;

import com.quaveren.sxvideoengine.log.Timber;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class SXTemplateRender extends SXRender implements Runnable {
    private static final String TAG = "SXTemplateRender";
    /**
     * Values stored in mErrorCode and returned by getErrorCode().
     */
    public static final int NO_ERROR = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int CANCELLED = 2;
    /*
    * 授权错误
    * */
    public static final int LICENSE_ERROR = 3;

    /**
     * Set only when run() catches a MediaCodec.CodecException and the render was not cancelled.
     */
    public static final int CODEC_ERROR = 4;

    /**
     * Used for an empty server reply, a non-zero "errno" in the reply, or a reply that fails JSON
     * parsing.
     */
    public static final int NETWORK_ERROR = 5;

    /**
     * Set when a caller-supplied, non-empty audio path fails isAudioSupport().
     */
    public static final int AUDIO_NOT_SUPPORT = 6;


    private final SXTemplate mTemplate;
    private String mOutputFile;
    private SXMediaMuxer mMuxer;
    private SXMediaVideoEncoder mVideoEncoder;
    private SXMediaAudioEncoder mAudioEncoder;
    /**
     * Native render handle from nativeInitRender, later passed to nativeStartRender and
     * nativeCancelRender.
     */
    private long mRender;
    /**
     * True only from just after native init until the finally block, so cancel() calls the native
     * cancel only while a handle exists.
     */
    private volatile boolean mRending;
    private String mAudioPath;
    /**
     * Volatile because cancel() writes it on the caller's thread while run() reads it on the
     * render thread; renderCancel() also sets it.
     */
    private volatile boolean canceled;
    private float mBitsPerPixel = 0.25f;
    /**
     * Left at 0 unless setBitrate() is called; passed straight to the encoder.
     */
    private int mBitrate;
    private int mInterval = 8;
    private boolean mAddDefaultMusic = true;
    private SXMediaVideoEncoder.Profile mProfile = null;
    private boolean mEnableHighQuality = false;
    private boolean mMusicFitVideo = true;
    private int mErrorCode = 0;

    /**
     * Callbacks invoked by the native renderer during nativeStartRender, on whatever thread it
     * uses.
     */
    private SXVideoRenderUpdater mUpdater = new SXVideoRenderUpdater() {

        @Override
        public void newFrameWillBeAvailable() {
            if (mVideoEncoder != null) {
                // Draining before each new frame empties the encoder's pending output into the
                // muxer so the encoder can accept the next frame.
                mVideoEncoder.drain();
            }
        }

        @Override
        public void renderStart() {
            notifyUiStart();
        }

        @Override
        public void renderFinish(boolean succ) {
            // Signalling end of stream and then draining flushes the last encoded frames to the
            // muxer.
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }

        @Override
        public void renderUpdate(float progress) {
            notifyUiProgress(progress);
        }

        @Override
        public void renderCancel() {
            // Marking the run as cancelled makes run() delete the partial file and report failure
            // to the server.
            canceled = true;
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }
    };

    /**
     * Throws IllegalArgumentException for a bad output name, after only the template and audio
     * path have been stored.
     */
    public SXTemplateRender(SXTemplate template, String audioPath, String outputFile) {
        mTemplate = template;
        mAudioPath = audioPath;
        this.checkOutputFileName(outputFile);
    }

    private void checkOutputFileName(String outputFile) {
        // The check ignores case, so "OUT.MP4" is accepted, while null or "out.mov" is rejected.
        if (outputFile == null || (!outputFile.toLowerCase().endsWith(".mp4"))) {
            throw new IllegalArgumentException("output file must end with .mp4");
        } else {
            mOutputFile = outputFile;
        }
    }
    /**
     * POSTs the JSON body over HTTPS with 10-second connect and read timeouts and returns the body
     * only on HTTP 200. Any other status, an IOException or an ArrayIndexOutOfBoundsException
     * gives null, which request() treats as a cue to try the next host.
     */
    private static String doRequest(String requestUrl, String data) {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        OutputStream os = null;
        try {
            URL url = new URL(requestUrl);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The authorization token is computed from the request body itself.
            connection.setRequestProperty("Authorization", License.instance()._getToken(data));
            connection.setRequestProperty("User-Bundle", License.instance()._getUserBundle());

            os = connection.getOutputStream();
            DataOutputStream writer = new DataOutputStream(os);

            writer.write(data.getBytes());
            writer.flush();
            writer.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine() drops line terminators, so each one is re-added as "\n"; a body
                    // "a\r\nb" comes back as "a\nb\n".
                    sb.append(line).append("\n");
                }
                reader.close();
                return sb.toString();
            }
        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } finally {
            // Streams are closed and the connection disconnected on every path, including the
            // early return on success.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    private String getExceptionStackTrace(Exception e)
    {
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        e.printStackTrace(pw);
        String exceptionAsString = errors.toString();
        pw.close();
        return exceptionAsString;
    }

    /**
     * Tries three base hosts in turn, moving on only when the previous attempt returned null. A
     * 200 reply with an empty body is "" and is returned without trying the other hosts.
     */
    public static String request(String url, String json) {
        String base = "https://render-service.example/";
        String str = doRequest(TextHelper.concatTwoStrings(base, url), json);
        if (str == null) {
            base = "https://render-service0.example/";
            str = doRequest(TextHelper.concatTwoStrings(base, url), json);
        }

        if (str == null) {
            base = "https://render-service1.example/";
            str = doRequest(TextHelper.concatTwoStrings(base, url), json);
        }

        return str;
    }

    /**
     * Confirms the charge for orderSn with status 1 for success or 2 for failure; the server's
     * reply is ignored.
     */
    private void sendResultToServer(boolean succ) {
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("order_sn", orderSn)
                    .put("status", succ ? 1 : 2);
            String json = jsonObject.toString();
            request("render/charge/cpt/confirm", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * A set, so adding the same track twice keeps a single entry.
     */
    private Set<AudioTrack> mAudioTracks = new HashSet<>();
    /**
     * Filled only by a successful charge request in run(); a non-empty value triggers the final
     * confirm.
     */
    private String orderSn;
    public void addAudioTrack(AudioTrack track) {
        mAudioTracks.add(track);

    }

    /**
     * Notifies the UI at once. If native init has not happened yet, run() sees the flag after the
     * charge request or right after init and cancels there.
     */
    public void cancel() {
        mErrorCode = CANCELLED;
        notifyUiCancel();
        this.canceled = true;
        if (mRending) {
            SXVideo.shared().nativeCancelRender(mRender);
        }
    }

    public boolean checkAudioSupport() {
        return isAudioSupport(mAudioPath);
    }

    public void enableHighQuality() {
        mEnableHighQuality = true;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
    /**
     * Returns true only if the path is non-empty, the reported duration is above zero and the
     * native check passes. A failed setDataSource, or a missing duration that makes parseLong
     * throw, leaves duration at 0 and gives false.
     */
    public boolean isAudioSupport(String audioFile) {
        if (TextUtils.isEmpty(audioFile)) return false;
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioFile);
            duration = Long.parseLong(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (IOException ignored) { }
        }

        if (duration <= 0) {
            return false;
        }
        return SXVideo.checkAudioSupport(audioFile);

    }

    public void removeAudioTrack(AudioTrack track) {
        mAudioTracks.remove(track);
    }

    /**
     * Runs on the thread started by start() and blocks until encoding ends or fails.
     */
    public void run() {
        SXTemplate.FeatureInfo info = mTemplate.getFeatureInfo();
        // An invalid feature set ends the run with LICENSE_ERROR, using the feature info text as
        // the message.
        if (!info.valid) {
            mErrorCode = LICENSE_ERROR;
            notifyUiResult(false, info.info);
            return;
        }

        if (info.needReqServer) {
             String result = request("render/charge/cpt/request", info.info);
            if (TextUtils.isEmpty(result)) {
                mErrorCode = NETWORK_ERROR;
                notifyUiResult(false, "License服务器请求失败");
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int errno = jsonObject.getInt("errno");
                    if (errno != 0) {
                        mErrorCode = NETWORK_ERROR;
                        notifyUiResult(false, "License服务器异常: " + result);
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    orderSn = data.getString("order_sn");
                    // A cancel that arrived during the charge request is reported to the server as
                    // a failure. No UI result is sent here because cancel() has already notified
                    // the UI.
                    if (canceled) {
                        sendResultToServer(false);
                        return;
                    }
                } catch (JSONException e) {
                    mErrorCode = NETWORK_ERROR;
                    notifyUiResult(false, "json解析失败: " + e);
                    e.printStackTrace();
                    return;
                }
            }
        }
        Exception errI = null;
        try {
            // Only a caller-supplied path is checked; the template's default audio chosen below is
            // not.
            if (!TextUtils.isEmpty(mAudioPath)) {
                boolean support = isAudioSupport(mAudioPath);
                if (!support) {
                    mErrorCode = AUDIO_NOT_SUPPORT;
                    notifyUiResult(false, "Audio File not support");
                    return;
                }
            }

            long now = System.currentTimeMillis();
            mMuxer = new SXMediaMuxer(mOutputFile);
            int width = mTemplate.getOutputWidth(), height = mTemplate.getOutputHeight();
            // Odd sizes are rounded up to even for the encoder, so 721 becomes 722. The native
            // render still receives the template's original width and height.
            if((width & 1) != 0) {
                Log.d(TAG, "outputWidth = " + width);
                width++;
            }
            if((height & 1) != 0) {
                Log.d(TAG, "outputHeight = " + height);
                height++;
            }
            mVideoEncoder = new SXMediaVideoEncoder(mMuxer, null, width, height, mTemplate.frameRate());
            mVideoEncoder.setBitsPerPixel(mBitsPerPixel);
            mVideoEncoder.setBitrate(mBitrate);
            mVideoEncoder.setIFrameInterval(mInterval);
            mVideoEncoder.setProfile(mProfile);
            if (TextUtils.isEmpty(mAudioPath) && mAddDefaultMusic) {
                mAudioPath =  mTemplate.getDefaultAudio();
            }
            // Copies the native handles of the added tracks into an array, in the set's iteration
            // order, for nSetAudioTracks.
            long[] audioTracks = new long[mAudioTracks.size()];
            int i = 0;
            for (AudioTrack track : mAudioTracks) {
                audioTracks[i] = track.mNativeAudioTrack;
                ++i;
            }
            // The muxer is prepared before native init, which receives its getFFMxuer() handle.
            mMuxer.prepare();
            mRender = SXVideo.shared().nativeInitRender(mTemplate.getRenderContext(),
                    mVideoEncoder.getSurface(), mUpdater,
                    mAudioEncoder, mAudioPath,
                    0 / (float)1000000, mTemplate.getOutputWidth(),
                    mTemplate.getOutputHeight(), mTemplate.frameRate(), mTemplate.shouldDeleteConfig(),
                    mTemplate.getDrawTextCacheDir(), mMusicFitVideo, mMuxer.getFFMxuer(), mTemplate,
                    mTemplate.isKeepAssetAudio());
            Timber.d("audio path: " + mAudioPath);
            SXVideo.nSetAudioTracks(mTemplate.getRenderContext(), audioTracks);
            // Set only after mRender holds a handle, so that cancel() can target it.
            mRending = true;
            // Catches a cancel that came in between the earlier check and native init.
            if (canceled) {
                SXVideo.shared().nativeCancelRender(mRender);
            }
            SXVideo.shared().nativeStartRender(mRender);
            // Waits for the muxer to finish writing before the duration is measured.
            mMuxer.awaitEncode();
            long duration = System.currentTimeMillis() - now;
            Timber.d("render duration：" + duration + "ms");
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
            errI = e;
        } finally {
            // Encoders are released whether the render succeeded, failed or was cancelled.
            mRending = false;
            if (mVideoEncoder != null) {
                mVideoEncoder.release();
            }
            if (mAudioEncoder != null) {
                mAudioEncoder.release();
            }
        }
        // Errors are classified and reported to the UI only for a render that was not cancelled.
        // On cancel, the partial output file is deleted instead.
        if (!canceled) {
            if (errI instanceof MediaCodec.CodecException) {
                mErrorCode = CODEC_ERROR;
            } else if (errI != null) {
                mErrorCode = UNKNOWN_ERROR;
            }
            notifyUiResult(errI == null, errI == null ? "" : getExceptionStackTrace(errI));
        } else {
            File outputFile = new File(mOutputFile);
            if (outputFile.exists()) {
                outputFile.delete();
            }
        }

        // The charge is confirmed as a success only when the render was neither cancelled nor
        // failed with an exception.
        if (!TextUtils.isEmpty(orderSn)) {
            sendResultToServer(!canceled && errI == null);
        }
    }
    public void setAddDefaultMusic(boolean add) {
        mAddDefaultMusic = add;
    }

    public void setAudioPath(String audioPath) {
        this.mAudioPath = audioPath;
    }

    public void setBitrate(int bitrate) {
        this.mBitrate = bitrate;
    }

    public void setBitrateFactor(float factor) {
        this.mBitsPerPixel = factor;
    }

    public void setIFrameInterval(int interval) {
        this.mInterval = interval;
    }

    public void setMusicFitVideoDuration(boolean b) {
        mMusicFitVideo = b;
    }

    public void setProfile(SXMediaVideoEncoder.Profile profile) {
        this.mProfile = profile;
    }

    /**
     * Each call starts a new thread named "render" that runs run(); nothing prevents a second
     * concurrent call.
     */
    public void start() {
        new Thread(this, "render").start();
    }

}
