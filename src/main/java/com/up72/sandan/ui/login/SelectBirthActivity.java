/*
 * Lets the user pick a birth date, then creates the account from that date, the details passed in
 * the Intent and any third-party binding kept in preferences under BIND_DATA. On success,
 * onSaveInfoSuccessV2 stores the returned tokens. getUserInfo then fetches the profile, saves it
 * and logs in through TIMManager, and on success it posts RegisterEvent, opens the main screen and
 * finishes. Taps go through click, which hands a ClickClosure to SingleClickAspect, and
 * onClickBody runs only when the aspect invokes that closure.
 */
package com.up72.sandan.ui.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.RegisterEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.CreatModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.update.UpdateManager;
import com.up72.sandan.widget.DatePicker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class SelectBirthActivity extends BaseActivity implements SaveInfoContract.View {
    /**
     * Filled by SelectBirthActivity_ViewBinding, which also routes taps on tvBtnNext and ivBack to
     * click.
     */
    @BindView(R.id.date_picker)
    DatePicker mDatePicker;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    private String sex;
    /**
     * Read from Intent extras in initData; any extra not supplied stays null and is passed on as
     * is.
     */
    private String phoneNumber, objectName, nickName, captcha;
    private SaveInfoContract.PresenterSaveInfoV2 presenterSaveInfoV2;
    /**
     * Shared by all instances and replaced with a new formatter on every tap of the next button.
     */
    private static SimpleDateFormat sf = null;
    /**
     * Selected date as yyyy-MM-dd, kept current by setDatePicker.
     */
    private String datePicker;
    // 点击方法的连接点，供 SingleClickAspect 使用
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Describes click(View) as a method-execution join point. It is built once per class and
        // combined with the receiver and the view on each tap.
        Factory factory = new Factory("SelectBirthActivity.java", SelectBirthActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.SelectBirthActivity", "android.view.View",
                        "view", "", "void"), 173);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_birth;
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Seeds datePicker from the picker's current value before the listener exists, so pressing
        // next without scrolling still has a date to parse.
        setDatePicker(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        // Sets white text and flag text on a fully transparent background (alpha 0x00), with 27dp
        // and 16dp sizes converted to pixels.
        mDatePicker.setTextColor(Color.WHITE).setFlagTextColor(Color.WHITE).setBackground(Color.argb(0x00, 0xff,
                0x00, 0x00)).
                setTextSize(UIUtils.getPxByDp(27)).setFlagTextSize(UIUtils.getPxByDp(16)).setRowNumber(5).setOnDateChangedListener((datePicker, year, monthOfYear, dayOfMonth) -> {
            setDatePicker(year, monthOfYear, dayOfMonth);
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Pads month and day below 10 with a leading zero and uses the values as given. For example,
     * (1995, 3, 7) gives "1995-03-07" and (1995, 12, 25) gives "1995-12-25".
     */
    private void setDatePicker(int year, int monthOfYear, int dayOfMonth) {
        datePicker = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "") + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
    }

    private void setStatusBar() {
        // Reuses the inherited immersionBar if one already exists.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(false);//白色状态颜色
        immersionBar.titleBar(ivBack, false).transparentBar().init();
    }

    @Override
    protected void initData() {
        sex = getIntent().getStringExtra("sex");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        objectName = getIntent().getStringExtra("objectName");
        nickName = getIntent().getStringExtra("nickName");
        captcha = getIntent().getStringExtra("captcha");
        presenterSaveInfoV2 = new SaveInfoPresenter(this);
    }

    @Override
    public void onSaveInfoFailure(String s) {
        showToast(s);
    }

    //创建用户
    @Override
    public void onSaveInfoSuccessV2(CreatModel model) {
        // errcode 0 means success; any other code shows errmsg, and a null model is ignored
        // without feedback.
        if (model != null && model.getErrcode() == 0) {
            String token = model.getData().getAccess_token();
            String uid = model.getData().getUid() + "";
            String refresh_token = model.getData().getRefresh_token();
            // isInvalidToken is written through the application context, while the token values go
            // through this activity.
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
            PrefsUtils.write(this, "refresh_token", refresh_token);
            PrefsUtils.write(this, "access_token", token);
            PrefsUtils.write(this, "uid", uid);
            //记录用户当前的版本信息
            UMengStatisticsUtils.eventUserCurrentVersion(UpdateManager.getVersionName(UP72Application.up72Application));

            // The cookie text has the form "access_token=abc;uid=42;" for a token abc and uid 42.
            getUserInfo("access_token=" + token + ";" + "uid=" + uid + ";");
        } else if (model != null) {
            showToast(model.getErrmsg());
        }
    }

    @Override
    public void loading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @OnClick({R.id.tvBtnNext, R.id.ivBack})
    public void click(View v) {
        /**
         *防止连续点击
         */
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            // The state array holds the activity, the view and the join point, which
            // ClickClosure.run reads back to call onClickBody.
            SingleClickAspect.aspectOf().aroundJoinPoint(new ClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private void onClickBody(View v) {
        switch (v.getId()) {
            case R.id.tvBtnNext:
                // Sent as the timestamp string.
                long currentTime = System.currentTimeMillis();
                SelectBirthActivity.sf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                try {
                    // If parsing fails, date keeps the time it was created with, so the birthday
                    // sent is the moment of the tap.
                    date = SelectBirthActivity.sf.parse(datePicker);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Milliseconds since the epoch for midnight of the chosen day, in the device's
                // default time zone.
                long birthday = date.getTime();

                // Object path made of the fixed avatar/user/ prefix, DateUtil.getOssDatePath() and
                // the objectName extra.
                String avatarName = "avatar/user/" + DateUtil.getOssDatePath() + objectName;
                // An empty BIND_DATA value means no binding, and the else branch then sends empty
                // strings for the third-party fields.
                String bindDate = PrefsUtils.read(this, "BIND_DATA", "");
                BindModel bindModel = null;
                if (!TextUtils.isEmpty(bindDate)) {
                    bindModel = new Gson().fromJson(bindDate, BindModel.class);
                }
                if (bindModel != null) {
                    // With a binding, openid, bind type and the third-party profile come from
                    // BindModel. Content type, phone, captcha, timestamp, sex, nickname, birthday,
                    // avatar and "3" match the other branch.
                    presenterSaveInfoV2.saveInfoV2("application/x-www-form-urlencoded", phoneNumber, captcha,
                            String.valueOf(currentTime), sex, nickName,
                            birthday + "", bindModel.getOpenid(),
                            bindModel.getBindType(), "3",
                            avatarName, bindModel.getName(), bindModel.getGender(),
                            bindModel.getProvince(), bindModel.getCity(), bindModel.getCountry(), bindModel.getIconurl()
                            , bindModel.getUnionid());
                } else {
                    presenterSaveInfoV2.saveInfoV2("application/x-www-form-urlencoded", phoneNumber, captcha,
                            String.valueOf(currentTime), sex, nickName,
                            birthday + "", "",
                            "", "3",
                            avatarName, "", "",
                            "", "", "", "", "");
                }

                break;
            case R.id.ivBack:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape a method that does not declare it; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * run ignores its args and uses the state captured at construction: state[0] is the activity
     * and state[1] the view.
     */
    private static class ClickClosure extends AroundClosure {
        ClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ((SelectBirthActivity) state[0]).onClickBody((View) state[1]);
            return null;
        }
    }

    private void getUserInfo(String cookie) {
        // Loading shown here is cleared by onError or onComplete, which can happen before the
        // TIMManager login callback returns.
        showLoading();
        Task.javaTest(UserService.class).userInfoV2()
                .subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程更显UI
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody resp) {

                        try {
                            String json = resp.string();
                            UserV2Model userModel = new Gson().fromJson(json, UserV2Model.class);
                            // Only errcode 0 continues. Otherwise, and on IOException, the generic
                            // network-error text is shown and the screen stays open.
                            if (userModel != null && userModel.getErrcode() == 0) {
                                //存储用户信息
                                UserManagerV2.getInstance().save(userModel);
                                final String uid = String.valueOf(userModel.getData().getUid());
                                // The signature is derived from the uid by GenerateTestUserSig and
                                // passed to TIMManager login.
                                String userSig = GenerateTestUserSig.genTestUserSig(uid);
                                TIMManager.getInstance().login(uid, userSig, new TIMCallBack() {
                                    // A failed TIMManager login shows the network-error text; the
                                    // user info has already been saved at this point.
                                    @Override
                                    public void onError(int i, String s) {
                                        showToast(getResources().getString(R.string.net_error_txt));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        showToast("登录成功");
                                        // Posts RegisterEvent(true) before routing to the main
                                        // screen and closing this one.
                                        EventBus.getDefault().post(new RegisterEvent(true));
                                        RouteManager.getInstance().toMain(SelectBirthActivity.this);
                                        SelectBirthActivity.this.finish();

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
}
