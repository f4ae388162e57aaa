/*
 * Holds a page of a store's comments, each with id, avatar, user_nicename, com_createtime and
 * com_content strings read through getters only.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallCenter/comments_list: one page of the store's comments.
 */
public class UserCommentsBean extends JsonResult {
    /**
     * Null until filled and returned uncopied.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String avatar;
        private String user_nicename;
        /**
         * com_createtime is text and is neither parsed nor checked here; formatting it for display
         * is the caller's job.
         */
        private String com_createtime;
        private String com_content;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCom_createtime() {
            return com_createtime;
        }

        public String getCom_content() {
            return com_content;
        }
    }
}
