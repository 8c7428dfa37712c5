/*
 * Shows the page named by the "url" intent extra in a WebView driven by WebController, and answers
 * ClickEvent notifications. An END_CHAT event calls the page's exitChat script. A CLICK_WEB_SHARE
 * event turns a JSON string into a Share dialog. An UPLOAD_IMAGE event opens a bottom dialog whose
 * options are the $2, $3 and $4 listeners. Images picked there come back through onActivityResult
 * and are sent with WebController.uploadImages. Back presses go to WebController.goBack, and the
 * onFinish callback closes the activity.
 */
package com.up72.sandan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.picture.Picture;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.modeltest.AgreementModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.my.activity.ActUserAgreementContract;
import com.up72.sandan.ui.my.activity.ActUserAgreementPresenter;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.utils.WebController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements WebController.Callback, ActUserAgreementContract.View {
    private WebView webView;
    private WebController controller;
    private TextView title_tv;
    private ImageView ivBack;
    public static final String WEB_AGREEMENT_URL = "http://app.example/agreement/agreement";
    public static final String WEB_PRIVACY_URL = "http://app.example/agreement/privacy";
    private TextView tvInfo1, tvInfo2, tvCancel;
    /**
     * Bottom dialog offering the upload options; it is package-visible so the $2, $3 and $4
     * listeners can dismiss it, and initSelectDialog creates it during initView.
     */
    Dialog selectDialog;
    /**
     * Maximum number of images the multi-select picker allows; it starts at 9 and is replaced by
     * each UPLOAD_IMAGE event's data.
     */
    int allowUploadCount = 9;
    private String url;
    private Share share; //分享工具类的实例
    private ActUserAgreementContract.MyActUserAgreementPresenter presenter;



    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        presenter = new ActUserAgreementPresenter(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // The page address comes from the "url" extra; it is both loaded and used below to pick
        // the title.
        url = getIntent().getStringExtra("url");
        ivBack = (ImageView) findViewById(R.id.ivBack);
        title_tv = findViewById(R.id.title_tv);
        webView = (WebView) findViewById(com.umeng.R.id.webView);
        controller = new WebController(webView, this, this);
        controller.setType(100);
        if (controller != null) {
            controller.loadUrl(url);
        }
        // The title is chosen by substring. WEB_PRIVACY_URL contains "privacy" and gets the
        // privacy-policy title, while WEB_AGREEMENT_URL and any other address get the
        // user-agreement title.
        if(url.contains("privacy")){//隐私协议
            title_tv.setText("隐私协议");
        }else{//用户协议
            title_tv.setText("用户协议");
        }
        // The dialog and the Share instance are created here because onClickEvent uses
        // selectDialog for UPLOAD_IMAGE and share for CLICK_WEB_SHARE.
        initSelectDialog();

        //初始化分享工具类的实例
        share = Share.with(this, getSupportFragmentManager());

        // The back arrow finishes the activity through SingleClickAspect, unlike the system back
        // key, which goes to WebController.goBack.
        ivBack.setOnClickListener(new WebViewActivity$1(this));
    }


    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        if (clickEvent.type == ClickEvent.Type.END_CHAT) {
            // The event data is the other user's id. Together with the current user's id it forms
            // a JSON object, which is passed to the page's exitChat function as a single-quoted
            // string.
            String id = (String) clickEvent.data;
            Map<String, String> map = new HashMap<>();
            map.put("loginUserId", UserManager.getInstance().getUserModel().getId() + "");
            map.put("receiveUserId", id);
            Log.d("javascript----", "javascript:exitChat(" + new Gson().toJson(map) + ")");
            webView.loadUrl("javascript:exitChat('" + new Gson().toJson(map) + "')");
        } else if (clickEvent.type == ClickEvent.Type.UPLOAD_IMAGE) {
            // The data is an int cap for the multi-select picker; the dialog then lets the user
            // choose how to pick images.
            allowUploadCount = (int) clickEvent.data;
            selectDialog.show();
        }
        else if (clickEvent.type == ClickEvent.Type.CLICK_WEB_SHARE) {

            String shareJsonStr = (String)clickEvent.data ;
            JSONObject jsonObject = null;
            try {
                // Malformed JSON leaves jsonObject null, so no share dialog appears and only the
                // superclass handling below runs.
                jsonObject = new JSONObject(shareJsonStr);
            } catch (JSONException e) {
            }
            if(jsonObject != null ) {
                // isNull is checked first because it is true both for missing keys and for JSON
                // null, and optString would turn a JSON null into the text "null". For example,
                // {"title":null} yields an empty title.
                String id = jsonObject.isNull("id")? "":jsonObject.optString("id", "");
                String url = jsonObject.isNull("url")? "":jsonObject.optString("url", "");
                String shareImg = jsonObject.isNull("avatar")? "":jsonObject.optString("avatar", "");
                String title = jsonObject.isNull("title")? "":jsonObject.optString("title", "");
                String content = jsonObject.isNull("content")? "":jsonObject.optString("content", "");
                String downloadUrl = jsonObject.isNull("downloadUrl")? "":jsonObject.optString("downloadUrl", "");
                int isFavorite = jsonObject.optInt("isFavorite");
                String type =  jsonObject.optString("type");

                // The download link and the image link are expanded with UrlUtils.getFullUrl,
                // while the page url is passed on unchanged.
                share.shareDialog(UrlUtils.getFullUrl(downloadUrl)//分享链接
                        , title //标题
                        , content //分享内容
                        , UrlUtils.getFullUrl(shareImg) //分享缩略图
                        , id //id
                        , isFavorite //是否收藏
                        , type //资源类型
                        , url);
            }
        }
        // Runs for every event type, after the local handling above.
        super.onClickEvent(clickEvent);
    }

    @Override
    public void loading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onSuccess(final AgreementModel agreementModel) {
        if (agreementModel != null) {
            if (agreementModel.getErrcode() == 0) {
                if (agreementModel.getData() != null) {
                    boolean state = TextUtils.isEmpty(agreementModel.getData().getDoc_content());
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onBackPressed() {
        // Back goes to WebController.goBack instead of super.onBackPressed; closing the activity
        // is left to the controller, for example through the onFinish callback.
        controller.goBack();
    }

    @Override
    public void onFinish() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Cache and history are cleared and the WebView is destroyed before super.onDestroy runs.
        if (null != webView) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the checks below, so share results are
        // handled even when the result code is not RESULT_OK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // Multi-select result: each returned path becomes a File, and all of them go
                    // to the controller in one uploadImages call, so two paths give a two-element
                    // list.
                    List<String> imageUrls = data.getStringArrayListExtra("select_result");
                    Log.d("imageUrls-", imageUrls.toString());
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        files.add(new File(imageUrls.get(i)));
                    }
                    controller.uploadImages(files);
                    break;
                case Picture.REQUEST_CODE:
                    // Single-picture result: the path is read from the IMAGE_PATH extra, and a
                    // missing or empty path skips both the loading indicator and the upload.
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("IMAGE_PATH")) {
                        String path = data.getExtras().getString("IMAGE_PATH", "");
                        List<String> stringList = new ArrayList<>();
                        if (path != null && path.length() > 0) {
                            showLoading();
                            stringList.add(path);
                            files = new ArrayList<>();
                            files.add(new File(path));
                            controller.uploadImages(files);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initSelectDialog() {
        // Inflated without a parent, then placed at the bottom of the window and stretched to the
        // full screen width in pixels.
        View selectView = LayoutInflater.from(this).inflate(R.layout.layout_avatar_dialog, null);
        selectDialog = new Dialog(this, R.style.animation_dialog);
        selectDialog.setContentView(selectView);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = selectDialog.getWindow().getAttributes();
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        selectDialog.getWindow().setAttributes(attributes);
        tvInfo1 = (TextView) selectView.findViewById(R.id.tvInfo1);
        tvInfo2 = (TextView) selectView.findViewById(R.id.tvInfo2);
        tvCancel = (TextView) selectView.findViewById(R.id.tvCancel);
        // Options map to listeners in order: the first to the Picture flow, the second to the
        // multi-select picker, and cancel to a plain dismiss.
        tvInfo1.setOnClickListener(new WebViewActivity$2(this));
        tvInfo2.setOnClickListener(new WebViewActivity$3(this));
        tvCancel.setOnClickListener(new WebViewActivity$4(this));
    }

}
