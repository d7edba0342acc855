/*
 * Checked exception that adds nothing to the four standard Exception constructors, which pass
 * message and cause straight through. The explicit serialVersionUID pins its serialized form.
 */
package com.cc.bb.lib_cache.error;

/**
 * 读写问题
 */
public class StorageReadWriteError extends Exception {

    private static final long serialVersionUID = 178946465L;

    public StorageReadWriteError() {
        super();
    }

    public StorageReadWriteError(String detailMessage) {
        super(detailMessage);
    }

    public StorageReadWriteError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public StorageReadWriteError(Throwable throwable) {
        super(throwable);
    }
}
