/*
 * Adapter for the group grid, where each row is one LabelBean group with a name, an icon and a
 * check box. Tapping a row toggles that group in checkList. After every tap the whole list is
 * pushed to the companion checkListLiveData, which AdapterSubLabel reads when a tag is deselected.
 * checkList holds the same LabelBean objects as dataList, so resetting tag flags on deselect
 * changes those beans wherever they are shared. Rows take their check state from checkList on each
 * bind, because holders are recycled.
 */
package com.up72.sandan.ui.login.newest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import com.up72.sandan.R
import com.up72.sandan.jetpack.model.bean.LabelBean
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.utils.GlideApp
import com.up72.sandan.widget.RoundCornerImageView

class AdapterParentLabel(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList: MutableList<LabelBean> = mutableListOf()
    val checkList: MutableList<LabelBean> = mutableListOf()//用于存放选中记录

    companion object {
        // It lives in the companion object, so every instance shares it. Its value is the
        // checkList instance itself, so later changes to the list are visible through value even
        // before a new emission.
        val checkListLiveData = CleanLiveData<List<LabelBean>>()
    }

    /**
     * New groups are added after the existing rows, and checkList is left untouched.
     */
    fun addAll(list: List<LabelBean>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent the XML layout params of the root are not applied; setData sets
        // explicit LayoutParams on pLayout instead.
        return LabelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_p_label, null))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LabelViewHolder).setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the state of the row currently bound to this holder; setData overwrites it from
         * checkList on each bind.
         */
        internal var isCheck = false//是否选中

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                // To deselect, the code finds the group's entry by tag_group_id, clears isCheck on
                // each of its tags and removes the entry. AdapterSubLabel reads those isCheck
                // flags to mark tags as selected. If there is no match, nothing is removed.
                if (isCheck) {
                    isCheck = false
                    for (i in 0 until checkList.size) {
                        // layoutPosition is read at click time, so the bean used is the one bound
                        // now, even after the holder has been rebound.
                        if (checkList[i].tag_group_id == dataList[layoutPosition].tag_group_id) {
                            dataList[layoutPosition].tag.forEach { bean ->
                                bean.isCheck = false
                            }
                            checkList.removeAt(i)
                            break
                        }
                    }
                } else {
                    isCheck = true
                    checkList.add(dataList[layoutPosition])
                }
                checkBox!!.isChecked = isCheck
                // The same list instance is assigned again, and that assignment is what tells
                // observers about each tap.
                checkListLiveData.clearLiveData()
                checkListLiveData.value = checkList
            }
        }

        @BindView(R.id.checkbox)
        @JvmField
        var checkBox: CheckBox? = null

        @BindView(R.id.label_iv)
        @JvmField
        var labelIv: RoundCornerImageView? = null

        @BindView(R.id.label_name_tv)
        @JvmField
        var labelNameTv: TextView? = null

        @BindView(R.id.p_layout)
        @JvmField
        var pLayout: RelativeLayout? = null

        @BindView(R.id.label_frame)
        @JvmField
        var labelFrame: FrameLayout? = null

        /**
         * Odd positions get an 80px start margin and every row gets a 48px top margin. For
         * example, position 3 gets start 80 and position 4 gets start 0, so only the second column
         * is shifted.
         */
        fun setData(data: Any, position: Int) {
            val mParam = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (position % 2 == 0) {
                mParam.marginStart = 0
            } else {
                mParam.marginStart = 80
            }
            mParam.topMargin = 48
            pLayout!!.layoutParams = mParam
            with(data as LabelBean) {
                labelNameTv!!.text = tag_group_name
                // This is recomputed on every bind so that a recycled holder does not carry over
                // the previous row's check state.
                isCheck = checkList.any { it.tag_group_id == tag_group_id }
                checkBox!!.isChecked = isCheck
                if (icon_url.isNotBlank()) {
                    //图片
                    GlideApp.with(itemView.context)
                        .asBitmap()
                        .load(icon_url)
                        .into(labelIv!!)
                } else {
                    // Clearing the Glide request and the drawable stops a recycled view from
                    // showing an earlier row's icon, or from receiving that row's pending load.
                    GlideApp.with(itemView.context).clear(labelIv!!)
                    labelIv!!.setImageDrawable(null)
                }
            }

        }
    }

    /**
     * Binds the holder's five view fields by id. findOptionalViewAsType leaves a field null when
     * its id is missing from the layout.
     */
    class LabelViewHolder_ViewBinding(target: LabelViewHolder, source: View) : Unbinder {
        private var target: LabelViewHolder? = null

        init {
            this.target = target
            target.labelIv = Utils.findOptionalViewAsType<RoundCornerImageView>(source, R.id.label_iv, "field 'labelIv'", RoundCornerImageView::class.java)
            target.checkBox = Utils.findOptionalViewAsType<CheckBox>(source, R.id.checkbox, "field 'checkBox'", CheckBox::class.java)
            target.labelNameTv = Utils.findOptionalViewAsType<TextView>(source, R.id.label_name_tv, "field 'labelNameTv'", TextView::class.java)
            target.pLayout = Utils.findOptionalViewAsType<RelativeLayout>(source, R.id.p_layout, "field 'pLayout'", RelativeLayout::class.java)
            target.labelFrame = Utils.findOptionalViewAsType<FrameLayout>(source, R.id.label_frame, "field 'labelFrame'", FrameLayout::class.java)
        }

        override fun unbind() {
            // A second unbind throws, because the first one clears target.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null

            target.labelIv = null
            target.checkBox = null
            target.labelNameTv = null
            target.pLayout = null
            target.labelFrame = null
        }
    }
}
