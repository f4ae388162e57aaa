/*
 * Holds the account screen's reply: one InfoBean with the user's header fields and several
 * counters, all as strings and read only through getters.
 */
package com.solrario.encounter.bean.gson;

/**
 * Reply of account/accountinfo: the user header and wallet of the account screen.
 */
public class AccountInfoBean extends JsonResult {
    /**
     * Null when the reply carries no info object.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * All fields are strings, including numeric ones like age, height and score, so callers
         * parse them as needed; a missing key leaves null.
         */
        private String avatar;
        private String user_nicename;
        private String ulevel;
        private String age;
        private String height;
        private String province;
        private String city;
        private String jinbi;
        private String youpiao;
        private String exchange_time;
        private String total_time;
        private String score;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getUlevel() {
            return ulevel;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getJinbi() {
            return jinbi;
        }

        public String getYoupiao() {
            return youpiao;
        }

        public String getExchange_time() {
            return exchange_time;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getScore() {
            return score;
        }
    }
}
