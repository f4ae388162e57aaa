/*
 * Models a response listing rental records. Each entry holds ids, status, times, money, phone
 * numbers and descriptions, plus r_ and my_ name, avatar and uid sets. Every value is a string
 * except is_end, which is a boolean. The accessors only store and return values, so any parsing of
 * money or times happens in the caller.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

public class MyRentLogBean extends JsonResult {

    /**
     * Null when never set, as distinct from an empty list.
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
        private String rental_uid;
        /**
         * status and status_zh are separate fields; setting one does not change the other.
         */
        private String status;
        private String dateline;
        /**
         * money is text, so sums or comparisons need parsing first, and a non-numeric value is
         * stored as is.
         */
        private String money;
        private String paytime;
        private String r_skill;
        private String r_description;
        /**
         * phone and r_phone are kept side by side, each with its own accessors.
         */
        private String phone;
        private String r_phone;
        /**
         * apply_time and apply_time_zh are stored independently; nothing here derives one from the
         * other.
         */
        private String apply_time;
        private String desc;
        /**
         * orderid appears here but not in RentMeBean, whose entries carry uid and user_ fields in
         * place of orderid and the r_ name, avatar and uid.
         */
        private String orderid;
        private String r_avatar;
        private String r_nicename;
        private String r_uid;
        private String apply_time_zh;
        /**
         * A primitive boolean, so it reads false when the key is absent or null. Its getter
         * follows the bean rule of is plus the field name, giving isIs_end.
         */
        private boolean is_end;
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

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
        public String getR_avatar() {
            return r_avatar;
        }

        public void setR_avatar(String r_avatar) {
            this.r_avatar = r_avatar;
        }

        public String getR_nicename() {
            return r_nicename;
        }

        public void setR_nicename(String r_nicename) {
            this.r_nicename = r_nicename;
        }

        public String getR_uid() {
            return r_uid;
        }

        public void setR_uid(String r_uid) {
            this.r_uid = r_uid;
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
