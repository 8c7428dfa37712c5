/*
 * Shows a user's signature, school, registration time and joined groups. initView reads isUser and
 * userId from the arguments and attaches a UserInfoAdapter, so it has to run before any
 * setUserInfo call. When there is no network, initData rebuilds the data from the local user and
 * group caches. Otherwise, the data arrives through an UPDATE_USER_DATA event. setUserInfo stores
 * the four values and setUserInfoUI renders them, while UPDATE_USER_INFO re-renders only the
 * signature or the school from the stored values.
 */
package com.up72.sandan.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.cache.home.GroupInfo;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.cache.user.UserDaoUtil;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.UserDataModel;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvSign)
    TextView tvSign;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.tvSchool)
    TextView tvSchool;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvGroupSize)
    TextView tvGroupSize;


    /**
     * Read from the "isUser" argument; only the value 1 enables the partial refreshes in
     * onClickEvent.
     */
    private int isUser;
    private String sign;
    private String school;
    private String addTime;
    /**
     * Either built from the cache in initData or passed in through setUserInfo.
     */
    private UserDataModel.DataBean.GroupInfoBean groupInfoBean;

    private UserInfoAdapter userInfoAdapter;
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.group_info_fgt;
    }

    @Override
    protected void initView(View view) {
        // Bundle.getInt returns 0 and getString returns null when a key is absent.
        isUser = getArguments().getInt("isUser");
        userId = getArguments().getString("userId");
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        // Nested scrolling is off so the list scrolls together with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is created with isShare set to 0.
        recyclerView.setAdapter(userInfoAdapter = new UserInfoAdapter(0));
    }

    @Override
    protected void initData(View view) {
        // Offline: build the user info from the local cache
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE){
            // String.valueOf turns a null userId into the text "null" rather than throwing.
            UserInfoBean mUserInfoBean= UserDaoUtil.getInstance().queryUserInfo(String.valueOf(userId));
            if (mUserInfoBean!=null){
                //第一步 判空
                if (mUserInfoBean.getJoin_group_ids() != null && mUserInfoBean.getJoin_group_ids().size() > 0) {
                    //第二步创建加入的列表
                    groupInfoBean = new UserDataModel.DataBean.GroupInfoBean();
                    // The count equals the number of cached group ids. For example, 3 ids give the
                    // label "加入的群组  3".
                    groupInfoBean.setTotalCount(mUserInfoBean.getJoin_group_ids().size());
                    final List<UserDataModel.DataBean.GroupInfoBean.ListBean> listBeans = new ArrayList<>();
                    //第三步 通过先进群组获取 创建群组
                    for (String group_id : mUserInfoBean.getJoin_group_ids()) {
                        GroupInfo mGroupInfo = GroupListUtil.getInstance().querySingleGroup(group_id);
                        UserDataModel.DataBean.GroupInfoBean.ListBean listBean = new UserDataModel.DataBean.GroupInfoBean.ListBean();
                        listBean.setGroup_avatar_hd(mGroupInfo.getInfoBean().getGroup_avatar_hd());
                        listBean.setGroup_avatar_thumbnail(mGroupInfo.getInfoBean().getGroup_avatar_thumbnail());
                        // Each cached group id has to be a numeric string, or parseInt throws.
                        listBean.setGroup_id(Integer.parseInt(group_id));
                        listBean.setGroup_name(mGroupInfo.getInfoBean().getGroup_name());
                        // The uid is parsed only when present; otherwise the bean keeps its
                        // default.
                        if (!TextUtils.isEmpty(mGroupInfo.getInfoBean().getGroup_uid())) {
                            listBean.setGroup_uid(Integer.parseInt(mGroupInfo.getInfoBean().getGroup_uid()));
                        }
                        listBeans.add(listBean);
                    }
                    groupInfoBean.setList(listBeans);
                }

                // With no joined ids, groupInfoBean keeps its earlier value (null on first load),
                // and setUserInfoUI then leaves the group list as it was.
                setUserInfo(mUserInfoBean.getSign(),mUserInfoBean.getSchool(),mUserInfoBean.getAddtime()+"",groupInfoBean);
            }
        }
    }

    @Override
    protected void initListener(View view) {

    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // arg1 "2" refreshes the signature and "3" the school; any other value does nothing. Both
        // read the fields stored by the last setUserInfo, not data from this event.
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            if (isUser == 1) {
                switch (event.arg1) {
                    case "2":
                        if (TextUtils.isEmpty(sign)) {
                            tvSign.setText("这个弹友太懒了连签名都没填~");
                        } else {
                            // Literal backslash-n sequences become real line breaks, so "a\\nb"
                            // shows on two lines.
                            tvSign.setText(sign.replace("\\n", "\n"));
                        }
                        break;
                    case "3":
                        if (!StringUtils.isEmpty(school)) {
                            tvInfo.setVisibility(View.VISIBLE);
                            tvSchool.setVisibility(View.VISIBLE);
                            tvSchool.setText(school);
                        } else {
                            tvInfo.setVisibility(View.GONE);
                            tvSchool.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else if (event.type == ClickEvent.Type.UPDATE_USER_DATA) {
            // arg1 to arg3 carry sign, school and addTime in that order; data has to be a
            // GroupInfoBean or null, or the cast throws.
            setUserInfo(event.arg1, event.arg2, event.arg3, (UserDataModel.DataBean.GroupInfoBean) event.data);
        }
        super.onClickEvent(event);
    }

    public void setUserInfo(String sign, String school, String addTime, UserDataModel.DataBean.GroupInfoBean groupInfoBean) {
        this.sign = sign;
        this.school = school;
        this.addTime = addTime;
        this.groupInfoBean = groupInfoBean;
        setUserInfoUI();
    }

    private void setUserInfoUI() {
        if (TextUtils.isEmpty(sign)) {
            tvSign.setText("这个弹友太懒了连签名都没填~");
        } else {
            tvSign.setText(sign.replace("\\n", "\n"));
        }

        if (!StringUtils.isEmpty(school)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvSchool.setVisibility(View.VISIBLE);
            tvSchool.setText(school);
        } else {
            tvInfo.setVisibility(View.GONE);
            tvSchool.setVisibility(View.GONE);
        }

        // The raw addTime string is formatted by AgeUtil.getTime before it is shown.
        String addTim = AgeUtil.getTime(addTime);
        tvTime.setText("注册时间  " + addTim);

        // The count and rows are replaced only when a list is present; otherwise the previous ones
        // stay on screen.
        if (groupInfoBean != null && groupInfoBean.getList() != null) {
            tvGroupSize.setText("加入的群组  " + groupInfoBean.getTotalCount());
            userInfoAdapter.replaceAll(groupInfoBean.getList());
            // Setting userId after replaceAll still works, because rows read it only when tapped.
            userInfoAdapter.setUserId(userId);
        }
    }
}
