/*
 * Fragment that shows the logged-in user's active page in a WebView. The page is driven by a
 * WebController of type 1, which also reports loading through this fragment's callback. The page
 * is loaded when data is first set up, when the fragment becomes visible to the user, and when it
 * is shown again. Nothing is loaded if no user is logged in.
 */
package com.up72.sandan.ui.act;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.umeng.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.utils.WebController;

public class ActFragment extends BaseFragment implements WebController.Callback{
    private WebView webView;
    /**
     * Created in initView; setUserVisibleHint checks it for null because visibility can change
     * before the view exists.
     */
    private WebController controller;

    @Override
    protected int getContentView() {
        return com.up72.sandan.R.layout.msg_fgt;
    }

    @Override
    protected void initView(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        controller = new WebController(webView, this, getActivity());
        controller.setType(1);
    }

    @Override
    protected void initListener(View view) {

    }

    @Override
    protected void initData(View view) {
        if (UserManagerV2.getInstance().isLogin()) {
            // 加载请求认证后的页面
            String urlPID = "http://sandan.example/index.html#/active/";
            UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
            // The URL joins the base page, the uid, "/2/" and the current time in milliseconds,
            // for example uid 42 at 1000 gives ".../42/2/1000", so each load uses a different URL.
            // This path takes the uid from UserManagerV2's model.
            controller.loadUrl(urlPID + userV2Model.getData().getUid() + "/2/" + System.currentTimeMillis());
        }
    }

    @Override
    public void loading(boolean loading) {
        // Maps the controller's loading flag onto the fragment's loading indicator.
        if (loading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads only when the fragment becomes visible and the controller already exists.
        if (isVisibleToUser && controller != null) {
            if (UserManagerV2.getInstance().isLogin()) {
                // 加载请求认证后的页面
                String urlPID = "http://sandan.example/index.html#/active/";
                UserModel userModel = UserManager.getInstance().getUserModel();
                // The login check uses UserManagerV2, but the id here comes from UserManager's
                // model, unlike initData.
                controller.loadUrl(urlPID + userModel.getId() + "/2/" + System.currentTimeMillis());
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again after being hidden, it rebuilds the URL with a fresh
        // timestamp and reloads the page.
        if (!hidden) {
            if (UserManagerV2.getInstance().isLogin()) {
                // 加载请求认证后的页面
                String urlPID = "http://sandan.example/index.html#/active/";
                UserModel userModel = UserManager.getInstance().getUserModel();
                controller.loadUrl(urlPID + userModel.getId() + "/2/" + System.currentTimeMillis());
            }
        }
        // The base class is notified after the page load is requested.
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
