package com.solrario.encounter.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of utils/arealist: every province, city and district. A city's parentid is its
 * province's id, a district's parentid its city's id.
 */
public class AreasBean extends JsonResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<AreaBean> province;
        private List<AreaBean> city;
        private List<AreaBean> distirct;

        public List<AreaBean> getProvince() {
            return province;
        }

        public List<AreaBean> getCity() {
            return city;
        }

        public List<AreaBean> getDistirct() {
            return distirct;
        }

        /**
         * Serializable because ProvinceListBean keeps these lists in ACache.
         */
        public static class AreaBean implements Serializable {
            private String id;
            private String name;
            private String parentid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParentid() {
                return parentid;
            }
        }
    }
}
