/*
 * Shows one group's sub-labels as toggle chips in a flexbox, ending with a "+" chip that opens the
 * add-label screen, and lets the user check or uncheck labels up to a configured maximum. initData
 * copies the passed labels, adds the "+" entry and subscribes to the shared subLabelLiveData.
 * onLazyLoad then builds one chip per list entry in list order, so a child's index in
 * sub_box_layout matches its index in subLabels. Chip clicks update the bean, post it to
 * ActMineLabel.mineSubLabelLiveData and keep the global count Constants.label_max in step.
 */
package com.up72.sandan.ui.my.activity

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.up72.sandan.Constants
import com.up72.sandan.R
import com.up72.sandan.base.BaseLazyFragment2
import com.up72.sandan.jetpack.model.bean.TagBean
import com.up72.sandan.manager.AppConfigManager
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.utils.AlertUtil

class SubLabelFragment : BaseLazyFragment2() {

    private val subLabels: MutableList<TagBean> = ArrayList()
    /**
     * Stays -1 when the "groupId" argument is absent; such a fragment still matches incoming beans
     * whose tag_group_id is -1.
     */
    private var groupId: Int = -1
    override fun getContentView(): Int = R.layout.frag_sub_label
    override fun initData() {
        groupId = arguments!!.getInt("groupId", -1)
        val list = arguments?.getParcelableArrayList<TagBean>("subLabels") as ArrayList<TagBean>

        // trailing "+" entry opens the add-label screen
        list.add(TagBean("", 0, 0, "", 0, 0, 0, "+", 0, "", 0, 0, 0, false, 0, false))
        subLabels.addAll(list)
        // Lets another screen uncheck a label here: the first checked bean with the same tag_id is
        // cleared and its chip reverted.
        subLabelLiveData.observe(this, Observer<TagBean> {
            // The LiveData is shared by every instance, so each fragment ignores beans from other
            // groups.
            if (groupId != it.tag_group_id)
                return@Observer
            subLabels.forEachIndexed { index, tagBean ->
                if (tagBean.tag_id==it.tag_id&& tagBean.isCheck){
                    tagBean.apply {
                        isCheck=false
                    }
                    // Finds the chip by list index, which depends on addDataView adding views in
                    // list order. If the chips are not built yet, isCheck is already cleared, so
                    // they are later drawn unchecked.
                    val childAt = requireView().findViewById<FlexboxLayout>(R.id.sub_box_layout).getChildAt(index)
                            ?: return@Observer
                    val tv = childAt as TextView
                    tv.setTextColor(resources.getColor(R.color.grey_333))
                    val drawable = tv.background as TransitionDrawable
                    drawable.reverseTransition(100)
                    return@Observer
                }
            }
        })
    }

    override fun initListener() {
    }


    override fun onLazyLoad() {
        addDataView()
    }

    override fun initView(view: View) {
    }

    private fun addDataView() {
        // The last index is always the "+" entry appended in initData.
        subLabels.forEachIndexed { index, tagBean ->
            val tv: TextView = LayoutInflater.from(activity).inflate(
                    R.layout.item_sub_label_tv, null) as TextView
            val drawable: TransitionDrawable = tv.background as TransitionDrawable
            tv.text = tagBean.tag_name
            if (tagBean.isCheck) {
                tv.setTextColor(resources.getColor(R.color.white))
                // Plays the background transition forward so a checked chip starts in its selected
                // look.
                drawable.startTransition(100)
            } else {
                tv.setTextColor(resources.getColor(R.color.grey_333))
            }
            requireView().findViewById<FlexboxLayout>(R.id.sub_box_layout).addView(tv)
            tv.setOnClickListener {
                if (index == subLabels.size - 1) {
                    // Starting and at once reversing gives only a brief tap flash; the "+" chip
                    // never stays selected.
                    drawable.startTransition(100)
                    drawable.reverseTransition(100)
                    // Constants.label_max acts as the number of labels currently chosen, e.g. with
                    // a limit of 5 and 5 chosen, the toast shows instead of the add screen.
                    if (Constants.label_max < AppConfigManager.getInstance().configBeans.user_interest_tag_max_count) {
                        val intent = Intent()
                        intent.setClass(activity!!, ActAddSubLabel::class.java)
                        startActivity(intent)
                    } else {
                        AlertUtil.showToast(resources.getString(R.string.label_max_len_remind))
                    }
                } else if (tagBean.isCheck) {
                    tagBean.isCheck = false
                    // rel_is_del = 1 marks the posted bean as a removal for the observer of
                    // mineSubLabelLiveData.
                    tagBean.rel_is_del = 1
                    ActMineLabel.mineSubLabelLiveData.value = tagBean
                    tv.setTextColor(resources.getColor(R.color.grey_333))
                    drawable.reverseTransition(100)
                    Constants.label_max--
                } else {
                    if (Constants.label_max < AppConfigManager.getInstance().configBeans.user_interest_tag_max_count) {
                        tagBean.isCheck = true
                        tagBean.rel_is_del = 0
                        // Stamps the group so observers can route the bean back to this fragment's
                        // filter.
                        tagBean.tag_group_id = groupId
                        ActMineLabel.mineSubLabelLiveData.value = tagBean
                        tv.setTextColor(resources.getColor(R.color.white))
                        drawable.startTransition(100)
                        Constants.label_max++
                    } else {
                        // At the limit the chip only flashes and stays unchecked, and the count is
                        // unchanged.
                        tv.setTextColor(resources.getColor(R.color.grey_333))
                        drawable.startTransition(100)
                        drawable.reverseTransition(100)
                        AlertUtil.showToast(resources.getString(R.string.label_max_len_remind))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so it outlives fragment instances and is shared by all of
         * them.
         */
        var subLabelLiveData: CleanLiveData<TagBean> = CleanLiveData()
    }
}
