/*
 * Holds one province name. getPickerViewText and toString both return that name, so the picker and
 * string conversion show the same text.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet.pickerUI;

/**
 * 省份（三级地址选择器的第一列）
 */
public class ProvinceBean {

    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    /**
     * 选择器上显示的文字
     */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
