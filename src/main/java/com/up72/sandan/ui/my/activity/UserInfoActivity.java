/*
 * Profile editing screen: shows avatar, nickname, user number, gender, school, signature and
 * birthday, first from the cached UserManagerV2 model and then from a fetch through
 * UserInfoPresenter. Each edit is sent through UserInfoUpdatePresenter. Clicks pass
 * SingleClickAspect before handleClick dispatches on view id. Text fields are edited on another
 * screen opened by RouteManager, and the result comes back as an EDIT_DATA ClickEvent that
 * editType routes to a field. Gender and birthday use bottom dialogs built once data is known. A
 * new avatar goes from picker to OSS upload, then UploadHandler, then UpdataAvatarPresenter, with
 * objectName carried across these steps.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaiky.imagespickers.ImageConfig;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.cache.user.UserDaoUtil;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserInfoUpdateModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.modeltest.mymodel.UpDataAvatarModel;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.my.UserInfoContract;
import com.up72.sandan.ui.my.UserInfoPresenter;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.FileUploadUtils;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.widget.DatePicker;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息设置页面
 */
public class UserInfoActivity extends BaseActivity implements UserInfoContract.View, UserInfoUpdateContract.View,
        FileUploadUtils.UploadListener, UpdataAvatarContract.View {
    /**
     * Describes onClick(View) for SingleClickAspect; the static initializer builds it once and
     * each click reuses it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    @BindView(R.id.reTx)
    RelativeLayout reTx;
    @BindView(R.id.reName)
    RelativeLayout reName;
    @BindView(R.id.reSdNum)
    RelativeLayout reSdNum;
    @BindView(R.id.reSex)
    RelativeLayout reSex;
    @BindView(R.id.reSchool)
    RelativeLayout reSchool;
    @BindView(R.id.reSignature)
    RelativeLayout reSignature;
    @BindView(R.id.reDate)
    RelativeLayout reDate;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvSdNum)
    TextView tvSdNum;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Replaced by the cached model in initData when logged in; UpdataAvatarSuccess writes new
     * avatar URLs into it.
     */
    private UserV2Model userV2Model = new UserV2Model();
    /**
     * The profile being shown and edited. It is set from the cache in initData and replaced by
     * each successful fetch; the dialogs and editors read and update it.
     */
    private UserV2Model.DataBean data;
    private String access_token;
    /**
     * Stays null until initSexDialog runs, so onUserInfoSuccessV2 uses it to tell whether both
     * dialogs are already built.
     */
    private Dialog sexDialog;
    private ImageView ivBoy, ivGirl;
    private Dialog timeDialog;
    private DatePicker mDatePicker;
    /**
     * The last date chosen in the picker; 0 means the picker was never scrolled, and the save
     * handler fills it in from elsewhere.
     */
    private int udpate_year, update_month, update_day;
    /**
     * Date text as year-month-day, built by the picker listener or at save, and parsed when the
     * birthday is saved.
     */
    private String datePicker;
    /**
     * Reassigned with a new pattern on each use, so no pattern carries over between methods.
     */
    private SimpleDateFormat sf;
    private int hour, minute, second;
    private ImageConfig imageConfig;//图片选择
    private UserInfoContract.UserInfoPresenterV2 presenterV2;
    private String uid;
    private UserInfoUpdateContract.UserInfoUpdatePresenter userInfoUpdatePresenter;
    /**
     * Set by handleClick before the editor opens (1 nickname, 2 signature, 3 school) and read by
     * onClickEvent to decide which field a returned EDIT_DATA text updates.
     */
    private int editType;//修改哪种信息
    private String localPath;
    private UMShareAPI mShareAPI;
    /**
     * Computed once in initData and sent as the time argument of every text-field update.
     */
    private String time;
    private UpdataAvatarContract.UpdataAvatarPresenter updataAvatarPresenter;
    /**
     * Becomes true once the picker reports a change; if false at save and a birthday exists, the
     * stored birthday is saved again instead of the picker value.
     */
    private boolean isChange;
    /**
     * Bare file name from uploadImage, later prefixed with the OSS folder by updataAvatar;
     * uploadImage resets it, so each upload starts from the bare name.
     */
    private String objectName = "";

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserInfoActivity.java", UserInfoActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.UserInfoActivity",
                        "android.view.View", "view", "", "void"), 225);
    }

    @Override
    protected int getContentView() {
        return R.layout.user_info_act;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mShareAPI = UMShareAPI.get(this);
    }

    /**
     * @param showLoading indicate whethe the loading layout should be shown
     */
    @Override
    public void loading(boolean showLoading) {

    }

    @Override
    protected void initData() {
        // The current moment is formatted with this pattern and passed to DateUtil.getTime;
        // whatever that returns becomes the time field for text updates.
        SimpleDateFormat dff = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        time =
                com.up72.sandan.utils.DateUtil.getTime(dff.format(new Date(System.currentTimeMillis())));

        // Each presenter reports back to this activity through the matching contract's View
        // callbacks, such as onUserInfoSuccessV2 and UpdataAvatarSuccess.
        presenterV2 = new UserInfoPresenter(this);
        userInfoUpdatePresenter = new UserInfoUpdatePresenter(this);
        updataAvatarPresenter = new UpdataAvatarPresenter(this);

        if (UserManagerV2.getInstance().isLogin()) {
            userV2Model = UserManagerV2.getInstance().getUserV2Model();
            if (userV2Model != null) {
                data = userV2Model.getData();

                if (data != null) {
                    // Both dialogs read data, so they are built only when a cached profile exists;
                    // otherwise onUserInfoSuccessV2 builds them once the fetch fills data.
                    initSexDialog();
                    initTimeDialog();
                    setInfoState();
                }
            }

            // Token and uid feed a cookie-style header on every request.
            access_token = PrefsUtils.read(this, "access_token", "");
            uid = PrefsUtils.read(this, "uid", "");

            // With no network, the cached profile shown above is all the page gets.
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                // With access_token "abc" and uid "42" the header is "access_token=abc;uid=42;";
                // the result arrives in onUserInfoSuccessV2.
                presenterV2.UserInfoV2("access_token=" + access_token + ";"
                        + "uid=" + uid + ";");
            }
        }
        FileUploadUtils fileUpload = new FileUploadUtils();
        // Registers this activity as the UploadListener, so getUrlList and getUpFailure are its
        // callbacks.
        fileUpload.setUploadListener(this);
    }

    /**
     * ButterKnife routes clicks on these ids here; handleClick performs the action, and ids it
     * does not match do nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivHeader, R.id.reTx, R.id.reName, R.id.reSdNum, R.id.reSex,
            R.id.reSchool, R.id.reSignature, R.id.reDate, 2131363229, R.id.reSdLabel})
    public void onClick(View view) {
        try {
            //点击经由SingleClickAspect处理后再执行handleClick
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] array = new Object[]{this, view, joinPoint};
            // Packs activity, view and join point in the order UserInfoActivityOnClickClosure.run
            // unpacks them; the aspect decides whether the call goes on to handleClick.
            aspect.aroundJoinPoint(new UserInfoActivityOnClickClosure(array).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the advice propagate unchanged without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; it reads and writes the
     * activity's private fields directly.
     */
    static final void handleClick(UserInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.reTx:
            case R.id.ivHeader:
                // Both the avatar row and the avatar image go through the permission check, which
                // opens the picker only when the permissions are held.
                activity.requestMorePermissions();
                break;
            case R.id.reName:
                // editType is set before navigating, so the text the editor returns is applied to
                // the nickname; TextUtils.isEmpty covers null, so the editor gets "" instead of
                // null.
                activity.editType = 1;
                if (!TextUtils.isEmpty(activity.data.getNickname())) {
                    RouteManager.getInstance().toEditName(activity, 1, activity.data.getNickname());
                } else {
                    RouteManager.getInstance().toEditName(activity, 1, "");
                }
                break;
            case R.id.reSdNum:
                break;
            case R.id.reSex:
                // The two tick images exist only after initSexDialog; the tick is synced with data
                // before the dialog shows.
                if (activity.ivGirl != null && activity.ivBoy != null) {
                    // Gender 1 is female and shows the girl tick; any other value shows the boy
                    // tick, matching setInfoState.
                    if (activity.data.getGender() == 1) {
                        activity.ivGirl.setVisibility(View.VISIBLE);
                        activity.ivBoy.setVisibility(View.GONE);
                    } else {
                        activity.ivGirl.setVisibility(View.GONE);
                        activity.ivBoy.setVisibility(View.VISIBLE);
                    }
                }
                activity.sexDialog.show();
                break;
            case R.id.reSchool:
                // School uses editType 3 and request code 3; an empty school opens the editor with
                // "".
                activity.editType = 3;
                if (!TextUtils.isEmpty(activity.data.getSchool())) {
                    RouteManager.getInstance().toEditName(activity, 3, activity.data.getSchool());
                } else {
                    RouteManager.getInstance().toEditName(activity, 3, "");
                }
                break;
            case R.id.reSignature:
                // Signature uses editType 2 and request code 2.
                activity.editType = 2;
                if (!TextUtils.isEmpty(activity.data.getSign())) {
                    RouteManager.getInstance().toEditName(activity, 2, activity.data.getSign());
                } else {
                    RouteManager.getInstance().toEditName(activity, 2, "");
                }
                break;
            case R.id.reDate:
                // timeDialog stays null until a profile is known, so before then the birthday row
                // does nothing.
                if (activity.timeDialog != null) {
                    activity.timeDialog.show();
                }
                break;
            case R.id.reSdLabel:
                RouteManager.getInstance().toActLabel(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // Only EDIT_DATA results are applied here; every event, this one included, still reaches
        // super at the end.
        if (event.type == ClickEvent.Type.EDIT_DATA) {
            String msg = (String) event.data;
            // Cached login row from the local database; it is updated for nickname, signature and
            // school but not for the user number.
            UserInfoBean userInfoBean = UserDaoUtil.getInstance().queryLoginUser();
            if (editType == 1) {
                tvName.setText(msg);
                data.setNickname(msg);
                userInfoBean.setNickname(msg);
                UserDaoUtil.getInstance().saveUserDao(userInfoBean);
                // Tells other screens the nickname changed, with editType as a string and the new
                // text.
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_INFO, null, String.valueOf(editType), msg));
                // UserInfoUpdate puts the value in a position that depends on the field: 3 user
                // number, 5 nickname, 6 gender, 7 birthday, 8 school, 9 signature; the other
                // positions here are "".
                userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                        "", time, msg, "", "", "", "", null, null);


            } else if (editType == 2) {
                // Literal backslash-n sequences become line breaks for display only; data and the
                // request keep the raw text.
                tvPerson.setText(msg.replace("\\n","\n"));
                data.setSign(msg);
                userInfoBean.setSign(msg);
                UserDaoUtil.getInstance().saveUserDao(userInfoBean);
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_INFO, null, String.valueOf(editType), msg));
                userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                        "", time, "", "", "", "", msg, null, null);


            } else if (editType == 3) {
                tvSchool.setText(msg);
                data.setSchool(msg);
                userInfoBean.setSchool(msg);
                // Unlike nickname and signature, the school change posts no UPDATE_USER_INFO
                // event.
                UserDaoUtil.getInstance().saveUserDao(userInfoBean);

                userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                        "", time, "", "", "", msg, "", null, null);
            } else if (editType == 5) {
                tvSdNum.setText(msg);
                data.setUser_id(msg);
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_INFO, null, String.valueOf(editType), msg));
                userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                        msg, time, "", "", "", "", "", null, null);
            }
        }
        super.onClickEvent(event);
    }

    /**
     * 初始化性别选择的Dialog
     */
    private void initSexDialog() {
        // Builds the bottom gender sheet: full screen width, one row per gender and a cancel row.
        View sexView = LayoutInflater.from(this).inflate(R.layout.layout_sex_dialog, null);
        sexDialog = new Dialog(this, R.style.animation_dialog);
        sexDialog.setContentView(sexView);
        //设置弹窗在底部展示
        if (sexDialog.getWindow() != null) {
            sexDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams params = sexDialog.getWindow()
                .getAttributes();//获得dialog的window窗口
        //设置dialog的宽度为当前手机屏幕的宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        sexDialog.getWindow().setAttributes(params);

        ivBoy = sexView.findViewById(R.id.ivBoy);
        ivGirl = sexView.findViewById(R.id.ivGirl);
        // Choosing boy means gender 2: the tick and label change, the dialog closes, other screens
        // are told, the server gets "2" in position 6, and data is updated so the next opening
        // shows the right tick.
        sexView.findViewById(R.id.reBoy).setOnClickListener(view -> {
            ivBoy.setVisibility(View.VISIBLE);
            ivGirl.setVisibility(View.GONE);
            tvSex.setText("男");
            sexDialog.dismiss();

            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_SEX, null, 2));
            userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                    null, null, null, "2", null, null, null, null, null);
            data.setGender(2);
        });

        // Choosing girl means gender 1, sent as "1" in position 6, following the same steps as the
        // boy row.
        sexView.findViewById(R.id.reGirl).setOnClickListener(view -> {
            ivBoy.setVisibility(View.GONE);
            ivGirl.setVisibility(View.VISIBLE);
            tvSex.setText("女");
            sexDialog.dismiss();

            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_SEX, null, 1));
            userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                    null, null, null, "1", null, null, null, null, null);
            data.setGender(1);
        });
        sexView.findViewById(R.id.tvSexCancel).setOnClickListener(view ->
                sexDialog.dismiss());
    }

    /**
     * 初始化时间选择视图
     */
    private void initTimeDialog() {
        // Builds the bottom birthday sheet; it reads data.getBirthday, so data must be non-null
        // before it is called.
        View timeView = LayoutInflater.from(this).inflate(R.layout.layout_time_dialog, null);
        timeDialog = new Dialog(this, R.style.animation_dialog);
        timeDialog.setContentView(timeView);
        //设置弹窗在底部展示
        if (timeDialog.getWindow() != null) {
            timeDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams params = timeDialog.getWindow()
                .getAttributes();//获得dialog的window窗口
        //设置dialog的宽度为当前手机屏幕的宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        timeDialog.getWindow().setAttributes(params);

        mDatePicker = (DatePicker) timeView.findViewById(R.id.date_picker);
        // Styles the picker and shows 5 rows; the listener records each change in the date fields.
        mDatePicker.setTextColor(Color.parseColor("#333333"))
                .setFlagTextColor(Color.parseColor("#333333"))
                .setBackground(Color.parseColor("#F5F7F9"))
                .setTextSize(UIUtils.getPxByDp(21))
                .setFlagTextSize(UIUtils.getPxByDp(12))
                .setRowNumber(5).setOnDateChangedListener((picker, year, month, day) -> {
            //规范时间格式
            String m = "";
            // Pads month and day to two digits: year 1998, month 3, day 5 gives "1998-03-05";
            // month 11, day 15 gives "1998-11-15".
            m += month;
            String d = "";
            d += day;
            datePicker =
                    year + "-" + (month < 10 ? ("0" + month) : m) + "-" + (day < 10 ? ("0" + day) : d);
            udpate_year = year;
            update_month = month;
            update_day = day;
            isChange = true;
        });
        //初始化时间
        if (!TextUtils.isEmpty(data.getBirthday())) {
            long birthdayLong = Long.parseLong(data.getBirthday());
            Date birthday = new Date(birthdayLong);
            sf = new SimpleDateFormat("yyyy-MM-dd");
            String newDate = sf.format(birthday);
            String[] sung = newDate.split("-");
            mDatePicker.setInitDate(Integer.parseInt(sung[0]), Integer.parseInt(sung[1]), Integer.parseInt(sung[2]));
        }


        // Save handler: checks the date is not in the future, resolves which date to save, then
        // converts it to milliseconds and sends it.
        timeView.findViewById(R.id.tvSave).setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Only a date in the current year is compared with today: if today is the 10th of the
            // 6th month, the 7th month or the 11th of the 6th month is refused with a toast.
            if (mDatePicker.getCurShowYear() == calendar.get(Calendar.YEAR)) {
                if (mDatePicker.getCurShowMonth() > calendar.get(Calendar.MONTH) + 1) {
                    showToast("明天还没来~，换个出生时间吧");
                    return;
                } else if (mDatePicker.getCurShowMonth() == calendar.get(Calendar.MONTH) + 1 && mDatePicker.getCurShowDay() > calendar.get(Calendar.DAY_OF_MONTH)) {
                    showToast("明天还没来~，换个出生时间吧");
                    return;
                }
            }
            // The current time of day is attached to the chosen date, so the saved timestamp
            // carries the moment of saving.
            hour = calendar.get(Calendar.HOUR);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);

            // With no stored birthday, zero fields mean the picker was never scrolled, so its
            // current values are used; that fallback text is unpadded, e.g. "1998-3-5", which the
            // parse below still accepts because SimpleDateFormat ignores field widths when the
            // fields are separated.
            if (TextUtils.isEmpty(data.getBirthday())) {
                if (udpate_year == 0) {
                    udpate_year = mDatePicker.getYear();
                }
                if (update_month == 0) {
                    update_month = mDatePicker.getMonth();
                }
                if (update_day == 0) {
                    update_day = mDatePicker.getDayOfMonth();
                }
                if (TextUtils.isEmpty(datePicker)) {
                    datePicker =
                            mDatePicker.getYear() + "-" + mDatePicker.getMonth() + "-" + mDatePicker.getDayOfMonth();
                }

            } else {
                // A stored birthday with no scroll is decoded again, so saving an untouched picker
                // keeps the same day.
                if (!isChange) {
                    long birthdayLong = Long.parseLong(data.getBirthday());
                    Date birthday = new Date(birthdayLong);
                    sf = new SimpleDateFormat("yyyy-MM-dd");
                    String newDate = sf.format(birthday);
                    String[] sung = newDate.split("-");
                    udpate_year = Integer.parseInt(sung[0]);
                    update_month = Integer.parseInt(sung[1]);
                    update_day = Integer.parseInt(sung[2]);
                    datePicker = newDate;
                }
            }


            // E.g. "1998-03-05" with 10, 5 and 7 gives "1998-03-05 10:5:7"; if parsing fails, date
            // keeps its new Date() value, the current moment.
            String time = datePicker + " " + hour + ":" + minute + ":" + second;
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try {
                date = sf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The milliseconds are stored as text in data and sent in position 7.
            long longTime = date.getTime();

            data.setBirthday(String.valueOf(longTime));
            // The label is rebuilt from the int fields with two-digit padding, e.g. 1998, 3, 5
            // gives "1998-03-05".
            tvDate.setText(udpate_year + "-"
                    + (update_month < 10 ? ("0" + update_month) : update_month) + "-"
                    + (update_day < 10 ? ("0" + update_day) : update_day));

            userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid,
                    null, null, null, null, longTime + "", null, null, null, null);
            timeDialog.dismiss();
        });
    }


    @Override
    public void onUserInfoSuccessV2(UserV2Model userV2Model) {
        if (userV2Model != null) {
            // Only errcode 0 is applied. The dialogs are built here when initData had no cached
            // profile, and the sexDialog check keeps a repeat fetch from building them twice.
            if (userV2Model.getErrcode() == 0) {
                data = userV2Model.getData();
                if (data != null && sexDialog == null) {
                    initSexDialog();
                    initTimeDialog();
                }
                setInfoState();
            }
        }
    }

    private void setInfoState() {
        // Redraws every field from data; sign and school labels are left unchanged when those
        // values are empty.
        Glide.with(getApplicationContext()).load(data.getAvatar_thumbnail())
                .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivHeader);
        tvName.setText(data.getNickname());
        tvSdNum.setText(data.getUser_id());
        if (!StringUtils.isEmpty(data.getSign())) {
            tvPerson.setText(data.getSign().replace("\\n", "\n"));
        }

        if (!StringUtils.isEmpty(data.getSchool())) {
            tvSchool.setText(data.getSchool());
        }
        if (data.getGender() == 1) {
            tvSex.setText("女");
        } else {
            tvSex.setText("男");
        }

        // Only a birthday text longer than 10 characters, i.e. milliseconds such as
        // "889920000000", is shown; the first 10 characters of the formatted value are yyyy-MM-dd.
        if (data.getBirthday().length() > 10) {
            long birthdayLong = Long.parseLong(data.getBirthday());
            Date birthday = new Date(birthdayLong);
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String newDate = sf.format(birthday).substring(0, 10);
            tvDate.setText(newDate);
        }
    }

    @Override
    public void onUserInfoFailure(String msg) {

    }

    @Override
    public void onUserInfoUpdateSuccessV2(UserInfoUpdateModel userInfoUpdateModel) {
        if (userInfoUpdateModel != null) {
            userInfoUpdateModel.getErrcode();
        }
    }

    @Override
    public void onUserInfoUpdateFailure(String msg) {

    }

    private void updataAvatar() {
        // Runs after a successful OSS upload. It rebuilds the same key uploadImage used,
        // "avatar/user/" + DateUtil.getOssDatePath() + name, so the server gets the uploaded
        // object's path; with no name, no request is sent.
        if (!TextUtils.isEmpty(objectName)) {
            objectName="avatar/user/" + DateUtil.getOssDatePath()+objectName;
            updataAvatarPresenter.UpdataAvatar("application/x-www-form-urlencoded", "access_token"
                    + "=" + access_token + ";"
                    + "uid" + "=" + uid + ";", objectName);
        }
    }

    @Override
    public void UpdataAvatarSuccess(UpDataAvatarModel model) {
        // Ends the loading that uploadImage started, whether or not the update succeeded.
        cancelLoading();
        if (model != null && model.getErrcode() == 0) {
            // The new URLs go into the local database and the cached model, so other screens
            // reading either see the new avatar.
            UserInfoBean userInfoBean = UserDaoUtil.getInstance().queryLoginUser();
            if (userInfoBean != null) {
                userInfoBean.setAvatar_hd(model.getData().getAvatar_hd());
                userInfoBean.setAvatar_thumbnail(model.getData().getAvatar_thumbnail());
                UserDaoUtil.getInstance().saveUserDao(userInfoBean);
            }
            if (userV2Model != null && userV2Model.getData() != null) {
                userV2Model.getData().setAvatar_thumbnail(model.getData().getAvatar_thumbnail());
                userV2Model.getData().setAvatar_hd(model.getData().getAvatar_hd());
            }

            // Skips the image load while the page is finishing.
            if (!isFinishing()) {
                Glide.with(getApplicationContext()).load(model.getData().getAvatar_thumbnail())
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_add_header).error(R.drawable.ic_add_header)).into(ivHeader);

            }
            // Tells other screens the avatar changed, with the thumbnail URL.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.UPDATE_USER_AVATAR, null, model.getData().getAvatar_thumbnail()));
        } else {
            showToast("更新失败");
        }
    }

    @Override
    public void UpdataAvatarFailure(String msg) {
        cancelLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 carries the chosen paths in "select_result", and only the first is
        // uploaded; any other result goes to UMShareAPI.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            ArrayList<String> imagePaths
                    = data.getStringArrayListExtra("select_result");
            //获取选择的图片
            if (imagePaths != null) {
                localPath = imagePaths.get(0);

                uploadImage(imagePaths.get(0));
            } else {
                showToast("获取图片失败");
            }
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 上传成功的回调
     *
     * @param urlList
     */
    @Override
    public void getUrlList(List<String> urlList) {
        // Stores the first returned URL as the high-resolution avatar in data; nothing is sent to
        // the server here.
        cancelLoading();
        if (urlList.get(0) != null) {
            Log.d("url---", urlList.get(0));
            String relativePath = urlList.get(0);
            data.setAvatar_hd(relativePath);
            Log.e("relativePath", "getUrlList: " + relativePath);
        }
    }

    @Override
    public void getUpFailure(String failure) {
        showToast(failure);
        cancelLoading();
    }

    final void setLoaderImageConfig() {
        // Opens the picker with camera and circular crop; a GIF keeps its original path, other
        // images use the cropped file, and the first result goes to uploadImage.
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .cropRectMinMargin(50)
                .cropAsCircle()
                .showCamera(true)
                .setSelectMode((0))
                .crop(this, (ArrayList<ImageItem> images) -> {
                    if (images != null && images.size() > 0) {
                        ImageItem item = images.get(0);
                        String url = "";
                        if (item.isGif()) {
                            url = item.path;
                        } else {
                            url = images.get(0).getCropUrl();
                        }
                        localPath = url;
                        uploadImage(url);
                    } else {
                        showToast("获取图片失败");
                    }
                });
    }

    /**
     * Does nothing for an empty path. The name is the MD5 of the local path plus ".jpg", so the
     * same file path gives the same name. The OSS callbacks post message 1 or 2 to handler, which
     * runs the follow-up on the main thread.
     */
    private void uploadImage(String path) {
        if (path.length() > 0) {
            showLoading();
            objectName = EncryptUtils.getMD5(path) + ".jpg";

            OSSUtils.initPutOss(0, path, "avatar/user/" + DateUtil.getOssDatePath() + objectName,
                    new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {//成功
                            Message msg = Message.obtain();
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void upLoadFailed() {//失败
                            Message msg = Message.obtain();
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    });
        }

    }

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper.
     */
    private Handler handler = new UploadHandler(this);

    /**
     * 用来处理上传头像结果分支的handler,因为是在线程中运行,所以需要静态Handler被弱引用的方式防止内存泄漏
     */
    private static class UploadHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a closed activity alive; if the activity is
         * gone, the message is dropped.
         */
        private final WeakReference<UserInfoActivity> mActivity;

        UploadHandler(UserInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UserInfoActivity activity = mActivity.get();
            if (activity != null) {
                if (msg.what == 1) {//成功
                    // Message 1, upload succeeded: the server is told the new avatar key and
                    // loading ends in its callback.
                    activity.updataAvatar();

                } else if (msg.what == 2) {//失败
                    // Message 2, upload failed: loading ends and the user is asked to upload
                    // again.
                    activity.cancelLoading();
                    activity.showToast("头像上传失败,请重新上传");
                }
            }
        }
    }

    /**
     * 动态权限检查
     */
    private void requestMorePermissions() {
        // The picker opens only when all of PermissionUtils.PERMISSIONS are held. Both refusal
        // paths ask again with REQUEST_CODE_PERMISSIONS.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS,
                new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        setLoaderImageConfig();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        PermissionUtils.requestMorePermissions(UserInfoActivity.this, PermissionUtils.PERMISSIONS,
                                PermissionUtils.REQUEST_CODE_PERMISSIONS);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        PermissionUtils.requestMorePermissions(UserInfoActivity.this, PermissionUtils.PERMISSIONS,
                                PermissionUtils.REQUEST_CODE_PERMISSIONS);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A plain denial closes the page. "Don't
        // ask again" offers app settings, and declining that dialog also closes the page.
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSIONS) {

            PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            setLoaderImageConfig();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            finish();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            // The dialog gets SettingsDialogListener, which opens app settings and
                            // finishes, and a listener that dismisses and finishes.
                            PermissionUtils.getInstance()
                                    .showToAppSettingDialog(UserInfoActivity.this, permission,
                                            new SettingsDialogListener(UserInfoActivity.this),
                                            (dialog, which) -> {
                                                dialog.dismiss();
                                                finish();
                                            });
                        }
                    });
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
