/*
 * Hosts a seven-page ViewPager that takes a user through sign-in and registration: phone input,
 * code check, sex, extra info, birthday, parent labels and sub labels. currentPage records where
 * the flow is. Each forward callback from a child page sets currentPage, broadcasts it through
 * changePage, moves the pager and casts currentFragment to that page's type, and backFragment
 * reverses these steps. Button clicks pass through SingleClickAspect before clickAroundBody acts
 * on them. Third-party sign-in runs from the Umeng auth listener into bindModel, then the login
 * presenter, token storage and getUserInfo, which logs into the IM SDK and opens the main screen.
 */
package com.up72.sandan.ui.login.newest;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.jetpack.model.bean.TagBean;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.PostTagModel;
import com.up72.sandan.modeltest.ThridLoginModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.net.TokenModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.login.LoginContract;
import com.up72.sandan.ui.login.LoginPresenter;
import com.up72.sandan.ui.login.newest.adapter.AdapterParentLabel;
import com.up72.sandan.ui.login.newest.adapter.AdapterSubLabel;
import com.up72.sandan.ui.login.newest.interfaces.OnAddInfoSuccessListener;
import com.up72.sandan.ui.login.newest.interfaces.OnBackHandledListener;
import com.up72.sandan.ui.login.newest.interfaces.OnFinishLoginListener;
import com.up72.sandan.ui.login.newest.interfaces.OnLoginEndListener;
import com.up72.sandan.ui.login.newest.interfaces.OnOnceLoginListener;
import com.up72.sandan.ui.login.newest.interfaces.OnSelectSexSuccessListener;
import com.up72.sandan.ui.login.newest.interfaces.OnSendSexListener;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.ActNoticeContract;
import com.up72.sandan.ui.my.activity.ActNoticePresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.lottie.LoginBubbleLottie;
import com.up72.library.utils.SystemUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment implements LoginContract.View,
        LoginContract.ThridLoginView, LoginContract.SetTagsView, ActNoticeContract.View
        , OnAddInfoSuccessListener, OnFinishLoginListener,
        OnOnceLoginListener, OnSelectSexSuccessListener,
        OnSendSexListener, OnBackHandledListener {

    /**
     * Page indices match the positions in ViewPageAdapter.getItem and are the values held in
     * currentPage and posted by changePage. totalPages of 7 covers indices 0 to 6.
     */
    private static final int INPUT_PHONE = 0;
    private static final int VERACITY_CODE = 1;
    private static final int SELECT_SEX = 2;
    private static final int ADD_INFO = 3;
    private static final int SELECT_BIRTH = 4;
    private static final int SELECT_P_LABEL = 5;
    private static final int SELECT_SUB_LABEL = 6;
    //click方法的AspectJ连接点信息
    private static JoinPoint.StaticPart clickStaticPart;
    //第三方登录绑定参数
    private BindModel bindModel;
    //一键登录管理工具
    private ActOnceLogin actOnceLogin;
    //获取通知设置
    private ActNoticePresenter noticeListPresenter;
    //登录方式 1:qq 2:微信 3:手机号
    private int loginType = 3;
    //当前页
    private int currentPage = INPUT_PHONE;
    //总页数
    private int totalPages = 7;
    /**
     * Views bound by ButterKnife from frag_login. mViewPager hosts the seven step pages.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * info_iv_pro and birth_iv_pro mark progress. Each is set to draw_register_pro when its step
     * is entered and back to draw_default_register_pro when backFragment leaves that step.
     */
    @BindView(R.id.info_iv_pro)
    ImageView info_iv_pro;
    @BindView(R.id.birth_iv_pro)
    ImageView birth_iv_pro;
    /**
     * Shown when the flow enters SELECT_SEX. Made INVISIBLE when backing out of the sex page, and
     * GONE when onFinish moves on to the label pages.
     */
    @BindView(R.id.progress_linear)
    LinearLayout progress_linear;
    /**
     * Shown only once the parent label page opens. It skips tagging and goes straight to the main
     * screen.
     */
    @BindView(R.id.ignore_btn)
    TextView ignore_btn;
    /**
     * Visible while the phone page is in phone mode (loginType 3). Hidden in QQ or WEIXIN mode,
     * when the code page opens, and on errcode 30027 from third-party login.
     */
    @BindView(R.id.agreementLayout)
    LinearLayout agreementLayout;
    /**
     * On the label pages only one of tvBtnHome and tvBtnNext is visible. Next moves from parent to
     * sub labels, and Home submits the chosen sub labels.
     */
    @BindView(R.id.tvBtnHome)
    TextView tvBtnHome;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    /**
     * Hidden on the parent label page. backFragment has no case for SELECT_P_LABEL, so back does
     * nothing there.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * 加载lottie动画
     */
    private LoginBubbleLottie loginLottie;
    /**
     * Drives the loginLottie bubble animation. onFinish(true) pauses it and hides this view before
     * the label pages show.
     */
    @BindView(R.id.lottie_view)
    LottieAnimationView lottieAnimationView;

    //是否已开始播放动画
    private boolean isPlay;
    //一键登录
    private boolean onceLogin;
    /**
     * The forward and back handlers read this right after setCurrentItem and cast it to the new
     * page's type. They rely on the pager having made that page primary through setPrimaryItem.
     */
    private Fragment currentFragment;
    /**
     * Called through loginEnd when back is pressed on the phone page in phone mode. It may be
     * null, and backFragment checks for that.
     */
    private OnLoginEndListener onLoginEndListener;
    /**
     * Umeng API used to start QQ and WEIXIN auth and, on auth errors, to check whether that client
     * app is installed.
     */
    private UMShareAPI mShareAPI;
    /**
     * Both presenters are LoginPresenter instances that take this fragment as their view, so their
     * results come back through this class's LoginContract callbacks.
     */
    private LoginContract.ThridLoginPresenter thridLoginPresenter;
    private LoginContract.TagPresenter tagPresenter;
    private ViewPageAdapter adapter;
    /**
     * The button backgrounds are cast to TransitionDrawable in initView. isTransition and
     * isHomeTransition record whether each background is in its enabled state, so startTransition
     * is not replayed on every non-empty selection change.
     */
    private TransitionDrawable background;
    private boolean isTransition;
    private TransitionDrawable home_background;
    private boolean isHomeTransition;

    static {
        // Builds the join point static part once, when the class loads, before any click can be
        // handled.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The static part describes the execution of click(View). Factory.makeJP later combines it
        // with the target and the clicked view for each click.
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.LoginFragment",
                        "android.view.View", "view", "", "void"), 246);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_login;
    }

    @Override
    protected void initView(View view) {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new ViewPageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all seven page fragments alive, so
        // pages keep their state when the user moves forward and back.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Re-measures the pager after each page change so the newly selected page is laid
                // out.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //初始化渐变动画效果
        background = (TransitionDrawable) tvBtnNext.getBackground();
        // Both casts need the button backgrounds in the layout to be TransitionDrawables.
        // Otherwise initView throws ClassCastException.
        home_background = (TransitionDrawable) tvBtnHome.getBackground();
    }

    @Override
    protected void initData(View view) {
        // loginLottie is created here. Later page changes call translate and pause on it without a
        // null check.
        initLottie();

        initOnceLogin();

        // requireNonNull makes initData fail at once if the fragment has no activity.
        mShareAPI = UMShareAPI.get(Objects.requireNonNull(getActivity()));

        // With this fragment as its tag view, this presenter's postTag results arrive through
        // onTagSuccess and onTagFailure.
        tagPresenter = new LoginPresenter(LoginFragment.this, getActivity());

        // 第三方登录业务
        thridLoginPresenter = new LoginPresenter(LoginFragment.this, LoginFragment.this,
                getActivity());

        // Notice settings fetched after a login arrive in onSetSuccess and are saved there.
        noticeListPresenter = new ActNoticePresenter(LoginFragment.this);
    }

    private void initLottie() {
        loginLottie = new LoginBubbleLottie();
        loginLottie.setLottieAnimationView(lottieAnimationView);
        // isPlay stops playback from starting twice. onHiddenChanged also reads it to decide
        // whether to resume.
        if (!isPlay) {
            isPlay = true;
            // Playback starts at currentPage, which is INPUT_PHONE on first load.
            loginLottie.play(currentPage);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses the animation while the fragment is hidden. Showing it again resumes only if
        // initLottie already started playback.
        if (hidden) {
            loginLottie.pause();
        } else {
            if (isPlay) {
                loginLottie.resume();
            }
        }
    }

    private void initOnceLogin() {
        // The one-tap helper reports its result back to this fragment, which handles it in
        // onceLogin.
        actOnceLogin = new ActOnceLogin(getContext());
        actOnceLogin.setLoginListener(this);
    }

    @Override
    protected void initListener(View view) {

    }

    /**
     * Builds a new fragment for each requested position. For the two label pages it also installs
     * LiveData observers that enable the label buttons.
     */
    private class ViewPageAdapter extends FragmentStatePagerAdapter {

        ViewPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case INPUT_PHONE://输入手机号界面
                    InputPhoneFragment fragment = new InputPhoneFragment();
                    // The phone page's one-tap action is routed to actOnceLogin. The null check
                    // covers a page built before initData has created the helper.
                    fragment.setOnceLoginListener(() -> {
                        if (actOnceLogin != null) {
                            actOnceLogin.configLoginTokenPort();
                        }
                    });
                    // getItem sets currentFragment to the page it builds. setPrimaryItem later
                    // replaces it with the page the pager actually shows.
                    currentFragment = fragment;
                    break;
                case VERACITY_CODE://验证码界面
                    currentFragment = new VerificatyCodeFragment();
                    break;
                case SELECT_SEX://性别界面
                    currentFragment = new SexFragment();
                    break;
                case ADD_INFO://补充信息页面

                    currentFragment = new AddInfoFragment();
                    break;
                case SELECT_BIRTH://选择生日界面
                    currentFragment = new SelectBirthdayFragment();
                    break;
                case SELECT_P_LABEL://选择分类
                    LabelFragment labelFragment = new LabelFragment();
                    // The observer is bound to the view lifecycle. An empty parent selection
                    // disables tvBtnNext and reverses its background. A non-empty one enables the
                    // button and starts the 100 ms transition only on the first change away from
                    // empty, guarded by isTransition. For example, selections of 0, 1 and then 2
                    // items run reverse, then start, then return early.
                    AdapterParentLabel.Companion.getCheckListLiveData().observe(getViewLifecycleOwner(), checkList -> {
                        if (checkList != null) {
                            if (checkList.size() == 0) {
                                if (tvBtnNext != null && background != null) {
                                    tvBtnNext.setEnabled(false);
                                    background.reverseTransition(100);
                                    isTransition = false;
                                }
                            } else {
                                if (isTransition) return;
                                if (tvBtnNext != null && background != null) {
                                    tvBtnNext.setEnabled(true);
                                    background.startTransition(100);
                                    isTransition = true;
                                }
                            }
                        }
                    });
                    currentFragment = labelFragment;
                    break;
                case SELECT_SUB_LABEL://选择二级分类
                    SubdivisionLabelFragment subdivisionLabelFragment = new SubdivisionLabelFragment();
                    // Same pattern for the sub label selection, driving tvBtnHome with
                    // isHomeTransition as the guard.
                    AdapterSubLabel.Companion.getCheckTagLiveData().observe(getViewLifecycleOwner(), checkList -> {
                        if (checkList.size() == 0) {
                            tvBtnHome.setEnabled(false);
                            home_background.reverseTransition(100);
                            isHomeTransition = false;
                        } else {
                            if (isHomeTransition) return;
                            tvBtnHome.setEnabled(true);
                            home_background.startTransition(100);
                            isHomeTransition = true;
                        }
                    });
                    currentFragment = subdivisionLabelFragment;
                    break;

            }
            return currentFragment;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page is matched to a view by comparing the fragment's root view.
            return view == ((Fragment) object).getView();
        }

        @Override
        public int getCount() {
            // The count is fixed at totalPages (7), one position for each step constant.
            return totalPages;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Keeps currentFragment pointing at the page the pager made primary, which the page
            // callbacks then cast.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page whenever
         * notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            //防止Fragment刷新的问题
            return POSITION_NONE;
        }
    }

    /**
     * 点击事件交由SingleClickAspect处理后再执行clickAroundBody
     */
    @OnClick({R.id.iv_back, R.id.ignore_btn, R.id.tvWx, R.id.tvQq, R.id.tvBtnNext, R.id.tvBtnHome})
    public void click(View view) {
        try {
            // Builds a join point for this call and gives SingleClickAspect a closure holding
            // (this, view, point). The aspect's around advice runs clickAroundBody through that
            // closure.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked ones included, leave click
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static body of click. It takes the fragment as a parameter because ClickClosure.run calls it
     * without an instance.
     */
    static void clickAroundBody(LoginFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_back:
                fragment.backFragment();
                break;
            case R.id.ignore_btn:
                // Skip opens the main screen and finishes the host activity, so the login flow is
                // not left on the back stack.
                RouteManager.getInstance().toMain(fragment.getActivity());
                Objects.requireNonNull(fragment.getActivity()).finish();
                break;
            case R.id.tvBtnHome:
                // With no network it only shows a toast and posts nothing.
                if (NetUtil.getNetWorkState(Objects.requireNonNull(fragment.getActivity())) != NetUtil.NETWORK_NONE) {
                    Gson gson = new Gson();
                    List<PostTagModel> models = new ArrayList<>();
                    // Each checked sub tag becomes a PostTagModel with rel_id 0 and rel_is_del 0.
                    // For example, tags 5 and 9 give two models with tag_id 5 and 9, which Gson
                    // writes as a JSON array. requireNonNull throws if the LiveData has no value
                    // yet.
                    for (TagBean bean : Objects.requireNonNull(AdapterSubLabel.Companion.getCheckTagLiveData().getValue())) {
                        PostTagModel model = new PostTagModel();
                        model.setRel_id(0);
                        model.setRel_is_del(0);
                        model.setTag_id(bean.getTag_id());
                        models.add(model);
                    }
                    String content = gson.toJson(models);
                    // The result returns through onTagSuccess, which opens the main screen only
                    // when errcode is 0.
                    fragment.tagPresenter.postTag("application/x-www-form-urlencoded", content);
                } else {
                    fragment.showToast(fragment.getString(R.string.net_error_txt));
                }
                break;
            case R.id.tvBtnNext:
                //加载二级标签
                if (fragment.currentPage == SELECT_P_LABEL) {
                    fragment.currentPage = SELECT_SUB_LABEL;
                    fragment.changePage(false);
                    fragment.mViewPager.setCurrentItem(fragment.currentPage);
                    fragment.iv_back.setVisibility(View.VISIBLE);
                    fragment.tvBtnHome.setVisibility(View.VISIBLE);
                    fragment.tvBtnNext.setVisibility(View.GONE);
                    ((SubdivisionLabelFragment) fragment.currentFragment).setSubLabelData();
                }
                break;
            case R.id.tvQq://qq授权
                // Both auth buttons share authListener. The platform passed here decides which
                // branch onComplete takes.
                fragment.mShareAPI.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.QQ, fragment.authListener);
                break;
            case R.id.tvWx://微信授权登录
                fragment.mShareAPI.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment.authListener);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 验证成功动画
     *
     * @param areaCode    国家或地区号
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     */
    @Override
    public void sendSex(String areaCode, String phoneNumber, String verifyCode) {
        // Runs after the code page verifies. Setting onceLogin to true makes back on the sex page
        // return to the phone page instead of the code page.
        currentPage = SELECT_SEX;
        changePage(false);
        loginLottie.translate(currentPage);
        mViewPager.setCurrentItem(SELECT_SEX);
        // The cast relies on setCurrentItem having made SexFragment primary. The listener is
        // attached before setData hands over the phone data.
        SexFragment sexFrag = (SexFragment) currentFragment;
        sexFrag.setListener(LoginFragment.this);
        sexFrag.setData(areaCode, phoneNumber, verifyCode);
        progress_linear.setVisibility(View.VISIBLE);
        onceLogin = true;
    }

    /**
     * 丰富资料
     *
     * @param areaCode    国家或地区号
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     */
    @Override
    public void addInfoSuccess(String areaCode, String phoneNumber, String verifyCode,
                               String input_inv_code, String sex, String date) {
        // Moves to the birthday page, passes all data gathered so far, and marks the birthday
        // progress marker as reached.
        currentPage = SELECT_BIRTH;
        changePage(false);
        loginLottie.translate(currentPage);
        mViewPager.setCurrentItem(SELECT_BIRTH);
        SelectBirthdayFragment addBirthFrag = (SelectBirthdayFragment) currentFragment;
        addBirthFrag.setFinishLoginListener(LoginFragment.this);
        addBirthFrag.setData(areaCode, phoneNumber, verifyCode, input_inv_code,
                sex, date);
        birth_iv_pro.setImageResource(R.drawable.draw_register_pro);
    }

    /**
     * 完成登录
     *
     * @param status true 进入选择标签页面  false 直接跳首页
     */
    @Override
    public void onFinish(boolean status) {
        // true: the label pages follow, so the back icon, progress bar and birthday marker are
        // hidden, skip and Next are shown, and the animation is paused and hidden because these
        // pages don't use it. false: go straight to the main screen and finish the activity.
        if (status) {
            currentPage = SELECT_P_LABEL;
            changePage(false);
            mViewPager.setCurrentItem(currentPage);
            LabelFragment labelFragment = (LabelFragment) currentFragment;
            birth_iv_pro.setVisibility(View.INVISIBLE);
            iv_back.setVisibility(View.INVISIBLE);
            ignore_btn.setVisibility(View.VISIBLE);
            progress_linear.setVisibility(View.GONE);
            tvBtnHome.setVisibility(View.GONE);
            tvBtnNext.setVisibility(View.VISIBLE);
            loginLottie.pause();//下一页隐藏lottie
            lottieAnimationView.setVisibility(View.GONE);
        } else {
            RouteManager.getInstance().toMain(getActivity());
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    /**
     * 选择性别成功
     *
     * @param name          第三方名称
     * @param iconurl       头像
     * @param sex           性别
     * @param thirdPartyUid 第三方登录唯一标识
     */
    @Override
    public void sexSuccess(String name, String iconurl, String sex, String thirdPartyUid) {
        // Passes bindModel along. It is null unless authListener.onComplete has run earlier in
        // this fragment's life.
        currentPage = ADD_INFO;
        changePage(false);
        loginLottie.translate(currentPage);
        mViewPager.setCurrentItem(ADD_INFO);
        AddInfoFragment addInfoFragment = (AddInfoFragment) currentFragment;
            addInfoFragment.setListener(LoginFragment.this);
        addInfoFragment.setData(name, iconurl, sex, thirdPartyUid, bindModel);
        info_iv_pro.setImageResource(R.drawable.draw_register_pro);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the host treats back as handled, including on pages where backFragment
        // has no case.
        backFragment();
        return true;
    }

    @Override
    public void loading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onTagSuccess(TokenModel model) {
        // A non-zero errcode leaves the user on the sub label page with no message.
        if (model.getErrcode() == 0) {
            RouteManager.getInstance().toMain(getActivity());
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void onTagFailure(String msg) {
    }

    @Override
    public void onSetSuccess(NoticeSettingModel model) {
        UserManagerV2.getInstance().saveNoticeSet(model);
    }

    @Override
    public void onSetFailure(String msg) {
    }


    @Override
    public void onThridLoginSuccess(ThridLoginModel model) {
        // On errcode 0 this stores the tokens and uid in prefs, logs a version statistic, loads
        // the user profile, and fetches notice settings with a cookie built from the same token
        // and uid.
        if (model != null && model.getErrcode() == 0) {
            //保存Token
            String accessToken = model.getData().getAccess_token();
            String uid = model.getData().getUid();
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(),
                    "isInvalidToken", 1);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(),
                    "refresh_token", model.getData().getRefresh_token());
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(),
                    "access_token", accessToken);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(),
                    "uid", uid);
            // 打点统计
            UMengStatisticsUtils.eventUserCurrentVersion(SystemUtils.getVersionName(UP72Application.up72Application));
            getUserInfo();
            // For example, token abc and uid 42 give the cookie access_token=abc;uid=42;.
            String cookie = "access_token=" + accessToken + ";" + "uid=" + uid + ";";
            noticeListPresenter.getSettingList(cookie);
        } else if (model != null && model.getErrcode() == 30027) {
            ((InputPhoneFragment) currentFragment).setTitleData();
            // For errcode 30027 the phone page switches to setTitleData, the title backFragment
            // uses when loginType is not 3, and the agreement is hidden.
            agreementLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onThridLoginFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoginSuccessV2(LoginModel model) {

    }

    @Override
    public void onLoginSuccess(UserBigModel model) {

    }

    @Override
    public void onUserError(String message) {
    }

    @Override
    public void onPasswordError(String message) {
    }

    @Override
    public void onLoginFailure(String msg) {
        showToast(msg);
    }

    /**
     * Set by the host. Without it, back on the phone page in phone mode does nothing.
     */
    void setOnLoginEndListener(OnLoginEndListener onLoginEndListener) {
        this.onLoginEndListener = onLoginEndListener;
    }

    /**
     * 事件监听
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        // VERIFY_CODE_SUCCESS moves to the code page, wires its listeners back to this fragment,
        // and passes event.arg1 to arg3 along with the current loginType.
        if (event.type == ClickEvent.Type.VERIFY_CODE_SUCCESS) {
            currentPage = VERACITY_CODE;
            changePage(false);
            loginLottie.translate(currentPage);
            mViewPager.setCurrentItem(VERACITY_CODE);
            VerificatyCodeFragment verificatyCodeFragment = (VerificatyCodeFragment) currentFragment;
            verificatyCodeFragment.setOnSendSexListener(LoginFragment.this);
            verificatyCodeFragment.setFinishLoginListener(LoginFragment.this);
            verificatyCodeFragment.setPhone(event.arg1, event.arg2, event.arg3, loginType);
            agreementLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 回到上一页
     */
    private void backFragment() {
        // Undoes one step per call, based on currentPage. INPUT_PHONE and SELECT_P_LABEL don't
        // move the pager.
        switch (currentPage) {
            case INPUT_PHONE:
                // In phone mode, back on the phone page ends login through the listener. In QQ or
                // WEIXIN mode (loginType 1 or 2) it only resets loginType to 3 and restores the
                // phone title and agreement.
                if (loginType == 3) {
                    if (onLoginEndListener != null) {
                        onLoginEndListener.loginEnd();
                    }
                } else {
                    loginType = 3;
                    ((InputPhoneFragment) currentFragment).setBackTitleData();
                    agreementLayout.setVisibility(View.VISIBLE);
                }
                break;
            case VERACITY_CODE:
                currentPage = INPUT_PHONE;
                changePage(true);
                loginLottie.translate(currentPage);
                mViewPager.setCurrentItem(currentPage);
                InputPhoneFragment inputFrag = (InputPhoneFragment) currentFragment;
                // The phone page's title and agreement visibility are restored to match loginType.
                if (loginType == 3) {
                    inputFrag.setBackTitleData();
                    agreementLayout.setVisibility(View.VISIBLE);
                } else {
                    inputFrag.setTitleData();
                    agreementLayout.setVisibility(View.GONE);
                }
                break;
            case ADD_INFO:
                currentPage = SELECT_SEX;
                changePage(true);
                loginLottie.translate(currentPage);
                mViewPager.setCurrentItem(SELECT_SEX);
                info_iv_pro.setImageResource(R.drawable.draw_default_register_pro);
                break;
            case SELECT_SEX:
                // onceLogin is set to true by sendSex and by onceLogin(false). When it is true,
                // back goes to the phone page; when false, to the code page.
                if (!onceLogin) {
                    currentPage = VERACITY_CODE;
                } else {
                    currentPage = INPUT_PHONE;
                }
                changePage(true);
                loginLottie.translate(currentPage);
                mViewPager.setCurrentItem(currentPage);
                // INVISIBLE hides the progress bar but keeps the space it takes in the layout.
                progress_linear.setVisibility(View.INVISIBLE);
                break;
            case SELECT_BIRTH://选择生日
                currentPage = ADD_INFO;
                changePage(true);
                loginLottie.translate(currentPage);
                mViewPager.setCurrentItem(ADD_INFO);
                birth_iv_pro.setImageResource(R.drawable.draw_default_register_pro);
                break;
            case SELECT_SUB_LABEL:
                currentPage = SELECT_P_LABEL;
                changePage(true);
                // No Lottie translate here, because the animation was paused and hidden when the
                // label pages opened.
                mViewPager.setCurrentItem(currentPage);
                iv_back.setVisibility(View.INVISIBLE);
                tvBtnHome.setVisibility(View.GONE);
                tvBtnNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 第三方授权完成后的回调
    private interface thirdLoginCallback {
        void success();
    }

    /**
     * Runs after authListener has filled bindModel. It sends bindModel's fields to third-party
     * login, whose result arrives in onThridLoginSuccess or onThridLoginFailure. Without network
     * it only shows a toast.
     */
    private thirdLoginCallback callback = new thirdLoginCallback() {
        @Override
        public void success() {
            if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
                thridLoginPresenter.thridLogin("application/x-www-form-urlencoded", bindModel.getBindType(),
                        bindModel.getOpenid(), bindModel.getName(), bindModel.getGender(),
                        bindModel.getProvince(), bindModel.getCity(),
                        bindModel.getCountry(), bindModel.getIconurl(),
                        bindModel.getUnionid());
            } else {
                AlertUtil.showToast(getResources().getString(R.string.net_error_txt));
            }

        }
    };

    /**
     * onComplete copies the profile fields from data into a new BindModel and replaces each
     * missing key with an empty string.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            BindModel model = new BindModel();
            model.setCity((data.get("city") == null) ? "" : data.get("city"));
            model.setName((data.get("name") == null) ? "" : data.get("name"));
            model.setGender((data.get("gender") == null) ? "" : data.get("gender"));
            model.setIconurl((data.get("iconurl") == null) ? "" : data.get("iconurl"));
            model.setProvince((data.get("province") == null) ? "" : data.get("province"));
            model.setUnionid((data.get("unionid") == null) ? "" : data.get("unionid"));
            // QQ takes its openid from the uid key. WEIXIN takes it from openid and also records
            // country, which stays unset for QQ. loginType becomes 1 or 2, which changes what back
            // does on the phone page and what the code page is told.
            switch (platform) {
                case QQ:
                    model.setBindType("qq");
                    model.setOpenid((data.get("uid") == null) ? "" : data.get("uid"));
                    loginType = 1;
                    break;
                case WEIXIN:
                    model.setBindType("weixin");
                    model.setOpenid((data.get("openid") == null) ? "" : data.get("openid"));
                    model.setCountry((data.get("country") == null) ? "" : data.get("country"));
                    loginType = 2;
                    break;
                default:
                    break;
            }
            String bindData = new Gson().toJson(model);
            // The bind data is saved as JSON under BIND_DATA and kept in bindModel before login
            // starts, so sexSuccess can later pass it to the info page.
            PrefsUtils.write(UP72Application.up72Application, "BIND_DATA", bindData);
            bindModel = model;
            callback.success();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Tells a missing client app apart from other failures. For every platform, loading is
            // then cancelled.
            switch (platform) {
                case QQ:
                    if (!mShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                        showToast("请先安装QQ客户端");
                    } else {
                        showToast("获取用户信息失败");
                    }
                    break;
                case WEIXIN:
                    if (!mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        showToast("请先安装微信客户端");
                    } else {
                        showToast("获取用户信息失败");
                    }
                    break;
                default:
                    break;
            }
            cancelLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("取消授权登录");
            cancelLoading();
        }
    };


    /**
     * 获取当前用户信息
     */
    private void getUserInfo() {
        // Shows loading, fetches the profile on an io thread and handles it on the main thread.
        // onComplete or onError cancels loading.
        showLoading();
        Task.javaTest(UserService.class).userInfoV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once. An IOException from it ends in a
                            // toast.
                            String json = responseBody.string();
                            UserV2Model model = new Gson().fromJson(json, UserV2Model.class);
                            if (model != null && model.getErrcode() == 0) {
                                // The profile is saved first. Then the uid is signed with
                                // GenerateTestUserSig and used to log into the IM SDK. Only IM
                                // success posts LoginEvent(true), opens the main screen and
                                // finishes the activity. An IM error only shows a toast.
                                UserManagerV2.getInstance().save(model);

                                // 登录聊天系统
                                String userID = String.valueOf(model.getData().getUid());
                                String userSig = GenerateTestUserSig.genTestUserSig(userID);
                                TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        showToast(getResources().getString(R.string.net_error_txt));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        EventBus.getDefault().post(new LoginEvent(true));
                                        RouteManager.getInstance().toMain(getActivity());
                                        Objects.requireNonNull(getActivity()).finish();
                                    }
                                });
                            } else {
                                showToast(getResources().getString(R.string.net_error_txt));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(getResources().getString(R.string.net_error_txt));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                        cancelLoading();
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }
                });
    }

    @Override
    public void onceLogin(boolean onceLogin, String areaCode, String phoneNumber, String verifyCode) {
        // true: loads user info and notice settings with an empty cookie, and does nothing without
        // network. false: starts registration at the sex page, with the same steps as sendSex.
        if (onceLogin) {
            if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
                getUserInfo();
                noticeListPresenter.getSettingList("");
            }
        } else {
            currentPage = SELECT_SEX;
            changePage(false);
            loginLottie.translate(currentPage);
            mViewPager.setCurrentItem(SELECT_SEX);
            SexFragment sexFrag = (SexFragment) currentFragment;
            sexFrag.setListener(this);
            sexFrag.setData(areaCode, phoneNumber, verifyCode);
            progress_linear.setVisibility(View.VISIBLE);
            this.onceLogin = true;
        }
    }

    /**
     * 通知页码变化
     * reduce为true表示后退,false表示前进
     */
    private void changePage(boolean reduce) {
        // Broadcasts the new currentPage and the direction flag to EventBus subscribers. Every
        // caller updates currentPage before calling this, so the posted page is the one being
        // entered.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.LOGIN_PAGE_CHANGE,
                null, reduce, currentPage));
    }
}
