/*
 * Checked exception holding only the message and cause given to Exception through its four
 * constructors. Its serialVersionUID is fixed so serialization stays stable.
 */
package com.cc.bb.lib_cache.error;

/**
 * URL问题
 */
public class URLError extends Exception {

    private static final long serialVersionUID = 114946L;

    public URLError() {
        super();
    }

    public URLError(String detailMessage) {
        super(detailMessage);
    }

    public URLError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public URLError(Throwable throwable) {
        super(throwable);
    }
}
