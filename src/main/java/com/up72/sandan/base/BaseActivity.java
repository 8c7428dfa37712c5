/*
 * Abstract activity base that fixes how every screen starts: the subclass supplies a layout id,
 * and onCreate inflates it, picks a status bar color from that id, registers with EventBus, binds
 * views with ButterKnife, then calls initView, initListener and initData in that order. It also
 * provides a centered toast, a single loading dialog, and a prompt overlay for no-data or
 * no-network states that appears after a 500 ms delay. The field promptSeq links hidePrompt to
 * pending showNoData calls so that a later hide cancels an earlier show. Lifecycle overrides pause
 * and resume Glide, forward events to Bugtags, dismiss the dialog on stop and destroy, and
 * getResources forces a font scale of 1.
 */
package com.up72.sandan.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.bugtags.library.Bugtags;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.message.PushAgent;
import com.up72.library.utils.Log;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.utils.GlideApp;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.StatusBarUtil;
import com.up72.sandan.widget.LoadingDialogView;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SwipeBackActivity {

    protected Log log = new Log(getClass());

    private LoadingDialogView mLoadingDialog;

    private RelativeLayout layPrompt;//无数据,无网络提示父控件
    private ImageView ivPromptIcon;//无数据,无网络提示图标
    private TextView tvPromptText;//无数据,无网络提示文字
    private TextView tvPromptContent;//无数据,无网络提示文字

    protected BGASwipeBackHelper mSwipeBackHelper;
    private Toast toast;
    /**
     * Counter that hidePrompt increments. showNoData captures its value and only shows the prompt
     * if the value is unchanged 500 ms later; showBlackListNoData and showNoNetWork(String) do not
     * check it, so hidePrompt does not cancel them.
     */
    private int promptSeq;
    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layId = getContentView();
        // getContentView is called again here, so a subclass must return the same id on every call
        // or the color choice below will not match the inflated layout.
        setContentView(getContentView());
        // Status bar color is chosen by comparing the layout id against fixed groups of screens;
        // any layout not listed falls through to the last branch.
        if (layId == R.layout.login_act || layId == R.layout.yzm_act
                || layId == R.layout.sex_act || layId == R.layout.activity_splash
                || layId == R.layout.activity_select_birth
                || layId == R.layout.bind_phone_act
                || layId == R.layout.activity_input_mobile
                || layId == R.layout.account_yzm_act) {
            StatusBarUtil.setColor(this, 53738);
        } else if (layId == R.layout.activity_group_details) {
            StatusBarUtil.setColor(this, 16777215);
        } else if (layId == R.layout.activity_web_view_pop ||
                layId == R.layout.comment_reply_act) {
            StatusBarUtil.setColor(this, 536870912);
        } else {
            StatusBarUtil.setColor(this, 16777215);
        }
        // EventBus only accepts a registration if the class has @Subscribe methods, which the
        // empty handlers below guarantee; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();
        // Binding must follow setContentView so the annotated views exist, and it precedes the
        // init hooks so they can use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();

    }

    /**
     * 显示吐司
     *
     * @param msg
     */
    public void showToast(final String msg) {
        // Posting to the UI thread lets callers invoke showToast from background threads.
        runOnUiThread(new Runnable() {
            public void run() {
                // The previous toast is cancelled and cleared first, so the null branch always
                // builds a fresh toast carrying the current msg.
                cancelToast();
                if (toast == null) {
                    toast = Toast.makeText(getBaseContext().getApplicationContext(), msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // An empty msg still builds a toast but never shows it.
                if (!StringUtils.isEmpty(msg)) {
                    toast.show();
                }
            }
        });

    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 显示进度框
     */
    public void showLoading() {
        // Repeated calls while a dialog is visible do nothing, so at most one loading dialog is
        // shown at a time.
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            return;

        // A dialog is only created while the activity is neither destroyed nor finishing, because
        // showing a window on an activity that is going away fails.
        if (!isDestroyed() && !isFinishing()) {
            mLoadingDialog = new LoadingDialogView.Builder(this).create();
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏进度框
     */
    public void cancelLoading() {
        if (!isDestroyed() || !isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // Dismissal runs on the UI thread, and the field is checked again inside because
                // it may already be null by the time the runnable runs.
                runOnUiThread(() -> {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                        mLoadingDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Must be called by a subclass whose layout contains layPrompt, ivPromptIcon and tvPromptText;
     * until it runs, layPrompt is null and every show and hide method returns early.
     * tvPromptContent may be absent, since later code checks it for null.
     */
    protected void initPrompt() {
        layPrompt = findViewById(R.id.layPrompt);
        ivPromptIcon = findViewById(R.id.ivPromptIcon);
        tvPromptText = findViewById(R.id.tvPromptText);
        tvPromptContent = findViewById(R.id.tvPromptContent);
        layPrompt.setVisibility(View.GONE);
        // Tapping either the icon or the text routes to onClickPrompt, which subclasses override,
        // for example to retry a load.
        ivPromptIcon.setOnClickListener(view -> onClickPrompt());
        tvPromptText.setOnClickListener(view -> onClickPrompt());
    }

    protected void showNoData() {
        showNoData("暂无数据", R.drawable.ic_home_no_data);
    }

    protected void showNoData(final String msg, final int id) {
        if (layPrompt == null) {
            return;
        }
        // Shown after 500 ms. A hidePrompt call made within that window cancels it.
        final int seq = promptSeq;
        layPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: showNoData captures seq 3; if hidePrompt runs within 500 ms, promptSeq
                // becomes 4, so this runnable returns without showing anything.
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
     * Works like showNoData but makes the extra content line visible; there is no sequence check,
     * so it still appears after a hidePrompt call.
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

    /**
     * 无网络
     */
    protected void showNoNetWork() {
        int state = NetUtil.getNetWorkState(BaseActivity.this);
        // NETWORK_NONE gets the no-connection text. Any other state is reported as a failed server
        // connection.
        if (state == NetUtil.NETWORK_NONE) {
            showNoNetWork("无网络连接，检查网络并重试");
        } else {
            // The server-failure case goes through showNoData, so a hidePrompt within 500 ms
            // cancels it, unlike the no-connection case.
            showNoData("连接服务器失败，点击重试", R.drawable.ic_net_data);
        }
    }

    /**
     * Always uses the network icon and leaves tvPromptContent in whatever state it was in before.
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

    /**
     * 隐藏提示图标
     */
    protected void hidePrompt() {
        if (layPrompt == null) {
            return;
        }
        // The counter is bumped before the visibility check, so a pending delayed show is
        // cancelled even while the prompt is still hidden.
        promptSeq++;
        if (layPrompt.getVisibility() == View.GONE) {
            return;
        }

        // Text and icon are reset before hiding; setImageResource(0) removes the drawable.
        tvPromptText.setText("");
        ivPromptIcon.setImageResource(0);
        if (tvPromptContent != null) {
            tvPromptContent.setVisibility(View.GONE);
        }
        layPrompt.setVisibility(View.GONE);

    }

    public void onClickPrompt() {
        //用于子类重写
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * These empty subscribers satisfy EventBus registration in onCreate; subclasses override them
     * to react to click and login events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home or up button behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Glide-恢复
        GlideApp.with(getApplicationContext()).resumeRequests();
        Bugtags.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Glide-暂停
        GlideApp.with(getApplicationContext()).pauseRequests();
        Bugtags.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported to Bugtags before normal dispatch; the return value is
        // unchanged.
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void finish() {
        super.finish();
        // On every finish, "direction" is stored as "0" and the exit animation slides in from the
        // left and out to the right.
        PrefsUtils.write(this, "direction", "0");
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is dismissed once the activity is no longer visible.
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the EventBus default instance's reference to this activity.
        EventBus.getDefault().unregister(this);
        cancelLoading();
    }


    @Override
    public Resources getResources() {
        // Example: with a system fontScale of 1.3, the configuration is set to 1; on API 17 and
        // above the resources come from a configuration context and scaledDensity is set to
        // density times 1, so sp sizes match dp. Below API 17 the configuration is updated in
        // place.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (resources != null && configuration.fontScale != 1) {
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT >= 17) {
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
