/*
 * Runs the phone-number login screen: it checks an 11-digit number and agreement consent, then
 * asks a presenter to send a verification code, or starts a QQ or WEIXIN authorization through the
 * sharing SDK. Taps go through click, which wraps clickBody in a ClickClosure and passes it to
 * SingleClickAspect. A finished authorization feeds thridLoginPresenter. Its success stores tokens
 * and calls getUserInfo, which saves the profile, logs into the IM service and only then opens the
 * main screen. An errcode of 30027 sends the user to InputMobileActivity with loginType instead.
 */
package com.up72.sandan.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.event.RegisterEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.ThridLoginModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.ActNoticeContract;
import com.up72.sandan.ui.my.activity.ActNoticePresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.update.UpdateManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LoginActivity extends BaseActivity implements ValiCodeContract.View, TextWatcher, LoginContract.View, LoginContract.ThridLoginView, ActNoticeContract.View {
  /**
   * Built once at class load and reused for every click join point, so click does not rebuild the
   * method description each time.
   */
  private static final JoinPoint.StaticPart CLICK_STATIC_PART;
  @BindView(R.id.et_username)
  EditText etUserName;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.cb)
  CheckBox cb;
  @BindView(R.id.tvBtnNext)
  TextView tvBtnNext;
  @BindView(R.id.reWx)
  LinearLayout reWx;
  @BindView(R.id.reQq)
  LinearLayout reQq;
  @BindView(R.id.tvUserAgreement)
  TextView tvUserAgreement;
  @BindView(R.id.bg_layout)
  LinearLayout bg_layout;
  @BindView(R.id.iv_del)
  ImageView iv_del;
  private ValiCodeContract.SendPresenterV2 sendPresenterV2;
  private LoginContract.ThridLoginPresenter thridLoginPresenter;
  private UMShareAPI mShareAPI;
  private ActNoticePresenter noticeListPresenter;
  /**
   * Starts at 3; the authorization callback sets 1 for QQ and 2 for WEIXIN before it is forwarded
   * to InputMobileActivity.
   */
  private int loginType = 3;
  private long lastChickTime = 0;

  static {
    // click 方法的切点信息,供 SingleClickAspect 使用
    Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
    CLICK_STATIC_PART = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.LoginActivity", "android.view.View", "view", "", "void"), 147);
  }

  @Override
  protected int getContentView() {
    return R.layout.login_act;
  }

  @Override
  protected void initView() {
    setStatusBar();
    // clickBody reads mShareAPI for both social buttons, so it must be set here before any tap is
    // handled.
    mShareAPI = UMShareAPI.get(this);
    tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
    tvUserAgreement.getPaint().setAntiAlias(true);//抗锯齿
  }

  @Override
  protected void initListener() {
    etUserName.addTextChangedListener(this);
  }

  @Override
  protected void initData() {
    String oldUserName = UserManagerV2.getInstance().getUserMobile();
    // The last stored mobile is prefilled, and the caret goes to its end so typing continues the
    // number.
    if (!TextUtils.isEmpty(oldUserName)) {
      etUserName.setText(oldUserName);
      etUserName.setSelection(oldUserName.length());
    }
    sendPresenterV2 = new ValiCodePresenter(this);
    // The filter caps later edits at 11 characters; it does not re-filter text already set above.
    etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    thridLoginPresenter = new LoginPresenter(this, this, this);
    noticeListPresenter = new ActNoticePresenter(this);
  }

  private void setStatusBar() {
    // The immersionBar inherited from BaseActivity is reused if present, so repeat calls do not
    // make a second instance.
    if (immersionBar == null) {
      immersionBar = ImmersionBar.with(this);
    }
    immersionBar.statusBarDarkFont(false);
    // Using ivBack as the title bar keeps the back icon clear of the transparent status bar.
    immersionBar.titleBar(ivBack, false).transparentBar().init();
  }

  @OnClick({R.id.tvBtnNext, R.id.tvWx, R.id.reWx, R.id.reQq, R.id.tvUserAgreement, R.id.iv_del})
  public void click(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args = {this, view, joinPoint};
      // 交给 SingleClickAspect 过滤重复点击
      aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any checked exception from the aspect is rethrown unchanged rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Static so the closure can call it with the activity passed explicitly; every field access
   * therefore goes through activity.
   */
  static final void clickBody(LoginActivity activity, View view, JoinPoint joinPoint) {
    switch (view.getId()) {
      case R.id.reWx:
        activity.mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener);
        break;
      case R.id.reQq:
        activity.mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.authListener);
        break;
      case R.id.tvBtnNext:
        // Only a trimmed number exactly 11 characters long passes; "123 456" trims to 7 and gets
        // the wrong-number toast.
        if (activity.etUserName.getText().toString().trim().length() > 0 && activity.etUserName.getText().toString().trim().length() == 11) {
          // Consent is checked second, so a valid number without the checkbox still gets the
          // agreement toast instead of a code request.
          if (activity.cb.isChecked()) {
            activity.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", activity.etUserName.getText().toString().trim(), "1");
          } else {
            activity.showToast("请阅读并同意用户协议");
          }

        } else {
          activity.showToast("请输入正确的手机号");
        }
        break;
      case R.id.tvUserAgreement:
        RouteManager.getInstance().toWebView(activity, "http://app.example/agreement/agreement");
        break;
      case R.id.iv_del:
        // Clearing the text fires the watcher, which hides iv_del again.
        activity.etUserName.setText("");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public void loading(boolean isLoading) {
    if (isLoading) {
      showLoading();
    } else {
      cancelLoading();
    }
  }

  @Override
  public void onPasswordError(String message) {
  }

  @Override
  public void onUserError(String message) {
  }

  @Override
  public void onLoginFailure(String message) {
    showToast(message);
  }

  @Override
  public void onLoginSuccess(UserBigModel userBigModel) {
  }

  @Override
  public void onLoginSuccessV2(LoginModel loginModel) {

  }

  @Override
  public void onValiCodeSuccess(UserModel userModel) {

  }

  @Override
  public void onValiCodeSuccessV2(ModelSendYZM model) {
    // A null model and a non-zero errcode both get the same send-failed toast.
    if (model != null && model.getErrcode() == 0) {
      // The timestamp is turned into a string by appending "" before it is passed to the next
      // screen.
      String timestamp = model.getTimestamp() + "";
      RouteManager.getInstance().toYzm(this, etUserName.getText().toString().trim(), 3, "", timestamp);
    } else {
      showToast("发送失败");
    }
  }

  @Override
  public void onValiCodeFailure(String errorMsg) {
    showToast("发送失败");
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Length is checked untrimmed here, so 11 characters with a space still light the button,
    // though clickBody rejects that input after trimming.
    if (s.length() == 11) {
      tvBtnNext.setBackgroundResource(R.drawable.shape_gradient);
    } else {
      tvBtnNext.setBackgroundResource(R.drawable.bg_btn_login_no);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s.toString().length() > 0) {
      iv_del.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as text
      // appears.
      iv_del.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onBackPressed() {
    // Back sends the task to the background instead of finishing; with false this only works when
    // this activity is the root of its task.
    super.moveTaskToBack(false);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is forwarded so the SDK can finish the authorization begun by getPlatformInfo and
    // call authListener.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onSetSuccess(NoticeSettingModel settingModel) {
    //保存 通知设置列表
    UserManagerV2.getInstance().saveNoticeSet(settingModel);
  }

  @Override
  public void onSetFailure(String message) {

  }

  /**
   * Receives the result of getPlatformInfo for either social button.
   */
  public UMAuthListener authListener = new UMAuthListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
      // Fields come straight from the SDK's result map; a missing key gives null.
      BindModel bindModel = new BindModel();
      bindModel.setCity(data.get("city"));
      bindModel.setName(data.get("name"));
      bindModel.setGender(data.get("gender"));
      bindModel.setCountry(data.get("country"));
      bindModel.setIconurl(data.get("iconurl"));
      bindModel.setProvince(data.get("province"));
      bindModel.setUnionid(data.get("unionid"));
      switch (platform) {
        case QQ:
          bindModel.setBindType("qq");
          // QQ's open id is read from the "uid" key, while WEIXIN's is read from "openid".
          bindModel.setOpenid(data.get("uid"));
          loginType = 1;
          break;
        case WEIXIN:
          bindModel.setBindType("weixin");
          bindModel.setOpenid(data.get("openid"));
          loginType = 2;
          break;

        default:
          break;
      }
      Gson gson = new Gson();
      String json = gson.toJson(bindModel);
      // The bind data is saved before the network check, so it is stored even when the login
      // request is skipped.
      PrefsUtils.write(UP72Application.up72Application, "BIND_DATA", json);

      // The third-party login request goes out only with a network; otherwise just the
      // network-error toast is shown.
      if (NetUtil.getNetWorkState(LoginActivity.this) != NetUtil.NETWORK_NONE) {
        thridLoginPresenter.thridLogin("application/x-www-form-urlencoded",
            bindModel.getBindType(),
            bindModel.getOpenid(),
            bindModel.getName(),
            bindModel.getGender(),
            bindModel.getProvince(),
            bindModel.getCity(),
            bindModel.getCountry(),
            bindModel.getIconurl(),
            bindModel.getUnionid());
      } else {
        AlertUtil.showToast(getResources().getString(R.string.net_error_txt));
      }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      // Other platforms get no toast, but loading is still cancelled below.
      switch (platform) {
        case WEIXIN:
          if (!mShareAPI.isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
            showToast("请先安装微信客户端");
          } else {
            showToast("获取用户信息失败");
          }
          break;
        case QQ:
          if (!mShareAPI.isInstall(LoginActivity.this, SHARE_MEDIA.QQ)) {
            showToast("请先安装QQ客户端");
          } else {
            showToast("获取用户信息失败");
          }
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

  @Override
  public void onThridLoginSuccess(ThridLoginModel data) {
    // Only errcode 0 stores credentials; 30027 opens phone entry, and any other code or a null
    // result does nothing here.
    if (data != null && data.getErrcode() == 0) {
      String token = data.getData().getAccess_token();
      String uid = data.getData().getUid();
      // The isInvalidToken flag is written through the application context, and the tokens and uid
      // through this activity.
      PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
      PrefsUtils.write(LoginActivity.this, "refresh_token", data.getData().getRefresh_token());
      PrefsUtils.write(LoginActivity.this, "access_token", token);
      PrefsUtils.write(LoginActivity.this, "uid", uid);
      //友盟打点本次登录的版本号
      UMengStatisticsUtils.eventUserCurrentVersion(UpdateManager.getVersionName(UP72Application.up72Application));
      // Both requests get the same cookie-style string, e.g. "access_token=abc;uid=7;".
      getUserInfo("access_token=" + token + ";uid=" + uid + ";");
      //获取通知设置列表
      noticeListPresenter.getSettingList("access_token=" + token + ";uid=" + uid + ";");
    } else if (data != null && data.getErrcode() == 30027) {
      Intent intent = new Intent();
      intent.setClass(LoginActivity.this, InputMobileActivity.class);
      // The type extra tells InputMobileActivity which platform the user came from, using
      // loginType.
      intent.putExtra("type", loginType);
      startActivity(intent);
    }
  }

  @Override
  public void onThridLoginFailure(String message) {
    showToast(message);
  }

  /**
   * The request runs on an io thread and its results arrive on the main thread, so the toasts and
   * navigation below touch views safely.
   */
  private void getUserInfo(String cookie) {
    showLoading();
    Task.javaTest(UserService.class).userInfoV2().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            showToast(e.getMessage());
            // Loading is cleared on error or completion; completion comes after onNext returns, so
            // it can close before the IM login answers.
            cancelLoading();
          }

          @Override
          public void onComplete() {
            cancelLoading();
          }

          @Override
          public void onNext(ResponseBody data) {
            try {
              // data.string() reads the whole body and can throw IOException, which is caught
              // below as a failed fetch.
              String result = data.string();
              Gson gson = new Gson();
              UserV2Model model = gson.fromJson(result, UserV2Model.class);
              if (model != null && model.getErrcode() == 0) {
                //保存用户信息
                UserManagerV2.getInstance().save(model);
                // The profile is saved before the IM login starts, so it stays stored even if that
                // login fails.
                String userId = String.valueOf(model.getData().getUid());


                String sig = GenerateTestUserSig.genTestUserSig(userId);

                // Navigation waits for IM login success; on IM failure the user gets the
                // network-error toast and stays on this screen.
                TIMManager.getInstance().login(userId, sig, new TIMCallBack() {
                  @Override
                  public void onError(int code, String desc) {
                    showToast(getResources().getString(R.string.net_error_txt));
                  }

                  @Override
                  public void onSuccess() {
                    //发送登录成功的信息
                    EventBus.getDefault().post(new LoginEvent(true));
                    showToast("登录成功");
                    RouteManager.getInstance().toMain(LoginActivity.this);
                    // Finishing keeps the login screen out of the back stack under the main
                    // screen.
                    finish();
                  }
                });

              } else {
                showToast("获取用户信息失败");
              }
            } catch (IOException e) {
              e.printStackTrace();
              showToast("获取用户信息失败");
            }
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRegisterEvent(RegisterEvent registerEvent) {
    // Registration finishing elsewhere also closes this screen, delivered on the main thread.
    if (registerEvent.isRegister) {
      finish();
    }
  }

  @Override
  public void onLoginEvent(LoginEvent loginEvent) {
    // BaseActivity handles the event first, and this screen then closes if the event reports a
    // login.
    super.onLoginEvent(loginEvent);
    if (loginEvent.isLogin) {
      finish();
    }
  }
}
