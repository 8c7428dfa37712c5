/*
 * Screen shown after a report succeeds; both the back icon and the confirm text close it.
 * ButterKnife binds their clicks to onClick. onClick passes each click through SingleClickAspect's
 * around advice by way of ReportSuccessActivityClickClosure, which calls handleClick. The
 * lifecycle hooks are empty; only the layout is supplied.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 举报成功提示
 */
public class ReportSuccessActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Filled by ButterKnife, which needs the field to be non-private.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReportSuccessActivity.java", ReportSuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.up72.sandan.ui.chat.ReportSuccessActivity", "android.view.View", "view", "", "void"), 49);
    }

    //初始化
    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    //布局
    @Override
    protected int getContentView() {
        // The layout must contain ivBack and tvSure for the click binding to attach.
        return R.layout.report_success_act;
    }

    // 点击处理主体，由 SingleClickAspect 通过闭包调用
    static final void handleClick(ReportSuccessActivity activity, View view, JoinPoint joinPoint) {
        // Both bound ids close the screen; any other id is ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.tvSure:
                activity.finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvSure})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The aspect decides whether the closure runs; if it does, the closure calls
            // handleClick with the same activity, view and join point.
            aspect.aroundJoinPoint(new ReportSuccessActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the caught Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
