/*
 * Mutable holder for one request's outcome: a success flag, the status code and the body text.
 */
package com.app.tools.utility.net.http.entity;

/**
 * HttpUtility.loadResource 的结果：success 只在出现异常时为 false。
 */
public class HttpResultEntity {
    /**
     * Starts true, so only an explicit setSuccess(false) marks a failure; statusCode starts at 0
     * and content at null.
     */
    private boolean success = true;
    private int statusCode;
    private String content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
