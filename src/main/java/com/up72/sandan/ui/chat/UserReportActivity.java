/*
 * Offers report categories for one user, whose id is read from the "userId" intent extra. Taps on
 * back and on four category rows, bound through ButterKnife, go to onClick. onClick wraps them in
 * a UserReportClickClosure for SingleClickAspect's around advice, and handleClick then acts on the
 * view id. Back only finishes the screen. Each category opens the report-user route with its own
 * type code and then finishes, so this screen does not stay on the back stack.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserReportActivity extends BaseActivity {

    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.user_report_type_act;
    }

    @Override
    protected void initData() {
        // Null if the extra is absent; it is passed on to the route unchanged.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initView() {

    }

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ivBack, R.id.reGroup, R.id.reAct, R.id.reChat, R.id.reInfo})
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            UserReportClickClosure closure = new UserReportClickClosure(new Object[]{this,v,joinPoint});
            SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Join point descriptor shared by all instances, built once when the class loads.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("UserReportActivity.java", UserReportActivity.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.UserReportActivity", "android.view.View", "view", "", "void"), 54);
    }

    /**
     * Static, so it reaches userId through the activity passed in rather than through this. An id
     * outside the switch does nothing.
     */
    static final void handleClick(UserReportActivity activity, View view, JoinPoint joinPoint) {

        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.reGroup:
                // The route is started before finish, so the new screen opens and this one closes.
                RouteManager.getInstance().toReportUser(activity, activity.userId, "3");
                activity.finish();
                break;
            case R.id.reAct:
                RouteManager.getInstance().toReportUser(activity, activity.userId, "2");
                activity.finish();
                break;
            case R.id.reChat:
                RouteManager.getInstance().toReportUser(activity, activity.userId, "0");
                activity.finish();
                break;
            case R.id.reInfo:
                RouteManager.getInstance().toReportUser(activity, activity.userId, "1");
                activity.finish();
                break;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
