/*
 * Gives subclasses a fixed view lifecycle. onCreateView inflates the layout id, then onViewCreated
 * registers with EventBus, binds ButterKnife and calls initView, initData and initListener in that
 * order; each does nothing unless overridden. The prompt views are looked up only in initPrompt(),
 * so showNoData, showNoNetWork and hidePrompt do nothing until a subclass has called it on a
 * layout that contains layPrompt. The loading dialog is closed in onStop, and the EventBus
 * registration is undone in onDestroyView.
 */
package com.up72.sandan.base;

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

import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments: inflates getContentView(), binds ButterKnife, listens to
 * ClickEvents while the view exists, and shows toasts, a loading dialog and the
 * no-data/no-network prompt (layPrompt in the layout, after initPrompt()).
 */
public abstract class BaseFragment extends Fragment {
    protected ImmersionBar immersionBar;
    public RelativeLayout layPrompt;
    public ImageView ivPromptIcon;
    public TextView tvPromptText;
    private Toast toast;
    private LoadingDialogView mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check stops a view recreated from the back stack from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        initView(view);
        initData(view);
        initListener(view);
    }

    protected abstract int getContentView();

    protected void initView(View view) {
    }

    protected void initData(View view) {
    }

    protected void initListener(View view) {
    }

    protected void initPrompt() {
        View view = getView();
        if (view == null) {
            return;
        }
        layPrompt = view.findViewById(R.id.layPrompt);
        ivPromptIcon = view.findViewById(R.id.ivPromptIcon);
        tvPromptText = view.findViewById(R.id.tvPromptText);
        if (layPrompt == null) {
            return;
        }
        layPrompt.setVisibility(View.GONE);
        // One listener on both the icon and the text sends either tap to onClickPrompt().
        View.OnClickListener retry = v -> onClickPrompt();
        ivPromptIcon.setOnClickListener(retry);
        tvPromptText.setOnClickListener(retry);
    }

    public void showToast(String text) {
        // Cancelling the previous toast first makes rapid calls replace one another instead of
        // queueing. Empty text only clears the current toast.
        if (toast != null) {
            toast.cancel();
        }
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // The application context lets the toast outlive a fragment that has been detached.
        toast = Toast.makeText(UP72Application.up72Application, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showLoading() {
        // Nothing happens while a dialog is already showing, so nested showLoading calls never
        // stack dialogs and one cancelLoading closes it.
        if ((mLoadingDialog != null && mLoadingDialog.isShowing()) || getActivity() == null) {
            return;
        }
        mLoadingDialog = new LoadingDialogView.Builder(getActivity()).create();
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.show();
    }

    public void cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The field is cleared even when no dialog was showing, so the next showLoading builds a
        // fresh dialog.
        mLoadingDialog = null;
    }

    public void showNoData() {
        showNoData("暂无数据", R.drawable.ic_home_no_data);
    }

    public void showNoData(String msg, int icon) {
        showPrompt(msg, icon);
    }

    public void showNoNetWork() {
        if (!isAdded()) {
            return;
        }
        // The message depends on the device: no network at all, or a connection that exists but
        // where the request failed.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            showPrompt("无网络连接，检查网络并重试", R.drawable.ic_net_data);
        } else {
            showPrompt("连接服务器失败，点击重试", R.drawable.ic_net_data);
        }
    }

    private void showPrompt(String msg, int icon) {
        if (layPrompt == null) {
            return;
        }
        tvPromptText.setText(msg);
        ivPromptIcon.setImageResource(icon);
        layPrompt.setVisibility(View.VISIBLE);
    }

    public void hidePrompt() {
        // Text and icon are cleared so that a later showPrompt starts from blank.
        if (layPrompt == null || layPrompt.getVisibility() == View.GONE) {
            return;
        }
        tvPromptText.setText("");
        ivPromptIcon.setImageResource(0);
        layPrompt.setVisibility(View.GONE);
    }

    /** Tap on the prompt: subclasses reload. */
    public void onClickPrompt() {
    }

    /**
     * Declared here so that every subclass has at least one subscriber method, which EventBus
     * requires at register time. Subclasses override it to react to clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
