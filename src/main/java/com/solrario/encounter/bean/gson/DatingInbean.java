/*
 * Holds a page of nearby users with profile summary, distance and position; every value except the
 * list itself is a String bound by field name.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of map/nearUsers: one page of users near a position.
 */
public class DatingInbean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String user_nicename;
        private String avatar;
        private String score;
        /**
         * distance arrives as text; nothing here converts it or fixes its unit.
         */
        private String distance;
        private String age;
        private String province;
        private String city;
        private String user_tags;
        /**
         * The five status flags are Strings; compare them as text, since a missing key leaves null
         * rather than a default.
         */
        private String qq_status;
        private String phone_status;
        private String real_status;
        private String video_status;
        private String email_status;
        /**
         * lat and lng are Strings, so placing the user on a map needs Double.parseDouble, which
         * throws on null or empty text.
         */
        private String lat;
        private String lng;

        public String getUid() {
            return uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getDistance() {
            return distance;
        }

        public String getAge() {
            return age;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getUser_tags() {
            return user_tags;
        }

        public String getQq_status() {
            return qq_status;
        }

        public String getPhone_status() {
            return phone_status;
        }

        public String getReal_status() {
            return real_status;
        }

        public String getVideo_status() {
            return video_status;
        }

        public String getEmail_status() {
            return email_status;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
