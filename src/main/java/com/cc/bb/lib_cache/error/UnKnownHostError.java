/*
 * Checked exception with no state of its own. Its four constructors pass any message or cause to
 * Exception, and the fixed serialVersionUID pins its serialized form.
 */
package com.cc.bb.lib_cache.error;

/**
 * Dns无法解析
 */
public class UnKnownHostError extends Exception {

    private static final long serialVersionUID = 1149646L;

    public UnKnownHostError() {
        super();
    }

    public UnKnownHostError(String detailMessage) {
        super(detailMessage);
    }

    public UnKnownHostError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UnKnownHostError(Throwable throwable) {
        super(throwable);
    }
}
