/*
 * Screen for reporting a user: the person picks one of six mutually exclusive reasons, may turn on
 * a switch to also blacklist the user, and submits. initData reads the target user id and report
 * type from the launching intent, builds a cookie from the stored access_token and uid, and
 * creates the report and blacklist presenters. Every bound click goes through onClick, which wraps
 * it in a closure and hands it to SingleClickAspect, and the real handling runs in
 * onClickAroundBody. Results come back through the contract callbacks, which hide the loading
 * indicator and then either open the success screen or show the error message.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.ui.chat.chattest.AddToBlackContract;
import com.up72.sandan.ui.chat.chattest.AddToBlackPresenter;
import com.up72.sandan.ui.my.activity.ActReportContract;
import com.up72.sandan.ui.my.activity.ActReportPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportUserActivity extends BaseActivity implements ActReportContract.View, AddToBlackContract.View {
    //onClick的切点，交给SingleClickAspect防止重复点击
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.cbGz)
    CheckBox cbGz;
    @BindView(R.id.cbClose)
    CheckBox cbClose;
    private ActReportContract.MyReportPresenter actReportPresenter;
    @BindView(R.id.reAll)
    RelativeLayout reAll;
    @BindView(R.id.reOnlyGz)
    RelativeLayout reOnlyGz;
    @BindView(R.id.reClose)
    RelativeLayout reClose;
    @BindView(R.id.reXx)
    RelativeLayout reXx;
    @BindView(R.id.reQz)
    RelativeLayout reQz;
    @BindView(R.id.reWf)
    RelativeLayout reWf;
    @BindView(R.id.cbXx)
    CheckBox cbXx;
    @BindView(R.id.cbQ)
    CheckBox cbQ;
    @BindView(R.id.cbWf)
    CheckBox cbWf;
    @BindView(R.id.shBlack)
    Switch shBlack;
    private String userId;//被举报人id
    /**
     * Taken unchanged from the intent and sent as-is with the report; it is separate from type,
     * which holds the reason picked on screen.
     */
    private String reportType;
    /**
     * Built once in initData and sent with both the blacklist request and the report request.
     */
    private String cookie;
    /**
     * Stays "0" if no reason row is tapped before submitting; the six rows set it to "1" through
     * "6".
     */
    private String type = "0";//举报类型

    private AddToBlackContract.AddToBlackPresenter addToBlackPresenter;//添加到黑名单

    static {
        // Runs when the class loads, so onClickStaticPart is set before any onClick call builds a
        // join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReportUserActivity.java", ReportUserActivity.class);
        // Describes the executed method as onClick of this class, taking one View named view and
        // returning void.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ReportUserActivity", "android.view.View",
                        "view", "", "void"), 98);
    }

    @Override
    protected int getContentView() {
        return R.layout.report_user_act;
    }

    @Override
    public void loading(boolean b) {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for an extra the launcher did not supply, and nothing here
        // checks for that.
        userId = getIntent().getStringExtra("userId");
        reportType = getIntent().getStringExtra("reportType");

        // Example: with a stored access_token of abc and a uid of 42, this gives
        // "access_token=abc;uid=42;".
        cookie = "access_token=" + PrefsUtils.read(this, "access_token", "") + ";uid=" + PrefsUtils.read(this, "uid", "") + ";";
        // Both presenters take this activity as their view and report back through the contract
        // callbacks below.
        actReportPresenter = new ActReportPresenter(this);
        addToBlackPresenter = new AddToBlackPresenter(this);


    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.reAll, R.id.reOnlyGz, R.id.reClose,
            R.id.reXx, R.id.reQz, R.id.reWf, R.id.tvReport})
    public void onClick(View view) {
        try {
            // Builds the join point for this execution from the static part, with this activity as
            // both this and target and the view as the only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: the closure's run reads index 0 as the activity, index 1 as the view
            // and index 2 as the join point.
            Object[] args = {this, view, point};
            // When the aspect proceeds, the closure calls onClickAroundBody with the same three
            // values.
            aspect.aroundJoinPoint(new ReportUserActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged, so onClick does not need a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Static and taking the activity explicitly so that the closure can call it; point is not used
     * here. Each reason row makes its own box the only checked one and sets type.
     */
    static final void onClickAroundBody(ReportUserActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;

            case R.id.reAll:
                // The six boxes are reset only when this row is not already checked, so tapping
                // the chosen row again leaves them as they are; type is set either way.
                if (!activity.cb.isChecked()) {
                    activity.cb.setChecked(true);
                    activity.cbClose.setChecked(false);
                    activity.cbGz.setChecked(false);
                    activity.cbXx.setChecked(false);
                    activity.cbQ.setChecked(false);
                    activity.cbWf.setChecked(false);
                }
                activity.type = "1";
                break;

            case R.id.reOnlyGz:
                if (!activity.cbGz.isChecked()) {
                    activity.cb.setChecked(false);
                    activity.cbGz.setChecked(true);
                    activity.cbXx.setChecked(false);
                    activity.cbQ.setChecked(false);
                    activity.cbWf.setChecked(false);
                    activity.cbClose.setChecked(false);
                }
                activity.type = "2";
                break;

            case R.id.reClose:
                if (!activity.cbClose.isChecked()) {
                    activity.cb.setChecked(false);
                    activity.cbClose.setChecked(true);
                    activity.cbGz.setChecked(false);
                    activity.cbXx.setChecked(false);
                    activity.cbQ.setChecked(false);
                    activity.cbWf.setChecked(false);
                }
                activity.type = "3";
                break;

            case R.id.reXx:
                if (!activity.cbXx.isChecked()) {
                    activity.cb.setChecked(false);
                    activity.cbClose.setChecked(false);
                    activity.cbGz.setChecked(false);
                    activity.cbXx.setChecked(true);
                    activity.cbQ.setChecked(false);
                    activity.cbWf.setChecked(false);
                }
                activity.type = "4";
                break;

            case R.id.reQz:
                // Example: tapping reQz after reAll unchecks cb, checks cbQ and changes type from
                // "1" to "5".
                if (!activity.cbQ.isChecked()) {
                    activity.cb.setChecked(false);
                    activity.cbClose.setChecked(false);
                    activity.cbGz.setChecked(false);
                    activity.cbXx.setChecked(false);
                    activity.cbQ.setChecked(true);
                    activity.cbWf.setChecked(false);
                }
                activity.type = "5";
                break;

            case R.id.reWf:
                if (!activity.cbWf.isChecked()) {
                    activity.cb.setChecked(false);
                    activity.cbClose.setChecked(false);
                    activity.cbGz.setChecked(false);
                    activity.cbXx.setChecked(false);
                    activity.cbQ.setChecked(false);
                    activity.cbWf.setChecked(true);
                }
                activity.type = "6";
                break;

            case R.id.tvReport:
                // Submits with whatever type currently holds, including "0" if no row was tapped.
                activity.reportGroup();
                break;

        }
    }


    /**
     * 举报
     */
    private void reportGroup() {
        // Shown once even when two requests go out; every success and failure callback below calls
        // cancelLoading.
        showLoading();
        //添加到黑名单
        if (shBlack.isChecked()) {
            // The report call on the next line runs whether or not this switch is on.
            addToBlackPresenter.addToBlack("application/x-www-form-urlencoded", cookie, userId);
        }
        // Sends the target id, the reportType from the intent and the reason type chosen in
        // onClickAroundBody.
        actReportPresenter.report("application/x-www-form-urlencoded", cookie, userId, reportType, userId, type);
    }

    @Override
    public void reportSuccess(StateModel state) {
        cancelLoading();
        // Only a successful report moves on to the success screen; a successful blacklist request
        // only hides the loading indicator.
        RouteManager.getInstance().toReportSuccess(this);
    }

    @Override
    public void reportFailed(String msg) {
        cancelLoading();
        // msg comes from the presenter and is shown as it is.
        showToast(msg);
    }

    @Override
    public void onAddToBlackSuccess() {
        cancelLoading();
    }

    @Override
    public void onAddToBlackFailed(String msg) {
        cancelLoading();
        showToast(msg);
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so Java accepts a checked exception
        // without a throws clause. The unchecked cast has no effect at run time, so the original
        // Throwable is thrown. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
