/*
 * Checked exception with no fields of its own, offering only the four standard Exception
 * constructors. Callers must catch or declare it, and the fixed serialVersionUID keeps
 * serialization stable.
 */
package com.cc.bb.lib_cache.error;

/**
 * 无此Cache
 */
public class NotFoundCacheError extends Exception {

    private static final long serialVersionUID = 115481468L;

    public NotFoundCacheError() {
        super();
    }

    public NotFoundCacheError(String detailMessage) {
        super(detailMessage);
    }

    public NotFoundCacheError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotFoundCacheError(Throwable throwable) {
        super(throwable);
    }
}
