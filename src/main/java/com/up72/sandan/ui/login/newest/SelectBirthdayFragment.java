/*
 * Final step of a sign-up flow: the user picks a birth date, and the Next button sends the phone
 * number, captcha, sex, nickname and objectName from setData, together with that date, to
 * SaveInfoPresenter. The picker listener keeps datePicker as a "yyyy-MM-dd" string, and clickBody
 * parses it into epoch milliseconds. When the save reply has errcode 0, the tokens and uid go into
 * preferences. getUserInfo then fetches the profile, stores it in UserManagerV2 and logs into
 * Tencent IM. Only a successful IM login calls finishLoginListener, and button clicks reach
 * clickBody only by way of SingleClickAspect.
 */
package com.up72.sandan.ui.login.newest;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.CreatModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.login.SaveInfoContract;
import com.up72.sandan.ui.login.SaveInfoPresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnFinishLoginListener;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.widget.DatePicker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 选择生日
 */
public class SelectBirthdayFragment extends BaseFragment implements SaveInfoContract.View {

    /**
     * Join point description for click, filled once by the static initializer; every click call
     * builds its JoinPoint from it, so it must be set before the first click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    /**
     * Assigned by SelectBirthdayFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.date_picker)
    DatePicker mDatePicker;

    /**
     * Birthday text such as "1995-03-07", set from the picker's starting date in initView and
     * again on every date change; clickBody parses it.
     */
    private String datePicker;
    private String phoneNumber;   //手机号
    private String captcha;  //验证码
    private String objectName;  //用户objectName
    private String nickName;  //用户nickName
    private String sex;   //用户性别
    /**
     * Created in initData; clickBody calls saveInfoV2 on it, so it has to exist before the Next
     * button is handled.
     */
    private SaveInfoContract.PresenterSaveInfoV2 presenterSaveInfoV2;
    /**
     * Set through setFinishLoginListener; while it is null, a successful IM login reports nothing.
     */
    private OnFinishLoginListener finishLoginListener;

    static {
        // Runs at class load, so clickStaticPart is ready before any instance can receive a click.
        initJoinPoints();
    }

    // 为 click 方法创建 AspectJ 连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectBirthdayFragment.java", SelectBirthdayFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.SelectBirthdayFragment",
                        "android.view.View", "view", "", "void"), 155);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_select_brith;
    }

    @Override
    protected void initView(View view) {

        // Seeds datePicker with the picker's starting date, so a click without any date change
        // still has a value to parse.
        setDatePicker(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        // White text and flag text, a fully transparent background (alpha 0), sizes converted from
        // dp to pixels, and five visible rows.
        mDatePicker
                .setTextColor(Color.WHITE)
                .setFlagTextColor(Color.WHITE)
                .setBackground(Color.argb(0, 0xff, 0x00, 0x00))
                .setTextSize(UIUtils.getPxByDp(27))
                .setFlagTextSize(UIUtils.getPxByDp(16))
                .setRowNumber(5)
                .setOnDateChangedListener((view1, year, monthOfYear, dayOfMonth) -> {
                    // Keeps datePicker in step with each new selection.
                    setDatePicker(year, monthOfYear, dayOfMonth);
                });

    }

    @Override
    protected void initData(View view) {
        presenterSaveInfoV2 = new SaveInfoPresenter(this);
    }

    private void setDatePicker(int year, int monthOfYear, int dayOfMonth) {
        // Month and day below 10 get a leading zero: year 1995, month 3, day 7 gives "1995-03-07",
        // while month 11, day 25 gives "1995-11-25". The year is never padded.
        datePicker = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "") + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");

    }

    @Override
    public void onSaveInfoSuccessV2(CreatModel creatModel) {
        // Only a non-null model with errcode 0 counts as success; a null model shows the generic
        // network error text, and any other errcode shows the server's errmsg.
        if (creatModel != null && creatModel.getErrcode() == 0) {
            String access_token = creatModel.getData().getAccess_token();
            String uid = creatModel.getData().getUid() + "";
            String refresh_token = creatModel.getData().getRefresh_token();
            // Stores the session in preferences: isInvalidToken as 1, both tokens, and uid as text
            // (a uid of 42 becomes "42").
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "refresh_token", refresh_token);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "access_token", access_token);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "uid", uid);
            // Reports the app version name to UMeng statistics after each successful save.
            UMengStatisticsUtils.eventUserCurrentVersion(SystemUtils.getVersionName(UP72Application.up72Application));


            // For token abc and uid 42 this builds "access_token=abc;uid=42;".
            String access_token_rc = "access_token=" + access_token + ";uid=" + uid + ";";
            getUserInfo(access_token_rc);
        } else {
            showToast(creatModel != null ? creatModel.getErrmsg() : getResources().getString(R.string.net_error_txt));
        }
    }

    @Override
    public void onSaveInfoFailure(String code) {
        showToast(code);
    }

    // 点击事件交由 SingleClickAspect 处理，防止重复点击
    @OnClick(R.id.tvBtnNext)
    public void click(View view) {
        try {
            // The fragment, the view and the join point go into a closure.
            // SingleClickAspect.aroundJoinPoint decides whether to proceed, and proceeding runs
            // the closure, which calls clickBody with the same three values.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SelectBirthdayFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves click unchanged, even though
            // click declares no exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so that the closure can call it, and it reaches the fragment's fields through the
     * fragment argument. Only tvBtnNext is handled.
     */
    static final void clickBody(SelectBirthdayFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tvBtnNext:
                Calendar cal = Calendar.getInstance();
                // Rejects a date after today, but only when the shown year is the current year.
                // Calendar.MONTH starts at 0, so 1 is added before comparing it with the picker's
                // shown month. On 10 June (MONTH 5, compared as 6), July is refused, 11 June is
                // refused, and 10 June passes.
                if (fragment.mDatePicker.getCurShowYear() == cal.get(Calendar.YEAR)) {
                    if (fragment.mDatePicker.getCurShowMonth() > (cal.get(Calendar.MONTH) + 1)) {
                        fragment.showToast("明天还没来~，换个出生时间吧");
                        return;
                    } else if ((fragment.mDatePicker.getCurShowMonth() == (cal.get(Calendar.MONTH) + 1))) {
                        if (fragment.mDatePicker.getCurShowDay() > cal.get(Calendar.DATE)) {
                            fragment.showToast("明天还没来~，换个出生时间吧");
                            return;
                        }
                    }
                }
                // Sent as the request's timestamp argument: the click time in epoch milliseconds.
                long cTime = System.currentTimeMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                try {
                    // Gives midnight of the chosen day in the device's default time zone; if
                    // parsing fails, date keeps the current time set just above.
                    date = simpleDateFormat.parse(fragment.datePicker);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Birthday in epoch milliseconds, sent as a decimal string.
                long birthday = date.getTime();
                // BIND_DATA holds a BindModel as JSON. An empty or missing value leaves bindModel
                // null and selects the branch without third-party fields.
                String bindContent = PrefsUtils.read(UP72Application.up72Application, "BIND_DATA", "");
                BindModel bindModel = null;
                if (!TextUtils.isEmpty(bindContent)) {
                    bindModel = new Gson().fromJson(bindContent, BindModel.class);
                }

                if (bindModel != null) {
                    // With a BindModel, its openid, bind type, name, gender, province, city,
                    // country, icon URL and unionid are sent along with the sign-up fields; both
                    // branches pass "3" in the same position.
                    fragment.presenterSaveInfoV2.saveInfoV2("application/x-www-form-urlencoded",
                            fragment.phoneNumber,
                            fragment.captcha,
                            String.valueOf(cTime),
                            fragment.sex, fragment.nickName,
                            String.valueOf(birthday),
                            bindModel.getOpenid(),
                            bindModel.getBindType(),
                            "3",
                            fragment.objectName,
                            bindModel.getName(),
                            bindModel.getGender(),
                            bindModel.getProvince(),
                            bindModel.getCity(),
                            bindModel.getCountry(),
                            bindModel.getIconurl(),
                            bindModel.getUnionid());
                } else {

                    // Without a BindModel the same call is made, with an empty string in every
                    // third-party position.
                    fragment.presenterSaveInfoV2.saveInfoV2("application/x-www-form-urlencoded",
                            fragment.phoneNumber,
                            fragment.captcha,
                            String.valueOf(cTime),
                            fragment.sex, fragment.nickName,
                            String.valueOf(birthday),
                            "",
                            "",
                            "3",
                            fragment.objectName,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");

                }

                break;

        }
    }

    /**
     * 获取用户信息
     *
     * @param access_token_rc
     */
    private void getUserInfo(String access_token_rc) {

        // Whichever of onError or onComplete ends the stream calls cancelLoading.
        showLoading();

        // The request runs on the IO scheduler, and its callbacks run on the main thread, where
        // the toasts and listener calls below happen.
        Task.javaTest(UserService.class)
                .userInfoV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is read once into a string; a read failure goes to the
                            // IOException branch and shows the generic error toast.
                            String string = value.string();
                            UserV2Model userModel = new Gson().fromJson(string, UserV2Model.class);
                            if (userModel != null && userModel.getErrcode() == 0) {
                                // The profile is saved before the IM login, so it is kept even if
                                // that login fails.
                                UserManagerV2.getInstance().save(userModel);

                                //登录腾讯IM账号
                                String currentUserId = String.valueOf(userModel.getData().getUid());
                                // The uid as text is both the IM account id and the input to
                                // genTestUserSig, whose result is the signature passed to login.
                                String userSig = GenerateTestUserSig.genTestUserSig(currentUserId);
                                TIMManager.getInstance().login(
                                        currentUserId,
                                        userSig,
                                        new TIMCallBack() {
                                            @Override
                                            public void onError(int code, String desc) {
                                                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                                                showToast(getResources().getString(R.string.net_error_txt));

                                            }

                                            @Override
                                            public void onSuccess() {
                                                // onFinish(true) is the only call this class makes
                                                // to the listener.
                                                if (finishLoginListener != null) {
                                                    finishLoginListener.onFinish(true);
                                                }
                                            }
                                        }
                                );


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


    public void setFinishLoginListener(OnFinishLoginListener finishLoginListener) {
        this.finishLoginListener = finishLoginListener;
    }

    /**
     * Copies sign-up values from earlier steps, with gender kept as sex and sent as given;
     * timestamp is not kept, because clickBody sends the click time instead.
     */
    public void setData(String gender, String phoneNumber, String objectName, String nickName, String captcha, String timestamp) {
        this.sex = gender;
        this.phoneNumber = phoneNumber;
        this.objectName = objectName;
        this.nickName = nickName;
        this.captcha = captcha;
    }

    @Override
    protected void initListener(View view) {

    }

    @Override
    public void loading(boolean show) {

    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The caller's T is inferred as RuntimeException, so any Throwable can be thrown without a
        // throws clause. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
