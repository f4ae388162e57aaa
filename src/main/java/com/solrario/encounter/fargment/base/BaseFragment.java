package com.solrario.encounter.fargment.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrario.encounter.utility.ui.ToastUtils;

/**
 * Fragment counterpart of BaseActivity: super.onCreateView inflates getResLayout() and returns the
 * view with the subclass's ButterKnife fields already bound; onDestroyView unbinds them.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract int getResLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg 信息内容
     */
    protected void showToast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }
}
