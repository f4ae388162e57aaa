// Local replacement of Android-PickerView's item interface (com.bigkoo.pickerview): the text an item shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
