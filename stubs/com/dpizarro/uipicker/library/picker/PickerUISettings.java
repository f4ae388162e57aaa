// Local replacement of the PickerUI library's settings (com.dpizarro.uipicker), with the members the app calls.
package com.dpizarro.uipicker.library.picker;

import java.util.ArrayList;
import java.util.List;

public class PickerUISettings {
    private final List<String> items;
    private final int backgroundColor;

    private PickerUISettings(Builder builder) {
        items = builder.items;
        backgroundColor = builder.backgroundColor;
    }

    public List<String> getItems() {
        return items;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        private List<String> items = new ArrayList<>();
        private int backgroundColor = 0xFFFFFFFF;

        public Builder withItems(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public PickerUISettings build() {
            return new PickerUISettings(this);
        }
    }
}
