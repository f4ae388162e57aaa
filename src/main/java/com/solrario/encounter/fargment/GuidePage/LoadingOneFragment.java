/*
 * Supplies the first guide page by inflating activity_pager_start_one, with no code or state of
 * its own.
 */
package com.solrario.encounter.fargment.GuidePage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrario.encounter.R;

public class LoadingOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's layout_ attributes are not resolved against the
        // container; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.activity_pager_start_one,null);
    }
}
