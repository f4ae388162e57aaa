/*
 * Holds the statements in a rent dispute, each with time, author name, text and type as Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of rental/disputelist: the statements of both sides of a rent dispute.
 */
public class DetailsDisputesBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Same shape as DetailsDisputesMeetBean but a separate class, so a change to one is not
         * seen by the other.
         */
        private String createtime;
        private String username;
        private String description;
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }
    }
}
