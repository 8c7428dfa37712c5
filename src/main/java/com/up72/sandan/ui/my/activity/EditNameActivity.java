/*
 * Lets the user edit one profile text, chosen by the int "type" extra. initData reads the token
 * and uid from preferences and the type, content and groupId from the intent, then sets the title,
 * counter and pre-filled text for that type. A save click goes through onClick, which
 * SingleClickAspect wraps, into onClickAroundBody. That method rejects blank input and calls the
 * user-info presenter for types 1, 2, 3 and 5, or the group presenter for type 4. On success an
 * EDIT_DATA ClickEvent carrying the trimmed text is posted on EventBus and the screen finishes.
 */
package com.up72.sandan.ui.my.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.UserInfoUpdateModel;
import com.up72.sandan.modeltest.chatmodel.UpdataGroupUserModel;
import com.up72.sandan.ui.chat.chattest.UpdataGroupUserContract;
import com.up72.sandan.ui.chat.chattest.UpdataGroupUserPresenter;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.MaxLengthWatcher;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

//修改昵称
public class EditNameActivity extends BaseActivity implements TextWatcher, UserInfoUpdateContract.View, UpdataGroupUserContract.View {
    /**
     * Describes the onClick join point; it is filled in by the static initializer, so it exists
     * before any click can reach onClick.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.editSignature)
    EditText editSignature;
    @BindView(R.id.tvTextNumber)
    TextView tvTextNumber;
    private int type;//1.姓名   2.签名    3.学校名称  4群昵称 5.修改号码昵称
    private String content;
    /**
     * access_token and uid are joined into the header string "access_token=...;uid=...;" that
     * accompanies every save request.
     */
    private String access_token;
    /**
     * Holds the current time after DateUtil.getTime; only the type 3 save sends it.
     */
    private String time;
    private String uid;
    private UserInfoUpdateContract.UserInfoUpdatePresenter userInfoUpdatePresenter;
    private  UpdataGroupUserContract.UpdataGroupUserPresenter updataGroupUserPresenter;
    private String groupId;

    static {
        initStaticParts();
    }

    // join point describing onClick, used by SingleClickAspect
    private static void initStaticParts() {
        Factory factory = new Factory("EditNameActivity.java", EditNameActivity.class);
        // The signature says onClick is a public method of this class taking a View named view and
        // returning void.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.EditNameActivity",
                        "android.view.View", "view", "", "void"), 165);
    }

    @Override
    protected int getContentView() {
        return R.layout.edit_name_act;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The length watchers are added before this activity's own watcher, so each edit reaches
        // them first; edit is given 20 and editSignature 200.
        edit.addTextChangedListener(new MaxLengthWatcher(20, edit));
        editSignature.addTextChangedListener(new MaxLengthWatcher(200, editSignature));
        edit.addTextChangedListener(this);
        editSignature.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        // The current time is formatted with a Chinese-style date pattern first and then converted
        // by DateUtil.getTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        time = DateUtil.getTime(time);
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        // A missing type extra gives 0, which matches no branch, so the title, counter and fields
        // keep their layout defaults.
        type = getIntent().getIntExtra("type", 0);
        // Every type branch below calls content.length(), so callers must supply a non-null
        // content extra for types 1 to 5.
        content = getIntent().getStringExtra("content");
        groupId = getIntent().getStringExtra("groupId");
        userInfoUpdatePresenter = new UserInfoUpdatePresenter(this);
        updataGroupUserPresenter =new UpdataGroupUserPresenter(this) ;
        if (type == 1) {
            tvTitleName.setText("修改昵称");
            tvTextNumber.setText("0/10");
            edit.setHint("请输入你的昵称");
            // For example, a 15-character name is cut to its first 10 characters, and the cursor
            // is placed after the 10th.
            if (content.length() > 10) {
                edit.setText(content.substring(0, 10));
                edit.setSelection(content.substring(0, 10).length());
            } else {
                edit.setText(content);
                if (!TextUtils.isEmpty(content))
                    edit.setSelection(content.length());
            }
        } else if (type == 2) {
            tvTitleName.setText("修改签名");
            tvTextNumber.setText("0/100");
            // Type 2 hides the single-line field and shows editSignature instead, so only the
            // signature field is visible.
            edit.setVisibility(View.GONE);
            if (content.length() > 100) {
                // Literal backslash-n pairs become real newlines after truncation, so the text can
                // shrink: "a\\nb" (4 chars) becomes 3. For that reason the selection uses the
                // edited text's own length rather than content's.
                editSignature.setText(content.substring(0, 100).replace("\\n", "\n"));
                editSignature.setSelection(editSignature.getText().length());
            } else {
                editSignature.setText(content.replace("\\n", "\n"));
                if (!TextUtils.isEmpty(content))
                    editSignature.setSelection(editSignature.getText().length());
            }
            editSignature.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tvTitleName.setText("修改学校");
            tvTextNumber.setText("0/10");
            edit.setHint("请输入你的学校信息");
            if (content.length() > 10) {
                edit.setText(content.substring(0, 10));
                edit.setSelection(content.substring(0, 10).length());
            } else {
                edit.setText(content);
                if (!TextUtils.isEmpty(content))
                    edit.setSelection(content.length());
            }
        } else if (type == 4 ) {
            // Type 4 is the only branch that sets no hint, so edit keeps its layout hint.
            tvTitleName.setText("修改本群昵称");
            tvTextNumber.setText("0/10");
            if (content.length() > 10) {
                edit.setText(content.substring(0, 10));
                edit.setSelection(content.substring(0, 10).length());
            } else {
                edit.setText(content);
                if (!TextUtils.isEmpty(content))
                    edit.setSelection(content.length());
            }
        }else if (type == 5) {
            tvTitleName.setText("修改散弹号");
            tvTextNumber.setText("0/8");
            edit.setHint("请输入散弹号");
            if (content.length() > 10) {
                edit.setText(content.substring(0, 10));
                edit.setSelection(content.substring(0, 10).length());
            } else {
                edit.setText(content);
                // The cursor is placed without an empty check here; empty content gives
                // setSelection(0), which is still in range.
                edit.setSelection(content.length());
            }
        }

    }

  /**
   * Runs the real click handling once the aspect lets the closure proceed. It is static, so the
   * activity arrives as a parameter. Cancel finishes the screen. Save sends the trimmed text, and
   * the text's argument position depends on the type: 5th for name, 9th for signature, 8th for
   * school (with time as 4th) and 3rd for type 5.
   */
  static final void onClickAroundBody(EditNameActivity activity, View view, JoinPoint point) {
      switch (view.getId()) {
          case R.id.tvCancel:
              activity.finish();
              return;
          case R.id.tvSave:
              if (activity.type == 1) {
                  // Trimming means input made only of spaces counts as empty and gets the toast
                  // instead of a request.
                  if(!TextUtils.isEmpty(activity.edit.getText().toString().trim())) {
                      activity.userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + activity.access_token+";uid="+activity.uid+";", null, null, activity.edit.getText().toString().trim(), null, null, null, "", null,null);
                  }else{
                      activity.showToast("输入内容不能为空");
                  }
              } else if (activity.type == 2) {
                  if (!TextUtils.isEmpty(activity.editSignature.getText().toString().trim())) {
                      activity.userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + activity.access_token+";uid="+activity.uid+";", null, null, null, null, null, null, activity.editSignature.getText().toString().trim(), "","");
                  } else {
                      activity.showToast("输入内容不能为空");
                  }
              } else if (activity.type == 3) {
                  if (!TextUtils.isEmpty(activity.edit.getText().toString().trim())) {
                      activity.userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + activity.access_token+";uid="+activity.uid+";", "", activity.time, "", "", "", activity.edit.getText().toString().trim(), null,null ,null);
                  } else {
                      activity.showToast("输入内容不能为空");
                  }
              }else if(activity.type == 5){

                  if (!TextUtils.isEmpty(activity.edit.getText().toString().trim())) {
                      activity.userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + activity.access_token+";uid="+activity.uid+";", activity.edit.getText().toString().trim(), null, null, null, null, null, null,null,null);
                  } else {
                      activity.showToast("输入内容不能为空");
                  }

              } else if(activity.type == 4){
                  if (!TextUtils.isEmpty(activity.edit.getText().toString().trim())) {
                      // The group nickname request uses the groupId extra read in initData to say
                      // which group the nickname belongs to.
                      activity.updataGroupUserPresenter.UpdataGroupUser("application/x-www-form-urlencoded", "access_token=" + activity.access_token+";uid="+activity.uid+";", activity.groupId, activity.edit.getText().toString().trim(), "");
                  } else {
                      activity.showToast("输入内容不能为空");
                  }
              }
              // An unknown type on save does nothing, and no toast is shown.
              break;

      }
  }

  // clicks pass through SingleClickAspect, which suppresses repeated taps
  @OnClick({R.id.tvCancel, R.id.tvSave})
  public void onClick(View view) {
      try {
          JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
          SingleClickAspect aspect = SingleClickAspect.aspectOf();
          Object[] state = {this, view, point};
          aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
          // Anything thrown by the aspect or the body is rethrown unchanged, including checked
          // exceptions.
          throw rethrow(throwable);
      }
  }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (type == 1) {
            if (s.length() <= 20) {
                tvTextNumber.setText(String.format("%d/%d", s.length(), 10));
            }
        } else if (type == 2) {
            if (s.length() <= 200) {
                tvTextNumber.setText(String.format("%d/%d", s.length(), 100));
            }
        } else if (type == 3 || type == 4) {
            if (s.length() <= 20) {
                tvTextNumber.setText(String.format("%d/%d", s.length(), 10));
            }
        }
    }

    @Override
    public void loading(boolean isLoading) {
        // Maps the presenter's loading flag onto BaseActivity's show and cancel loading calls.
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }

    }

    @Override
    public void onUserInfoUpdateSuccessV2(UserInfoUpdateModel userInfoUpdateModel) {
        if (userInfoUpdateModel != null) {
            // errcode 0 means success; any other code shows the server's errmsg and keeps the
            // screen open, and a null model is ignored.
            if (userInfoUpdateModel.getErrcode() == 0) {
                showToast("更新成功");
                // The screen finishes only if one of the fields is non-blank after trimming. Type
                // 2 posts the signature text and every other type posts edit's text.
                if (edit.getText().toString().trim().length() > 0||editSignature.getText().toString().trim().length()>0) {
                    if(type==2){
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_DATA, null, editSignature.getText().toString().trim()));
                    }else {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_DATA, null, edit.getText().toString().trim()));
                    }
                    finish();
                }


            } else {
                showToast(userInfoUpdateModel.getErrmsg());
            }

        }
    }

    @Override
    public void onUpdataGroupUserSuccess(UpdataGroupUserModel updataGroupUserModel) {

        if (updataGroupUserModel != null) {
            // The group nickname result follows the same rules: errcode 0 toasts, posts edit's
            // text and finishes, and any other code shows errmsg.
            if (updataGroupUserModel.getErrcode() == 0) {
                showToast("更新成功");
                if (edit.getText().toString().trim().length() > 0||editSignature.getText().toString().trim().length()>0) {
                    if(type==2){
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_DATA, null, editSignature.getText().toString().trim()));
                    }else {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_DATA, null, edit.getText().toString().trim()));
                    }
                    finish();
                }


            } else {
                showToast(updataGroupUserModel.getErrmsg());
            }

        }
    }

    @Override
    public void onUpdataGroupUserFailure(String msg) {
        // A failed group update only shows the message; the screen stays open for another try.
        showToast(msg);
    }

    @Override
    public void onUserInfoUpdateFailure(String msg) {
        // A failed profile update only shows the message and leaves the input as it was.
        showToast(msg);
    }
}
