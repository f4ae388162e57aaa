/*
 * Adds nothing to NoScrollGridView and provides only the two-argument constructor used when
 * inflating from XML.
 */
package com.solrario.encounter.utility.base.reslovecash;

import android.content.Context;
import android.util.AttributeSet;

import com.solrario.encounter.utility.util.NoScrollGridView;

/**
 * 高度撑开的GridView，解决与ScrollView的滑动冲突
 */
public class CstGridView extends NoScrollGridView {

    public CstGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
