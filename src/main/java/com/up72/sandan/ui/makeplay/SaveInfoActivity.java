/*
 * Final step of creating a group, where an optional introduction can be entered. initView reads
 * the login token and uid, and initData reads the group settings from the Intent and creates a
 * HomeCreateGroupPresenter. clickBody is reached through click and SingleClickAspect; it sends
 * everything with the typed text, sends it with an empty text, or closes the screen. A response
 * carrying group data opens the group chat, posts MAKE_GROUP_SUCCESS and finishes.
 */
package com.up72.sandan.ui.makeplay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.homemodel.CreatGroutModel;
import com.up72.sandan.ui.makeplay.makeplaytest.HomeCreateGroupContract;
import com.up72.sandan.ui.makeplay.makeplaytest.HomeCreateGroupPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * <p/>
 * 功能描述：群简介
 */
public class SaveInfoActivity extends BaseActivity implements TextWatcher, HomeCreateGroupContract.View {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etInfo)
    EditText etInfo;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.tvJump)
    TextView tvJump;

    /**
     * Read from preferences in initView and joined into one string, access_token=...;uid=...;,
     * which is sent with every create request.
     */
    private String access_token;
    private String uid;
    /**
     * Group settings received through the Intent in initData and forwarded unchanged to
     * homeCreateGroup.
     */
    private String modeltype;
    private String groupname;
    private String grouptype;
    private String groupavatar;
    private String lteamname;
    private String lteamavatar;
    private String rteamname;
    private String rteamavatar;
    /**
     * Built in initData; clickBody uses it without a null check.
     */
    private HomeCreateGroupContract.HomeCreateGroupPresenter homeCreateGroupPresenter;
    /**
     * Default group avatar path, set in initView. initData reads it, so initView must run first,
     * or a missing avatar stays null.
     */
    private String baseImgOss;

    @Override
    protected int getContentView() {
        return R.layout.save_info_act;
    }

    @Override
    protected void initView() {
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        baseImgOss = "essential/default/place_holder-KK3x.png";
        // The next button starts enabled; the text limit is enforced when the button is clicked,
        // not by disabling it.
        tvBtnNext.setBackgroundResource(R.drawable.bg_save_yes);
        tvBtnNext.setEnabled(true);
    }

    @Override
    protected void initListener() {
        etInfo.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        modeltype = getIntent().getStringExtra("modeltype");
        // Only a missing (null) groupavatar extra falls back to baseImgOss; an empty string is
        // kept.
        groupavatar = getIntent().getStringExtra("groupavatar") == null ? baseImgOss : getIntent().getStringExtra("groupavatar");
        // The extra is read under the key groupytpe; under any other key, grouptype is null.
        grouptype = getIntent().getStringExtra("groupytpe");
        groupname = getIntent().getStringExtra("groupname");
        rteamname = getIntent().getStringExtra("rteamname");
        // Team avatars fall back only when the extra is an empty string; a missing extra leaves
        // the field null.
        rteamavatar = "".equals(getIntent().getStringExtra("rteamavatar")) ? "essential/default/place_holder-blue3x.png" : getIntent().getStringExtra("rteamavatar");
        lteamname = getIntent().getStringExtra("lteamname");
        lteamavatar = "".equals(getIntent().getStringExtra("lteamavatar")) ? "essential/default/place_holder-red3x.png" : getIntent().getStringExtra("lteamavatar");
        // Passing this activity makes it the presenter's view, so loading and the create callbacks
        // below come back here.
        homeCreateGroupPresenter = new HomeCreateGroupPresenter(this);
    }

    // 点击经单击切面处理后再执行 clickBody
    @OnClick({R.id.ivBack, R.id.tvBtnNext, R.id.tvJump})
    public void click(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SaveInfoActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //click方法实际相应操作
    static final void clickBody(SaveInfoActivity saveInfoActivity, View view, JoinPoint pjp) {
        switch (view.getId()) {
            case R.id.ivBack:
                saveInfoActivity.finish();
                break;
            case R.id.tvBtnNext:
                // A trimmed length below 300 sends the request: 299 characters go through, while
                // 300 or more only show the toast.
                if (saveInfoActivity.etInfo.getText().toString().trim().length() < 300){
                    // Arguments follow homeCreateGroup's order: content type, cookie string,
                    // modeltype, groupavatar, grouptype, trimmed introduction and groupname, then
                    // the rteam and lteam names and avatars.
                    saveInfoActivity.homeCreateGroupPresenter.homeCreateGroup("application/x-www-form-urlencoded",
                            "access_token=" + saveInfoActivity.access_token + ";uid=" + saveInfoActivity.uid + ";",
                            saveInfoActivity.modeltype, saveInfoActivity.groupavatar, saveInfoActivity.grouptype, saveInfoActivity.etInfo.getText().toString().trim(),
                            saveInfoActivity.groupname, saveInfoActivity.rteamname, saveInfoActivity.rteamavatar,
                            saveInfoActivity.lteamname, saveInfoActivity.lteamavatar);
                }else {
                    saveInfoActivity.showToast("群介绍不能超过300字");
                }
                break;
            case R.id.tvJump:
                // tvJump sends the same request with an empty introduction, so no length check
                // applies.
                saveInfoActivity.homeCreateGroupPresenter.homeCreateGroup("application/x-www-form-urlencoded",
                        "access_token=" + saveInfoActivity.access_token + ";uid=" + saveInfoActivity.uid + ";",
                        saveInfoActivity.modeltype, saveInfoActivity.groupavatar, saveInfoActivity.grouptype, "",
                        saveInfoActivity.groupname, saveInfoActivity.rteamname, saveInfoActivity.rteamavatar,
                        saveInfoActivity.lteamname, saveInfoActivity.lteamavatar);
            default:
                break;
        }
    }

    //注入的ajc方法
    private static void initJoinPoints() {
        Factory factory = new Factory("SaveInfoActivity.java", SaveInfoActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.up72.sandan.ui.makeplay.SaveInfoActivity", "android.view.View", "view", "", "void"), 95);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The toast repeats on every change while the trimmed text is 300 characters or longer;
        // the text itself is not shortened.
        if (etInfo.getText().toString().trim().length() >= 300){
            showToast("群介绍不能超过300字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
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
    public void onHomeCreateGroupSuccess(CreatGroutModel data) {
        // Loading is hidden before the checks, so it ends even when the response is null.
        cancelLoading();
        if (data == null){
            return;
        }
        CreatGroutModel.DataBean dataBean = data.getData();
        // A response without data counts as a failure: its errmsg is shown and the screen stays
        // open.
        if (dataBean != null){
            int groupId = dataBean.getGroup_id();
            RouteManager.getInstance().toChat(this,String.valueOf(groupId));
            // Posted before finishing, so listeners such as MakePlayActivity, which finishes on
            // this type, close as well.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MAKE_GROUP_SUCCESS, null, ""));
            finish();
        }else {
            showToast(data.getErrmsg());
        }
    }

    @Override
    public void onHomeCreateGroupFailure(String message) {
        cancelLoading();
        showToast(message);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable leave unchanged, whether or not it is checked.
        throw (T) thrown;
    }
}
