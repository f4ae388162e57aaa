/*
 * Binds one default GiftsGridItem through GiftsGridAdapter with the gift grid's item layout and
 * checks that the cell's price text comes out empty.
 */
package com.solrario.encounter.adapter.gridview.giftsGridview;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GiftsGridAdapterTest {

    @Test
    public void bindsACellWithoutReadingThePictureAsAText() {
        GiftsGridAdapter adapter = new GiftsGridAdapter(Ui.app(), Collections.singletonList(new GiftsGridItem()),
                R.layout.item_love_fragment_gifts);
        // getView gets a null convertView, so the cell is inflated fresh into a plain FrameLayout
        // parent.
        TextView price = (TextView) adapter.getView(0, null, new FrameLayout(Ui.app()))
                .findViewById(R.id.tv_gift_price);
        assertEquals("", price.getText().toString());
    }
}
