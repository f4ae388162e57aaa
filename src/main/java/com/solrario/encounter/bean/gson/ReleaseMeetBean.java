/*
 * Holds a page of published meets. Each entry carries an id and orderid, an avatar and nicename
 * for the user and another pair for the sel_ user, plus price, datetime, subject, app_num,
 * address, description and status_zh. Every value is a string with no setter, so numbers such as
 * price come unparsed.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of member/datelist: one page of the meets the user published.
 */
public class ReleaseMeetBean extends JsonResult {
    /**
     * Null until filled; getInfo returns this same list, so a caller that changes it changes the
     * reply.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String orderid;
        private String user_avatar;
        private String user_nicename;
        /**
         * The sel_ fields are a second avatar and nicename pair beside the user_ fields; readers
         * should not assume either pair is set.
         */
        private String sel_user_avatar;
        private String sel_user_nicename;
        /**
         * Kept as text; parse it before comparing or adding amounts.
         */
        private String price;
        private String datetime;
        private String subject;
        private String app_num;
        private String address;
        private String description;
        private String status_zh;

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getSel_user_avatar() {
            return sel_user_avatar;
        }

        public String getSel_user_nicename() {
            return sel_user_nicename;
        }

        public String getPrice() {
            return price;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getSubject() {
            return subject;
        }

        public String getApp_num() {
            return app_num;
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
