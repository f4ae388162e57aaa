package com.solrario.encounter.showPhotos;

import java.util.ArrayList;

/**
 * One row of the photo lists: the image URLs shown in its grid.
 */
public class ItemEntity {
    private ArrayList<String> imageUrls;

    public ItemEntity(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }
}
