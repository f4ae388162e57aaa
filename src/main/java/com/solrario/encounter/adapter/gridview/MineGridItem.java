package com.solrario.encounter.adapter.gridview;

/**
 * One tag cell of MineGridAdapter: its text and whether the user has picked it.
 */
public class MineGridItem {
    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
