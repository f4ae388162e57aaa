/*
 * Holds the filter options as one object with two lists: price entries as name and val pairs, and
 * area entries as name and id pairs.
 */
package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

import java.util.List;

/**
 * Reply of mallSearch/get_search_condition: the price and area filters.
 */
public class ObtainScreeningDataBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Either list stays null unless filled, and the getters hand out the lists themselves.
         */
        private List<PriceBean> price;
        private List<AreaBean> area;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class PriceBean {
            private String name;
            /**
             * val sits beside name as a separate string; nothing here parses it.
             */
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }

        public static class AreaBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
