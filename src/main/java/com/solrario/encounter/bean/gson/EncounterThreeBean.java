/*
 * Models a response with a single info object of string values, on top of what JsonResult carries.
 * getInfo returns null if info was never set.
 */
package com.solrario.encounter.bean.gson;

import com.google.gson.annotations.SerializedName;

public class EncounterThreeBean extends JsonResult {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static, so an instance needs no enclosing EncounterThreeBean.
     */
    public static class InfoBean {
        /**
         * default is a Java keyword, so this annotation binds the JSON key default to the field
         * defaultX.
         */
        @SerializedName("default")
        private String defaultX;
        /**
         * Flag-like values are kept as strings, so callers compare them as text rather than as
         * numbers.
         */
        private String is_recommend;
        private String is_online;
        private String newlogin;
        private String newreigster;
        private String star;
        private String is_video;

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getNewlogin() {
            return newlogin;
        }

        public void setNewlogin(String newlogin) {
            this.newlogin = newlogin;
        }

        public String getNewreigster() {
            return newreigster;
        }

        public void setNewreigster(String newreigster) {
            this.newreigster = newreigster;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }
    /**
     * Still a member of InfoBean despite the shallower indentation.
     */
    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }
    }
}
