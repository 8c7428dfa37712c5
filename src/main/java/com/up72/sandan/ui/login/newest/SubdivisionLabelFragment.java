/*
 * Shows sub-labels in a vertical list. The adapter is built in initView and filled only when
 * setSubLabelData copies the checked-label list held in AdapterParentLabel's shared LiveData.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.ui.login.newest.adapter.AdapterParentLabel;
import com.up72.sandan.ui.login.newest.adapter.AdapterSubLabel;

import java.util.List;

public class SubdivisionLabelFragment extends BaseFragment {
    @BindView(R.id.sub_labelView)
    RecyclerView sub_labelView;
    private AdapterSubLabel adapterSubLabel;

    @Override
    protected int getContentView() {
        return R.layout.frag_subdivision_label;
    }

    @Override
    protected void initView(View view) {
        initRecycleView();
    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected void initListener(View view) {

    }

    private void initRecycleView() {
        // No item animations run when the list changes.
        sub_labelView.setHasFixedSize(true);
        sub_labelView.setItemAnimator(null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        sub_labelView.setLayoutManager(mLinearLayoutManager);
        adapterSubLabel = new AdapterSubLabel(getContext());
        sub_labelView.setAdapter(adapterSubLabel);
    }

    public void setSubLabelData() {
        // Reads the LiveData's current value once, when called; it needs initView to have created
        // adapterSubLabel, and later changes show only if it is called again.
        adapterSubLabel.addAll((List) AdapterParentLabel.Companion.getCheckListLiveData().getValue());

    }
}
