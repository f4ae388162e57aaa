/*
 * Supplies the second guide page by inflating activity_pager_start_two, with no code or state of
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

public class LoadingTwoFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout_ attributes are not resolved; the fragment manager
        // attaches the view itself.
        return inflater.inflate(R.layout.activity_pager_start_two,null);
    }
}
