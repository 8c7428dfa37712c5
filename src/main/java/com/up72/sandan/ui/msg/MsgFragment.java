/*
 * Shows a per-user web page in a WebView through WebController and reloads it whenever the
 * fragment is shown, but only while a user is logged in. initView must run first, because every
 * later load goes through the controller it creates. The page URL carries the user's uid and the
 * current time in milliseconds. END_CHAT click events are passed into the page by calling its
 * exitChat function with a JSON map of the two user ids. The controller's loading callback turns
 * the base fragment's loading indicator on or off.
 */
package com.up72.sandan.ui.msg;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.google.gson.Gson;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.utils.WebController;

import java.util.HashMap;
import java.util.Map;

/**
 * 私聊
 */

@Deprecated
public class MsgFragment extends BaseFragment implements WebController.Callback {
    @BindView(R.id.tvMsgOne)
    TextView tvMsgOne;
    @BindView(R.id.tvMsgTwo)
    TextView tvMsgTwo;
    @BindView(R.id.tvMsgThree)
    TextView tvMsgThree;
    private WebView webView;
    private WebController controller;

    @Override
    protected int getContentView() {
        return R.layout.msg_fgt;
    }

    @Override
    protected void initView(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        // The fragment is passed as the Callback, so the controller's loading events reach
        // loading(boolean) below.
        controller = new WebController(webView,this,getActivity());
        controller.setType(1);
    }


    @Override
    protected void initListener(View view) {

    }

    @Override
    protected void initData(View view) {
        if (UserManagerV2.getInstance().isLogin()) {
            UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
            // The millisecond timestamp makes each load's URL differ from the previous one, even
            // for the same uid.
            String url = "http://news.example/index.html#/news/" + userV2Model.getData().getUid() + "/" + System.currentTimeMillis();
            controller.loadUrl(url);
        }
    }

    @Override
    public void loading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.END_CHAT) {
            // For END_CHAT the payload must be a String holding the other user's id; any other
            // type makes this cast throw ClassCastException.
            String receiverUid = (String) event.data;
            Map paramMap = new HashMap<>();
            paramMap.put("loginUserId", UserManagerV2.getInstance().getV2Uid());
            paramMap.put("receiveUserId", receiverUid);

            Log.d("javascript----", "javascript:exitChat(" + new Gson().toJson(paramMap) + ")");
            // The JSON is wrapped in single quotes, so exitChat gets one string argument such as
            // {"loginUserId":..,"receiveUserId":..} rather than an object literal.
            webView.loadUrl("javascript:exitChat('" + new Gson().toJson(paramMap) + "')");
        }
        // Runs for every event type, after END_CHAT has been handled here.
        super.onClickEvent(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This is the same load as in initData, repeated so the page is fetched again with a new
        // timestamp each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            if (UserManagerV2.getInstance().isLogin()) {
                UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
                String url = "http://news.example/index.html#/news/" + userV2Model.getData().getUid() + "/" + System.currentTimeMillis();
                controller.loadUrl(url);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Covers show and hide transactions. Showing the fragment again reloads the page, while
        // hiding it loads nothing.
        if (!hidden) {
            if (UserManagerV2.getInstance().isLogin()) {
                UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
                String url = "http://news.example/index.html#/news/" + userV2Model.getData().getUid() + "/" + System.currentTimeMillis();
                controller.loadUrl(url);
            }
        }
        super.onHiddenChanged(hidden);
    }

    @SingleClick
    @OnClick({R.id.tvMsgOne, R.id.tvMsgTwo, R.id.tvMsgThree})
    public void click(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onFinish() {

    }
}
