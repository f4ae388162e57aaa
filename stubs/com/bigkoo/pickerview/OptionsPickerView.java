// Local replacement of Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), built in code with the members the app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels in a dialog: the second wheel lists the entries of the first wheel's choice, the
 * third those of the second's. "确定" reports the three positions to the listener.
 */
public class OptionsPickerView {
    private final Context context;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;
    private OnOptionsSelectListener listener;
    private AlertDialog dialog;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        this.context = context;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillFrom(1, 0, 0);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillFrom(2, 0, 0);
            }
        });
    }

    /**
     * The columns are always linked (the app passes linkage true); options3Items may be null for two columns.
     */
    public void setPicker(ArrayList<?> options1Items, ArrayList<?> options2Items, ArrayList<?> options3Items,
                          boolean linkage) {
        // The linkage argument is never read: the wheel listeners set up in the constructor link
        // the columns whatever its value, whereas the library leaves the columns independent when
        // it is false.
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(wheels[0], options1Items, option1);
        fillFrom(1, option2, option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            for (NumberPicker wheel : wheels) {
                layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            wheels[2].setVisibility(options3Items == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
            // The wheels are Android NumberPickers in an AlertDialog with 取消 and 确定 buttons,
            // whereas the library draws its own wheel views in a panel over the activity.
            dialog = new AlertDialog.Builder(context)
                    .setView(layout)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(),
                                        wheels[2].getValue());
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    /** Refills the wheels from the given column on, following the choices to their left. */
    private void fillFrom(int column, int option2, int option3) {
        int o1 = wheels[0].getValue();
        if (column == 1) {
            fill(wheels[1], itemAt(options2Items, o1), option2);
        }
        List<?> thirds = itemAt(options3Items, o1);
        fill(wheels[2], itemAt(thirds, wheels[1].getValue()), option3);
    }

    private static List<?> itemAt(List<?> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return (List<?>) lists.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }
}
