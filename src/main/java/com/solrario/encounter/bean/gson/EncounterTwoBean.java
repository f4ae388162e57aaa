/*
 * Holds one page of users matching the chosen filters, each with profile summary, distance and a
 * liked flag.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of search/index with filters: one page of matching users.
 */
public class EncounterTwoBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String avatar;
        private String user_nicename;
        /**
         * ulevel, age and height arrive as Strings and must be parsed before any numeric
         * comparison.
         */
        private String ulevel;
        private String age;
        private String height;
        private String province;
        private String xuanyan;
        private String distance;
        /**
         * Primitive boolean read through isIsliked(); if the key is missing the value is false,
         * the same as not liked.
         */
        private boolean isliked;

        public String getUid() {
            return uid;
        }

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

        public String getXuanyan() {
            return xuanyan;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isIsliked() {
            return isliked;
        }
    }
}
