/*
 * Holds the list of promoters offered to a store applicant; each entry keeps uid, avatar, name,
 * position and phone as raw Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of istore/tuiguangusers: the promoters a store applicant can name.
 */
public class ChooseTeamBean extends JsonResult {
    /**
     * Null, not empty, when the reply has no info key.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String avatar;
        private String user_nicename;
        private String position;
        private String phone;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getPosition() {
            return position;
        }

        public String getPhone() {
            return phone;
        }
    }
}
