/*
 * Holds the parsed reply for another user's public profile: status fields come from JsonResult and
 * info carries one InfoBean with identity, location, verification statuses and profile texts. The
 * class has no setters or constructors, so its fields are set only when a reply is parsed, and
 * each field name has to match the reply's key.
 */
package com.solrario.encounter.bean;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * Reply of space/getinfo: the public profile of another user.
 */
public class MemberBaseInfoBean extends JsonResult {
    /**
     * Null when the reply has no info object, so callers must check it before reading fields
     * through it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Static nested, so it can be created without an enclosing MemberBaseInfoBean.
     */
    public static class InfoBean {
        /**
         * Every field except isliked is a String, so numbers and flags such as age and the status
         * fields arrive as text and must be parsed or compared as strings; a missing key leaves
         * null.
         */
        private String uid;
        private String user_nicename;
        private String sex;
        private String age;
        private String avatar;
        private String province;
        private String distirct;
        private String video_status;
        private String qq_status;
        private String email_status;
        private String phone_status;
        private String real_status;
        /**
         * A primitive boolean, so a missing key leaves false rather than null.
         */
        private boolean isliked;
        private String xuanyan;
        private String birthday;
        private String education;
        private String profession;
        private String income;
        private String marriage;
        private String xuyao;
        private String tigong;
        private String waimao;
        private String xingge;
        private String xingqu;
        private String jjgn;
        private String zhufang;
        private String yhhd;
        private String qmgx;
        private String yhmd;
        private String yhqw;
        private String yhsj;
        private String user_tags;
        private String qwdf;

        /**
         * Getters only: the values stay as parsed, and nothing in this class changes them
         * afterwards.
         */
        public String getUid() {
            return uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProvince() {
            return province;
        }

        public String getDistirct() {
            return distirct;
        }

        public String getVideo_status() {
            return video_status;
        }

        public String getQq_status() {
            return qq_status;
        }

        public String getEmail_status() {
            return email_status;
        }

        public String getPhone_status() {
            return phone_status;
        }

        public String getReal_status() {
            return real_status;
        }

        /**
         * The getter adds the usual is prefix to the field name isliked.
         */
        public boolean isIsliked() {
            return isliked;
        }

        public String getXuanyan() {
            return xuanyan;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEducation() {
            return education;
        }

        public String getProfession() {
            return profession;
        }

        public String getIncome() {
            return income;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getXuyao() {
            return xuyao;
        }

        public String getTigong() {
            return tigong;
        }

        public String getWaimao() {
            return waimao;
        }

        public String getXingge() {
            return xingge;
        }

        public String getXingqu() {
            return xingqu;
        }

        public String getJjgn() {
            return jjgn;
        }

        public String getZhufang() {
            return zhufang;
        }

        public String getYhhd() {
            return yhhd;
        }

        public String getQmgx() {
            return qmgx;
        }

        public String getYhmd() {
            return yhmd;
        }

        public String getYhqw() {
            return yhqw;
        }

        public String getYhsj() {
            return yhsj;
        }

        public String getUser_tags() {
            return user_tags;
        }

        public String getQwdf() {
            return qwdf;
        }
    }
}
