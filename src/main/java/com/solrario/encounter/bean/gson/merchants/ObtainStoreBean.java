/*
 * Carries a reply extending JsonResult whose info field is one flat object of twenty-nine String
 * fields: names and contact values, address parts, lat and lng, several fields named for images,
 * and a few status-like codes. Every value, numeric-looking ones included, is kept as the raw text
 * received, and each getter and setter only reads or replaces one field. Consumers must parse
 * values, check for null and handle empty strings themselves before use.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

public class ObtainStoreBean extends JsonResult {
    /**
     * A single object, not a list; null when the reply omits info or sends null for it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested type with only the implicit no-argument constructor, so a reflection-based
     * mapper can create it and then set fields one by one; fields the reply lacks stay null.
     */
    public static class InfoBean {
        private String store_name;
        private String store_blicence_no;
        private String store_mobile;
        private String store_legal_person;
        private String store_telephone;
        private String store_qq;
        private String store_email;
        /**
         * The address is split over the province, city, distirct, street, easy_address and address
         * fields; nothing in this class joins them or checks them against each other, so a caller
         * showing a full address must assemble it.
         */
        private String store_province;
        private String store_city;
        private String store_distirct;
        private String store_street;
        private String store_easy_address;
        private String store_address;
        private String store_logo;
        private String store_sfrom;
        private String store_domain;
        private String store_tuiguang_user;
        /**
         * Held as text: ordering stores by it with String.compareTo puts "10" before "9", so parse
         * to a number first when sorting.
         */
        private String store_listorder;
        /**
         * A String here, while MerchantsCenterBean declares store_status as int; code moving a
         * value between the two must convert, e.g. Integer.parseInt("1") gives 1.
         */
        private String store_status;
        private String store_coop_type;
        /**
         * Stored unparsed; this class fixes no date or time format, so any parsing belongs to the
         * caller.
         */
        private String store_createtime;
        /**
         * Text like the other ids, so compare it with equals rather than ==.
         */
        private String uid;
        /**
         * lat and lng are text; Double.parseDouble("31.2") gives 31.2, but an empty string or null
         * makes it throw, so check both before building a position from them.
         */
        private String lat;
        private String lng;
        /**
         * This field, the two uid_card_img fields and store_img are plain Strings; nothing here
         * loads or validates what they hold.
         */
        private String blicence_no_img;
        private String uid_card_img_f;
        private String uid_card_img_b;
        private String store_img;
        private String paytype;

        /**
         * Getters return the stored reference and setters assign whatever they receive, null and
         * empty strings included, with no trimming.
         */
        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_blicence_no() {
            return store_blicence_no;
        }

        public void setStore_blicence_no(String store_blicence_no) {
            this.store_blicence_no = store_blicence_no;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public void setStore_mobile(String store_mobile) {
            this.store_mobile = store_mobile;
        }

        public String getStore_legal_person() {
            return store_legal_person;
        }

        public void setStore_legal_person(String store_legal_person) {
            this.store_legal_person = store_legal_person;
        }

        public String getStore_telephone() {
            return store_telephone;
        }

        public void setStore_telephone(String store_telephone) {
            this.store_telephone = store_telephone;
        }

        public String getStore_qq() {
            return store_qq;
        }

        public void setStore_qq(String store_qq) {
            this.store_qq = store_qq;
        }

        public String getStore_email() {
            return store_email;
        }

        public void setStore_email(String store_email) {
            this.store_email = store_email;
        }

        public String getStore_province() {
            return store_province;
        }

        public void setStore_province(String store_province) {
            this.store_province = store_province;
        }

        public String getStore_city() {
            return store_city;
        }

        public void setStore_city(String store_city) {
            this.store_city = store_city;
        }

        public String getStore_distirct() {
            return store_distirct;
        }

        public void setStore_distirct(String store_distirct) {
            this.store_distirct = store_distirct;
        }

        public String getStore_street() {
            return store_street;
        }

        public void setStore_street(String store_street) {
            this.store_street = store_street;
        }

        public String getStore_easy_address() {
            return store_easy_address;
        }

        public void setStore_easy_address(String store_easy_address) {
            this.store_easy_address = store_easy_address;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getStore_sfrom() {
            return store_sfrom;
        }

        public void setStore_sfrom(String store_sfrom) {
            this.store_sfrom = store_sfrom;
        }

        public String getStore_domain() {
            return store_domain;
        }

        public void setStore_domain(String store_domain) {
            this.store_domain = store_domain;
        }

        public String getStore_tuiguang_user() {
            return store_tuiguang_user;
        }

        public void setStore_tuiguang_user(String store_tuiguang_user) {
            this.store_tuiguang_user = store_tuiguang_user;
        }

        public String getStore_listorder() {
            return store_listorder;
        }

        public void setStore_listorder(String store_listorder) {
            this.store_listorder = store_listorder;
        }

        public String getStore_status() {
            return store_status;
        }

        public void setStore_status(String store_status) {
            this.store_status = store_status;
        }

        public String getStore_coop_type() {
            return store_coop_type;
        }

        public void setStore_coop_type(String store_coop_type) {
            this.store_coop_type = store_coop_type;
        }

        public String getStore_createtime() {
            return store_createtime;
        }

        public void setStore_createtime(String store_createtime) {
            this.store_createtime = store_createtime;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getBlicence_no_img() {
            return blicence_no_img;
        }

        public void setBlicence_no_img(String blicence_no_img) {
            this.blicence_no_img = blicence_no_img;
        }

        public String getUid_card_img_f() {
            return uid_card_img_f;
        }

        public void setUid_card_img_f(String uid_card_img_f) {
            this.uid_card_img_f = uid_card_img_f;
        }

        public String getUid_card_img_b() {
            return uid_card_img_b;
        }

        public void setUid_card_img_b(String uid_card_img_b) {
            this.uid_card_img_b = uid_card_img_b;
        }

        public String getStore_img() {
            return store_img;
        }

        public void setStore_img(String store_img) {
            this.store_img = store_img;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }
    }
}
