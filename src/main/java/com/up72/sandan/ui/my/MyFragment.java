/*
 * Shows the signed-in user's profile screen, filling the name, signature, gender icon, avatar and
 * three counters from a user model. It uses the cached model in UserManagerV2 first, then the
 * presenter's fresh response, which is saved back to UserManagerV2. The same request is sent again
 * when the fragment becomes visible or when an UPDATE_USER_INFO or MY_INFO_REFRESH event arrives,
 * each time writing "0" under the "myinfo" preference, while each click writes "1". Clicks bound
 * by MyFragment_ViewBinding enter onClick, pass through SingleClickAspect inside an
 * OnClickClosure, and reach onClickBody, which picks a RouteManager destination by view id.
 */
package com.up72.sandan.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements UserInfoContract.View, UserInfoContract.InviteCodeView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tvGzNum)
    TextView tvGzNum;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvGroups)
    TextView tvGroups;
    @BindView(R.id.head_relayout)
    RelativeLayout head_relayout;
    @BindView(R.id.reAct)
    RelativeLayout reAct;
    @BindView(R.id.rePl)
    RelativeLayout rePl;
    @BindView(R.id.reCollect)
    RelativeLayout reCollect;
    @BindView(R.id.reIdea)
    RelativeLayout reIdea;
    @BindView(R.id.reSetting)
    RelativeLayout reSetting;
    /**
     * Created in initData; onClickEvent and onHiddenChanged also call it, so they rely on initData
     * having run first.
     */
    private UserInfoContract.UserInfoPresenterV2 userInfoPresenterV2;
    private int year;
    private SimpleDateFormat sf;
    /**
     * Read once in initData from preferences, defaulting to the empty string; later refreshes
     * reuse these values without reading the preferences again.
     */
    private String access_token;
    private String uid;
    private UserV2Model userV2Model;

    @Override
    protected int getContentView() {
        return R.layout.my_fgt;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener(View view) {
    }

    @Override
    protected void initData(View view) {
        userInfoPresenterV2 = new UserInfoPresenter(this);
        userV2Model = UserManagerV2.getInstance().getUserV2Model();
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
        // Builds a cookie-style argument: with access_token "abc" and uid "42" it sends
        // "access_token=abc;uid=42;", and with nothing stored it sends "access_token=;uid=;".
        userInfoPresenterV2.UserInfoV2("access_token=" + access_token + ";uid=" + uid + ";");
        // Shows the cached model at once so the screen is filled before the presenter answers;
        // onUserInfoSuccessV2 overwrites it later.
        if (userV2Model != null && userV2Model.getData() != null) {
            setUserInfo(userV2Model.getData());
            Glide.with(UP72Application.up72Application.getApplicationContext()).load(userV2Model.getData().getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivHeader);
        }
    }

    /**
     * Describes the execution of onClick for the aspect; it is built once in the static
     * initializer below and reused for every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initOnClickJoinPoint();
    }

    /**
     * Make the support JoinPoint(Pointcut), Basically this is the signature with slight changes.
     */
    private static void initOnClickJoinPoint() {
        Factory factory = new Factory("MyFragment.java", MyFragment.class);
        // Encodes onClick's modifiers, name, declaring class, parameter type and name, and return
        // type as strings for the join point handed to the aspect.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.MyFragment", "android.view.View", "view", "", "void"), 107);
    }

    @OnClick({R.id.tvName, R.id.ivHeader, R.id.tvUserInfo, R.id.ivSex,
            R.id.reAct, R.id.rePl, R.id.reCollect,R.id.reIdea, R.id.reSetting, R.id.linGz, R.id.linFans, R.id.linGroups, R.id.reInviteCode})
    public void onClick(View view) {
        // The body does not run directly: the fragment, the view and a join point are packed into
        // an OnClickClosure for SingleClickAspect's around advice, and only if the advice proceeds
        // does OnClickClosure.run call onClickBody.
        try {
            /**
             * aspectOf returns the aspect that is in charge of the connected join point.
             * linkClosureAndJoinPoint executes selected method body for this join point.
             */
            SingleClickAspect.aspectOf().aroundJoinPoint(new OnClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the advice leave onClick without a throws
            // clause; the outer throw only tells Java that the method cannot fall through.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the real click logic; it is static and takes the fragment explicitly because
     * OnClickClosure calls it with the values stored in its state array.
     */
    static final void onClickBody(MyFragment myFragment, View view, JoinPoint joinPoint) {
        // Written before any navigation, so each click sets "myinfo" to "1"; the refresh paths
        // below set it back to "0".
        PrefsUtils.write(myFragment.getActivity(), "myinfo", "1");
        switch (view.getId()) {
            case R.id.tvName:
            case R.id.ivHeader:
            case R.id.tvUserInfo:
            case R.id.ivSex:
                RouteManager.getInstance().toUserInfo(myFragment.getActivity());
                break;
            case R.id.reAct:
                // getV2Uid must hold a decimal number here, as in the two cases below; otherwise
                // Long.parseLong throws NumberFormatException.
                RouteManager.getInstance().toUserInfoAct(myFragment.getActivity(), 1, Long.parseLong(UserManagerV2.getInstance().getV2Uid()));
                break;
            case R.id.rePl:
                RouteManager.getInstance().toMyComment(myFragment.getActivity(), Long.parseLong(UserManagerV2.getInstance().getV2Uid()));
                break;
            case R.id.reCollect:
                RouteManager.getInstance().toMyCollect(myFragment.getActivity(), Long.parseLong(UserManagerV2.getInstance().getV2Uid()));
                break;
            case R.id.reIdea:
                RouteManager.getInstance().toFeedBackList(myFragment.getActivity());
                break;
            case R.id.reSetting:
                RouteManager.getInstance().toSetting(myFragment.getActivity());
                break;
            case R.id.linGz:
                // The three list entries differ only in the selected index 0, 1 or 2; each builds
                // tab titles from the counter TextViews, so a tvGzNum showing 12 gives "关注(12)".
                RouteManager.getInstance().toGzFansGroup(myFragment.getActivity(), 0,
                        "关注(" + myFragment.tvGzNum.getText().toString() + ")", "粉丝(" + myFragment.tvFans.getText().toString() + ")", "群组(" + myFragment.tvGroups.getText().toString() + ")");
                break;
            case R.id.linFans:
                RouteManager.getInstance().toGzFansGroup(myFragment.getActivity(), 1,
                        "关注(" + myFragment.tvGzNum.getText().toString() + ")", "粉丝(" + myFragment.tvFans.getText().toString() + ")", "群组(" + myFragment.tvGroups.getText().toString() + ")");
                break;
            case R.id.linGroups:
                RouteManager.getInstance().toGzFansGroup(myFragment.getActivity(), 2,
                        "关注(" + myFragment.tvGzNum.getText().toString() + ")", "粉丝(" + myFragment.tvFans.getText().toString() + ")", "群组(" + myFragment.tvGroups.getText().toString() + ")");
                break;
            case R.id.reInviteCode:
                RouteManager.getInstance().toInviteCode(myFragment.getActivity());
                break;
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // Both refresh event types send the profile request again and reset "myinfo" to "0".
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            userInfoPresenterV2.UserInfoV2("access_token=" + access_token + ";uid=" + uid + ";");
            PrefsUtils.write(getActivity(), "myinfo", "0");
        } else if (event.type == ClickEvent.Type.MY_INFO_REFRESH) {
            userInfoPresenterV2.UserInfoV2("access_token=" + access_token + ";uid=" + uid + ";");
            PrefsUtils.write(getActivity(), "myinfo", "0");
        } else if (event.type == ClickEvent.Type.UPDATE_USER_AVATAR) {
            // String.valueOf turns a null payload into the text "null", which Glide is then asked
            // to load.
            String imgUrl = String.valueOf(event.data);
            Glide.with(UP72Application.up72Application.getApplicationContext()).load(imgUrl).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivHeader);
        } else if (event.type == ClickEvent.Type.UPDATE_USER_SEX) {
            // The payload must be an Integer: unboxing null throws NullPointerException and
            // another type throws ClassCastException. Gender 1 selects ic_sex and any other value
            // ic_sex_boy, as in setUserInfo.
            int gender = (int) event.data;
            if (gender == 1) {
                ivSex.setImageResource(R.mipmap.ic_sex);
            } else {
                ivSex.setImageResource(R.mipmap.ic_sex_boy);
            }
        }
        // Runs after the local handling for every event type, including ones not matched above.
        super.onClickEvent(event);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible triggers a refresh; hiding the fragment just forwards to the
        // superclass.
        if (!hidden){
            userInfoPresenterV2.UserInfoV2("access_token=" + access_token + ";uid=" + uid + ";");
            PrefsUtils.write(getActivity(), "myinfo", "0");
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onUserInfoSuccessV2(UserV2Model model) {
        // A null model or a non-zero errcode is dropped without touching the cache or the screen.
        if (model != null && model.getErrcode() == 0) {
            UserManagerV2.getInstance().save(model);

            UserV2Model.DataBean data = model.getData();
            if (data != null) {
                // requireNonNull throws if the fragment has no activity; the remaining checks skip
                // only the avatar load, and setUserInfo below still runs.
                if (!Objects.requireNonNull(getActivity()).isDestroyed() && !getActivity().isFinishing() && !isDetached()) {
                    Glide.with(UP72Application.up72Application.getApplicationContext()).load(data.getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivHeader);
                }
                setUserInfo(data);
            }
        }
    }

    @Override
    public void onUserInfoFailure(String reason) {

    }

    @Override
    public void loading(boolean pullToRefresh) {

    }

    @Override
    public void onInviteCodeSuccess(StateModel model) {

    }

    @Override
    public void onInviteCodeFailure(String reason) {

    }

    private void setStatusBar() {
        if (immersionBar == null)
            immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(head_relayout).init();
    }

    private void setUserInfo(UserV2Model.DataBean dataBean) {
        // Names of 8 or more characters get 20sp and shorter ones 24sp, so a 7-character name
        // stays at 24sp; a null nickname throws here.
        if (dataBean.getNickname().length() >= 8) {
            tvName.setTextSize(20f);
        } else {
            tvName.setTextSize(24f);
        }
        tvName.setText(dataBean.getNickname());
        // Turns literal backslash-n pairs into real line breaks; when StringUtils.isEmpty reports
        // the sign empty, tvUserInfo keeps its previous text.
        if (!StringUtils.isEmpty(dataBean.getSign()))
            tvUserInfo.setText(dataBean.getSign().replace("\\n", "\n"));
        // onClickBody reads these texts back to build tab titles, so their format carries into the
        // next screen.
        tvFans.setText(dataBean.getFollowing_num() + "");
        tvGzNum.setText(dataBean.getFollower_num() + "");
        tvGroups.setText(dataBean.getGroup_num() + "");
        if (dataBean.getGender() == 1)
            ivSex.setImageResource(R.mipmap.ic_sex);
        else
            ivSex.setImageResource(R.mipmap.ic_sex_boy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rethrows the given throwable unchanged, even if it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked type is never
        // declared; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
