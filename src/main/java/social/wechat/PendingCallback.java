package social.wechat;

/** A callback kept while a WeChat request waits for its answer. */
public interface PendingCallback {
}
