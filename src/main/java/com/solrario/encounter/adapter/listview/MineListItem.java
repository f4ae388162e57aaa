package com.solrario.encounter.adapter.listview;

/**
 * One row of MineListAdapter: the text of a filter choice.
 */
public class MineListItem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
