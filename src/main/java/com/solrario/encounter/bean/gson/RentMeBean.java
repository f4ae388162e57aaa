/*
 * Models a response listing rental entries shaped like MyRentLogBean's. Each entry instead carries
 * uid and user_ name, avatar and uid fields, with no orderid or r_ identity fields. Every value is
 * a string except is_end. The accessors only store and return values, so parsing of money, times
 * or ids is left to callers.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

public class RentMeBean extends JsonResult {

    /**
     * Null when never set; callers must tell that apart from an empty list.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String id;
        /**
         * uid and user_uid are separate fields, each set only through its own setter.
         */
        private String uid;
        private String rental_uid;
        private String status;
        private String dateline;
        /**
         * money is kept as text; arithmetic needs parsing, and a non-numeric value is stored
         * unchanged.
         */
        private String money;
        private String r_skill;
        private String r_description;
        private String r_phone;
        /**
         * apply_time and apply_time_zh are independent; neither setter updates the other.
         */
        private String apply_time;
        /**
         * phone and r_phone are both kept, each with its own accessors.
         */
        private String phone;
        private String desc;
        private String paytime;
        private String user_avatar;
        private String user_nicename;
        private String user_uid;
        private String apply_time_zh;
        /**
         * Primitive, so it is false when the key is absent or null. The getter is named isIs_end
         * by the bean rule for booleans.
         */
        private boolean is_end;
        /**
         * status_zh is stored separately from status and is never derived from it here.
         */
        private String status_zh;
        private String my_avatar;
        private String my_nicename;
        private String my_uid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Written on one line but behaves like the other accessors.
         */
        public String getUid() { return uid; }

        public void setUid(String uid) { this.uid = uid; }

        public String getRental_uid() {
            return rental_uid;
        }

        public void setRental_uid(String rental_uid) {
            this.rental_uid = rental_uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getR_skill() {
            return r_skill;
        }

        public void setR_skill(String r_skill) {
            this.r_skill = r_skill;
        }

        public String getR_description() {
            return r_description;
        }

        public void setR_description(String r_description) {
            this.r_description = r_description;
        }

        public String getR_phone() {
            return r_phone;
        }

        public void setR_phone(String r_phone) {
            this.r_phone = r_phone;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getUser_uid() {
            return user_uid;
        }

        public void setUser_uid(String user_uid) {
            this.user_uid = user_uid;
        }

        public String getApply_time_zh() {
            return apply_time_zh;
        }

        public void setApply_time_zh(String apply_time_zh) {
            this.apply_time_zh = apply_time_zh;
        }

        public boolean isIs_end() {
            return is_end;
        }

        public void setIs_end(boolean is_end) {
            this.is_end = is_end;
        }

        public String getStatus_zh() {
            return status_zh;
        }

        public void setStatus_zh(String status_zh) {
            this.status_zh = status_zh;
        }

        public String getMy_avatar() {
            return my_avatar;
        }

        public void setMy_avatar(String my_avatar) {
            this.my_avatar = my_avatar;
        }

        public String getMy_nicename() {
            return my_nicename;
        }

        public void setMy_nicename(String my_nicename) {
            this.my_nicename = my_nicename;
        }

        public String getMy_uid() {
            return my_uid;
        }

        public void setMy_uid(String my_uid) {
            this.my_uid = my_uid;
        }
    }
}
