/*
 * Holds one page of rent entries, each with a uid, avatar, star, ulevel, nicename, price, a
 * starttime and endtime pair, skill, description and sex. All values, numeric ones included,
 * arrive as strings and are exposed only through getters.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of rental/index: one page of the rent square.
 */
public class RentFragmentBean extends JsonResult {
    /**
     * Null until filled; the getter returns this list itself, so a caller adding or removing items
     * changes it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String avatar;
        private String star;
        private String ulevel;
        private String user_nicename;
        private String price;
        /**
         * starttime and endtime are separate strings; nothing here checks that one comes before
         * the other.
         */
        private String starttime;
        private String endtime;
        private String skill;
        private String description;
        private String sex;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStar() {
            return star;
        }

        public String getUlevel() {
            return ulevel;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getPrice() {
            return price;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getSkill() {
            return skill;
        }

        public String getDescription() {
            return description;
        }

        public String getSex() {
            return sex;
        }
    }
}
