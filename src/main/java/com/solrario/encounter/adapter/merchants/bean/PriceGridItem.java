package com.solrario.encounter.adapter.merchants.bean;

/**
 * One cell of PriceGridAdapter: the shown text and the key sent back when it is picked.
 */
public class PriceGridItem {
    private String text;
    private String key;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
