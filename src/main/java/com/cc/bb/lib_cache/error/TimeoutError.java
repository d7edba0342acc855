/*
 * Checked exception whose four constructors forward an optional message and cause to Exception.
 * The fixed serialVersionUID keeps serialized instances readable across builds.
 */
package com.cc.bb.lib_cache.error;

/**
 * 网络请求超时
 */
public class TimeoutError extends Exception {

    private static final long serialVersionUID = 1164986L;


    public TimeoutError() {
        super();
    }

    public TimeoutError(String detailMessage) {
        super(detailMessage);
    }

    public TimeoutError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TimeoutError(Throwable throwable) {
        super(throwable);
    }
}
