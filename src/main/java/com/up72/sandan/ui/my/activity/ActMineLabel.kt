/*
 * Lets the user edit their own tags: it loads the user's current tags, shows each as a removable
 * chip, and shows every tag group as a tab page of SubLabelFragment. Calls run in a fixed order:
 * initData creates the presenters and calls loadData, onMineLabelSuccess fills mineSubLabels and
 * only then asks the view model for the groups, and the startObserve observer passes them to
 * parseLabelBean, which marks owned tags and builds the pager. Pages and chips stay in sync
 * through two static LiveData channels, and mineSubLabels is the shared working list both sides
 * edit. Saving sends only changed entries as JSON, and a response with errcode 0 closes the page.
 */
package com.up72.sandan.ui.my.activity

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.up72.sandan.Constants
import com.up72.sandan.R
import com.up72.sandan.interfaces.OnSureListener
import com.up72.sandan.jetpack.base.BaseVMActivity
import com.up72.sandan.jetpack.ext.longToast
import com.up72.sandan.jetpack.model.bean.LabelBean
import com.up72.sandan.jetpack.model.bean.TagBean
import com.up72.sandan.jetpack.model.viewmodel.LabelViewModel
import com.up72.sandan.modeltest.MyLabelMode
import com.up72.sandan.modeltest.PostTagModel
import com.up72.sandan.net.TokenModel
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.dialog.FgEditDialog
import com.up72.sandan.ui.login.LoginContract
import com.up72.sandan.ui.login.LoginPresenter
import com.up72.sandan.utils.AlertUtil
import com.up72.sandan.utils.NetUtil
import com.up72.sandan.widget.EnhanceTabLayout
import com.up72.sandan.widget.ScrollViewPager

/**
 * Acts as the view for the label presenter, the tag-posting presenter and the click listener of
 * the back icon and finish button.
 */
class ActMineLabel : BaseVMActivity<LabelViewModel>(), MineLabelContract.View,
        LoginContract.SetTagsView,
        View.OnClickListener {
    /**
     * Created in initViewPagerData only after the tag groups have arrived.
     */
    private var adapter: ViewPageAdapter? = null
    /**
     * Created in initData before loadData, which dereferences it with !!.
     */
    private var mineLabelPresenter: MineLabelContract.MineLabelPresenter? = null
    private var tagPresenter: LoginContract.TagPresenter? = null
    /**
     * Tag groups shown as tabs, in the order parseLabelBean appends them; each page reads its
     * group by position.
     */
    var titles: MutableList<LabelBean> = mutableListOf()

    /**
     * Working list of the user's tags, both catalog (isCustom false) and custom ones; isInclude 1
     * marks entries loaded from the server, 0 marks ones added on this page, and rel_is_del 1
     * marks server entries to delete on save.
     */
    private val mineSubLabels = mutableListOf<TagBean>()
    override fun getLayoutResId(): Int {
        return R.layout.act_mine_label
    }

    override fun initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById<ConstraintLayout>(R.id.title_layout))
                .init()
        // With swipe-back off, the back icon and back key both lead to the save dialog.
        setSwipeBackEnable(false)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFinish).setOnClickListener(this)
    }

    override fun initData() {

        mineLabelPresenter = MineLabelPresenter(this)
        tagPresenter = LoginPresenter(this, this)
        loadData()
        // 处理 mineSubLabelLiveData 传过来的 tagBean
        mineSubLabelLiveData.observe(this, Observer {
            if (it != null) {
                if (it.isCheck) {
                    var flag = false
                    var index = 0
                    if (!it.isCustom) {
                        for (i in mineSubLabels.indices) {
                            val tagBean = mineSubLabels[i]
                            if (tagBean.isInclude == it.isInclude && tagBean.tag_id == it.tag_id) {
                                flag = true
                                index = i
                            }

                        }
                    }
                    // A chip is added in both branches, and the hint is hidden because at least
                    // one tag is now shown.
                    if (flag) {
                        if (mineSubLabels[index].isCustom) {
                            mineSubLabels[index].custom_is_del = it.rel_is_del

                        } else {
                            mineSubLabels[index].rel_is_del = it.rel_is_del
                        }

                    } else {
                        mineSubLabels.add(it)
                    }
                    addView(it)

                    findViewById<LinearLayout>(R.id.tips_layout).visibility = View.GONE
                } else {
                    for (i in mineSubLabels.indices) {
                        val tag = mineSubLabels[i]
                        if (!tag.isCustom) {
                            if (tag.tag_id == it.tag_id) {

                                if (tag.isInclude == 0) {
                                    mineSubLabels.remove(it)
                                } else {
                                    tag.rel_is_del = it.rel_is_del
                                }

                                // Chips carry their TagBean as the view tag (set in addView), so
                                // the chip to remove is found by tag_id.
                                val childCount =
                                    findViewById<FlexboxLayout>(R.id.label_boxLayout).childCount
                                for (j in 0 until childCount) {
                                    Log.e(localClassName, "$j")
                                    val tagCb =
                                        findViewById<FlexboxLayout>(R.id.label_boxLayout).getChildAt(
                                            j
                                        ).tag as TagBean
                                    if (tagCb.tag_id == tag.tag_id) {
                                        findViewById<FlexboxLayout>(R.id.label_boxLayout).removeViewAt(
                                            j
                                        )
                                        break
                                    }
                                }
                                if (mineSubLabels.isNullOrEmpty()) {
                                    findViewById<LinearLayout>(R.id.tips_layout).visibility =
                                        View.VISIBLE
                                }
                                // Leaving the loop here also matters after removing from
                                // mineSubLabels, since iteration over the changed list must not
                                // continue.
                                break
                            }
                        }


                    }

                }
            }
        })

    }

    override fun providerVMClass(): Class<LabelViewModel> {
        return LabelViewModel::class.java
    }

    /**
     * Adds one chip per entry in list order; called after the list is rebuilt from the server.
     */
    private fun addDataView() {
        for (i in mineSubLabels.indices) {
            addView(mineSubLabels[i])
        }
    }

    private fun initViewPagerData() {
        for (titleListsBean in titles) {
            findViewById<EnhanceTabLayout>(R.id.tabLayout).addTab(titleListsBean.tag_group_name)
        }
        adapter = ViewPageAdapter(supportFragmentManager)
        // Keeps every page alive, e.g. 4 groups give a limit of 4, so each page keeps its checked
        // state while switching tabs.
        findViewById<ScrollViewPager>(R.id.viewPager).offscreenPageLimit = titles.size
        findViewById<ScrollViewPager>(R.id.viewPager).adapter = adapter
        findViewById<EnhanceTabLayout>(R.id.tabLayout).setupWithViewPager(
            findViewById<ScrollViewPager>(
                R.id.viewPager
            )
        )

        // Moves the inner TabLayout's indicator as pages are swiped.
        findViewById<ScrollViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<EnhanceTabLayout>(
                    R.id.tabLayout
                ).tabLayout
            )
        )
    }

    /**
     * Each page is a new SubLabelFragment whose arguments carry its group id and that group's
     * tags; the cast needs the tag list to be an ArrayList at runtime.
     */
    private inner class ViewPageAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val fg = SubLabelFragment()
            var bundle = Bundle()
            bundle.putInt("groupId", titles[position].tag_group_id)
            bundle.putParcelableArrayList("subLabels", titles[position].tag as ArrayList<out Parcelable>)

            fg.arguments = bundle

            return fg
        }

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Does not call super, so the state adapter neither removes nor saves state for a page
         * here.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val f: Fragment = `object` as Fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        /**
         * POSITION_NONE makes the pager recreate every page whenever the data set is reported
         * changed.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Only errcode 0 closes the page; any other result leaves the user on it.
     */
    override fun onTagSuccess(loginModel: TokenModel?) {
        if (loginModel?.errcode == 0) {
            finish()
        }
    }

    override fun onTagFailure(error: String) {

    }

    override fun loading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            cancelLoading()
        }
    }

    /**
     * Rebuilds the list with every entry checked and marked as loaded from the server; user_tag
     * entries become catalog tags and custom_tag entries custom ones.
     */
    override fun onMineLabelSuccess(labelMode: MyLabelMode) {
        if (labelMode.errcode == 0 && labelMode.data != null) {

            val data = labelMode.data

            mineSubLabels.clear()

            for (tagBean in data.user_tag) {
                tagBean.isCheck = true
                tagBean.isCustom = false
                tagBean.isInclude = 1
                mineSubLabels.add(tagBean)
            }
            for (tagBean in data.custom_tag) {
                tagBean.isCheck = true
                tagBean.isCustom = true
                tagBean.isInclude = 1
                mineSubLabels.add(tagBean)
            }

            if (mineSubLabels.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.tips_layout).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.tips_layout).visibility = View.GONE
                addDataView()
            }

            // Counts owned tags, e.g. 3 catalog plus 2 custom gives 5; chip clicks decrement it
            // and finish resets it.
            Constants.label_max = data.custom_tag.size + data.user_tag.size
            // Groups are requested only after owned tags are known, so parseLabelBean can mark
            // them.
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                mViewModel?.getLabelData()
            }
        }
    }

    /**
     * When offline, a toast is shown and nothing is requested.
     */
    private fun loadData() {
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            mineLabelPresenter!!.getMineLabel(
                "application/x-www-form-urlencoded"
            )
        } else {
            longToast(this, getString(R.string.net_error_txt))
        }
    }

    override fun onMineLabelFailure(error: String) {
    }

    companion object {
        /**
         * Static so SubLabelFragment can post toggled tags here; cleared in onDestroy.
         */
        val mineSubLabelLiveData = CleanLiveData<TagBean>()
    }

    /**
     * Builds one chip; clicking it tells the pages (catalog tags only) and removes or marks the
     * entry for deletion.
     */
    private fun addView(subLabel: TagBean) {
        val labelView = LayoutInflater.from(this)
            .inflate(R.layout.layout_sub_label, null) as TextView

        if (subLabel.isCustom) {
            labelView.text = subLabel.custom_tag_name
        } else {
            labelView.text = subLabel.tag_name
        }
        labelView.tag = subLabel
        findViewById<FlexboxLayout>(R.id.label_boxLayout).addView(labelView)
        labelView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!subLabel.isCustom) {
                    SubLabelFragment.subLabelLiveData.value = subLabel
                }
                // An entry added on this page is just dropped; a server entry is unchecked and
                // flagged rel_is_del 1, and the flag is copied to the first list entry with that
                // tag_id.
                val label = labelView.tag as TagBean
                if (label.isInclude == 0) {
                    mineSubLabels.remove(label)
                } else {
                    label.isCheck = false
                    label.rel_is_del = 1
                    for (tagBean in mineSubLabels) {
                        if (label.tag_id == tagBean.tag_id) {
                            tagBean.rel_is_del = label.rel_is_del
                            break
                        }
                    }
                }
                findViewById<FlexboxLayout>(R.id.label_boxLayout).removeView(labelView)

                Constants.label_max--
                for (tagBean in mineSubLabels) {
                    if (tagBean.isCheck) {
                        findViewById<LinearLayout>(R.id.tips_layout).visibility = View.GONE
                        break
                    } else {
                        if (findViewById<LinearLayout>(R.id.tips_layout).visibility == View.GONE) {
                            findViewById<LinearLayout>(R.id.tips_layout).visibility =
                                View.VISIBLE
                        }
                    }

                }
            }
        })
    }


    /**
     * Finish saves right away; the back icon asks first.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvFinish -> {
                saveLabel()
            }
            R.id.ivBack -> {
                getSaveLabelDialog()
            }
        }
    }

    /**
     * Sends only changes: entries added here and not deleted (isInclude 0, rel_is_del 0) as
     * additions, and server entries with rel_is_del 1 as deletions. Example: server tags A and B,
     * user removes B and adds C, so the payload has B and C and leaves out A. With no changes, a
     * toast is shown and nothing is posted.
     */
    private fun saveLabel() {
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            val gson = Gson()
            val names = mutableListOf<PostTagModel>()

            for (label in mineSubLabels) {
                val tagModel = PostTagModel()
                if (label.isInclude == 0 && label.rel_is_del == 0 ||
                    label.isInclude == 1 && label.rel_is_del == 1
                ) {
                    addPushTagModel(names, label, tagModel)
                }
            }

            if (names.isNullOrEmpty()) {
                longToast(this, "请修改标签")
                return
            }

            val json = gson.toJson(names)

            tagPresenter?.postTag(
                "application/x-www-form-urlencoded",
                json
            )
        } else {
            longToast(this, getString(R.string.net_error_txt))
        }
    }

    /**
     * The back key is consumed and opens the save dialog instead of closing the page.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            getSaveLabelDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Custom tags are sent by custom id and name, with their delete flag taken from rel_is_del;
     * catalog tags by tag_id and rel_id.
     */
    private fun addPushTagModel(
        tagModels: MutableList<PostTagModel>,
        label: TagBean, tagModel: PostTagModel
    ) {
        if (label.isCustom) {
            tagModel.custom_id = label.custom_id
            tagModel.custom_tag_name = label.custom_tag_name
            tagModel.custom_is_del = label.rel_is_del
        } else {
            tagModel.tag_id = label.tag_id
            tagModel.rel_id = label.rel_id
            tagModel.rel_is_del = label.rel_is_del
        }
        tagModels.add(tagModel)
    }

    /**
     * Confirming saves, and the page closes only if the save succeeds; cancelling closes the page
     * without saving.
     */
    fun getSaveLabelDialog() {
        val dialog = FgEditDialog.newInstance()

        dialog.show(supportFragmentManager, "EditDialog")
        dialog.setListener(object : OnSureListener {
            override fun onSure() {
                saveLabel()
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    /**
     * Each emission posts showLoading, then cancelLoading on success or error; posted runnables
     * run in order, so the spinner is shown before it is hidden.
     */
    override fun startObserve() {
        mViewModel?.apply {
            uiLabel?.observe(this@ActMineLabel, Observer { model ->
                Handler().post {
                    showLoading()
                }
                model.showSuccess?.let {

                    Handler().post {
                        cancelLoading()
                    }
                    parseLabelBean(it.list)

                }

                model.showError?.let {
                    Handler().post {
                        cancelLoading()
                    }
                    AlertUtil.showToast(it)
                }

            })
        }
    }

    /**
     * Appends each group to titles and marks its tags that share a tag_id with an owned entry as
     * checked and loaded from the server. The pages then show them selected, and their toggles
     * match list entries in the observer.
     */
    private fun parseLabelBean(labels: MutableList<LabelBean>) {
        for (label in labels) {
            titles.add(label)
            if (!mineSubLabels.isNullOrEmpty()) {
                //每个list中有多少个已去过或设置过兴趣的
                for (tagTwo in mineSubLabels) {
                    for (tag in label.tag) {
                        if (tag.tag_id == tagTwo.tag_id) {
                            tag.isCheck = true
                            tag.isInclude = 1
                        }
                    }
                }
            }

        }
        // The pager is built only after every group is marked.
        initViewPagerData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static channel so a later instance does not get this page's last tag.
        mineSubLabelLiveData.clearLiveData()
    }

    override fun finish() {
        super.finish()
        // Resets the shared counter set in onMineLabelSuccess whenever the page closes.
        Constants.label_max = 0
    }
}
