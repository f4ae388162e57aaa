/*
 * Holds the list of applicants for a meet, each with contact details and selection state, all
 * bound from the reply as Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of member/dateapplist: who applied for one of the own meets.
 */
public class ChoosePersonBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String avatar;
        private String user_nicename;
        private String phone;
        private String desc;
        private String selecttime;
        /**
         * A String, not a boolean, so the selected state must be compared as text; selecttime is
         * likewise raw text, and a missing key leaves either null.
         */
        private String is_selected;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getPhone() {
            return phone;
        }

        public String getDesc() {
            return desc;
        }

        public String getSelecttime() {
            return selecttime;
        }

        public String getIs_selected() {
            return is_selected;
        }
    }
}
