/*
 * Holds the user's friend list; each entry has id, name, avatar and a short profile summary as
 * Strings.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

/**
 * Reply of member/myfriend: the user's friends.
 */
public class MyFriendBean extends JsonResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String uid;
        private String user_nicename;
        private String avatar;
        private String sex;
        private String age;
        private String province;
        private String city;
        private String xuanyan;

        public String getUid() {
            return uid;
        }

        /**
         * Only uid, user_nicename and avatar have setters, so an entry can be built or patched in
         * code with just those three; sex, age, province, city and xuanyan stay as bound.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getXuanyan() {
            return xuanyan;
        }
    }
}
