/*
 * Adds nothing to NoScrollListView and provides only the two-argument constructor used when
 * inflating from XML.
 */
package com.solrario.encounter.utility.base.reslovecash;

import android.content.Context;
import android.util.AttributeSet;

import com.solrario.encounter.utility.util.NoScrollListView;

/**
 * 高度撑开的ListView，解决与ScrollView的滑动冲突
 */
public class CstListView extends NoScrollListView {

    public CstListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
