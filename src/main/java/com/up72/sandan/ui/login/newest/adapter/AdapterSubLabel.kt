/*
 * Adapter for the tag-picking list: each row shows one LabelBean group's name and lays out its
 * tags as TextViews in a FlexboxLayout. Tapping a tag toggles its isCheck flag and its
 * TransitionDrawable background, updates checkList and posts the list to the shared
 * checkTagLiveData. Selection is capped by user_interest_tag_max_count from AppConfigManager.
 * Deselecting also clears the matching tag's flag inside the groups held by
 * AdapterParentLabel.checkListLiveData. Tags already flagged isCheck are put into checkList while
 * binding.
 */
package com.up72.sandan.ui.login.newest.adapter

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import com.google.android.flexbox.FlexboxLayout
import com.up72.sandan.R
import com.up72.sandan.event.ClickEvent
import com.up72.sandan.jetpack.model.bean.LabelBean
import com.up72.sandan.jetpack.model.bean.TagBean
import com.up72.sandan.manager.AppConfigManager
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.utils.AlertUtil
import org.greenrobot.eventbus.EventBus

class AdapterSubLabel(internal val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   private val dataList: MutableList<LabelBean> = mutableListOf()
    /**
     * 用于存放选中记录
     */
    internal val checkList: MutableList<TagBean> = mutableListOf()
    companion object {
        // After each tap that changes the selection, this receives the checkList instance itself.
        val checkTagLiveData = CleanLiveData<List<TagBean>>()
    }


    /**
     * A null or empty list is ignored and the current rows stay. A non-empty list replaces them
     * and empties checkList, which binding then refills from tags whose isCheck is set.
     */
    fun addAll(list: List<LabelBean>?) {
        list?.apply {
            if (list.isNotEmpty()) {
                dataList.clear()
                dataList.addAll(list)
                //处理重置过后的数字。
                checkList.clear()
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LabelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sub_label, null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LabelViewHolder
        viewHolder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.label_tv)
        @JvmField
        var labelTv: TextView? = null//标签的名称

        @BindView(R.id.flexLayout)
        @JvmField
        var flexLayout: FlexboxLayout? = null//装载子标签的容器

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun onClick(v: View) {

        }

        fun setData(data: Any, position: Int) {
            with(data as LabelBean) {
                // Destructuring relies on LabelBean's component order, taking the sixth to eighth
                // components as tag_group_id, tag_group_name and tag.
                val (_, _, _, _, _, tag_group_id, tag_group_name, tag) = this
                labelTv!!.text = tag_group_name
                // Each bind rebuilds all tag views, so no tags from a recycled row remain.
                flexLayout!!.removeAllViews()
                tag.forEach { item ->
                    //一行标签处理
                    val textView = LayoutInflater.from(itemView.context).inflate(R.layout.item_login_sub_label, null) as TextView
                    //获取此时的背景
                    val drawable = textView.background as TransitionDrawable
                    //已选中的标签加入选中记录
                    if (item.isCheck) {
                        drawable.startTransition(100)//动画效果 第一个参数是时间
                        // This check keeps a tag from entering checkList twice when its row is
                        // bound again.
                        if (checkList.none { it.tag_id == item.tag_id }) {
                            checkList.add(item)
                        }
                    }
                    //标签名称
                    textView.text = item.tag_name
                    flexLayout!!.addView(textView)
                    textView.setOnClickListener {
                        when {
                            //取消选中
                            item.isCheck -> {
                                item.isCheck = false
                                drawable.reverseTransition(100)//逆向动画
                                // Removes the first entry with the same tag_id; checkList only
                                // gains a tag_id that is not already in it.
                                var i = 0
                                while (i < checkList.size) {
                                    if (checkList[i].tag_id == item.tag_id) {
                                            checkList.removeAt(i)
                                            break
                                    }
                                    i += 1
                                }
                                // 当点击取消的时候， 需要刷新父标签的选中状态
                                AdapterParentLabel.checkListLiveData.value?.firstOrNull {
                                    it.tag_group_id == tag_group_id
                                }?.tag?.firstOrNull {
                                    it.tag_id == item.tag_id
                                }?.isCheck = false
                            }
                            //已经达到上限，不让选中
                            checkList.size >= AppConfigManager.getInstance().configBeans.user_interest_tag_max_count -> {
                                drawable.startTransition(100)//动画效果 正向
                                drawable.reverseTransition(100)//逆向动画
                                EventBus.getDefault().post(ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null))
                                AlertUtil.showToast(mContext.getString(R.string.label_max_len_remind))
                                // Returning skips the checkTagLiveData post, since the selection
                                // did not change.
                                return@setOnClickListener
                            }
                            else -> {
                                item.isCheck = true
                                drawable.startTransition(100)//动画效果 正向
                                checkList.add(item)
                            }
                        }
                        // postValue delivers on the main thread later, so several taps before
                        // delivery reach observers as one update carrying the latest list.
                        checkTagLiveData.postValue(checkList)
                    }
                }
            }
        }
    }

    /**
     * Binds labelTv and flexLayout by id and leaves either one null if its id is missing.
     */
    class LabelViewHolder_ViewBinding(target: LabelViewHolder, source: View) : Unbinder {
        private var target: LabelViewHolder? = null

        init {
            this.target = target
            target.labelTv = Utils.findOptionalViewAsType<TextView>(source, R.id.label_tv, "field 'labelTv'", TextView::class.java)
            target.flexLayout = Utils.findOptionalViewAsType<FlexboxLayout>(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout::class.java)
        }

        override fun unbind() {
            // Calling unbind a second time throws, because target is already null.
            var target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null

            target.labelTv = null
            target.flexLayout = null
        }
    }
}
