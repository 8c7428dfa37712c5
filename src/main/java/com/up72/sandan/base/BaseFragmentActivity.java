/*
 * Base activity that subclasses extend by supplying a layout id and three setup hooks, which
 * onCreate calls in a fixed order after registering with the default EventBus, picking an entry
 * animation and tinting the status bar. It also gives subclasses a lazily built loading dialog, a
 * configurable title bar and a delayed empty-or-offline prompt. The title bar and the prompt work
 * on views found by id, so they need those ids in the subclass layout. The "direction" preference
 * is shared between onCreate, which reads it to pick the transition, and finish, which resets it.
 */
package com.up72.sandan.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.up72.library.utils.Log;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * Built in the constructor from getClass(), so it carries the concrete subclass type rather
     * than this base class.
     */
    protected Log log;
    private ImageView ivLoading;
    private RelativeLayout layPrompt;
    private ImageView ivPromptIcon;
    private TextView tvPromptText;

    private Toast toast;
    private AlertDialog dialog;
    private AnimationDrawable animationDrawable;
    /**
     * Holds the last no-data update posted by showNoData so a later showNoData or hidePrompt can
     * remove it from the prompt's queue before it runs.
     */
    private Runnable noDataRunnable;

    public BaseFragmentActivity() {
        log = new Log(getClass());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any setup hook runs, so subscriber methods can receive
        // events posted while the hooks execute; onDestroy removes it.
        EventBus.getDefault().register(this);
        int layoutResId = getContentView();
        setContentView(layoutResId);
        // A stored value containing "1" selects the dialog-style animations; "0" (written by
        // finish) or the empty default selects the right-side ones.
        String direction= PrefsUtils.read(this,"direction","");
        android.util.Log.d("direction1----",direction);
        if(direction.contains("1")){
            overridePendingTransition(R.anim.anim_dialog_in, R.anim.anim_dialog_out);
        }else{
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }

        // Only the listed sign-in and onboarding layouts get the first status bar colour; every
        // other layout gets the second.
        if (layoutResId == R.layout.login_act || layoutResId == R.layout.yzm_act || layoutResId == R.layout.sex_act|| layoutResId == R.layout.activity_splash
        || layoutResId==R.layout.activity_select_birth||layoutResId==R.layout.bind_phone_act||layoutResId==R.layout.activity_input_mobile|| layoutResId == R.layout.account_yzm_act) {
            //登录界面做特殊处理
            StatusBarUtil.setColor(this, Color.parseColor("#0000C3AF"));
        } else {
            //其他界面设置状态栏颜色
            StatusBarUtil.setColor(this, Color.parseColor("#00FFFFFF"));
        }
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just set; initView, initListener and initData then run in that order and may rely on the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * 简单提示
     *
     * @param msg
     */
    public void showToast(String msg) {
        // cancelToast also sets the field to null, so each call builds a fresh Toast with the new
        // text; an empty or null message still creates one but never shows it.
        cancelToast();
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (!StringUtils.isEmpty(msg)) {
            toast.show();
        }
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 展示加载动画
     */

    protected void showLoading() {
        // The dialog and its view are built once and reused, with no cancel-on-outside-touch or
        // back press because cancelable is false.
        if (dialog == null || ivLoading == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_loading, null, false);
            ivLoading = view.findViewById(R.id.iv_loading);
            dialog = new AlertDialog.Builder(this, R.style.dialog_transparent).create();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (ivLoading != null) {
                        ivLoading.clearAnimation();
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setView(view);
        }
        // The image in layout_loading must hold an AnimationDrawable, or this cast fails; the
        // reference is kept so cancelLoading can stop the frames.
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 取消动画
     */
    protected void cancelLoading() {
        // clearAnimation only affects view animations, so the frame animation is stopped
        // separately before the dialog is dismissed; with no dialog or a hidden one this does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            if (ivLoading != null) {
                ivLoading.clearAnimation();
            }
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            dialog.dismiss();
        }
    }

    /**
     * Each short form forwards to the five-argument version, passing 0 for an absent icon and null
     * for absent text, which hides that view; for example initTitle(icon, "Title") shows the left
     * icon and the title and hides the left text and both right views.
     */
    protected final void initTitle(String titleContent) {
        initTitle(0, null, titleContent, null, 0);
    }

    protected final void initTitle(int leftIcon, String titleContent) {
        initTitle(leftIcon, null, titleContent, null, 0);
    }

    protected final void initTitle(int leftIcon, String titleContent, String rightText) {
        initTitle(leftIcon, null, titleContent, rightText, 0);
    }

    protected final void initTitle(int leftIcon, String titleContent, int rightIcon) {
        initTitle(leftIcon, null, titleContent, null, rightIcon);
    }

    protected final void initTitle(String leftText, String titleContent, String rightText) {
        initTitle(0, leftText, titleContent, rightText, 0);
    }

    /**
     * Each title view is optional: if the layout lacks an id, that part is skipped. Left icon and
     * left text both route clicks to onClickTitleLeft, and the right pair routes to
     * onClickTitleRight.
     */
    protected final void initTitle(int leftIcon, String leftText, String titleContent, String rightText, int rightIcon) {
        final ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        final ImageView ivTitleRight = findViewById(R.id.iv_title_right);
        final TextView tvTitleLeft = findViewById(R.id.tv_title_left);
        final TextView tvTitleContent = findViewById(R.id.tv_title_content);
        final TextView tvTitleRight = findViewById(R.id.tv_title_right);
        if (ivTitleLeft != null) {
            if (leftIcon == 0) {
                ivTitleLeft.setVisibility(View.GONE);
            } else {
                ivTitleLeft.setVisibility(View.VISIBLE);
                ivTitleLeft.setImageResource(leftIcon);
                ivTitleLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTitleLeft(v);
                    }
                });
            }
        }
        if (ivTitleRight != null) {
            if (rightIcon == 0) {
                ivTitleRight.setVisibility(View.GONE);
            } else {
                ivTitleRight.setVisibility(View.VISIBLE);
                ivTitleRight.setImageResource(rightIcon);
                ivTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTitleRight(v);
                    }
                });
            }
        }
        if (tvTitleLeft != null) {
            if (leftText == null) {
                tvTitleLeft.setVisibility(View.GONE);
            } else {
                tvTitleLeft.setVisibility(View.VISIBLE);
                tvTitleLeft.setText(leftText);
                tvTitleLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTitleLeft(v);
                    }
                });
            }
        }
        if (tvTitleContent != null) {
            if (titleContent == null) {
                tvTitleContent.setVisibility(View.GONE);
            } else {
                tvTitleContent.setVisibility(View.VISIBLE);
                tvTitleContent.setText(titleContent);
            }
        }
        if (tvTitleRight != null) {
            if (rightText == null) {
                tvTitleRight.setVisibility(View.GONE);
            } else {
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText(rightText);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTitleRight(v);
                    }
                });
            }
        }
    }

    /**
     * Must run before the prompt methods, since they return early while layPrompt is null; the
     * layout must contain all three prompt ids or the setVisibility call below fails. Icon and
     * text both forward taps to onClickPrompt.
     */
    protected void initPrompt() {
        layPrompt = findViewById(R.id.layPrompt);
        ivPromptIcon = findViewById(R.id.ivPromptIcon);
        tvPromptText = findViewById(R.id.tvPromptText);
        layPrompt.setVisibility(View.GONE);
        ivPromptIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPrompt();
            }
        });
        tvPromptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPrompt();
            }
        });
    }

    protected void showNoData() {
        showNoData("暂无数据");
    }

    /**
     * Calling it twice within 500 ms replaces the first pending update, so only the latest message
     * appears.
     */
    protected void showNoData(final String msg) {
        if (layPrompt == null) {
            return;
        }
        // The prompt appears 500 ms later. A hidePrompt call made before then cancels this
        // posted update.
        layPrompt.removeCallbacks(noDataRunnable);
        noDataRunnable = new Runnable() {
            @Override
            public void run() {
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(R.drawable.ic_net_data);
                layPrompt.setVisibility(View.VISIBLE);
            }
        };
        layPrompt.postDelayed(noDataRunnable, 500);
    }

    protected void showNoNetWork() {
        // A state of NETWORK_NONE shows the network message; any other state falls back to the no-data
        // message.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            showNoNetWork("网络错误");
        } else {
            showNoData("暂无数据");
        }
    }

    /**
     * The posted runnable is not stored in noDataRunnable, so hidePrompt's removeCallbacks does
     * not remove it once queued.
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
     * Any pending no-data update is dropped first, so a hide issued within the 500 ms delay keeps
     * that prompt from appearing; an already hidden prompt is left as is.
     */
    protected void hidePrompt() {
        if (layPrompt == null) {
            return;
        }
        layPrompt.removeCallbacks(noDataRunnable);
        if (layPrompt.getVisibility() == View.GONE) {
            return;
        }
        // Text and icon are cleared so a later show starts from an empty prompt.
        tvPromptText.setText("");
        ivPromptIcon.setImageResource(0);
        layPrompt.setVisibility(View.GONE);
    }

    public void onClickPrompt() {

    }

    /**
     * Default back behaviour for the left title icon or text; subclasses override to do something
     * else.
     */
    protected void onClickTitleLeft(View view) {
        finish();
    }

    protected void onClickTitleRight(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts image loads tied to this activity that Glide may have paused.
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // Resetting the flag means the next activity created uses the right-side animations unless
        // something writes "1" again.
        PrefsUtils.write(this, "direction", "0");
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, and the EventBus
        // registration from onCreate is removed afterwards.
        cancelLoading();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 单击事件处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onClickEvent(ClickEvent event) {

    }

    /**
     * 登录事件监听
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onLoginEvent(LoginEvent loginEvent) {

    }
}
