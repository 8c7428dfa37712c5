/*
 * Lets the user pick one of two group play modes. Clicks on the back image and on both mode images
 * reach click, which builds a join point and hands a MakePlayActivity$AjcClosure1 to
 * SingleClickAspect. When the aspect proceeds, clickBody either finishes the screen or routes to
 * the group-name step with mode 1 or 2. A MAKE_GROUP_SUCCESS event also closes the screen.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p/>
 * 功能描述：选择玩法
 */
public class MakePlayActivity extends BaseActivity {
    /**
     * Set once by the static initializer, before any click, and reused for every join point that
     * click builds.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.reKk)
    ImageView reKk;
    @BindView(R.id.reKj)
    ImageView reKj;

    @Override
    protected int getContentView() {
        return R.layout.make_play_act;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    // 点击经单击切面处理后再执行 clickBody
    @OnClick({R.id.ivBack, R.id.reKk, R.id.reKj})
    public void click(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in MakePlayActivity$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MakePlayActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void clickBody(MakePlayActivity makePlayActivity, View view, JoinPoint pjp) {
        // Example: reKk routes with mode 1 and reKj with mode 2; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                makePlayActivity.finish();
                break;
            case R.id.reKj:
                RouteManager.getInstance().toGroupName(makePlayActivity, 2);
                break;
            case R.id.reKk:
                RouteManager.getInstance().toGroupName(makePlayActivity, 1);
                break;
            default:
                break;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MakePlayActivity.java", MakePlayActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.up72.sandan.ui.makeplay.MakePlayActivity", "android.view.View", "view", "", "void"), 59);
    }

    static {
        initJoinPoints();
    }

    /**
     * 建群成功后关闭页面
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS) {
            finish();
        }
        // The base handler still receives every event, including the one that finished the screen.
        super.onClickEvent(event);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
