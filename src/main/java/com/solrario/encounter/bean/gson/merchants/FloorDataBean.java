/*
 * Holds a response whose info object carries four lists of goods under the keys ones, twos, thirds
 * and fours. Each element gives a good's id, name, logo, two prices and stock as Strings. Callers
 * read getInfo() and then pick one list by its getter; the lists are independent, and nothing here
 * relates them or fixes their sizes. info and each list stay null until set or filled, and an
 * absent key leaves its list null rather than empty.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Adds only info to the fields JsonResult holds.
 */
public class FloorDataBean extends JsonResult {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static so it can be built without an enclosing FloorDataBean. Each of the four fields is
     * bound to the JSON key of the same name, so renaming one stops that key from being read.
     */
    public static class InfoBean {
        /**
         * The getters return the held list itself, not a copy, so changes a caller makes to a
         * returned list show up in this bean.
         */
        private List<OnesBean> ones;
        private List<TwosBean> twos;
        private List<ThirdsBean> thirds;
        private List<FoursBean> fours;

        public List<OnesBean> getOnes() {
            return ones;
        }

        public void setOnes(List<OnesBean> ones) {
            this.ones = ones;
        }

        public List<TwosBean> getTwos() {
            return twos;
        }

        public void setTwos(List<TwosBean> twos) {
            this.twos = twos;
        }

        public List<ThirdsBean> getThirds() {
            return thirds;
        }

        public void setThirds(List<ThirdsBean> thirds) {
            this.thirds = thirds;
        }

        public List<FoursBean> getFours() {
            return fours;
        }

        public void setFours(List<FoursBean> fours) {
            this.fours = fours;
        }

        /**
         * OnesBean, TwosBean, ThirdsBean and FoursBean declare the same six fields but share no
         * supertype other than Object. A List<OnesBean> therefore cannot be passed where a
         * List<TwosBean> is expected, and code that handles all four must either repeat itself or
         * copy values into one type.
         */
        public static class OnesBean {

            private String good_id;
            private String good_name;
            private String good_logo;
            /**
             * Both prices are text. With Gson, a JSON number such as 9.9 is read as "9.9", and
             * comparing two prices as Strings orders them by character, so "10" sorts before "9";
             * parse them before comparing.
             */
            private String good_ori_price;
            private String good_now_price;
            /**
             * Stock is text as well. A null or non-numeric value makes Integer.parseInt throw, so
             * check it before treating it as a count.
             */
            private String good_stock;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_logo() {
                return good_logo;
            }

            public void setGood_logo(String good_logo) {
                this.good_logo = good_logo;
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

            public String getGood_stock() {
                return good_stock;
            }

            public void setGood_stock(String good_stock) {
                this.good_stock = good_stock;
            }
        }

        /**
         * Same six fields as OnesBean. A change to one of the four element classes has to be
         * repeated in the other three for the lists to keep a common shape.
         */
        public static class TwosBean {

            private String good_id;
            private String good_name;
            private String good_logo;
            private String good_ori_price;
            private String good_now_price;
            private String good_stock;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_logo() {
                return good_logo;
            }

            public void setGood_logo(String good_logo) {
                this.good_logo = good_logo;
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

            public String getGood_stock() {
                return good_stock;
            }

            public void setGood_stock(String good_stock) {
                this.good_stock = good_stock;
            }
        }

        /**
         * Same fields again; only the key thirds ties these elements to their list.
         */
        public static class ThirdsBean {

            private String good_id;
            private String good_name;
            private String good_logo;
            private String good_ori_price;
            private String good_now_price;
            private String good_stock;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_logo() {
                return good_logo;
            }

            public void setGood_logo(String good_logo) {
                this.good_logo = good_logo;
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

            public String getGood_stock() {
                return good_stock;
            }

            public void setGood_stock(String good_stock) {
                this.good_stock = good_stock;
            }
        }

        /**
         * The last of the four identically shaped element types, filled from the fours key.
         */
        public static class FoursBean {

            private String good_id;
            private String good_name;
            private String good_logo;
            private String good_ori_price;
            private String good_now_price;
            private String good_stock;

            public String getGood_id() {
                return good_id;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_logo() {
                return good_logo;
            }

            public void setGood_logo(String good_logo) {
                this.good_logo = good_logo;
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

            public String getGood_stock() {
                return good_stock;
            }

            public void setGood_stock(String good_stock) {
                this.good_stock = good_stock;
            }
        }
    }
}
