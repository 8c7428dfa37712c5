/*
 * Base fragment that inflates a subclass layout, wires ButterKnife and EventBus, and runs a
 * one-time onLazyLoad once the fragment is both prepared and visible. onViewCreated calls
 * initView, initData and initListener in that order. onActivityCreated and setUserVisibleHint both
 * go through lazyLoad, whose flags let it fire only once per instance. It also offers a centered
 * toast, a loading dialog dismissed in onStop, and a prompt overlay for empty or failed loads
 * shown after a 500 ms delay, and it pauses or resumes Glide requests with the lifecycle.
 */
package com.up72.sandan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.up72.library.utils.Log;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.leo.click.SingleClick;

public abstract class BaseLazyFragment2 extends Fragment {
    protected Log log = new Log(getClass());
    private Context mContext;
    private boolean isLazyLoad;
    private boolean isPrepared;
    public RelativeLayout layPrompt;
    public ImageView ivPromptIcon;
    public TextView tvPromptText;
    private Toast toast;
    private LoadingDialogView mLoadingDialog;
    private Runnable noDataRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for building the loading dialog.
        mContext = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final, so subclasses supply only a layout id through getContentView; the view is not
        // attached to the container here.
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered for each view and unregistered in onDestroyView, so each view lifetime gets
        // one registration; the @Subscribe methods below give EventBus at least one handler to
        // find, which register requires.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        // Order matters: views are bound before initView runs, and listeners are attached last.
        initView(view);
        initData();
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is only ever set to true and isLazyLoad is never reset, so onLazyLoad runs at
        // most once per instance.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Whichever of onActivityCreated or a true visibility hint comes second triggers the load;
        // a true hint before the activity is created does nothing until onActivityCreated.
        if (getUserVisibleHint() && isPrepared && !isLazyLoad) {
            onLazyLoad();
            isLazyLoad = true;
        }
    }

    /**
     * 初始化提示布局
     */
    protected void initPrompt() {
        // Returns quietly when there is no view; otherwise the layout must contain layPrompt,
        // ivPromptIcon and tvPromptText.
        View view = getView();
        if (view == null) return;
        layPrompt = view.findViewById(R.id.layPrompt);
        ivPromptIcon = view.findViewById(R.id.ivPromptIcon);
        tvPromptText = view.findViewById(R.id.tvPromptText);
        layPrompt.setVisibility(View.GONE);
        // Taps on either the icon or the text go to onClickPrompt, which does nothing unless a
        // subclass overrides it.
        ivPromptIcon.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                onClickPrompt();
            }
        });
        tvPromptText.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                onClickPrompt();
            }
        });
    }

    /**
     * 加载提示
     *
     * @param text
     */
    public void showToast(String text) {
        // Because cancelToast nulls the field, a fresh toast is built on every call; empty text
        // still cancels the previous toast but shows nothing.
        cancelToast();
        if (toast == null) {
            // Uses the application context, so the toast does not hold the fragment's activity.
            toast = Toast.makeText(UP72Application.up72Application, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (StringUtils.isEmpty(text)) {
            return;
        }
        toast.show();
    }

    /**
     * 取消弹窗
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // Repeated calls while a dialog is showing are ignored, so only one dialog is shown at a
        // time.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new LoadingDialogView.Builder(mContext).create();
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.show();
    }

    /**
     * 取消加载对话框
     */
    public void cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Dismissal is posted to the UI thread, so this can be called from a background
            // thread; the null check is repeated because the field may change before the posted
            // code runs.
            getActivity().runOnUiThread(() -> {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            });
        }
    }

    public void showNoData() {
        // Skips the prompt when the fragment is not attached to an activity.
        if (!isAdded()) return;
        showNoData("暂无数据", R.drawable.ic_home_no_data);
    }

    public void showNoData(final String msg, final int id) {
        if (layPrompt == null) return;
        // Shown after 500 ms; a hidePrompt call made within that time cancels it.
        layPrompt.removeCallbacks(noDataRunnable);
        noDataRunnable = new Runnable() {
            @Override
            public void run() {
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(id);
                layPrompt.setVisibility(View.VISIBLE);
            }
        };
        layPrompt.postDelayed(noDataRunnable, 500);
    }

    public void showNoNetWork() {
        if (!isAdded()) return;
        // -1 表示无网络
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            showNoNetWork("无网络连接，检查网络并重试");
        } else {
            // A network is present, so the failure is shown as a server error using the no-data
            // style prompt.
            showNoData("连接服务器失败，点击重试", R.drawable.ic_net_data);
        }
    }

    public void showNoNetWork(final String msg) {
        if (layPrompt == null) return;
        // This runnable is not stored in noDataRunnable, so hidePrompt does not cancel it once it
        // has been posted.
        layPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvPromptText.setText(msg);
                ivPromptIcon.setImageResource(R.drawable.ic_net_data);
                layPrompt.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    public void hidePrompt() {
        if (layPrompt == null) return;
        // Cancels a pending no-data prompt even when the overlay is already hidden.
        layPrompt.removeCallbacks(noDataRunnable);
        if (layPrompt.getVisibility() == View.GONE) return;
        tvPromptText.setText("");
        // Resource id 0 clears the icon.
        ivPromptIcon.setImageResource(0);
        layPrompt.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resumes image loads when the fragment is shown again after being hidden.
            Glide.with(this).resumeRequests();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Glide requests for the application context are paused in onPause and resumed here,
        // following the fragment's foreground state.
        Glide.with(UP72Application.up72Application.getApplicationContext()).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(UP72Application.up72Application.getApplicationContext()).pauseRequests();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses any loading dialog so it does not stay up after the fragment stops.
        cancelLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取layout布局
     *
     * @return
     */
    protected abstract int getContentView();

    /**
     * 初始化视图
     *
     * @param v
     */
    protected abstract void initView(View v);

    /**
     * 获取数据
     */
    protected abstract void initData();

    /**
     * 绑定监听
     */
    protected abstract void initListener();

    /**
     * 懒加载
     */
    protected abstract void onLazyLoad();

    /**
     * No-op hook called by both prompt click listeners.
     */
    public void onClickPrompt() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
    }

    
}
