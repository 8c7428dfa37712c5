/*
 * Drives the share and collect menu of a video detail screen. The hosting activity calls
 * shareSdDialog first, which stores the item, sets up the titles and, when a network is available,
 * asks the collect presenter for the collect state and the detail presenter for comments.
 * selectType then acts on the picked menu entry. The QQ, Moments and Qzone entries first request a
 * short share id, and onGetShareIdSuccess routes to the platform recorded in shareType. The WeChat
 * mini-program entry loads a cover bitmap with Glide and sends it through the WeChat SDK.
 * Collect-state replies are passed back to the listeners through a Handler.
 */
package com.up72.sandan.share;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.interfaces.OnShareSelectListener;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.IsCollectModel;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.ui.act.ActVideoDetailsActivity;
import com.up72.sandan.ui.act.IsCollectContract;
import com.up72.sandan.ui.act.actlist.ActDetailContract;
import com.up72.sandan.ui.act.actlist.ActDetailPresenter;
import com.up72.sandan.ui.act.actlist.GetShareIdContract;
import com.up72.sandan.ui.act.actlist.GetShareIdPresenter;
import com.up72.sandan.ui.act.actnew.IsCollecPresenter;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.Util;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view side of four presenters, so every network reply for this menu lands in one
 * of the callbacks below and updates the shared fields.
 */
public class VideoShare implements View.OnClickListener,
        ActStoreArtContract.View,
        IsCollectContract.View,
        ActDetailContract.View,
        GetShareIdContract.View,
        OnShareSelectListener {
    private ActStoreArtPresenter artPresenter;//收藏
    private IsCollectContract.IsCollectPresenter isCollectPresenter;//是否收藏过
    private ActDetailContract.ActDetailPresenter actDetailPresenter;//获取评论列表
    private GetShareIdContract.GetShareIdPresenter shareIdPresenter;//获取分享短链
    /**
     * Holds the id returned by the collect check; 0 means the item is not collected, and any other
     * value is sent back as the record id when cancelling.
     */
    private int isFavorite;//是否收藏
    /**
     * The first three entries are rewritten with the item owner's nickname in shareSdDialog; the
     * last two stay fixed.
     */
    private String[] titles = new String[]{"XX的散弹动态，有点意思", "XX的散弹动态，围观一下", "XX的散弹动态，品一品", "今天杠精们都在杠什么？", "来看看弹友都说了啥？"};
    private String name;
    private String subName;
    private String url;
    private String imgUrl;
    private ActVideoDetailsActivity mActivity;
    /**
     * id and ids start empty so string building and presenter calls have a value before
     * shareSdDialog or onDetailSuccess fill them.
     */
    private String id = "";
    private String ids = "";
    private String shareUrl = "";
    private ShareInfoModel2 shareInfoModel;

    /**
     * Set to 0–6 by selectType and read later by onGetShareIdSuccess, which only routes values 2,
     * 3 and 4 to a platform.
     */
    private int shareType; //分享到哪里的类型
    private boolean isAutoHide;


    private OnShareEndListener onShareEndListener;
    /**
     * Private; instances come from with(). The cast throws ClassCastException unless the activity
     * is an ActVideoDetailsActivity, and setListener registers this instance with that activity.
     */
    private VideoShare(Activity activity, FragmentManager manager) {
        mActivity = (ActVideoDetailsActivity) activity;
        mActivity.setListener(this);
        isCollectPresenter = new IsCollecPresenter(this);
        artPresenter = new ActStoreArtPresenter(this);
        actDetailPresenter = new ActDetailPresenter(this);
        shareIdPresenter = new GetShareIdPresenter(this);
    }

    @Override
    public void selectType(int type) {
        switch (type) {
            case 0://私信分享
                shareType = 0;
                // Writes the title, link, image and item id to preferences under fixed keys before
                // opening the private-message group screen.
                PrefsUtils.write(mActivity, "shareTitle", name);
                PrefsUtils.write(mActivity, "shareUrl", shareUrl);
                PrefsUtils.write(mActivity, "shareImgUrl", imgUrl);
                PrefsUtils.write(mActivity, "shareId", id + "");
                //加载私信分享界面
                RouteManager.getInstance().toSandanGroup2(mActivity, null, null, shareInfoModel);
                break;
            case 1://微信小程序
                shareType = 1;
                // Also requests a short id, but the mini-program message is built from
                // shareInfoModel's own id, and onGetShareIdSuccess only sets url for type 1.
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", "1", id, ids);
                loadBitmap();
                break;
            case 2://QQ
                // Fills name, subName and imgUrl before the short-id request, because share()
                // reads them once onGetShareIdSuccess fires.
                initShareInfo();
                shareType = 2;
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", "1", id, ids);
                break;
            case 3://朋友圈
                initShareInfo();
                shareType = 3;
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", "1", id, ids);
                break;
            case 4://QQ空间
                initShareInfo();
                shareType = 4;
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", "1", id, ids);
                break;
            case 5://收藏、取消收藏
                shareType = 5;
                // A zero isFavorite means not collected, so the item is stored; otherwise
                // isFavorite itself is sent as the record to delete, along with the current time
                // in milliseconds.
                if (isFavorite == 0) {
                    artPresenter.storeArt("application/x-www-form-urlencoded", "", id);
                } else {
                    artPresenter.deleteFavoriteDynamic("application/x-www-form-urlencoded", "", String.valueOf(isFavorite), System.currentTimeMillis());

                }
                // Reports the state as it was before the request; the updated value arrives later
                // through onStoreSuccess or onCancelStoreSuccess, the collect check and the
                // handler. onFavoriteListener must be set before this runs.
                onFavoriteListener.onFavorite(isFavorite);
                break;
            case 6://举报
                shareType = 6;
                ReportModel mod = new ReportModel();
                // Builds the report target from the model given to shareSdDialog, so that method
                // must have run first.
                mod.setReport_type(shareInfoModel.getReportType());
                mod.setReported_id(shareInfoModel.getId());
                mod.setReported_uid(shareInfoModel.getUid());
                RouteManager.getInstance().toShareReport(mActivity, mod);
                break;
            default:
                break;
        }

        // Runs for every type, including unknown ones, where shareType keeps the value from the
        // previous call; onShareEndListener must be non-null.
        onShareEndListener.onShareSuccess(shareType);
    }


    public static VideoShare with(Activity activity, FragmentManager manager) {
        return new VideoShare(activity, manager);
    }


    /**
     * Math.random() is in [0,1), so multiplying by 5 and truncating gives an index from 0 to 4;
     * for example 0.73 × 5 = 3.65 picks index 3.
     */
    private String getTitleRandom() {
        double title = Math.random();
        double length = titles.length;
        int num = (int) (title * length);
        return titles[num];
    }

    @Override
    public void loading(boolean isLoading) {

    }

    /**
     * Sets a random title, a fixed subtitle and a fixed logo URL for the web-link shares.
     */
    private void initShareInfo() {
        name = getTitleRandom();
        subName = "点击查看弹友最新动态";
        imgUrl = "http://oss-online.share.example/essential/program/logo.png";
    }


    /**
     * Without a network, no requests are sent, so isFavorite and ids keep whatever values earlier
     * calls left. This overload does not touch isAutoHide.
     */
    public void shareSdDialog(ShareInfoModel2 model) {
        shareInfoModel = model;
        id = model.getId();
        titles[0] = model.getNickName() + "的散弹动态，有点意思";
        titles[1] = model.getNickName() + "的散弹动态，围观一下";
        titles[2] = model.getNickName() + "的散弹动态，品一品";
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id);
            actDetailPresenter.getActDetails(model.getUid(), id, 1, 10, 1, "1", "");
        }

    }


    /**
     * Same as the other overload, but also records isAutoHide, which the handler checks before
     * posting the delete-collect event.
     */
    public void shareSdDialog(ShareInfoModel2 model, boolean isAutoHide) {
        this.isAutoHide = isAutoHide;
        id = model.getId();
        shareInfoModel = model;
        titles[0] = model.getNickName() + "的散弹动态，有点意思";
        titles[1] = model.getNickName() + "的散弹动态，围观一下";
        titles[2] = model.getNickName() + "的散弹动态，品一品";
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id);
            actDetailPresenter.getActDetails(model.getUid(), id, 1, 10, 1, "1", "");
        }

    }


    //收藏
    @Override
    public void onStoreSuccess(StateModel model) {
        // Queries the collect state again after a store, so isFavorite picks up the new record id.
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id + "");
        }

    }

    @Override
    public void onCancelStoreSuccess(StateModel model) {
        // Queries again after a cancel, so isFavorite should go back to 0.
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id + "");
        }
    }

    @Override
    public void onStoreFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    @Override
    public void onDetailSuccess(ShowListModel model) {
        // Only a complete, error-free reply changes ids; otherwise the previous list is kept.
        if (model != null && model.getErrcode() == 0 &&
                model.getData() != null && model.getData().getComments() != null && model.getData().getComments().getList() != null) {
            List<ShowListModel.DataBean.CommentsBean.ListBean> commList = model.getData().getComments().getList();
            if (commList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ShowListModel.DataBean.CommentsBean.ListBean listBean : commList) {
                    sb.append(listBean.getId());
                    sb.append(",");
                }

                // Drops the trailing comma; for example, comment ids 12 and 34 build "12,34," and
                // become "12,34".
                ids = sb.toString().substring(0, sb.length() - 1);
            } else {
                // An empty comment list clears ids, so the short-id request sends no comment ids.
                ids = "";
            }
        }
    }

    @Override
    public void onDetailFailure(String msg) {

    }

    @Override
    public void onIsCollectSuccess(IsCollectModel model) {
        // A missing reply or data only shows a toast, and isFavorite stays unchanged.
        if (model == null || model.getData() == null) {
            AlertUtil.showToast("服务器错误，请稍后重试");
        } else {
            //判断是否收藏
            if (TextUtils.isEmpty(String.valueOf(model.getData().getId()))) {
                AlertUtil.showToast("服务器错误，请稍后重试");
            } else {
                isFavorite = model.getData().getId();
                // Sends the update through the handler instead of calling the listener here, so
                // the listener runs on the handler's thread.
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onIsCollectFailure(String msg) {

    }


    /**
     * Loads through the application context, so the load is not bound to the activity's lifecycle.
     * The share only starts in onResourceReady, so nothing is sent if the image never loads.
     */
    private void loadBitmap() {
        //加载小程序封面图后分享
        Glide.with(UP72Application.up72Application.getApplicationContext())
                .asBitmap()
                .load("http://cdn-online.share.example/essential/program/share/share-0.jpg")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareSmallProgram(resource);
                    }
                });
    }

    /**
     * Builds a WeChat mini-program message. The page path carries the item id, the title is drawn
     * at random, the description is the item text, and the cover is the loaded bitmap as bytes.
     * The scene WXSceneSession sends it to a chat.
     */
    private void shareSmallProgram(Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = 0;// 0-正式版  1-测试版  2-体验版
        miniProgramObj.webpageUrl = "www.share.example"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序的原始id
        miniProgramObj.path = "/pages/dynamic-detail/dynamic-detail?id=" + shareInfoModel.getId();//路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = getTitleRandom();
        msg.description = shareInfoModel.getContent();
        msg.thumbData = Util.bmpToByteArray(bitmap, false);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    public void onGetShareIdSuccess(String shareId) {
        // Builds the page URL from the short id, then picks the platform for the entry chosen
        // earlier; any other shareType only updates url.
        url = "https://share.example/app/pages/dynamic-detail/dynamic-detail?id=" + shareId;
        switch (shareType) {
            case 2://QQ
                share(SHARE_MEDIA.QQ);
                break;
            case 3://朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 4://QQ空间
                share(SHARE_MEDIA.QZONE);
                break;
        }

    }

    @Override
    public void onGetShareIdFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    /**
     * Created when the instance is built, with no looper passed, so it delivers messages on the
     * constructing thread's looper.
     */
    private Handler handler = new UpdateHandler(this);

    /**
     * Holds VideoShare through a WeakReference, so a queued message does not keep the instance
     * alive; a message arriving after collection is dropped.
     */
    private static class UpdateHandler extends android.os.Handler {
        private final WeakReference<VideoShare> mActivity;

        UpdateHandler(VideoShare videoDetailsActivity) {
            mActivity = new WeakReference<>(videoDetailsActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoShare mVideoShare = mActivity.get();
            if (mVideoShare != null) {
                switch (msg.what) {
                    case 1://收藏状态更新
                        // When the item turns out not to be collected and auto-hide was requested,
                        // it posts a delete-collect event with the item id so subscribers can
                        // react.
                        if (mVideoShare.isFavorite == 0 && mVideoShare.isAutoHide) {
                            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SHARE_DELETE_COLLECT,null,mVideoShare.id));
                        }
                        mVideoShare.onFavoriteListener.onFavorite(mVideoShare.isFavorite);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Must be set before selectType case 5 or a collect-state update runs, because both call it
     * without a null check.
     */
    private OnFavoriteListener onFavoriteListener;

    public void setOnShareEndListener(OnShareEndListener onShareEndListener) {
        this.onShareEndListener = onShareEndListener;
    }

    public void setOnFavoriteListener(OnFavoriteListener onFavoriteListener) {
        this.onFavoriteListener = onFavoriteListener;
    }

    @SingleClick
    @Override
    public void onClick(View v) {

    }


    /**
     * On API 23 and above, a QQ share needs the external-storage write permission. If it is
     * missing, only the permission request (code 1) is sent, and the user has to pick QQ again
     * after granting it. Every other platform shares directly with the same web card.
     */
    private void share(SHARE_MEDIA share_media) {
        if (Build.VERSION.SDK_INT >= 23 && share_media == SHARE_MEDIA.QQ) {
            int hasExternalWritePermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasExternalWritePermission == PackageManager.PERMISSION_GRANTED) {
                UMWeb web = new UMWeb(url);
                web.setTitle(name);//标题
                web.setThumb(new UMImage(mActivity, imgUrl));  //缩略图
                web.setDescription(subName);//描述
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(web)
                        .setCallback(umShareListener)//回调监听器
                        .share();
            } else {
                ActivityCompat.requestPermissions(
                        mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(name);//标题
            web.setThumb(new UMImage(mActivity, imgUrl));  //缩略图
            web.setDescription(subName);//描述
            new ShareAction(mActivity)
                    .setPlatform(share_media)
                                        .withMedia(web)
                    .setCallback(umShareListener)//回调监听器
                    .share();
        }
    }

    /**
     * Shared callback for every web share started by share().
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the platform's string form; only QZONE, QQ and WEIXIN show a success toast,
            // and any other platform finishes silently.
            switch (platform.toString()) {
                case "QZONE":
                case "QQ":
                case "WEIXIN":
                    AlertUtil.showToast("分享成功");
                    break;
                default:
                    break;
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Every failure shows the same toast; the Throwable is not shown.
            AlertUtil.showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AlertUtil.showToast("分享取消");
        }
    };

}
