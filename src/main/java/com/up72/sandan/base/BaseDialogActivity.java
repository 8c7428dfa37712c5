/*
 * Base for dialog-style activities. onCreate sets up the event bus subscription, a full-screen
 * status bar and the content view, then calls the subclass hooks. After that, subclasses drive a
 * single reusable toast, a loading dialog and an in-layout prompt panel for empty data or network
 * errors. The prompt's delayed shows are checked against a sequence counter that hidePrompt
 * advances. Lifecycle overrides pause and resume Glide and Bugtags, and dismiss the loading dialog
 * on stop and on destroy.
 */
package com.up72.sandan.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bugtags.library.Bugtags;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.Log;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogActivity extends Activity {
    /**
     * 打印日志类
     */
    protected Log log = new Log(this.getClass());
    private ImageView ivLoading;

    private RelativeLayout layPrompt;

    private ImageView ivPromptIcon;

    private TextView tvPromptText;

    private TextView tvPromptContent;

    private LoadingDialogView mLoadingDialog;

    private Toast toast;

    /**
     * Bumped by hidePrompt, so a showNoData callback queued before the bump sees a different value
     * and does nothing.
     */
    private int promptSeq;

    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Registering needs at least one @Subscribe method on the class, which the two empty
        // handlers below provide; subclasses override them to react.
        EventBus.getDefault().register(this);

        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        // Set before setContentView so the full-screen flags apply to the window the layout is
        // placed in.
        immersionBar.fullScreen(true).init();
        setContentView(getContentView());
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the three hooks then run in order.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent clickEvent) {

    }

    /**
     * 展示toast
     */
    public void showToast(String str) {
        // Because cancelToast nulls the field, a new toast is built on every call, so the null
        // check below always passes.
        cancelToast();
        if (toast == null) {
            toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // An empty or null string still creates the toast but skips show, so it only clears any
        // earlier message.
        if (!StringUtils.isEmpty(str)) {
            toast.show();
        }
    }

    /**
     * 取消toast
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 显示加载框
     */
    protected void showLoading() {
        // A dialog already on screen is reused; otherwise a fresh one replaces the field.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        // Showing a window on a destroyed or finishing activity would fail, so nothing is created
        // then.
        if (!isDestroyed() && !isFinishing()) {
            LoadingDialogView.Builder builder = new LoadingDialogView.Builder(this);
            mLoadingDialog = builder.create();
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
    }

    /**
     * 取消加载框
     */
    protected void cancelLoading() {
        // 既已销毁又在关闭时不处理
        if (!isDestroyed() || !isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // Captured locally so the posted task dismisses this dialog. The field is cleared
                // only if showLoading has not swapped in a newer one meanwhile.
                final LoadingDialogView dialog = mLoadingDialog;
                runOnUiThread(() -> {
                    dialog.dismiss();
                    if (mLoadingDialog == dialog) {
                        mLoadingDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Needs layPrompt, ivPromptIcon and tvPromptText in the layout; tvPromptContent may be absent.
     * Until this runs, every show and hide method returns early because layPrompt is null.
     */
    protected void initPrompt() {
        layPrompt = findViewById(R.id.layPrompt);
        ivPromptIcon = findViewById(R.id.ivPromptIcon);
        tvPromptText = findViewById(R.id.tvPromptText);
        tvPromptContent = findViewById(R.id.tvPromptContent);
        layPrompt.setVisibility(View.GONE);
        ivPromptIcon.setOnClickListener(view -> BaseDialogActivity.this.onClickPrompt());
        tvPromptText.setOnClickListener(view -> BaseDialogActivity.this.onClickPrompt());
    }

    protected void showNoData() {
        showNoData("暂无数据", R.drawable.ic_home_no_data);
    }

    protected void showNoData(final String msg, final int id) {
        if (layPrompt == null) {
            return;
        }
        // The prompt appears 500 ms later. A hidePrompt call made inside that window runs first,
        // and the prompt is then not shown.
        final int seq = promptSeq;
        // Example: promptSeq is 0 and seq captures 0; hidePrompt within 500 ms makes it 1, so run
        // sees 1 != 0 and returns.
        layPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seq != promptSeq) {
                    return;
                }
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(id);
                if (tvPromptContent != null) {
                    tvPromptContent.setVisibility(View.GONE);
                }
                layPrompt.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    /**
     * Same as showNoData but shows tvPromptContent. It does not capture promptSeq, so an earlier
     * hidePrompt call does not stop it.
     */
    protected void showBlackListNoData(final String msg, final int id) {
        if (layPrompt == null) {
            return;
        }
        layPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(id);
                if (tvPromptContent != null) {
                    tvPromptContent.setVisibility(View.VISIBLE);
                }
                layPrompt.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    public void onClickPrompt() {
    }

    /**
     * Without a connection this shows the no-network text; with one, the failure is treated as a
     * server error and goes through the cancellable showNoData path.
     */
    protected void showNoNetWork() {
        // -1 表示没有网络连接
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            showNoNetWork("无网络连接，检查网络并重试");
        } else {
            showNoData("连接服务器失败，点击重试", R.drawable.ic_net_data);
        }
    }

    /**
     * Leaves tvPromptContent untouched, so its visibility stays as the last prompt set it. Like
     * showBlackListNoData, it is not checked against promptSeq.
     */
    protected void showNoNetWork(final String msg) {
        if (layPrompt == null) {
            return;
        }
        layPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(R.drawable.ic_net_data);
                layPrompt.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    protected void hidePrompt() {
        if (layPrompt == null) {
            return;
        }
        // Incremented before the visibility check, so pending showNoData callbacks are cancelled
        // even when the panel is already hidden.
        promptSeq++;
        if (layPrompt.getVisibility() == View.GONE) {
            return;
        }
        tvPromptText.setText("");
        // Resource id 0 clears the icon instead of loading a drawable.
        ivPromptIcon.setImageResource(0);
        if (tvPromptContent != null) {
            tvPromptContent.setVisibility(View.GONE);
        }
        layPrompt.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //glide图片加载框架生命周期控制，此处开启
        Glide.with(getApplicationContext()).resumeRequests();
        Bugtags.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //glide图片加载框架生命周期控制，此处暂停
        Glide.with(getApplicationContext()).pauseRequests();
        Bugtags.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog whenever the activity leaves the screen, so it is not left
        // attached; onDestroy repeats this.
        cancelLoading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //glide图片加载框架生命周期控制，此处暂停
        Glide.with(getApplicationContext()).pauseRequests();
        cancelLoading();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Example: with fontScale 1.3, it is forced to 1 and a new resources object is built from
        // that configuration. With density 3.0, scaledDensity becomes 3.0 × 1 = 3.0, so sp sizes
        // match dp. A scale of exactly 1 returns the original resources.
        if (resources != null && configuration.fontScale != 1) {
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context configurationContext = createConfigurationContext(configuration);
                resources = configurationContext.getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }
}
