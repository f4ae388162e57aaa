/*
 * Models a response holding a list of site entries, each with string identifiers and an int price.
 * getInfo returns the list as stored, or null if it was never set.
 */
package com.solrario.encounter.bean.gson;

import java.util.List;

public class FenZhanListBean extends JsonResult {


//prefix   语种 前缀
//site_cname    网页标题
//site_domain   域名
//site_vip_price    分站VIP 价格
//siteid    站点ID


    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String prefix;
        private String siteid;
        private String site_cname;
        private String site_domain;
        /**
         * The only numeric field. If read by Gson, it is filled from a JSON number or numeric
         * string, a non-numeric value throws, and it stays 0 when the key is absent.
         */
        private int site_vip_price;



        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSiteid() {
            return siteid;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
        }

        public String getSite_cname() {
            return site_cname;
        }

        public void setSite_cname(String site_cname) {
            this.site_cname = site_cname;
        }

        public String getSite_domain() {
            return site_domain;
        }

        public void setSite_domain(String site_domain) {
            this.site_domain = site_domain;
        }

        public int getSite_vip_price() {
            return site_vip_price;
        }

        public void setSite_vip_price(int site_vip_price) {
            this.site_vip_price = site_vip_price;
        }
    }
}
