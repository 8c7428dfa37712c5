/*
 * Edits either a group's name (type 1) or its introduction (type 2). The mode, the current text
 * and the group id come from the launching intent, and the access token and uid come from
 * preferences. initData relies on type and str, which initView sets. Typing updates a character
 * counter. Save sends the new text through the presenter unless it is blank or unchanged, and the
 * presenter answers through onGroupUpdataSuccess or onGroupUpdataFailure. Clicks reach
 * onClickAroundBody only after SingleClickAspect lets them through, and a successful update posts
 * a ClickEvent and closes the screen.
 */
package com.up72.sandan.ui.chat;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.homemodel.GroupUpDateModel;
import com.up72.sandan.ui.home.hometest.GroupUpdataContract;
import com.up72.sandan.ui.home.hometest.GroupUpdataPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.EnglishCharFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class EditGroupNameActivity  extends BaseActivity implements TextWatcher, GroupUpdataContract.View {
    // onClick 的连接点，交给 SingleClickAspect 防重复点击
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        Factory factory = new Factory("EditGroupNameActivity.java", EditGroupNameActivity.class);
        // Built once in the static block, this static part is reused to make a fresh join point on
        // every click.
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.EditGroupNameActivity",
                        "android.view.View", "view", "", "void"), 104);
    }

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

    private int type; //1 群名称；2 群介绍


    /**
     * The intent value replaces this default and is null when the extra is absent; the prefill
     * checks it with StringUtils.isEmpty, and on save a null never equals the typed text, so a
     * request is sent.
     */
    private String str = "";

    private GroupUpdataContract.GroupUpdataPresenter groupUpdataPresenter;
    private String access_token;
    private String uid;
    private String groupId;       //群id
    @Override
    protected int getContentView() {
        return R.layout.edit_name_act;
    }

    @Override
    protected void initView() {
        // Missing keys read as empty strings; both values are later joined into an
        // "access_token=…;uid=…;" argument on save.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        groupUpdataPresenter = new GroupUpdataPresenter(this);
        // A missing extra gives 0, so initData configures neither mode and Save falls into the
        // name branch, because that branch is the else.
        type = getIntent().getIntExtra("type", 0);
        str = getIntent().getStringExtra("str");
        groupId=getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initListener() {
        edit.addTextChangedListener(this);
        editSignature.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        // Name mode leaves field visibility as the layout sets it, while introduction mode hides
        // edit and shows editSignature.
        if (type == 1) {
            tvTitleName.setText("群名称");
            tvTextNumber.setText("0/18");
            InputFilter[] filters = {new EnglishCharFilter(36)};
            edit.setFilters(filters);
            edit.setHint("请输入群名称");
            if (!StringUtils.isEmpty(str)) {
                edit.setText(str);
                // This puts the caret after the prefilled text, so typing appends to it.
                edit.setSelection(str.length());
            }
        } else if (type == 2) {
            tvTitleName.setText("群介绍");
            tvTextNumber.setText("0/300");
            InputFilter[] filters = {new EnglishCharFilter(600)};
            editSignature.setFilters(filters);
            edit.setVisibility(View.GONE);
            editSignature.setVisibility(View.VISIBLE);
            editSignature.setHint("请输入群介绍");
            if (!StringUtils.isEmpty(str)) {
                editSignature.setText(str);
                editSignature.setSelection(str.length());
            }
        }
    }


    @Override
    public void loading(boolean pullToRefresh) {

    }

    @OnClick({R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        try {
            // The activity is both this and the target, and the view is the only argument; the
            // closure below carries the same three values for onClickAroundBody.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClickAroundClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged instead of being
            // wrapped.
            throw EditGroupNameActivity.<RuntimeException>rethrow(throwable);
        }
    }

    // 点击的实际处理，由 SingleClickAspect 放行后调用
    static void onClickAroundBody(EditGroupNameActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tvCancel:
                activity.finish();
                break;
            case R.id.tvSave:
                // Any type other than 2, including 0, takes the name branch.
                if(activity.type==2){
                    String title = activity.editSignature.getText().toString().trim();
                    // Trimming first means input such as "   " counts as empty here.
                    if (title.equals("")) {
                        AlertUtil.showToast("群组介绍不能为空");
                    } else {
                        // Unchanged text shows the success toast without a request, and unlike a
                        // server success it leaves the screen open.
                        if (title.equals(activity.str)) {
                            activity.showToast("修改成功");
                        } else {
                            activity.showLoading();
                            // The introduction goes in the last argument with the name argument
                            // empty; the name branch fills the other slot instead.
                            activity.groupUpdataPresenter.GroupUpdata("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", activity.groupId, "","",activity.editSignature.getText().toString().trim());
                        }
                    }
                }else{
                    String title = activity.edit.getText().toString().trim();
                    // A length above zero after trimming is the same test as the non-empty check
                    // in the introduction branch.
                    if (title.length()>0) {
                        if (title.equals(activity.str)) {
                            activity.showToast("修改成功");
                        } else {
                            activity.showLoading();
                            activity.groupUpdataPresenter.GroupUpdata("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", activity.groupId, title, "","");
                        }
                    } else {
                        AlertUtil.showToast("群组名称不能为空");
                    }
                }
                break;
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
        // The count covers the whole current text, so "abc" shows "3/18"; for type 0 the counter
        // is not touched.
        if (type==1){
            tvTextNumber.setText(s.length()+"/18");
        }else if(type==2){
            tvTextNumber.setText(s.length()+"/300");
        }



    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGroupUpdataSuccess(GroupUpDateModel model) {
        cancelLoading();
        // A null model only stops loading. A nonzero errcode also shows a failure toast. The
        // screen stays open in both cases.
        if (model==null){
            return;
        }else if(model.getErrcode()==0){
            showToast("修改成功");
            if(type==2) {
                // The event carries the trimmed text of the field used in this mode, along with
                // type.
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP_INFO,null,editSignature.getText().toString().trim(),type));
            }else{
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP_INFO,null,edit.getText().toString().trim(),type));
            }

            // The screen closes only when errcode is 0.
            finish();
        } else {
            showToast("修改失败");
        }
    }

    @Override
    public void onGroupUpdataFailure(String str) {
        // The presenter's message is shown as given.
        cancelLoading();
        showToast(str);
    }
}
