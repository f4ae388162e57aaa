/*
 * Holds one object with four contact strings, qq, email, phone and weixin, read through getters
 * only.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of space/viewContactInfo: QQ and email, or phone and WeChat.
 */
public class ViewContactInfoBean extends JsonResult {
    /**
     * Null until filled; each of the four strings inside may also be null, so check each one
     * before showing it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String qq;
        private String email;
        private String phone;
        private String weixin;

        public String getQq() {
            return qq;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getWeixin() {
            return weixin;
        }
    }
}
