/*
 * Shows the group-level interest labels in a two-column grid and loads them through
 * LabelViewModel. initView builds the RecyclerView and its AdapterParentLabel, initData asks
 * mViewModel for the data, and startObserve watches uiLabel. A success result is appended to the
 * adapter and an error is shown as a toast, and both close the loading indicator. Because the list
 * goes through adapter?., a result that arrives while adapter is null is dropped.
 */
package com.up72.sandan.ui.login.newest

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.up72.sandan.R
import com.up72.sandan.jetpack.base.BaseVMFragment
import com.up72.sandan.jetpack.model.viewmodel.LabelViewModel
import com.up72.sandan.ui.login.newest.adapter.AdapterParentLabel
import com.up72.sandan.ui.login.newest.interfaces.OnUpdateBtnStateListener
import com.up72.sandan.utils.AlertUtil
import com.up72.sandan.utils.NetUtil
import kotlinx.android.synthetic.main.frag_label.view.*

/**
 * 兴趣标签  fragment
 */
class LabelFragment : BaseVMFragment<LabelViewModel>() {
    var adapter: AdapterParentLabel? = null
    private var listener: OnUpdateBtnStateListener? = null

    fun setListener(listener: OnUpdateBtnStateListener?) {
        this.listener = listener
    }

    private fun initRecycleView() {
        requireView().labelView.setHasFixedSize(true)
        requireView().labelView.itemAnimator = null
        requireView().labelView.layoutManager = GridLayoutManager(activity, 2)
        // adapter stays null if the fragment has no activity at this point, and every later
        // adapter?. call then does nothing.
        adapter = activity?.let { AdapterParentLabel(it) }
        requireView().labelView.adapter = adapter
    }

    private fun initNetData() {
        // With no network, no request is made, so the grid stays empty and the
        // observer never fires.
        if (NetUtil.getNetWorkState(activity) == NetUtil.NETWORK_NONE) {
            return
        }
        mViewModel.getLabelData()
    }

    override fun initView() {
        initRecycleView()
    }

    override fun initData() {
        initNetData()
    }

    override fun providerVMClass(): Class<LabelViewModel> = LabelViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.frag_label

    override fun startObserve() {
        mViewModel.uiLabel.observe(this, Observer {
            it.showSuccess?.apply {
                cancelLoading()
                // addAll appends rather than replaces, so a second success emission would show the
                // groups twice.
                adapter?.addAll(this.list)
            }
            it.showError?.apply {
                cancelLoading()
                AlertUtil.showToast(this)
            }
        })
    }

}
