/*
 * Holds one page of meets the user applied for, each with the meet's details, a user_* pair and a
 * sel_* pair of name and avatar.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of member/myapplylist: one page of the meets the user applied for.
 */
public class MyApplyForBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String datetime;
        private String subject;
        private String price;
        private String user_nicename;
        private String user_avatar;
        /**
         * sel_avatar and sel_nicename form a second person beside user_avatar and user_nicename;
         * either may be null or empty when the reply leaves it out.
         */
        private String sel_avatar;
        private String sel_nicename;
        private String address;
        private String description;
        /**
         * status_zh is ready-made status text; no status code is kept, so logic cannot branch on a
         * numeric state.
         */
        private String status_zh;

        public String getId() {
            return id;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getSubject() {
            return subject;
        }

        public String getPrice() {
            return price;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getSel_avatar() {
            return sel_avatar;
        }

        public String getSel_nicename() {
            return sel_nicename;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus_zh() {
            return status_zh;
        }
    }
}
