/*
 * Holds one page of meet entries, each pairing the meet itself (did, subject, times, price,
 * paytype, address, description, app_num) with a user's profile summary.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of dateing/index: one page of the meet square.
 */
public class MeetFragmentBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * did and uid are separate id Strings; passing one where the other is expected still
         * compiles, so take care which is used.
         */
        private String did;
        private String uid;
        private String avatar;
        private String star;
        private String user_nicename;
        private String ulevel;
        private String subject;
        private String end_time;
        private String datetime;
        /**
         * price, app_num and star are Strings even when numeric, and end_time and datetime are
         * unparsed time text.
         */
        private String price;
        private String paytype;
        private String address;
        private String description;
        private String app_num;
        private String sex;

        public String getDid() {
            return did;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStar() {
            return star;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getUlevel() {
            return ulevel;
        }

        public String getSubject() {
            return subject;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getPrice() {
            return price;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_num() {
            return app_num;
        }

        public String getSex() {
            return sex;
        }
    }
}
