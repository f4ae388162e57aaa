/*
 * Holds the users matched by a search, each as a uid, avatar and user_nicename string.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of search/index with a keyword: the matching users.
 */
public class SearchPersonBean extends JsonResult {
    /**
     * Null until filled; check for null and for an empty list before reading the first entry.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String avatar;
        private String user_nicename;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }
    }
}
