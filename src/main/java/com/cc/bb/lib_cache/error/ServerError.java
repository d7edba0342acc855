/*
 * Checked exception that carries an optional errorBody string besides the four standard Exception
 * constructors. No constructor sets errorBody, so it stays null until setErrorBody is called after
 * construction.
 */
package com.cc.bb.lib_cache.error;

/**
 * 服务器问题
 */
public class ServerError extends Exception {

    private static final long serialVersionUID = 1854642L;

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    private String errorBody;

    public ServerError() {
        super();
    }

    public ServerError(String detailMessage) {
        super(detailMessage);
    }

    public ServerError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerError(Throwable throwable) {
        super(throwable);
    }
}
