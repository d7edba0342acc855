/*
 * Checked exception, so any method that raises it must declare it. Its four constructors only
 * forward message and cause to Exception, and the fixed serialVersionUID keeps serialization
 * stable.
 */
package com.cc.bb.lib_cache.error;

/**
 * 存储空间问题
 */
public class StorageSpaceNotEnoughError extends Exception {

    private static final long serialVersionUID = 11786348L;

    public StorageSpaceNotEnoughError() {
        super();
    }

    public StorageSpaceNotEnoughError(String detailMessage) {
        super(detailMessage);
    }

    public StorageSpaceNotEnoughError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public StorageSpaceNotEnoughError(Throwable throwable) {
        super(throwable);
    }
}
