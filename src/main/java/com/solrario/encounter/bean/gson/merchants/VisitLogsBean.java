/*
 * Holds a page of a store's visitors, each with avatar, user_nicename and createtime strings.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallCenter/visit_logs: one page of the store's visitors.
 */
public class VisitLogsBean extends JsonResult {
    /**
     * Null until filled; getInfo returns this same list, and createtime inside it is left
     * unparsed.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String avatar;
        private String user_nicename;
        private String createtime;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
