/*
 * Drives the share sheet for a post or for a support code. A factory method builds an instance, a
 * show method opens FgShareDialog or SupportCodeDialog, and selectType receives the target the
 * user picks because this object is registered as that dialog's listener. For the social targets,
 * selectType records the target and asks GetShareIdPresenter for a share id; onGetShareIdSuccess
 * then builds the link from that id and hands it to a Umeng ShareAction or opens the chat app
 * directly. Favorite state arrives through IsCollecPresenter callbacks and reaches the dialog
 * through UpdateHandler. sdShareType, fixed by the constructor, chooses between link sharing ("1")
 * and plain-text support-code sharing ("4").
 */
package com.up72.sandan.share;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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

import cn.leo.click.SingleClickAspect;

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
import com.up72.sandan.ui.act.IsCollectContract;
import com.up72.sandan.ui.act.actlist.ActDetailContract;
import com.up72.sandan.ui.act.actlist.ActDetailPresenter;
import com.up72.sandan.ui.act.actlist.GetShareIdContract;
import com.up72.sandan.ui.act.actlist.GetShareIdPresenter;
import com.up72.sandan.ui.act.actnew.IsCollecPresenter;
import com.up72.sandan.ui.dialog.FgShareDialog;
import com.up72.sandan.ui.dialog.SupportCodeDialog;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.Util;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class Share implements View.OnClickListener, ActStoreArtContract.View,
        IsCollectContract.View, ActDetailContract.View, GetShareIdContract.View, OnShareSelectListener {

    /**
     * Target codes received by selectType. WE_CHAT through QQ_ZONE (1 to 4) are also the values
     * onGetShareIdSuccess switches on, so these numbers and those cases must stay in step.
     */
    public static final int SANDAN = 0;
    public static final int WE_CHAT = 1;
    public static final int QQ = 2;
    public static final int W_CIRCLE = 3;
    public static final int QQ_ZONE = 4;
    public static final int FAVORITE = 5;
    public static final int REPORT = 6;

    private static final String WE_CHAT_PKG = "com.tencent.mm";
    private static final String WE_CHAT_LAUNCHER = "com.tencent.mm.ui.LauncherUI";
    private static final String QQ_PKG = "com.tencent.mobileqq";
    private static final String QQ_LAUNCHER = "com.tencent.mobileqq.activity.SplashActivity";

    /**
     * Filled once by the static initializer below and read by every onClick call to build its
     * JoinPoint.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Per-instance title pool read by getTitleRandom. shareSdDialog rewrites the first three
     * entries with the post author's nickname, and the last two stay fixed.
     */
    private String[] titles = new String[]{"XX的散弹动态，有点意思", "XX的散弹动态，围观一下", "XX的散弹动态，品一品", "今天杠精们都在杠什么？", "来看看弹友都说了啥？"};

    private Activity mActivity;
    private FragmentManager fragmentManager;

    private FgShareDialog shareDialog;
    private SupportCodeDialog codeDialog;
    /**
     * Id of the shared item, sent with getShareId and with the favorite calls. It stays empty in
     * the support-code flow.
     */
    private String id = "";
    /**
     * Holds the comma-joined comment ids from onDetailSuccess, or the emoji code after
     * shareSupportCode. It is passed as the last argument of getShareId.
     */
    private String ids = "";

    private IsCollectContract.IsCollectPresenter isCollectPresenter;
    private ActDetailContract.ActDetailPresenter actDetailPresenter;
    private ActStoreArtPresenter artPresenter;
    /**
     * Zero means the item is not favorited. Otherwise it holds the favorite record id from
     * IsCollect, which the FAVORITE target sends back to delete that record.
     */
    private int isFavorite;
    /**
     * Set only by the two-argument shareSdDialog. When true, UpdateHandler closes the dialog once
     * the item is found to be not favorited.
     */
    private boolean isAutoHide;
    /**
     * Favorite-state updates are posted here, so the dialog change runs as a message on the looper
     * of the thread that built this object.
     */
    private Handler handler = new UpdateHandler(this);
    private String name;
    private String subName;
    private String imgUrl;
    private String url;
    /**
     * Target chosen in selectType. It is kept until the share id arrives, because
     * onGetShareIdSuccess switches on it.
     */
    private int shareType;
    /**
     * "1" means link sharing and "4" means the support-code flow. Both share and
     * onGetShareIdSuccess branch on it, and it is also sent to getShareId.
     */
    private String sdShareType;
    /**
     * Saved to preferences for the SANDAN target; it is not the url used for social shares.
     */
    private String shareUrl = "";
    private String pkCodeContent;
    private String pkCodeEmoji;
    private GetShareIdContract.GetShareIdPresenter shareIdPresenter;
    private ShareInfoModel2 shareInfoModel;

    // Join point for the single-click aspect woven around onClick
    private static void initJoinPoints() {
        Factory factory = new Factory("Share.java", Share.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.share.Share", "android.view.View", "v", "",
                        "void"), 431);
    }

    /**
     * Post-sharing setup. Only this constructor creates shareDialog and the favorite and detail
     * presenters, and it leaves codeDialog null, which selectType uses to tell the two flows
     * apart.
     */
    private Share(Activity activity, FragmentManager fragmentManager, boolean showCollect) {
        sdShareType = "1";
        this.mActivity = activity;
        this.fragmentManager = fragmentManager;

        shareDialog = FgShareDialog.newInstance(showCollect);
        shareDialog.setListener(this);

        isCollectPresenter = new IsCollecPresenter(this);
        artPresenter = new ActStoreArtPresenter(this);
        actDetailPresenter = new ActDetailPresenter(this);
        shareIdPresenter = new GetShareIdPresenter(this);
    }

    /**
     * Support-code setup. It builds the text message around the emoji code and puts it on the
     * clipboard right away, so the chat apps opened later by onGetShareIdSuccess can paste it.
     * shareDialog and the favorite presenters stay null on this path.
     */
    private Share(Activity activity, FragmentManager fragmentManager, String pkCodeEmoji, String leftNickName, String rightNickName, String name, boolean showCollect) {
        sdShareType = "4";
        this.pkCodeEmoji = pkCodeEmoji;
        pkCodeContent = "【" + leftNickName + "vs" + rightNickName + "】" + name + "对线支援码是：\n" + pkCodeEmoji + "\n【复制】这段消息打开【散弹App】即可空降对线群。\n对线上散弹，不打不相识\n下载：https://app.example";
        this.mActivity = activity;
        this.fragmentManager = fragmentManager;
        codeDialog = SupportCodeDialog.newInstance(pkCodeEmoji, showCollect);
        codeDialog.setListener(this);
        shareIdPresenter = new GetShareIdPresenter(this);
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the text is neither copied nor saved under
        // selfSharePkContent, but pkCodeContent is still kept for text shares and for the SANDAN
        // route.
        if (cm != null){
            cm.setPrimaryClip(ClipData.newPlainText("Label", pkCodeContent));
            PrefsUtils.write(mActivity,"selfSharePkContent",pkCodeContent);
        }
    }

    /**
     * The factory methods are the only way to build a Share, since both constructors are private;
     * this form passes false for showCollect.
     */
    public static Share with(Activity activity, FragmentManager fragmentManager) {
        return new Share(activity, fragmentManager, false);
    }

    public static Share with(Activity activity, FragmentManager fragmentManager, boolean showCollect) {
        return new Share(activity, fragmentManager, showCollect);
    }

    /**
     * Builds the support-code instance, which already copies the code text to the clipboard.
     */
    public static Share with(Activity activity, FragmentManager fragmentManager, String pkCodeEmoji, String leftNickName, String rightNickName, String name, boolean showCollect) {
        return new Share(activity, fragmentManager, pkCodeEmoji, leftNickName, rightNickName, name, showCollect);
    }

    public FgShareDialog getShareDialog() {
        return shareDialog;
    }

    /**
     * Replaces the current title, subtitle and thumbnail with a random title and fixed defaults.
     * selectType calls it before requesting a share id.
     */
    private void initShareInfo() {
        name = getTitleRandom();
        subName = "点击查看弹友最新动态";
        imgUrl = "http://oss.demo-host.example/essential/program/logo.png";
    }

    /**
     * Stores the post and puts its author's nickname into the titles. When online, it starts the
     * favorite check and a detail fetch whose comment ids fill ids; the dialog opens without
     * waiting for either reply.
     */
    public void shareSdDialog(ShareInfoModel2 shareInfoModel) {
        this.shareInfoModel = shareInfoModel;
        id = shareInfoModel.getId();
        titles[0] = shareInfoModel.getNickName() + "的散弹动态，有点意思";
        titles[1] = shareInfoModel.getNickName() + "的散弹动态，围观一下";
        titles[2] = shareInfoModel.getNickName() + "的散弹动态，品一品";
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id);
            actDetailPresenter.getActDetails(shareInfoModel.getUid(), id, 1, 10, 1, "1", "");
        }
        shareDialog.show(fragmentManager);
    }

    /**
     * Works only after the support-code factory, because only that constructor creates codeDialog.
     * The emoji code becomes ids for the share-id request.
     */
    public void shareSupportCode(){
        this.ids = pkCodeEmoji;
        codeDialog.show(fragmentManager);
    }

    /**
     * Same flow as the one-argument form, plus the auto-hide flag that UpdateHandler reads.
     */
    public void shareSdDialog(ShareInfoModel2 shareInfoModel, boolean isAutoHide) {
        this.isAutoHide = isAutoHide;
        id = shareInfoModel.getId();
        this.shareInfoModel = shareInfoModel;
        titles[0] = shareInfoModel.getNickName() + "的散弹动态，有点意思";
        titles[1] = shareInfoModel.getNickName() + "的散弹动态，围观一下";
        titles[2] = shareInfoModel.getNickName() + "的散弹动态，品一品";
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", id);
            actDetailPresenter.getActDetails(shareInfoModel.getUid(), id, 1, 10, 1, "1", "");
        }
        shareDialog.show(fragmentManager);
    }

    /**
     * Fills the link fields from the caller and shows the dialog with the given favorite state.
     * url is later rebuilt in onGetShareIdSuccess, and name, subName and imgUrl are replaced by
     * initShareInfo for QQ, Moments and Qzone.
     */
    public void shareDialog(String url, String name, String subName, String imgUrl, String id, int sanCollect, String sdShareType, String shareUrl) {
        this.url = url;
        this.name = name;
        this.subName = subName;
        this.imgUrl = imgUrl;
        this.id = id;
        this.shareUrl = shareUrl;
        shareDialog.setSanCollect(sanCollect);
        shareDialog.show(fragmentManager);
    }

    /**
     * Shares through a Umeng ShareAction with umShareListener as the callback. It sends either a
     * web card built from url, name, imgUrl and subName, or pkCodeContent as plain text.
     */
    private void share(SHARE_MEDIA shareMedia) {
        // On API 23 and up, QQ gets a storage-permission check and then always a web card,
        // whatever sdShareType is. Below 23, QQ takes the else branch like the other targets.
        if (Build.VERSION.SDK_INT >= 23 && (shareMedia == SHARE_MEDIA.QQ)) {
            // 检查该权限是否已经获取
            int i = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (i != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // Without the permission nothing is shared, and the permission result is not
                // handled here, so the user has to pick QQ again.
                return;
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(name);
            web.setThumb(new UMImage(mActivity, imgUrl));
            web.setDescription(subName);
            new ShareAction(mActivity)
                    .setPlatform(shareMedia)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }else{
            // Only link shares build a web card. Any other value, such as the support code's "4",
            // sends pkCodeContent as text.
            if (sdShareType.equals("1")){
                UMWeb web = new UMWeb(url);
                web.setTitle(name);
                web.setThumb(new UMImage(mActivity, imgUrl));
                web.setDescription(subName);
                new ShareAction(mActivity)
                        .setPlatform(shareMedia)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }else {
                new ShareAction(mActivity)
                        .setPlatform(shareMedia)
                        .withText(pkCodeContent)
                        .setCallback(umShareListener)
                        .share();
            }

        }
    }

    //分享小程序
    private void shareSmallProgram(Bitmap bitmap){
        //拿到IWXAPI
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        // Builds a release mini-program card that points to the post's detail page by its id. The
        // card uses a random title, the post content as its description and the loaded bitmap as
        // its cover, and it is sent into a WeChat chat.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.webpageUrl = "www.demo-host.example"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/dynamic-detail/dynamic-detail?id="+shareInfoModel.getId();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = getTitleRandom();                    // 小程序消息title
        msg.description = shareInfoModel.getContent();
        msg.thumbData = Util.bmpToByteArray(bitmap, false);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        // The request is only handed over and its result is not checked here; the dialog is closed
        // either way.
        api.sendReq(req);
        shareDialog.dismiss();
    }

    @Override
    public void loading(boolean flag) {
    }

    @Override
    public void onDetailSuccess(ShowListModel model) {
        // Only a successful reply that carries a comment list changes ids. A null model, an error
        // code or missing data leaves the previous value in place.
        if (model != null && model.getErrcode() == 0) {
            if (model.getData() != null&&model.getData().getComments()!=null&&model.getData().getComments().getList()!=null) {
                List<ShowListModel.DataBean.CommentsBean.ListBean> list = model.getData().getComments().getList();
                if (list.size()>0){
                    StringBuilder sb = new StringBuilder();
                    for (ShowListModel.DataBean.CommentsBean.ListBean listBean:list){
                        sb.append(listBean.getId());
                        sb.append(",");
                    }
                    // Joins the ids and drops the trailing comma. For example, ids 7, 9 and 12
                    // give "7,9,12," and then "7,9,12".
                    ids = sb.toString().substring(0,sb.length()-1);
                }else{
                    // An empty comment list clears ids.
                    ids = "";
                }

            }
        }
    }

    @Override
    public void onDetailFailure(String msg) {
    }

    @Override
    public void onIsCollectSuccess(IsCollectModel model) {
        // Any favorite id, zero included, is stored and pushed to UpdateHandler. A missing model
        // or missing data shows a server-error toast instead.
        if (model != null && model.getData() != null) {
            if (!TextUtils.isEmpty(String.valueOf(model.getData().getId()))) {
                isFavorite = model.getData().getId();
                Message message = Message.obtain();
                message.what = 1;
                // The value 1 is the only message code that UpdateHandler acts on.
                handler.sendMessage(message);
            } else {
                AlertUtil.showToast("服务器错误，请稍后重试");
            }
        } else {
            AlertUtil.showToast("服务器错误，请稍后重试");
        }
    }

    @Override
    public void onStoreSuccess(StateModel model) {
        // Reads the favorite state again after storing, so isFavorite holds the new record id for
        // a later delete.
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", "" + id);
        }
    }

    @Override
    public void onCancelStoreSuccess(StateModel model) {
        // Reads the favorite state again after deleting, so isFavorite and the dialog follow the
        // server.
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            isCollectPresenter.IsCollect("", "" + id);
        }
    }

    @Override
    public void onStoreFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    @Override
    public void onIsCollectFailure(String msg) {

    }

    @Override
    public void onGetShareIdSuccess(String shareId) {
        // Rebuilds the link from the returned share id, replacing any url set earlier.
        url = "https://demo-host.example/demo/pages/dynamic-detail/dynamic-detail?id="+shareId;
        // shareType was saved by selectType before the request, so the reply goes to the target
        // chosen at that time.
        switch (shareType) {
            case 1:
                if (sdShareType.equals("1")){
                    share(SHARE_MEDIA.WEIXIN);
                }else {
                    // In the support-code flow the text is already on the clipboard, so WeChat is
                    // simply launched through its launcher activity. FLAG_ACTIVITY_NEW_TASK starts
                    // it in a task of its own.
                    ComponentName weChat =
                            new ComponentName(WE_CHAT_PKG, WE_CHAT_LAUNCHER);
                    Intent weChatIntent = new Intent();
                    weChatIntent.setComponent(weChat);
                    weChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(weChatIntent);
                }

                break;
            case 2:
                if (sdShareType.equals("1")){
                    share(SHARE_MEDIA.QQ);
                }else {
                    // Same as the WeChat case, but QQ is launched through its splash activity.
                    ComponentName qq =
                            new ComponentName(QQ_PKG, QQ_LAUNCHER);
                    Intent qqIntent = new Intent();
                    qqIntent.setComponent(qq);
                    qqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(qqIntent);
                }

                break;
            // Moments and Qzone go through share in both flows, so in the support-code flow they
            // receive the code as plain text.
            case 3:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 4:
                share(SHARE_MEDIA.QZONE);
                break;
        }
    }

    @Override
    public void onGetShareIdFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    // Runs the empty click body through the single-click aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Hands the aspect a closure that holds this object, the view and the join point. If
            // the aspect lets the click through, the closure calls onClick_aroundBody0.
            aspect.aroundJoinPoint(new Share$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect leave onClick, which declares no
            // checked exceptions, without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(Share share, View v, JoinPoint joinPoint) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }

    @Override
    public void selectType(int shareType) {
        // Must be set before getShareId is called, so that onGetShareIdSuccess knows the target.
        this.shareType = shareType;
        switch (shareType) {
            case WE_CHAT:
                // When opened through shareSdDialog, WeChat also gets a mini-program card through
                // loadBitmap, alongside the link sent after the share id returns.
                if (shareInfoModel != null){
                    // Only the post flow swaps in the random title and default texts at this
                    // point.
                    initShareInfo();
                }
                // The link or text is sent once the share id comes back to onGetShareIdSuccess.
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", sdShareType, id,ids);
                // The support-code flow closes its own dialog. The post flow leaves shareDialog
                // open until shareSmallProgram closes it after the bitmap loads, and any other
                // caller closes it at once.
                if (codeDialog != null){
                    codeDialog.dismiss();
                }else if (shareInfoModel != null) {
                    loadBitmap();
                }else {
                    shareDialog.dismiss();
                }

                break;
            case QQ:
            case W_CIRCLE:
            case QQ_ZONE:
                if (codeDialog != null){
                    codeDialog.dismiss();
                }else {
                    // Runs whenever codeDialog is null, so texts passed to shareDialog are
                    // replaced as well before the share id is requested.
                    initShareInfo();
                    shareDialog.dismiss();
                }
                shareIdPresenter.getShareId("application/x-www-form-urlencoded", "", sdShareType, id,ids);

                break;
            case SANDAN:
                // Saves the share fields for the in-app route. pkCodeContent is null outside the
                // support-code flow, and shareInfoModel is null unless shareSdDialog set it.
                PrefsUtils.write(mActivity,"shareTitle",name);
                PrefsUtils.write(mActivity,"shareUrl",shareUrl);
                PrefsUtils.write(mActivity,"shareImgUrl",imgUrl);
                PrefsUtils.write(mActivity,"shareId",""+id);
                RouteManager.getInstance().toSandanGroup2(mActivity,pkCodeContent,null, shareInfoModel);
                if (codeDialog != null){
                    codeDialog.dismiss();
                }else {
                    shareDialog.dismiss();
                }
                break;
            case FAVORITE:
                // Zero stores a new favorite. Otherwise the existing record id is deleted, with
                // the current time as the last argument.
                if (isFavorite == 0) {
                    artPresenter.storeArt("application/x-www-form-urlencoded", "", id);
                } else {
                    artPresenter.deleteFavoriteDynamic("application/x-www-form-urlencoded", "", String.valueOf(isFavorite), System.currentTimeMillis());
                }
                // The dialog receives the value from before the request here. onStoreSuccess or
                // onCancelStoreSuccess then refreshes isFavorite, and the handler updates the
                // dialog again.
                shareDialog.setSanCollect(isFavorite);
                break;
            case REPORT:
                // Reads shareInfoModel, which only shareSdDialog sets, to build the report target.
                shareDialog.dismiss();
                ReportModel model = new ReportModel();
                model.setReport_type(shareInfoModel.getReportType());
                model.setReported_id(shareInfoModel.getId());
                model.setReported_uid(shareInfoModel.getUid());
                RouteManager.getInstance().toShareReport(mActivity, model);
                break;
        }
    }

    /**
     * Holds the Share weakly, so pending messages do not keep it or its activity reachable.
     * Messages that arrive after it has been collected are dropped.
     */
    private static class UpdateHandler extends Handler {
        private final WeakReference<Share> mActivity;

        UpdateHandler(Share mShareAlertUtil) {
            mActivity = new WeakReference<>(mShareAlertUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            Share shareAlertUtil = mActivity.get();
            if (shareAlertUtil != null) {
                switch (msg.what) {
                    case 1:
                        // A not-favorited item in auto-hide mode posts SHARE_DELETE_COLLECT with
                        // its id and closes the dialog. This also fires on the first check made by
                        // the two-argument shareSdDialog.
                        if (shareAlertUtil.isFavorite == 0 && shareAlertUtil.isAutoHide) {
                            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SHARE_DELETE_COLLECT, null, shareAlertUtil.id));
                            shareAlertUtil.shareDialog.dismiss();
                        }
                        // Runs on every message, after any dismissal above.
                        shareAlertUtil.shareDialog.setSanCollect(shareAlertUtil.isFavorite);
                        break;
                }
            }
        }
    }

    /**
     * Math.random returns a value in [0, 1), so the index runs from 0 to length minus one. For
     * example, 0.73 times 5 gives 3.65, which is cast to 3.
     */
    private String getTitleRandom() {
        return titles[(int) (Math.random() * titles.length)];
    }

    /**
     * Shared callback for every ShareAction that share starts.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            // Compares enum names as strings. Only WeChat chat, Qzone and QQ get a success toast,
            // and Moments finishes without one.
            switch (shareMedia.toString()) {
                case "WEIXIN":
                case "QZONE":
                case "QQ":
                    AlertUtil.showToast("分享成功");
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            AlertUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            AlertUtil.showToast("分享取消");
        }
    };

    /**
     * Loads the fixed cover image through the application context, so the request is not tied to
     * the activity. Only success is handled, so a failed load sends no card and leaves shareDialog
     * open.
     */
    private void loadBitmap(){
        Glide.with(UP72Application.up72Application.getApplicationContext())
                .asBitmap()
                .load("http://cdn.demo-host.example/essential/program/share/share-0.jpg")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareSmallProgram(resource);
                    }
                });
    }
}
