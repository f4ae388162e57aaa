/*
 * Serializable holder for a public list of area entries.
 */
package com.solrario.encounter.bean.gson;

import java.io.Serializable;
import java.util.List;

public class ProvinceListBean implements Serializable {
    public List<AreasBean.InfoBean.AreaBean> beans;
}
