/*
 * Lets the user choose one of three chat-permission levels, numbered 0, 1 and 2, shown as three
 * checkboxes of which only one is ticked at a time. initData reads the cached user model and the
 * stored token and uid, parses the model's allow_chat value to tick the starting box, and then
 * creates the update presenter. Each click on a row that is not already selected ticks that row's
 * box and sends the new level to the server at once. When the screen closes, finish compares the
 * chosen level with the cached value; if they differ, it saves the model locally and posts a
 * SET_PRIVACY event.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserInfoUpdateModel;
import com.up72.sandan.modeltest.UserV2Model;

import org.greenrobot.eventbus.EventBus;

public class PersonQxActivity extends BaseActivity implements  UserInfoUpdateContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.cbGz)
    CheckBox cbGz;
    @BindView(R.id.cbClose)
    CheckBox cbClose;
    @BindView(R.id.reAll)
    RelativeLayout reAll;
    @BindView(R.id.reOnlyGz)
    RelativeLayout reOnlyGz;
    @BindView(R.id.reClose)
    RelativeLayout reClose;
    /**
     * The level currently selected on screen. initData sets it from the cached allow_chat, onClick
     * replaces it, and finish compares it with the cached value.
     */
    private int type;

    /**
     * The cached user model. Its allow_chat stays at the value loaded in initData until finish, so
     * finish can use it as the baseline for detecting a change.
     */
    private UserV2Model model;
    private String uid;
    private String access_token;

    @Override
    protected int getContentView() {
        return R.layout.black_qx_act;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Created at the end of initData, so onClick relies on initData having run first.
     */
    private UserInfoUpdateContract.UserInfoUpdatePresenter userInfoUpdatePresenter;
    @Override
    protected void initData() {
        model = UserManagerV2.getInstance().getUserV2Model();
        access_token = PrefsUtils.read(PersonQxActivity.this, "access_token", "");
        uid = PrefsUtils.read(PersonQxActivity.this, "uid", "");
        // parseInt throws if allow_chat is null or not a number, so the screen cannot open unless
        // the cached value is numeric.
        type = Integer.parseInt(model.getData().getAllow_chat()); // 0 全部都可聊,1关注可聊 ，2none
        setAllowViewState(type);
        userInfoUpdatePresenter = new UserInfoUpdatePresenter(this);
    }

    // Wrapped by SingleClickAspect at build time to filter repeated clicks.
    @OnClick({R.id.iv_back,R.id.reAll,R.id.reClose,R.id.reOnlyGz})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.reAll:
                // A click on the row that is already selected falls through, so repeated taps send
                // no duplicate request.
                if (!cb.isChecked()){
                    cb.setChecked(true);
                    cbClose.setChecked(false);
                    cbGz.setChecked(false);
                    type = 0;
                    // The second argument is a cookie-style string; with token "abc" and uid "7"
                    // it is "access_token=abc;uid=7;". Only the last argument carries a value, the
                    // level as text, and the nine before it are null.
                    userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded","access_token="+ access_token + ";uid="+uid+";",null,null,null,
                            null,null,null,null,null,String.valueOf(type));

                }

                break;
            case R.id.reOnlyGz:
                if (!cbGz.isChecked()){
                    cb.setChecked(false);
                    cbClose.setChecked(false);
                    cbGz.setChecked(true);
                    type = 1;
                    userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded","access_token="+ access_token + ";uid="+uid+";",null,null,null,
                            null,null,null,null,null,String.valueOf(type));
                }

                break;
            case R.id.reClose:
                if (!cbClose.isChecked()){
                    cb.setChecked(false);
                    cbClose.setChecked(true);
                    cbGz.setChecked(false);
                    type = 2;
                    userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded","access_token="+ access_token + ";uid="+uid+";",null,null,null,
                            null,null,null,null,null,String.valueOf(type));
                }
                break;
        }
    }

    /**
     * Values other than 0 and 1 go to the default branch, so a stored 2, or any other number such
     * as 5, ticks the third box.
     */
    private void setAllowViewState(int type){
        switch (type){
            case 0:
                cb.setChecked(true);
                cbGz.setChecked(false);
                cbClose.setChecked(false);
                break;
            case 1:
                cb.setChecked(false);
                cbGz.setChecked(true);
                cbClose.setChecked(false);
                break;
            default:
                cb.setChecked(false);
                cbGz.setChecked(false);
                cbClose.setChecked(true);
                break;
        }
    }

    @Override
    public void loading(boolean isLoading) {

    }

    /**
     * The three callbacks do nothing: the checkboxes already changed before the request, and
     * finish saves locally without looking at the result.
     */
    @Override
    public void onUserInfoUpdateSuccessV2(UserInfoUpdateModel model) {
    }

    @Override
    public void onUserInfoUpdateFailure(String message) {

    }

    @Override
    public void finish() {
        super.finish();
        // Example: cached "0" and chosen 2 save "2" and post the event with 2. If the user goes 0
        // → 2 → 0, nothing is saved or posted.
        if (Integer.parseInt(model.getData().getAllow_chat()) != type){
            model.getData().setAllow_chat(String.valueOf(type));
            UserManagerV2.getInstance().save(model);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SET_PRIVACY,null,type));
        }
    }

}
