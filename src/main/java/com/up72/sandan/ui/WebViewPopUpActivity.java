/*
 * Shows a web page in a pop-up screen and links it to native features. initView creates the
 * WebController for the page, builds the bottom selection dialog and prepares Share, and initData
 * loads the URL passed under WEB_URL. onClickEvent handles three event types: ending a chat calls
 * exitChat in the page, an upload request opens the dialog, and a share request opens the share
 * dialog. Picked images come back through onActivityResult as files handed to
 * controller.uploadImages.
 */
package com.up72.sandan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.R;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.picture.Picture;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.share.Share;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.utils.WebController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPopUpActivity extends BaseActivity implements WebController.Callback {
    public static final String WEB_URL = "WEB_URL";
    private WebView webView;
    private WebController controller;
    private TextView tvCancel, tvInfo1, tvInfo2;
    /**
     * These two are package-visible because the click listeners read them: all three dismiss
     * selectDialog, and the image picker caps its selection at allowUploadCount.
     */
    Dialog selectDialog;
    int allowUploadCount = 9;
    private Share share;

    @Override
    protected int getContentView() {
        return com.up72.sandan.R.layout.activity_web_view_pop;
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.webView);
        controller = new WebController(webView, this, this);
        controller.setType(100);
        initSelectDialog();
        share = Share.with(this, getSupportFragmentManager());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        if (null != getIntent() && null != getIntent().getExtras()) {
            String url = getIntent().getExtras().getString(WEB_URL, null);
            Log.e("url", String.valueOf(url));
            if (null != url && url.length() > 0) {
                if (null != controller) {
                    controller.loadUrl(url);
                }
            }
        }
    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        if (clickEvent.type == ClickEvent.Type.END_CHAT) {
            String receiveUserId = (String) clickEvent.data;
            // The ids are put in a map, turned into a JSON string by Gson and wrapped in single
            // quotes; ids 5 and "8" give exitChat('{"loginUserId":"5","receiveUserId":"8"}'), and
            // the key order may vary because a HashMap is used.
            Map<String, String> map = new HashMap<>();
            map.put("loginUserId", "" + UserManager.getInstance().getUserModel().getId());
            map.put("receiveUserId", receiveUserId);
            Log.d("javascript----", "javascript:exitChat(" + new Gson().toJson(map) + ")");
            webView.loadUrl("javascript:exitChat('" + new Gson().toJson(map) + "')");
        } else if (clickEvent.type == ClickEvent.Type.UPLOAD_IMAGE) {
            // The event data is unboxed straight to int, so it must be an Integer; it sets the
            // picker cap before the dialog opens.
            allowUploadCount = (int) clickEvent.data;
            selectDialog.show();
        } else if (clickEvent.type == ClickEvent.Type.CLICK_WEB_SHARE) {
            String content = (String) clickEvent.data;

            JSONObject data = null;
            // Malformed JSON leaves data null, so the share step below is skipped without any
            // message.
            try {
                data = new JSONObject(content);
            } catch (JSONException e) {
            }
            if (null != data) {
                // Each text field turns a JSON null or a missing key into ""; isFavorite falls
                // back to 0 and type to "". downloadUrl and avatar go through UrlUtils.getFullUrl
                // before sharing.
                String id = data.isNull("id") ? "" : data.optString("id", "");
                String downloadUrl = data.isNull("downloadUrl") ? "" : data.optString("downloadUrl", "");
                String avatar = data.isNull("avatar") ? "" : data.optString("avatar", "");
                String title = data.isNull("title") ? "" : data.optString("title", "");
                String subtitle = data.isNull("content") ? "" : data.optString("content", "");
                String url = data.isNull("url") ? "" : data.optString("url", "");
                int isFavorite = data.optInt("isFavorite");
                String rType = data.optString("type");
                share.shareDialog(UrlUtils.getFullUrl(downloadUrl), title, subtitle, UrlUtils.getFullUrl(avatar), id, isFavorite, rType, url);
            }
        }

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
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity by itself; closing happens only
        // through finish(), as in onFinish.
        controller.goBack();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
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
        // Every result is also passed to the Umeng share SDK so that share flows started through
        // Share can receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Result 1002 carries a "select_result" list of paths; each path becomes a File, and
            // the whole list is uploaded in one uploadImages call.
            if (requestCode == 1002) {
                List<String> imageUrls = data.getStringArrayListExtra("select_result");
                Log.d("imageUrls-", imageUrls.toString());
                List<File> files = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    files.add(new File(imageUrls.get(i)));
                }
                controller.uploadImages(files);
            } else if (requestCode == Picture.REQUEST_CODE) {
                // The Picture result gives one path under IMAGE_PATH; an empty path is ignored,
                // and otherwise the loading indicator is shown and that single file is uploaded.
                if (null != data && null != data.getExtras() && data.getExtras().containsKey("IMAGE_PATH")) {
                    String path = data.getExtras().getString("IMAGE_PATH", "");
                    List<String> imagePaths = new ArrayList<>();
                    if (null != path && path.length() > 0) {
                        showLoading();
                        imagePaths.add(path);
                        List<File> files = new ArrayList<>();
                        files.add(new File(path));
                        controller.uploadImages(files);
                    }
                }
            }
        }
    }

    private void initSelectDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(com.up72.sandan.R.layout.layout_avatar_dialog, null);
        selectDialog = new Dialog(this, com.up72.sandan.R.style.animation_dialog);
        selectDialog.setContentView(dialogView);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams p = selectDialog.getWindow().getAttributes();
        // The dialog spans the full screen width in pixels and is anchored to the bottom.
        p.width = getResources().getDisplayMetrics().widthPixels;
        selectDialog.getWindow().setAttributes(p);
        tvInfo1 = (TextView) dialogView.findViewById(com.up72.sandan.R.id.tvInfo1);
        tvInfo2 = (TextView) dialogView.findViewById(com.up72.sandan.R.id.tvInfo2);
        tvCancel = (TextView) dialogView.findViewById(com.up72.sandan.R.id.tvCancel);

        // tvInfo1 starts the Picture flow, tvInfo2 opens the multi-image picker, and tvCancel only
        // dismisses the dialog.
        tvInfo1.setOnClickListener(new PictureClickListener(WebViewPopUpActivity.this));
        tvInfo2.setOnClickListener(new ImageSelectClickListener(this));
        tvCancel.setOnClickListener(new CancelClickListener(this));
    }

}
