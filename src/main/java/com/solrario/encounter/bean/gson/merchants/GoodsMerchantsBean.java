/*
 * Holds one response that pairs a good with its store, using the same four-part InfoBean layout as
 * EditGoodsBean: good summary, store contact data, store description and the good's long detail
 * text. Only GoodInfoBean and StoreInfoBean implement Serializable. Those two objects can be
 * written with Java serialization on their own, while InfoBean and the other two nested classes
 * cannot. Callers go through getInfo() and then a part getter, checking for null at each step.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds info to what JsonResult holds; info is null until it is set or filled.
 */
public class GoodsMerchantsBean extends JsonResult {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested type. It does not implement Serializable, so passing the whole InfoBean to an
     * ObjectOutputStream throws NotSerializableException; only good_info and store_info can be
     * written that way on their own.
     */
    public static class InfoBean {

        /**
         * Each part is filled from its own key, and nothing here checks that good_info,
         * good_detail and store_info refer to the same good or store.
         */
        private GoodInfoBean good_info;
        private StoreInfoBean store_info;
        private StoreDetailBean store_detail;
        private GoodDetailBean good_detail;

        public GoodInfoBean getGood_info() {
            return good_info;
        }

        public void setGood_info(GoodInfoBean good_info) {
            this.good_info = good_info;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public StoreDetailBean getStore_detail() {
            return store_detail;
        }

        public void setStore_detail(StoreDetailBean store_detail) {
            this.store_detail = store_detail;
        }

        public GoodDetailBean getGood_detail() {
            return good_detail;
        }

        public void setGood_detail(GoodDetailBean good_detail) {
            this.good_detail = good_detail;
        }

        /**
         * Serializable lets this object be written and read with Java serialization apart from its
         * parent. No serialVersionUID is declared, so the runtime derives one from the class
         * shape; adding, removing or retyping a field changes that id, and earlier serialized
         * forms no longer read back.
         */
        public static class GoodInfoBean  implements Serializable{

            private String good_id;
            private String store_id;
            private String good_name;
            private String good_desc;
            /**
             * Prices stay text. With Gson, a JSON number such as 12.5 arrives as "12.5", and the
             * caller must parse it and handle null.
             */
            private String good_ori_price;
            private String good_now_price;
            private String good_category_1;
            private String good_category_2;
            private String good_sell_count;
            private String good_stock;
            private String good_comment_num;
            private String good_comment_star;
            private String good_shipment_price;
            private String good_logo;
            /**
             * List is not itself Serializable, so writing this object succeeds only if the list
             * object held here is serializable, as ArrayList is. The getter returns that same
             * object, not a copy.
             */
            private List<String> good_imgs;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_desc() {
                return good_desc;
            }

            public void setGood_desc(String good_desc) {
                this.good_desc = good_desc;
            }

            public String getGood_ori_price() {
                return good_ori_price;
            }

            public void setGood_ori_price(String good_ori_price) {
                this.good_ori_price = good_ori_price;
            }

            public String getGood_now_price() {
                return good_now_price;
            }

            public void setGood_now_price(String good_now_price) {
                this.good_now_price = good_now_price;
            }

            public String getGood_category_1() {
                return good_category_1;
            }

            public void setGood_category_1(String good_category_1) {
                this.good_category_1 = good_category_1;
            }

            public String getGood_category_2() {
                return good_category_2;
            }

            public void setGood_category_2(String good_category_2) {
                this.good_category_2 = good_category_2;
            }

            public String getGood_sell_count() {
                return good_sell_count;
            }

            public void setGood_sell_count(String good_sell_count) {
                this.good_sell_count = good_sell_count;
            }

            public String getGood_stock() {
                return good_stock;
            }

            public void setGood_stock(String good_stock) {
                this.good_stock = good_stock;
            }

            public String getGood_comment_num() {
                return good_comment_num;
            }

            public void setGood_comment_num(String good_comment_num) {
                this.good_comment_num = good_comment_num;
            }

            public String getGood_comment_star() {
                return good_comment_star;
            }

            public void setGood_comment_star(String good_comment_star) {
                this.good_comment_star = good_comment_star;
            }

            public String getGood_shipment_price() {
                return good_shipment_price;
            }

            public void setGood_shipment_price(String good_shipment_price) {
                this.good_shipment_price = good_shipment_price;
            }

            public String getGood_logo() {
                return good_logo;
            }

            public void setGood_logo(String good_logo) {
                this.good_logo = good_logo;
            }

            public List<String> getGood_imgs() {
                return good_imgs;
            }

            public void setGood_imgs(List<String> good_imgs) {
                this.good_imgs = good_imgs;
            }
        }

        /**
         * Serializable on the same terms as GoodInfoBean, with no declared serialVersionUID. All
         * seven fields are Strings, which are serializable, so writing it never depends on the
         * values they hold.
         */
        public static class StoreInfoBean  implements Serializable{

            private String store_name;
            private String store_mobile;
            private String store_telephone;
            private String store_qq;
            private String store_email;
            private String store_logo;
            private String store_address;


            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_mobile() {
                return store_mobile;
            }

            public void setStore_mobile(String store_mobile) {
                this.store_mobile = store_mobile;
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

            public String getStore_logo() {
                return store_logo;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public String getStore_address() {
                return store_address;
            }

            public void setStore_address(String store_address) {
                this.store_address = store_address;
            }
        }

        /**
         * Not Serializable, unlike the two classes above, so writing it with Java serialization
         * throws NotSerializableException. store_pics is one String rather than a list.
         */
        public static class StoreDetailBean {

            /**
             * uid is its own key, separate from store_id in GoodInfoBean; nothing here ties the
             * two together.
             */
            private String uid;
            private String store_desc;
            private String store_tips;
            private String store_pics;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getStore_desc() {
                return store_desc;
            }

            public void setStore_desc(String store_desc) {
                this.store_desc = store_desc;
            }

            public String getStore_tips() {
                return store_tips;
            }

            public void setStore_tips(String store_tips) {
                this.store_tips = store_tips;
            }

            public String getStore_pics() {
                return store_pics;
            }

            public void setStore_pics(String store_pics) {
                this.store_pics = store_pics;
            }
        }

        /**
         * Not Serializable either. The InfoBean getter named getGood_detail returns this object,
         * while the same-named getter here returns the detail text.
         */
        public static class GoodDetailBean {

            private String good_id;
            private String good_detail;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_detail() {
                return good_detail;
            }

            public void setGood_detail(String good_detail) {
                this.good_detail = good_detail;
            }
        }
    }
}
