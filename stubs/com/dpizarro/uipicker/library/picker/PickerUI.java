// Local replacement of the PickerUI library's view (com.dpizarro.uipicker), built in code with the members the app calls.
package com.dpizarro.uipicker.library.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A list of choices that slide() opens. Tapping a choice reports it to the listener and closes the list.
 */
public class PickerUI extends LinearLayout {
    private final ListView listView;
    private PickerUIItemClickListener listener;

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, String valueResult);
    }

    public PickerUI(Context context) {
        this(context, null);
    }

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setVisibility(GONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listView.setVisibility(GONE);
                if (listener != null) {
                    listener.onItemClickPickerUI(getId(), position, (String) parent.getItemAtPosition(position));
                }
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSettings(PickerUISettings settings) {
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice,
                new ArrayList<>(settings.getItems())));
        listView.setBackgroundColor(settings.getBackgroundColor());
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.listener = listener;
    }

    public void slide() {
        listView.clearChoices();
        listView.setVisibility(VISIBLE);
    }

    /**
     * The list appears or hides at once, with no sliding animation, unlike the library's panel
     * that slides up.
     */
    public void slide(int position) {
        listView.setItemChecked(position, true);
        listView.setSelection(position);
        listView.setVisibility(VISIBLE);
    }
}
