/*
 * Sign-up step where the user picks a sex by tapping one of two buttons. setData stores the phone
 * number, captcha and timestamp from earlier steps. Each tap that passes SingleClickAspect reaches
 * clickBody, which hands those values and a sex code to the OnSelectSexSuccessListener.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.ui.login.newest.interfaces.OnSelectSexSuccessListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 选择性别
 */
public class SexFragment extends BaseFragment {

    /**
     * Filled once at class load; each click call builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    /**
     * May be null; taps are then ignored.
     */
    private OnSelectSexSuccessListener listener;
    private String phoneNumber;   //手机号
    private String captcha;  //验证码
    private String timestamp;  //时间戳

    static {
        initJoinPoints();
    }

    // 为 click 方法创建 AspectJ 连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SexFragment.java", SexFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.SexFragment", "android.view.View",
                        "view", "", "void"), 48);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_select_sex;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData(View view) {
    }

    @Override
    protected void initListener(View view) {

    }

    // 点击事件交由 SingleClickAspect 处理，防止重复点击
    @OnClick({R.id.tvBoy, R.id.tvGrils})
    public void click(View view) {
        try {
            // The fragment, the view and the join point go into a closure; clickBody runs only if
            // SingleClickAspect proceeds with it.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SexFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect pass out unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void clickBody(SexFragment fragment, View view, JoinPoint joinPoint) {
        // tvBoy sends the code "2" and tvGrils sends "1"; nothing happens if no listener is set.
        switch (view.getId()) {
            case R.id.tvBoy:
                if (fragment.listener != null) {
                    fragment.listener.sexSuccess("2", fragment.phoneNumber, fragment.captcha, fragment.timestamp);
                }
                break;

            case R.id.tvGrils:
                if (fragment.listener != null) {
                    fragment.listener.sexSuccess("1", fragment.phoneNumber, fragment.captcha, fragment.timestamp);
                }
                break;

        }
    }


    /**
     * The values are only stored and later forwarded; nothing here checks them.
     */
    public void setData(String phoneNumber, String captcha, String timestamp) {
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
        this.timestamp = timestamp;
    }

    public void setListener(OnSelectSexSuccessListener listener) {
        this.listener = listener;
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // unchecked; the method never returns.
        throw (T) thrown;
    }
}
