/*
 * Holds the account returned at login: profile fields, verification states, the session token, an
 * upload token, a chat token and a pay_pass flag.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of user/login: the account, its token and the upload and chat tokens.
 */
public class LoginBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String user_nicename;
        /**
         * token, uptoken and ry_token are three separate Strings; nothing here stores them, so
         * whatever keeps the session must copy them out of this object.
         */
        private String token;
        private String sex;
        private String avatar;
        private String user_email;
        private String phone;
        private String birthday;
        /**
         * user_status and the four status fields after video_status, video_status included, are
         * Strings, so compare them as text; a missing key gives null.
         */
        private String user_status;
        private String video_status;
        private String qq_status;
        private String email_status;
        private String phone_status;
        private String real_status;
        /**
         * ulevel is text even when it holds a number.
         */
        private String ulevel;
        private String uptoken;
        /**
         * Primitive boolean: absent from the reply it reads false, indistinguishable from an
         * explicit false.
         */
        private boolean pay_pass;
        private String ry_token;

        public String getUid() {
            return uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getToken() {
            return token;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getPhone() {
            return phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getVideo_status() {
            return video_status;
        }

        public String getQq_status() {
            return qq_status;
        }

        public String getEmail_status() {
            return email_status;
        }

        public String getPhone_status() {
            return phone_status;
        }

        public String getReal_status() {
            return real_status;
        }

        public String getUlevel() {
            return ulevel;
        }

        public String getUptoken() {
            return uptoken;
        }

        public boolean isPay_pass() {
            return pay_pass;
        }

        public String getRy_token() {
            return ry_token;
        }
    }
}
