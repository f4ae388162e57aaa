package com.solrario.encounter.bean.gson;

/**
 * The reply envelope every call shares: status 1 is success, 0 failure with the reason in
 * message. Replies that carry data extend this and add their own info field.
 */
public class JsonResult {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
