// Local replacement of PhotoPicker's intent (me.iwf.photopicker), with the members the app calls.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Opens PhotoPickerActivity; the chosen paths come back as the String ArrayList extra "SELECTED_PHOTOS".
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public void setColumn(int columnNumber) {
        putExtra(PhotoPickerActivity.EXTRA_GRID_COLUMN, columnNumber);
    }
}
