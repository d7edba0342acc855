/*
 * Checked exception whose four constructors hand any message and cause to Exception. The fixed
 * serialVersionUID keeps its serialized form stable across builds.
 */
package com.cc.bb.lib_cache.error;

/**
 * 网络问题
 */
public class NetworkError extends Exception {

    private static final long serialVersionUID = 11548468L;

    public NetworkError() {
        super();
    }

    public NetworkError(String detailMessage) {
        super(detailMessage);
    }

    public NetworkError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkError(Throwable throwable) {
        super(throwable);
    }
}
