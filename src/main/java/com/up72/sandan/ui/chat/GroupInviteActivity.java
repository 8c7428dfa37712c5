/*
 * Screen that loads one group's details and then lets the user invite people to it: in-app routes,
 * a WeChat mini-program card, WeChat or QQ web links through the share SDK, or a generated PK
 * code. initData reads the group and team ids plus the saved credentials, requests the group
 * details and starts observing the PK code live data. onGroupDetailsSuccess stores the model,
 * fills the header, creates shareIdPresenter and, for mode "2" groups, picks the two teams. The QQ
 * and WeChat-circle buttons fetch recent group messages, send up to eleven of their sequence
 * numbers in a share id request, and onGetShareIdSuccess turns the id into the link that share()
 * sends. The details must have loaded before any button that uses groupModel, the teams or
 * shareIdPresenter is clicked.
 */
package com.up72.sandan.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.actlist.GetShareIdContract;
import com.up72.sandan.ui.act.actlist.GetShareIdPresenter;
import com.up72.sandan.ui.chat.chattest.GroupDetailPresenter;
import com.up72.sandan.ui.chat.chattest.GroupDetailsContract;
import com.up72.sandan.ui.chat.model.SDIMService;
import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.PkCodeRps;
import com.up72.sandan.ui.chat.model.bean.SDIMMessageData;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.worker.PkCodeWorker;
import com.up72.sandan.utils.Util;
import com.up72.sandan.widget.RadianSmallImageView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

public class GroupInviteActivity extends BaseActivity implements GetShareIdContract.View, GroupDetailsContract.View {

    @BindView(R.id.reSdFriend)
    RelativeLayout reSdFriend;
    @BindView(R.id.reSdGroup)
    RelativeLayout reSdGroup;
    @BindView(R.id.reWxFriend)
    RelativeLayout reWxFriend;
    @BindView(R.id.reWxGroup)
    RelativeLayout reWxGroup;
    @BindView(R.id.reQqFriend)
    RelativeLayout reQqFriend;
    @BindView(R.id.reActList)
    RelativeLayout reActList;
    @BindView(R.id.lay)
    RelativeLayout lay;
    @BindView(R.id.tv_create_pkcode)
    TextView tvPkCode;
    /**
     * Content of the web link sent by share(): name, subName and imgUrl are filled in
     * onGroupDetailsSuccess, and url only once a share id arrives in onGetShareIdSuccess.
     */
    private String url = "";
    private String name = "";
    private String subName = "";
    private String imgUrl = "";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivGroupAvatar)
    RadianSmallImageView rIv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGroupNumber)
    TextView tvGroupNumber;
    @BindView(R.id.tvVs)
    TextView tvVs;
    /**
     * Stays null until onGroupDetailsSuccess runs; the route buttons and shareSmallProgram read
     * it.
     */
    private ChatDetailModel groupModel;
    private String teamId;
    private String groupName;
    private String groupId;
    private GetShareIdContract.GetShareIdPresenter shareIdPresenter;
    private String uid;
    private String accessToken;
    /**
     * Set by the click handler and read later, after the asynchronous share id request, by
     * onGetShareIdSuccess: "3" selects QQ and "5" WeChat circle; getShareInfo also maps "2" to
     * WeChat.
     */
    private String shareType;
    /**
     * Both teams are assigned only for groups whose mode type is "2", and the PK code observer
     * reads them.
     */
    private GroupTeamInfo leftTeam;
    private GroupTeamInfo rightTeam;
    /**
     * Passed to Share.with with the PK code: true when the QQ button started the request, false
     * for the PK code button.
     */
    private boolean gotoQQ;
    /**
     * True once the details show mode type "2"; it switches the QQ button from a web link to a PK
     * code share.
     */
    private boolean isGangjingGroup;
    /**
     * Kept so onDestroy can cancel a history request that is still pending.
     */
    private Disposable hisMessageDisposable;

    @Override
    protected int getContentView() {
        return R.layout.group_invite_act;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        teamId = getIntent().getStringExtra("teamId");
        // A LiveData hands its current value to each new observer, so the shared PK code data is
        // cleared before observing; a code left from an earlier request would otherwise start a
        // share at once.
        PkCodeWorker.Companion.getPkCodeLiveData().clearLiveData();
        accessToken = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        // Example: token "abc" and uid "7" give the cookie "access_token=abc;uid=7;".
        String cookie = "access_token=" + accessToken + ";uid=" + uid + ";";
        new GroupDetailPresenter(this).groupDetails(cookie, groupId);
        // Bound to this activity's lifecycle; fires when a PkCodeWorker run publishes a code,
        // whichever button enqueued it.
        PkCodeWorker.Companion.getPkCodeLiveData().observe(this, new Observer<PkCodeRps.PkCodeData>() {
            @Override
            public void onChanged(PkCodeRps.PkCodeData pkCodeData) {
                // A null value is the cleared state, so nothing is shared and the loading
                // indicator stays as it is.
                if (pkCodeData == null) {
                    return;
                }
                cancelLoading();
                // leftTeam and rightTeam are only set for mode "2" groups, so this assumes the
                // details have loaded and were of that mode.
                Share.with(GroupInviteActivity.this,
                        getSupportFragmentManager(),
                        pkCodeData.getPkcode(),
                        leftTeam.getTeam_name(),
                        rightTeam.getTeam_name(),
                        groupName,gotoQQ).shareSupportCode();
            }
        });
        // Shown until the group details request ends; both its success and its failure callbacks
        // cancel it.
        showLoading();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ivBack, R.id.reSdFriend, R.id.reSdGroup, R.id.reWxFriend,
            R.id.reWxGroup, R.id.reQqFriend, R.id.reActList, R.id.lay, R.id.tv_create_pkcode})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_pkcode:
                showLoading();
                // The PK code button always shares through the non-QQ path; the QQ button sets
                // this flag to true instead.
                gotoQQ = false;
                createPkCode();
                break;
            case R.id.lay:
                break;
            case R.id.reActList:
                RouteManager.getInstance().toPublishAct(this, groupModel);
                break;
            case R.id.reQqFriend:
                // For mode "2" groups QQ shares a PK code; for other groups it fetches the message
                // history, obtains a share id and shares a web link.
                shareType = "3";
                showLoading();
                if(isGangjingGroup){
                    gotoQQ = true;
                    createPkCode();
                }else {
                    getHisMessage();
                }
                break;
            case R.id.reWxGroup:
                shareType = "5";
                showLoading();
                getHisMessage();
                break;
            case R.id.reWxFriend:
                // Shares a mini-program card to a WeChat chat once a fixed thumbnail has loaded;
                // no loading indicator is shown on this path.
                loadBitmap();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.reSdFriend:
                RouteManager.getInstance().toSandanUser(this, groupModel);
                break;
            case R.id.reSdGroup:
                RouteManager.getInstance().toSandanGroup2(this, null, groupModel, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the history callbacks from running after the screen is gone; the live
        // data is cleared again so the next observer starts empty.
        if (hisMessageDisposable != null) {
            hisMessageDisposable.dispose();
        }
        PkCodeWorker.Companion.getPkCodeLiveData().clearLiveData();
    }

    private void createPkCode() {
        // The group and team ids are handed to the worker as its input data under these keys.
        Data data = new Data.Builder()
                .putString("groupId", groupId)
                .putString("teamId", teamId)
                .build();
        //一次性任务
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(PkCodeWorker.class)
                        .setInputData(data)
                        .build();
        // The work runs in the background and its result comes back only through the live data
        // observer set up in initData, not through this method.
        WorkManager
                .getInstance(this)
                .beginWith(oneTimeWorkRequest)
                .enqueue();
    }

    private void getHisMessage() {
        Task.javaTest(SDIMService.class).esGroupMessages2("application/x-www-form-urlencoded",
                String.valueOf(groupId), "50", "0")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        hisMessageDisposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole response and can throw IOException,
                            // which the catch below turns into a failure toast.
                            String json = body.string();
                            SDIMMessageData msgData = new Gson().fromJson(json, SDIMMessageData.class);
                            List info = msgData.getData().getList();
                            ArrayList list = new ArrayList(info);
                            // The copy is reversed before conversion, and that order decides which
                            // messages contribute sequence numbers below.
                            Collections.reverse(list);
                            List<GroupMessage> messageList = GroupChatUtil.
                                    SDHisMessage2GroupChatMsgList(list);
                            StringBuilder messageIds = new StringBuilder();
                            // Stops after appending index 10, so at most eleven numbers are taken;
                            // 30 messages give eleven, three messages give three.
                            for (int i = 0; i < messageList.size(); i++) {
                                messageIds.append(messageList.get(i).getMsgSeq()).append(",");
                                if (i == 10)
                                    break;
                            }
                            // Drops the trailing comma, e.g. "12,13," becomes "12,13"; with no
                            // messages the string stays empty.
                            String omsgSeq = messageIds.length() > 0 ?
                                    messageIds.toString().substring(0, messageIds.length() - 1) : "";
                            // shareIdPresenter is only created in onGroupDetailsSuccess; the
                            // answer comes back in onGetShareIdSuccess or onGetShareIdFailure.
                            shareIdPresenter.getShareId("application/x-www-form-urlencoded",
                                    "access_token=" + accessToken + ";uid=" + uid + ";", "2",
                                    String.valueOf(groupId), omsgSeq);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("分享失败");
                        }
                        // Runs as soon as the share id request is issued or reading fails, not
                        // when the share id arrives.
                        cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors in the stream are only logged; the user sees
                        // the spinner close without a message.
                        e.printStackTrace();
                        cancelLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void shareSmallProgram(Bitmap bitmap) {
        // Reads groupModel, so this needs the group details to have loaded.
        GroupDescInfo descInfo = groupModel.getData().getGroup_info();
        String name = descInfo.getGroup_name();
        String type = descInfo.getMode_type();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        program.webpageUrl = "www.app.example";
        program.userName = "YOUR_MINI_PROGRAM_ID";
        // The mini-program path carries the group id together with the group's name and mode type
        // taken from the loaded details.
        program.path = "/pages/group-detail/group-detail?id=" + groupId +
                "&name=" + name + "&mode=" + type;
        WXMediaMessage message = new WXMediaMessage(program);
        message.title = getTitleRandom();
        message.description = "群描述";
        message.thumbData = Util.bmpToByteArray(bitmap, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = message;
        // WXSceneSession sends the card to a single WeChat chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void loadBitmap() {
        // The bitmap arrives through the target callback; if loading fails the callback never
        // fires and nothing is shared.
        Glide.with(this).asBitmap().load("http://oss-online.app.example/essential/program/share/share-0.jpg").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                shareSmallProgram(bitmap);
            }
        });
    }

    /**
     * Candidate titles for the share cards; getTitleRandom picks one each time it is called.
     */
    private static final String[] gArray = new String[]{"谁不服？来散弹对线！", "快来支援！有没有援军！",
            "请求支援！顶不住了！", "今天有什么热门对线群？", "看看今天可以找谁对线？", "今天杠精们都在杠什么？"};

    public String getTitleRandom(){
        // Math.random() is in [0, 1), so the index runs from 0 to 5; for example 0.99 * 6 = 5.94
        // truncates to 5.
        return gArray[(int) (Math.random() * gArray.length)];
    }
    public void loading(boolean loading) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to finish shares that return through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every callback is empty, so share outcomes, errors and cancellations are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void share(SHARE_MEDIA platform) {
        // On API 23 and above a QQ share first needs storage permission; without it this tap only
        // requests it with code 1 and shares nothing.
        if (Build.VERSION.SDK_INT >= 23 && platform == SHARE_MEDIA.QQ) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                UMWeb web = new UMWeb(url);
                web.setTitle(name);//标题
                web.setThumb(new UMImage(GroupInviteActivity.this, imgUrl));  //缩略图
                web.setDescription(subName);//描述
                new ShareAction(this).setPlatform(platform)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(name);//标题
            web.setThumb(new UMImage(GroupInviteActivity.this, imgUrl));  //缩略图
            web.setDescription(subName);//描述
            new ShareAction(this).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    private void getShareInfo(String shareType) {
        showLoading();
        // Any other share type value shares nothing.
        if (shareType.equals("2")) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (shareType.equals("3")) {
            share(SHARE_MEDIA.QQ);
        } else if (shareType.equals("5")) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        // The indicator is shown and cancelled within this call, around the hand-off to the share
        // SDK.
        cancelLoading();
    }

    @Override
    public void onGetShareIdSuccess(String shareId) {
        // The share id is inserted into the group-detail page link that share() sends.
        url = "https://app.example/app/pages/group-detail/group-detail?id=" + shareId;
        getShareInfo(shareType);
    }

    @Override
    public void onGetShareIdFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onGroupDetailsSuccess(ChatDetailModel model) {
        groupModel = model;
        GroupChatInfo data = model.getData();
        GroupDescInfo descInfo = data.getGroup_info();
        groupName = descInfo.getGroup_name();
        tvName.setText(groupName);
        String avatar = descInfo.getGroup_avatar_thumbnail();
        shareIdPresenter = new GetShareIdPresenter(this);
        imgUrl = "http://oss-online.app.example/essential/program/app.png";
        name = getTitleRandom();
        subName = "点击查看弹友语录";
        // Mode type "2" groups get the versus line, the PK code button and team-based sharing;
        // other modes hide the versus line.
        if (descInfo.getMode_type().equals("2")) {
            isGangjingGroup = true;
            tvVs.setVisibility(View.VISIBLE);
            tvPkCode.setVisibility(View.VISIBLE);
            List<GroupTeamInfo> teams = data.getTeam_info();
            // Index 1 becomes the left team and index 0 the right, so the list needs at least two
            // entries; teams "A" and "B" at indices 0 and 1 give the subtitle "BvsA".
            leftTeam = teams.get(1);
            rightTeam = teams.get(0);
            subName = leftTeam.getTeam_name() + "vs" + rightTeam.getTeam_name();
            tvVs.setText(subName);
        }else {
            tvVs.setVisibility(View.GONE);
        }
        tvGroupNumber.setText("散弹号:" + descInfo.getGroup_uid());
        // Glide is given the application object rather than this activity, so the avatar load is
        // not bound to this screen's lifecycle.
        Glide.with(UP72Application.up72Application).load(avatar).into(rIv);
        cancelLoading();
    }

    @Override
    public void onGroupDetailsFailure(String msg) {
        showToast(msg);
        cancelLoading();
    }
}
