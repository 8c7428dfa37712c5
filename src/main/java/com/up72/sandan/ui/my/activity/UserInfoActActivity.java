/*
 * Shows a user's profile page: a header with avatar, name, sign, gender, like count and follow
 * button, above a two-page ViewPager of profile details and posts. initData reads the login cookie
 * values from prefs and the target user from the intent, builds the fragments and presenters,
 * paints any cached UserInfoBean from UserDaoUtil, then requests fresh data when a network is
 * present. onUserDataListSuccess merges the response into userInfoBean, caches it and repaints.
 * The follow and like buttons call presenters whose success callbacks flip flags on userInfoBean
 * and persist it. Follow changes are also broadcast as USER_STAR ClickEvents, which onClickEvent
 * applies to keep screens in sync.
 */
package com.up72.sandan.ui.my.activity;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.cache.home.GroupInfo;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.cache.user.UserDaoUtil;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.TeamInfoBean;
import com.up72.sandan.modeltest.UserDataModel;
import com.up72.sandan.modeltest.mymodel.UserLikeModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.StatusBarUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class UserInfoActActivity extends BaseActivity implements UserGroupInfoContract.View, AddUserContract.View, RemoveUserContract.View, UserLikeContract.View {

    /**
     * Static join point describing onClick(View); the static block builds it once and every
     * onClick call reuses it to create the per-click JoinPoint handed to SingleClickAspect.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory factory = new Factory("UserInfoActActivity.java", UserInfoActActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.UserInfoActActivity", "android.view.View", "view", "", "void"), 681);
    }

    @BindView(R.id.circleImageView)
    ImageView circleImageView;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvFans)
    TextView tvFans;

    @BindView(R.id.tvAge)
    TextView tvAge;

    @BindView(R.id.ivSex)
    ImageView ivSex;

    @BindView(R.id.laySex)
    LinearLayout laySex;

    @BindView(R.id.tvStar)
    TextView tvStar;

    @BindView(R.id.tvPrivateMsg)
    TextView tvPrivateMsg;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;

    @BindView(R.id.back)
    ImageView ivBack;

    @BindView(R.id.tvSendAct)
    TextView tvSendAct;

    @BindView(R.id.laySendAct)
    LinearLayout laySendAct;

    @BindView(R.id.shotgun_value)
    TextView shotgun_value;

    @BindView(R.id.editor_tv)
    TextView editor_tv;

    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;

    @BindView(R.id.reStar)
    LinearLayout reStar;

    @BindView(R.id.ivState)
    ImageView ivState;

    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;

    @BindView(R.id.layUser)
    LinearLayout layUser;

    /**
     * Titles of the two pages; the second title gets the post count appended on the tab, e.g.
     * "动态12".
     */
    private String[] titles = {"资料", "动态"};
    /**
     * Profile being shown; null until loadLocalData finds a cached row or a network response
     * arrives, which is why the click handlers check it first.
     */
    private UserInfoBean userInfoBean;
    private UserGroupInfoContract.UserDataListPresenter userDataListPresenter;
    /**
     * Logged-in user's values from prefs, sent to the presenters as a cookie string
     * "access_token=...;uid=...;".
     */
    private String access_token, uid;
    private Share share;
    /**
     * Groups the user joined, rebuilt from cache in loadLocalData or taken from the response; sent
     * out with the UPDATE_USER_DATA event.
     */
    private UserDataModel.DataBean.GroupInfoBean groupInfoBean;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    private UserLikeContract.MyUserLikePresenter myUserLikePresenter;
    /**
     * Last successful response; stays null while only cached data is shown, so every use of it is
     * guarded.
     */
    private UserDataModel userDataModel;
    /**
     * Intent extra "type", passed unchanged to both fragments under the key "isUser".
     */
    private int type;
    /**
     * Target user's id from the intent; 0 when the extra is missing.
     */
    private long userId;
    /**
     * Page to open on; defaults to 1, the posts page.
     */
    private int index;
    /**
     * Snapshot of is_like taken by setLikeState; onUserLikeSuccess reads it to know whether the
     * finished request was an unlike or a like.
     */
    private int isLike=0;

    @Override
    protected int getContentView() {
        return R.layout.user_info_act_act;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this,0xF5F4F3);
        // The like animation hides and resets itself when it ends, so the FABULOUS branch of
        // onClickEvent can show and replay it each time.
        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottie_like.cancelAnimation();
                lottie_like.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        // An is_follow of 0 or 3 counts as not following, so the click follows; any other value
        // unfollows. The button's look changes only in the success callbacks.
        tvStar.setOnClickListener(v -> {
            if (userInfoBean != null) {
                if (userInfoBean.getIs_follow() == 0 || userInfoBean.getIs_follow() == 3) {
                    addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", userInfoBean.getUid() + "");
                } else {
                    removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", userInfoBean.getUid() + "");
                }
            }
        });
        // Sends action "3" to unlike when is_like is 1, otherwise "1" to like; the shown state
        // changes only in onUserLikeSuccess.
        reStar.setOnClickListener(v->{
            if (userInfoBean != null) {
                if(userInfoBean.getIs_like()==1){
                    myUserLikePresenter.userLike("access_token=" +access_token +";" + "uid="+uid+";",userInfoBean.getUid() +"","3");
                }else {
                    myUserLikePresenter.userLike("access_token=" +access_token +";" + "uid="+uid+";",userInfoBean.getUid() +"","1");
                }
            }
        });
        tvPrivateMsg.setOnClickListener(v -> {
            // Takes the uid from the network response rather than the cached bean, so this does
            // nothing until a response has been received.
            if (userDataModel != null && userDataModel.getData() != null && userDataModel.getData().getUser_info() != null) {
                UserInfoBean userInfoBean = userDataModel.getData().getUser_info();
                RouteManager.getInstance().toPrivateMsg(this, String.valueOf(userInfoBean.getUid()));
            }
        });
        editor_tv.setOnClickListener(v -> RouteManager.getInstance().toUserInfo(UserInfoActActivity.this));
        // Opens the avatar viewer, passing the avatar's on-screen position and size and the
        // thumbnail then HD URL; nothing happens without an HD avatar.
        circleImageView.setOnClickListener(v -> {
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getAvatar_hd())) {
                return;
            }
            int[] location = new int[2];
            circleImageView.getLocationOnScreen(location);
            ArrayList<MediaInfoModel> mediaInfoModels = new ArrayList<>();
            MediaInfoModel mediaInfoModel = new MediaInfoModel();
            mediaInfoModel.setWidth(circleImageView.getWidth());
            mediaInfoModel.setHeight(circleImageView.getHeight());
            mediaInfoModel.setTop(location[1]);
            mediaInfoModel.setLeft(location[0]);
            ArrayList<String> uriList = new ArrayList<>();
            uriList.add(userInfoBean.getAvatar_thumbnail());
            uriList.add(userInfoBean.getAvatar_hd());
            mediaInfoModel.setImageUriList(uriList);
            mediaInfoModels.add(mediaInfoModel);
            BrowseMediaActivity.startBrowseActivity(UserInfoActActivity.this, 1, 1, 0, 0L, mediaInfoModels);
        });
    }

    @Override
    protected void initData() {
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getLongExtra("userId", 0L);
        index = getIntent().getIntExtra("index", 1);

        // Must run before the adapter is attached, because getCount and getItem read the fragments
        // list.
        initFragment();

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Forwards page swipes to the inner TabLayout so the selected tab follows the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));

        // Presenters take this activity as their view; they must exist before any follow or like
        // click reaches the listeners above.
        userDataListPresenter = new UserGroupInfoPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        myUserLikePresenter=new UserLikePresenter(this);

        // Cached data is drawn first so the page is filled before the network reply, which then
        // overwrites it.
        loadLocalData();
        // With no network no request is made, and the cached profile from
        // loadLocalData stays on screen.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            userDataListPresenter.userDataLsit("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(userId), "1", "100");
        }
        // Share helper used by the USER_DYN_SHARE branch of onClickEvent.
        share = Share.with(this, getSupportFragmentManager());

    }

    /**
     * Handles app-wide ClickEvents, updating the header and the cached profile in place without a
     * new request.
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        // A follow change applies only when arg1 is this profile's uid; arg2 "1" means followed,
        // anything else not followed. This activity also receives its own USER_STAR posts and
        // redraws the same state. arg2 must be numeric for parseInt.
        if (event.type == ClickEvent.Type.USER_STAR && userInfoBean != null && String.valueOf(userInfoBean.getUid()).equals(event.arg1)) {
            if (event.arg2.equals("1")) {
                tvStar.setText("已关注");
                tvStar.setBackgroundResource(R.drawable.bg_btn_defalut);
                tvStar.setCompoundDrawables(null, null, null, null);
                tvStar.setCompoundDrawablePadding(0);
                tvStar.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
            } else {
                tvStar.setText("关注");
                tvStar.setTextColor(getResources().getColor(R.color.white));
                tvStar.setBackgroundResource(R.drawable.bg_group_search_join);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_star_my_info);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvStar.setCompoundDrawables(drawable, null, null, null);
                tvStar.setCompoundDrawablePadding(10);

            }
            if (userDataModel != null) {
                // getData() is non-null here because userDataModel is stored only when its data is
                // non-null.
                userDataModel.getData().setIs_follow(Integer.parseInt(event.arg2));
            }
            userInfoBean.setIs_follow(Integer.parseInt(event.arg2));
            UserDaoUtil.getInstance().saveUserDao(userInfoBean);
        } else if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            // arg1 chooses the field: "1" is the nickname and "5" the user_id shown in
            // shotgun_value; other keys are ignored.
            switch (event.arg1) {
                case "1": {
                    userInfoBean.setNickname(event.arg2);
                    tvName.setText(event.arg2);
                    break;
                }
                case "5": {
                    userInfoBean.setUser_id(event.arg2);
                    shotgun_value.setText(event.arg2);
                    break;
                }
            }
        } else if (event.type == ClickEvent.Type.UPDATE_USER_SEX) {
            // The event data must be an Integer; gender 1 shows ic_sex, any other value
            // ic_sex_boy.
            userInfoBean.setGender((Integer) event.data);
            if (userInfoBean.getGender() == 1) {
                ivSex.setImageResource(R.mipmap.ic_sex);
            } else {
                ivSex.setImageResource(R.mipmap.ic_sex_boy);
            }
        } else if (event.type == ClickEvent.Type.DYN_DELETE) {
            if (userDataModel != null) {
                // Post counts are adjusted locally, e.g. dyn_count 12 becomes 11 and the tab reads
                // "动态11"; skipped until a response has been received.
                int dynCount = userDataModel.getData().getDyn_count() - 1;
                userDataModel.getData().setDyn_count(dynCount);
                setDynNum(dynCount);
            }
        } else if (event.type == ClickEvent.Type.DYN_CREATE) {
            if (userDataModel != null) {
                int dynCount = userDataModel.getData().getDyn_count() + 1;
                userDataModel.getData().setDyn_count(dynCount);
                setDynNum(dynCount);
            }
        } else if (event.type == ClickEvent.Type.USER_DYN_SHARE) {
            share.shareSdDialog((ShareInfoModel2) event.data);
        }else if(event.type == ClickEvent.Type.FABULOUS){
            // The like animation plays only for FabulousModel type "1".
            if(((FabulousModel)event.data).getType().equals("1")){
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
        }else if (event.type == ClickEvent.Type.UPDATE_USER_AVATAR) {
            // The new avatar is applied only on the main thread; events delivered on other threads
            // leave the avatar unchanged.
            if (Util.isOnMainThread()) {
                userInfoBean.setAvatar_thumbnail((String) event.data);
                Glide.with(this).load(UrlUtils.getFullUrl((String) event.data)).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
            }
        }
        super.onClickEvent(event);
    }

    /**
     * The two pages in fixed order, profile details then posts, matching the order of titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Both fragments get type as "isUser"; the details fragment gets userId as a String, the list
     * fragment as a long.
     */
    private void initFragment() {
        UserInfoFragment userInfoFragment = new UserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isUser", type);
        bundle.putString("userId", String.valueOf(userId));
        userInfoFragment.setArguments(bundle);

        UserActListFragment userActListFragment = new UserActListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("isUser", type);
        bundle1.putLong("userId", userId);
        userActListFragment.setArguments(bundle1);

        fragments.add(userInfoFragment);
        fragments.add(userActListFragment);
    }

    /**
     * Draws the cached profile of userId, if any. Groups are rebuilt from the cached
     * join_group_ids by looking each up in GroupListUtil; ids with no cached group are left out of
     * the list but still counted, e.g. 3 ids with 2 cached groups give totalCount 3 and a 2-entry
     * list. Group ids must be numeric for parseInt.
     */
    private void loadLocalData() {
        userInfoBean = UserDaoUtil.getInstance().queryUserInfo(String.valueOf(userId));
        if (userInfoBean != null) {
            if (userInfoBean.getJoin_group_ids() != null && userInfoBean.getJoin_group_ids().size() > 0) {
                groupInfoBean = new UserDataModel.DataBean.GroupInfoBean();
                groupInfoBean.setTotalCount(userInfoBean.getJoin_group_ids().size());
                List<UserDataModel.DataBean.GroupInfoBean.ListBean> list = new ArrayList<>();
                for (String id : userInfoBean.getJoin_group_ids()) {
                    GroupInfo groupInfo = GroupListUtil.getInstance().querySingleGroup(id);
                    if (groupInfo != null && groupInfo.getInfoBean() != null) {
                        UserDataModel.DataBean.GroupInfoBean.ListBean listBean = new UserDataModel.DataBean.GroupInfoBean.ListBean();
                        listBean.setGroup_avatar_hd(groupInfo.getInfoBean().getGroup_avatar_hd());
                        listBean.setGroup_avatar_thumbnail(groupInfo.getInfoBean().getGroup_avatar_thumbnail());
                        listBean.setGroup_id(Integer.parseInt(id));
                        listBean.setGroup_name(groupInfo.getInfoBean().getGroup_name());
                        if (!TextUtils.isEmpty(groupInfo.getInfoBean().getGroup_uid())) {
                            listBean.setGroup_uid(Integer.parseInt(groupInfo.getInfoBean().getGroup_uid()));
                        }
                        list.add(listBean);
                    }
                }
                groupInfoBean.setList(list);
            }
            updateUI();
            setTablayout();
        }
    }

    /**
     * Relabels only tab 1 without rebuilding the tabs: 1001 shows "动态999+", 1000 shows "动态1000".
     */
    private void setDynNum(int dynCount) {
        if (dynCount > 1000) {
            tabLayout.updateTab(1, titles[1] + "999+");
        } else {
            tabLayout.updateTab(1, String.format("%s%d", titles[1], dynCount));
        }
    }

    /**
     * Presenter callback that shows or hides the loading indicator from BaseActivity.
     */
    @Override
    public void loading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    /**
     * On errcode 0 the like state flips based on the isLike snapshot, e.g. isLike 1 and like_count
     * 5 become is_like 3 and count 4. setLikeState then refreshes isLike before the bean is
     * cached. Failures leave the display unchanged.
     */
    @Override
    public void onUserLikeSuccess(UserLikeModel userLikeModel) {
        if (userLikeModel != null && userLikeModel.getErrcode() == 0) {
            if(isLike==1){  //已点过赞
                userInfoBean.setIs_like(3);
                userInfoBean.setLike_count(userInfoBean.getLike_count()-1);
            }else{
                userInfoBean.setIs_like(1);
                userInfoBean.setLike_count(userInfoBean.getLike_count()+1);
            }
            setLikeState();
            UserDaoUtil.getInstance().saveUserDao(userInfoBean);
        }
    }

    @Override
    public void onUserLikeFailure(String errorCode) {

    }

    /**
     * On errcode 0, shows the not-followed button look, stores is_follow 0 in both models and the
     * cache, then posts USER_STAR "0" for other screens.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserEntity) {
        if (removeUserEntity != null && removeUserEntity.getErrcode() == 0) {
            tvStar.setText("关注");
            tvStar.setTextColor(getResources().getColor(R.color.white));
            tvStar.setBackgroundResource(R.drawable.bg_group_search_join);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_star_my_info);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStar.setCompoundDrawables(drawable, null, null, null);

            userInfoBean.setIs_follow(0);
            if (userDataModel != null) {
                userDataModel.getData().setIs_follow(0);
            }
            UserDaoUtil.getInstance().saveUserDao(userInfoBean);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, String.valueOf(userInfoBean.getUid()), "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String errorCode) {

    }

    /**
     * On errcode 0, shows the followed button look, stores is_follow 1 in both models and the
     * cache, then posts USER_STAR "1".
     */
    @Override
    public void onAddUserSuccess(AddUserModel addUserEntity) {
        if (addUserEntity != null && addUserEntity.getErrcode() == 0) {
            tvStar.setText("已关注");
            tvStar.setBackgroundResource(R.drawable.bg_btn_defalut);
            tvStar.setCompoundDrawables(null, null, null, null);
            tvStar.setCompoundDrawablePadding(0);
            tvStar.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
            userInfoBean.setIs_follow(1);
            if (userDataModel != null) {
                userDataModel.getData().setIs_follow(1);
            }
            UserDaoUtil.getInstance().saveUserDao(userInfoBean);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, String.valueOf(userInfoBean.getUid()), "1"));
        }
    }

    @Override
    public void onAddUserFailure(String errorCode) {

    }

    /**
     * Accepts only errcode 0 with data. The response's user_info replaces the cached bean, then
     * follow, like, counts and group ids, which arrive at the data level, are copied onto it.
     * UPDATE_USER_DATA is posted only when both user and group info are present.
     */
    @Override
    public void onUserDataListSuccess(UserDataModel userDataModel) {
        if (userDataModel != null && userDataModel.getErrcode() == 0 && userDataModel.getData() != null) {
            this.userDataModel = userDataModel;
            if (userDataModel.getData().getUser_info() != null) {
                userInfoBean = userDataModel.getData().getUser_info();
            }
            if (userDataModel.getData().getGroup_info() != null) {
                groupInfoBean = userDataModel.getData().getGroup_info();
            }
            if (userDataModel.getData().getUser_info() != null && userDataModel.getData().getGroup_info() != null) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_DATA, userInfoBean.getSign(), userInfoBean.getSchool(), String.valueOf(userInfoBean.getAddtime()), groupInfoBean));
            }
            List<String> strings = new ArrayList<>();
            if (userDataModel.getData().getGroup_info() != null && userDataModel.getData().getGroup_info().getList() != null && userDataModel.getData().getGroup_info().getList().size() > 0) {
                // Collects the ids for join_group_ids and caches each group that is not stored
                // yet.
                for (UserDataModel.DataBean.GroupInfoBean.ListBean bean : userDataModel.getData().getGroup_info().getList()) {
                    strings.add(String.valueOf(bean.getGroup_id()));
                    saveGroups(bean);
                }
            }
            if (userInfoBean != null) {
                if(groupInfoBean!=null){
                    userInfoBean.setJoin_group_count(groupInfoBean.getTotalCount());
                }
                userInfoBean.setIs_follow(userDataModel.getData().getIs_follow());
                userInfoBean.setIs_like(userDataModel.getData().getIs_like());
                userInfoBean.setLike_count(userDataModel.getData().getLike_count());
                userInfoBean.setDyn_count(userDataModel.getData().getDyn_count());
                userInfoBean.setJoin_group_ids(strings);

                // The profile is written to the local cache only when it isn't the logged-in
                // user's; isLoginUser then picks which controls updateUI shows.
                if (!String.valueOf(userInfoBean.getUid()).equals(UserManagerV2.getInstance().getV2Uid())) {
                    userInfoBean.setIsLoginUser(false);
                    UserDaoUtil.getInstance().saveUserDao(userInfoBean);
                } else {
                    userInfoBean.setIsLoginUser(true);
                }
                updateUI();
                setTablayout();
            }
        }
    }

    /**
     * Inserts a group into the local group list only when no entry with its id exists; existing
     * entries are left as they are. Unread and member counts start as "0", and team ids must be
     * numeric.
     */
    private void saveGroups(UserDataModel.DataBean.GroupInfoBean.ListBean listBean) {
        if (GroupListUtil.getInstance().queryGroupCount(String.valueOf(listBean.getGroup_id())) == 0) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setGroup_id(String.valueOf(listBean.getGroup_id()));
            groupInfo.setGroupType("0");
            groupInfo.setUnRead("0");
            groupInfo.setMember_count("0");
            GroupInfoBean groupInfoBean = new GroupInfoBean();
            groupInfoBean.setGroup_avatar_hd(listBean.getGroup_avatar_hd());
            groupInfoBean.setGroup_avatar_thumbnail(listBean.getGroup_avatar_thumbnail());
            groupInfoBean.setGroup_name(listBean.getGroup_name());
            groupInfoBean.setGroup_uid(String.valueOf(listBean.getGroup_uid()));
            List<TeamInfoBean> teamInfos = new ArrayList<>();
            for (UserDataModel.DataBean.GroupInfoBean.ListBean.TeamBean team : listBean.getTeam()) {
                TeamInfoBean teamInfoBean = new TeamInfoBean();
                teamInfoBean.setId(Integer.parseInt(team.getTeam_id()));
                teamInfoBean.setTeam_name(team.getTeam_name());
                teamInfos.add(teamInfoBean);
            }
            groupInfo.setTeamInfos(teamInfos);
            groupInfo.setInfoBean(groupInfoBean);
            GroupListUtil.getInstance().saveGroupList(String.valueOf(listBean.getGroup_id()),null, groupInfo);

        }
    }

    /**
     * Redraws the header from userInfoBean, which callers ensure is non-null. The user's own
     * profile shows the edit and send-post controls and hides the follow/message row; other
     * profiles do the reverse.
     */
    private void updateUI() {
        if (userInfoBean.getIsLoginUser()) {
            layUser.setVisibility(View.GONE);
            laySendAct.setVisibility(View.VISIBLE);
            editor_tv.setVisibility(View.VISIBLE);
        } else {
            layUser.setVisibility(View.VISIBLE);
            laySendAct.setVisibility(View.GONE);
            editor_tv.setVisibility(View.GONE);
        }
        tvName.setText(userInfoBean.getNickname());
        shotgun_value.setText(userInfoBean.getUser_id());

        if (userInfoBean.getGender() == 1) {
            ivSex.setImageResource(R.mipmap.ic_sex);
        } else {
            ivSex.setImageResource(R.mipmap.ic_sex_boy);
        }
        setLikeState();
        if (!TextUtils.isEmpty(userInfoBean.getSign())) {
            tvFans.setText(userInfoBean.getSign());
            tvFans.setVisibility(View.VISIBLE);
        } else {
            tvFans.setVisibility(View.GONE);
        }

        if (userInfoBean.getIs_follow() == 0||userInfoBean.getIs_follow()==3) {
            tvStar.setText("关注");
            tvStar.setTextColor(getResources().getColor(R.color.white));
            tvStar.setBackgroundResource(R.drawable.bg_group_search_join);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_star_my_info);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStar.setCompoundDrawables(drawable, null, null, null);
            tvStar.setCompoundDrawablePadding(10);
        } else {
            tvStar.setText("已关注");
            tvStar.setBackgroundResource(R.drawable.bg_btn_defalut);
            tvStar.setCompoundDrawables(null, null, null, null);
            tvStar.setCompoundDrawablePadding(0);
            tvStar.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
        }
        // Glide rejects loads for a destroyed activity, so the avatar load is skipped once the
        // activity is finishing or destroyed.
        if (Util.isOnMainThread() && !isFinishing() && !isDestroyed()) {
            Glide.with(this)
                    .load(UrlUtils.getFullUrl(userInfoBean.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                    .into(circleImageView);
        }
    }

    private void setTablayout() {
        // Called by both the cache and network paths, so existing tabs are cleared first to avoid
        // duplicates.
        tabLayout.getTabLayout().removeAllTabs();
        tabLayout.addTab(titles[0]);
        if (userInfoBean.getDyn_count() > 1000) {
            tabLayout.addTab(titles[1] + "999+");
        } else {
            tabLayout.addTab(titles[1] + userInfoBean.getDyn_count());
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (userInfoBean != null) {
                    // The send-post row is shown when the posts tab is selected on the profile
                    // whose uid matches the stored login uid; nothing here hides it again.
                    if (tab.getPosition() == 1 && String.valueOf(userInfoBean.getUid()).equals(PrefsUtils.read(UserInfoActActivity.this, "uid", ""))) {
                        laySendAct.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The pager is linked first so that setCurrentItem can open the page given by the intent's
        // index.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(index);
    }

    /**
     * Records is_like in isLike for onUserLikeSuccess. A liked profile always shows the count;
     * otherwise the count shows when above 0, else the word "喜欢".
     */
    private void setLikeState(){
        isLike=userInfoBean.getIs_like();
        if(userInfoBean.getIs_like()==1){
            ivState.setImageResource(R.drawable.ic_my_like);
            tvLikeNum.setText(String.valueOf(userInfoBean.getLike_count()));
        }else{
            ivState.setImageResource(R.drawable.ic_no_like);
            if(userInfoBean.getLike_count()>0){
                tvLikeNum.setText(String.valueOf(userInfoBean.getLike_count()));
            }else {
                tvLikeNum.setText("喜欢");
            }
        }
    }

    /**
     * Body of the tvSendAct click, run through the closure when SingleClickAspect lets the click
     * proceed; it opens the add-post screen.
     */
    static void onClickAroundBody(UserInfoActActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tvSendAct) {
            RouteManager.getInstance().toAddAct(activity);
        }
    }

    // Runs the click body through SingleClickAspect
    @OnClick({R.id.tvSendAct})
    public void onClick(View view) {
        // Builds a JoinPoint for this click and hands SingleClickAspect a closure holding
        // (activity, view, joinPoint); the aspect decides whether the closure runs
        // onClickAroundBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new UserInfoActOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws, including checked Throwables, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the error code as a toast and hides the loader; any cached profile stays on screen.
     */
    @Override
    public void onUserDataListFailure(String errorCode) {
        showToast(errorCode);
        cancelLoading();
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is without being declared;
     * the RuntimeException return type only lets callers write "throw rethrow(t)". It never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pages come from the fragments list and titles from titles, though setTablayout replaces the
     * tab labels.
     */
    private class ViewPageAdapter extends FragmentPagerAdapter {

        public Fragment currentFragment;

        ViewPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed, so a notifyDataSetChanged would
            // recreate the pages.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the fragment currently on screen before the base class updates it.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any audio recording still playing before the activity is torn down.
        if(UIKitAudioArmMachine.getInstance().isPlayingRecord()){
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
        super.onDestroy();
    }
}
