/*
 * Plain mutable holder for the URL, request method, connect and read timeouts and POST body of one
 * request.
 */
package com.app.tools.utility.net.http.entity;

/**
 * HttpUtility.loadResource 的请求参数
 */
public class HttpParamEntity {
    private String url;
    /**
     * Defaults to GET; url stays null until setUrl is called.
     */
    private String requestMethod = "GET";
    /**
     * Both timeouts start at 0 when never set.
     */
    private int connectTimeout;
    private int readTimeout;
    /**
     * Starts as an empty string rather than null.
     */
    private String postData = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }
}
