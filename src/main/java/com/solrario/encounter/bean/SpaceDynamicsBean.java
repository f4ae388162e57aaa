/*
 * Holds one user's dynamics from the reply: each InfoBean carries its id, action, dateline and
 * goodnum as text plus a list of ExtraBean entries, each holding one image address.
 */
package com.solrario.encounter.bean;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of space/dynamics: a user's dynamics with their images.
 */
public class SpaceDynamicsBean extends JsonResult {
    /**
     * Null when the reply has no info list, so check before iterating.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String action;
        private String dateline;
        private String goodnum;
        /**
         * Null when the key is missing, so callers must check it before looping over images.
         */
        private List<ExtraBean> extra;

        public String getId() {
            return id;
        }

        public String getAction() {
            return action;
        }

        public String getDateline() {
            return dateline;
        }

        public String getGoodnum() {
            return goodnum;
        }

        public List<ExtraBean> getExtra() {
            return extra;
        }

        public static class ExtraBean {
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
