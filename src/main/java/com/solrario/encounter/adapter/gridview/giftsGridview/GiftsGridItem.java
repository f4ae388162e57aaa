package com.solrario.encounter.adapter.gridview.giftsGridview;

/**
 * One cell of GiftsGridAdapter: a gift's picture (a drawable id), its name, its price and whether
 * it is checked.
 */
public class GiftsGridItem {
    private int giftPic;
    private String giftName;
    private String giftPrice;
    private boolean selected;

    public int getGiftPic() {
        return giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public boolean isSelected() {
        return selected;
    }
}
