/*
 * Hosts the HOME, ACT, MSG and MY bottom tabs as fragments kept in a SparseArray and switched by
 * hide/show in showFragment, and also wires up chat, push and startup housekeeping. initView logs
 * into the IM SDK for a logged-in user, builds the cookie string used for the device-token upload,
 * and starts three permission checks, the last of which leads on to the update check. initData
 * registers chat listeners, loads the unread total, uploads the device token until one upload
 * succeeds, picks the starting tab from intent extras and routes deep links and push payloads to
 * detail screens. Event-bus events and the message presenters then drive the unread badge and tab
 * switches.
 */
package com.up72.sandan.ui;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.Constants;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity2;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.jetpack.model.viewmodel.MainViewModel;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.SDNotificationManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.ToastModel;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.PushExtraModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.ActH5DetailsActivity;
import com.up72.sandan.ui.act.ActVideoDetailsActivity;
import com.up72.sandan.ui.act.NewActFragment;
import com.up72.sandan.ui.chat.chattest.AppConfigContract;
import com.up72.sandan.ui.chat.chattest.AppConfigPresenter;
import com.up72.sandan.ui.chat.chattest.NewMsgContract;
import com.up72.sandan.ui.chat.chattest.NewMsgPresenter;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.AppLifeManager;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity2;
import com.up72.sandan.ui.chat.viewmodel.MsgViewModel;
import com.up72.sandan.ui.home.HomeFragment;
import com.up72.sandan.ui.msg.MsgListContract;
import com.up72.sandan.ui.msg.MsgListPresenter;
import com.up72.sandan.ui.msg.NewMsgFragment;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.activity.UserInfoActActivity;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.utils.notice_permission.SettingsCompat;
import com.up72.sandan.utils.update.UpdateManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends BaseActivity2 implements MsgListContract.View, NewMsgContract.View, MainContract.View {
    /**
     * Created in initData only while no device-token upload has succeeded yet; onFailed reuses it
     * for its single retry.
     */
    private MainContract.DeviceTokenPresenter deviceTokenPresenter;

    /**
     * Intent extra holding the Type value of the tab to open; initData falls back to Type.HOME
     * when it is absent.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Intent extra with a sub-index inside the chosen tab, which initData stores in the
     * MainViewModel field that matches that tab.
     */
    public static final String CHILD_KEY_TYPE = "CHILD_KEY_TYPE";
    public static final String DYNAMIC_DETAILS = "0";
    public static final String VOTE_DETAILS = "10";
    public static final String GROUP_CHAT_VIEW = "20";
    private String access_token;
    private String uid;
    /**
     * Built in initView only for a logged-in user and left null otherwise, yet still passed to
     * postDeviceToken.
     */
    private String cookies;
    /**
     * Guards onFailed so that a failed device-token upload is retried at most once per activity
     * instance.
     */
    private boolean isFirst;
    /**
     * Read only when the HOME tab is opened, defaulting to 0, and stored as the group recommend
     * index.
     */
    public static final String RECOMMEND_TYPE = "RECOMMEND_TYPE";

    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvAct)
    TextView tvAct;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    /**
     * Unread badge on the message tab, written both by updateUnread and by the PRI_MSG_NUM event.
     */
    @BindView(R.id.tvMsgNum)
    public TextView tvMsgNum;
    @BindView(R.id.tvMy)
    TextView tvMy;
    //最后一次按返回键的系统时间
    private long lastChickTime = 0L;
    /**
     * Container view id that showFragment adds tab fragments into; set in initView.
     */
    private int contentId;
    /**
     * Tab fragments keyed by Type value; built once in initData, and showFragment does nothing
     * until it exists.
     */
    private SparseArray<Fragment> sparseArray;
    /**
     * Currently shown tab; it starts at 0, which matches no Type, so the first showFragment call
     * always goes ahead and hides nothing.
     */
    private int mType;
    private Share share;
    /**
     * Set by onNewIntent so that initData skips its own push handling, because onNewIntent calls
     * setIntentDetail itself right after initData.
     */
    private boolean isNewIntent;
    /**
     * Activity-scoped model holding the tab sub-indexes that initData copies from the intent
     * extras.
     */
    MainViewModel mainViewModel;

    @Override
    protected int getContentView() {
        return R.layout.main_act;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // Scoped to this activity, so the same instance is returned across configuration changes.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        contentId = R.id.layContent;
        share = Share.with(this, getSupportFragmentManager());
        // Only a logged-in user gets an IM login and the cookie string; otherwise cookies stays
        // null.
        if (UserManagerV2.getInstance().isLogin()) {
            String uid = UserManagerV2.getInstance().getV2Uid();
            // The user signature is generated on the device from the uid by GenerateTestUserSig.
            String userSig = GenerateTestUserSig.genTestUserSig(uid);
            imLogin(uid, userSig);
            access_token = PrefsUtils.read(this, "access_token", "");
            this.uid = PrefsUtils.read(this, "uid", "");
            // For example, access_token abc and uid 42 give the string access_token=abc;uid=42;
            cookies = "access_token=" + access_token + ";" + "uid=" + this.uid + ";";
        }
        // Each check may show its own dialog; only the third leads on to updateApk, and only once
        // all of its permissions are held.
        checkWindowPremission();
        requestPhonePermissions();
        requestMorePermissions();
        // One-time clear of the cached group info. The flag is written before the clear, so later
        // launches skip it.
        if (!PrefsUtils.read(this, "GroupsDaoClears", false)) {
            PrefsUtils.write(this, "GroupsDaoClears", true);
            GroupListUtil.getInstance().delGroupInfoDao();
        }
    }


    /**
     * Created in initData; the IM login success callback and the END_CHAT event both use these
     * presenters.
     */
    public NewMsgContract.NewMsgPresenter newMsgPresenter;
    public MsgListContract.Presenter msgListPresenter;

    /**
     * Recomputes the unread total from scratch by summing each conversation's unread count, which
     * discards the increments made by onNewMsgCome. For example, counts of 3, 0 and 120 give 123,
     * which shows as 99+.
     */
    @Override
    public void onMsgListSuccess(List<PrivateMsg> data) {
        // 计算未读数量
        totalUnread = 0;
        for (PrivateMsg privateMsgDB : data) {
            long unread = privateMsgDB.getUnread();

            totalUnread += unread;
        }
        updateUnread(totalUnread);
    }

    @Override
    public void onMsgListFailure(String code) {

    }

    @Override
    public void loading(boolean isLoading) {
    }

    /**
     * Running unread total shared by onMsgListSuccess, which resets it, and onNewMsgCome, which
     * adds one per message.
     */
    private long totalUnread;

    /**
     * The badge is hidden for zero or less, shows the number from 1 to 99 and shows 99+ above
     * that; for example 99 shows 99 and 100 shows 99+.
     */
    private void updateUnread(long unread) {
        if (unread > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (unread > 99) {
                tvMsgNum.setText("99+");
            } else {
                tvMsgNum.setText(String.valueOf(unread));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * Each incoming message raises the badge by one; the exact count returns the next time the
     * message list is reloaded.
     */
    @Override
    public void onNewMsgCome(String msgId, String sessionType, SingleChatMsg msg) {
        totalUnread++;
        updateUnread(totalUnread);
        String fromUser = msg.getFromUser();
        String msgDes = msg.getMsgDesc();
        //通知栏通知
        if (!fromUser.equals(Constants.CURRENT_CHAT_FRIEND_ID)) {
            SDNotificationManager.getInstance().sendNotification(this, fromUser, msgId, msgDes);
        }
    }

    /**
     * Registers the high-importance chat channel SANDAN_CHANNEL_CHAT on API 26 and up. Creating a
     * channel with an existing id does not duplicate it, so the repeat calls that come when
     * initData reruns from onNewIntent are harmless.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("SANDAN_CHANNEL_CHAT",
                    "聊天消息", importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

    }

    /**
     * An errcode of 0 records the upload as done, so initData skips the upload on later runs. Any
     * other result leaves the flag false, and the next initData tries again.
     */
    @Override
    public void onSuccess(StateModel stateModel) {
        if (stateModel != null && stateModel.getErrcode() == 0) {
            PrefsUtils.write(MainActivity.this, "device_token_up_success", true);
        }

    }

    /**
     * Retries the upload once. isFirst becomes true before the retry, so a second failure is
     * ignored. The retry is skipped when there is no network, and it needs deviceTokenPresenter to
     * have been created in initData.
     */
    @Override
    public void onFailed(String errmsg) {
        if (!isFirst) {
            isFirst = true;
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                String deviceToken = PrefsUtils.read(this, "deviceToken", "");
                deviceTokenPresenter.postDeviceToken("application/x-www-form-urlencoded", cookies, deviceToken);
            }
        }
    }

    /**
     * setIntent must come before initData because initData and showFragment read getIntent().
     * isNewIntent stops initData from handling the push extra, so setIntentDetail runs only here,
     * with the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isNewIntent = true;
        Log.e(getLocalClassName(), "zhixing");
        setIntent(intent);
        initData();
        setIntentDetail(intent);
    }

    /**
     * Saves the current tab under the key fragment so that onRestoreInstanceState can reopen it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt("fragment", mType);
        }
    }

    /**
     * Only logs the path of the intent's data URI; nothing else is done with it.
     */
    private void processRoute(Intent intent) {
        Uri uri = intent.getData();
        if (null != uri) {
            Log.i("zz", "Splash-intent-path:" + uri.getPath());
        }
    }

    /**
     * Reopens the saved tab. Any value outside the four Type constants, including the 0 read for a
     * missing key, falls back to HOME, and showFragment returns early if that tab is already
     * shown.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int type = savedInstanceState.getInt("fragment");
            switch (type) {
                case Type.HOME:
                    showFragment(Type.HOME);
                    break;
                case Type.ACT:
                    showFragment(Type.ACT);
                    break;
                case Type.MSG:
                    showFragment(Type.MSG);
                    break;
                case Type.MY:
                    showFragment(Type.MY);
                    break;
                default:
                    showFragment(Type.HOME);
                    break;
            }
        } else {
            showFragment(Type.HOME);
        }
    }

    /**
     * Push payload from the last handled intent, kept in a field so that sendDetailIntent can read
     * it.
     */
    private PushExtraModel.ExtraBean extraBean;

    @Override
    protected void initData() {
        createNotificationChannel();
        //初始化聊天消息界面
        newMsgPresenter = new NewMsgPresenter(this);
        newMsgPresenter.addMsgListener();
        msgListPresenter = new MsgListPresenter(this);
        msgListPresenter.msgList();
        initAppConfig();
        // The token upload is attempted only until a success is recorded, and only when there is
        // network.
        if (!PrefsUtils.read(this, "device_token_up_success", false)) {
            String deviceToken = PrefsUtils.read(MainActivity.this, "deviceToken", "");
            deviceTokenPresenter = new DeviceTokenPresenter(this);
            if (NetUtil.getNetWorkState(MainActivity.this) != NetUtil.NETWORK_NONE) {
                deviceTokenPresenter.postDeviceToken("application/x-www-form-urlencoded", cookies, deviceToken);
            }
        }

        // Building the array once keeps the same fragment instances across onNewIntent calls, so
        // showFragment shows them again instead of adding new ones.
        if (sparseArray == null) {
            sparseArray = new SparseArray<>();
            sparseArray.put(Type.HOME, new HomeFragment());
            sparseArray.put(Type.ACT, new NewActFragment());
            sparseArray.put(Type.MSG, new NewMsgFragment());
            sparseArray.put(Type.MY, new MyFragment());
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras the HOME tab opens.
        if (getIntent() == null || bundle == null) {
            showFragment(Type.HOME);
        } else {
            int type = bundle.getInt(KEY_TYPE, Type.HOME);
            //1、2、3、4 对应不同的底部tab
            showFragment(type);
            // The sub-index defaults to Type.HOME, which is 1, and goes to the view-model field
            // for the opened tab; for MY it is read but not used. For example, KEY_TYPE 3 with
            // CHILD_KEY_TYPE 2 opens MSG and sets the message index to 2.
            int index = bundle.getInt(CHILD_KEY_TYPE, Type.HOME);
            if (type == Type.HOME) {
                int recommendIndex = bundle.getInt(RECOMMEND_TYPE, 0);
                mainViewModel.getGroupIndex().setValue(index);
                mainViewModel.getGroupRecommendIndex().setValue(recommendIndex);
            } else if (type == Type.ACT) {
                mainViewModel.getDynamicsIndex().setValue(index);
            } else if (type == Type.MSG) {
                mainViewModel.getMsgIndex().setValue(index);
            }
        }
        // A VIEW intent whose URI has shareType=0 and a non-empty id opens that item's details;
        // for example ?shareType=0&id=15 calls toActDetails with 15. The id must parse as a long.
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri videoUri = intent.getData();
            if (videoUri != null) {
                String shareType = videoUri.getQueryParameter("shareType");
                String id = videoUri.getQueryParameter("id");
                if (shareType != null && shareType.equals("0") && !TextUtils.isEmpty(id)) {
                    RouteManager.getInstance().toActDetails(this, Long.parseLong(id));
                }
            }
        }
        if (!isNewIntent) {
            setIntentDetail(getIntent());
        }
    }

    /**
     * Maps the push payload's type and child type to a target screen: type 0 or 1 opens group
     * chat, 2 opens a dynamic's details or its author's page, 3 opens a user page and 4 opens this
     * activity. Unlisted values leave intent1 without a class, so nothing starts.
     */
    private void setIntentDetail(Intent intent) {
        extraBean = (PushExtraModel.ExtraBean) intent.getSerializableExtra("push_bundle");
        if (extraBean != null) {
            Intent intent1 = new Intent();
            switch (extraBean.getType()) {
                // 群聊推送
                case "0":
                case "1":
                    // Child types 0 to 3 all open the group chat for the payload's group id.
                    switch (extraBean.getBody().getChildType()) {
                        case "0":
                        case "1":
                        case "2":
                        case "3":
                            intent1.setClass(this, GroupChatActivity2.class);
                            intent1.putExtra("groupId", extraBean.getBody().getChildBody().getGroup_id());
                            break;
                    }
                    break;
                case "2":
                    // 动态推送：先把子类型映射为跳转方式
                    int dynCase = -1;
                    switch (extraBean.getBody().getChildType()) {
                        case "0":
                            dynCase = 0;
                            break;
                        case "1":
                            dynCase = 5;
                            break;
                        case "2":
                            dynCase = 1;
                            break;
                        case "3":
                            dynCase = 6;
                            break;
                        case "4":
                            dynCase = 4;
                            break;
                        case "5":
                            dynCase = 2;
                            break;
                        case "6":
                            dynCase = 3;
                            break;
                        case "8":
                            dynCase = 7;
                            break;
                    }
                    // Codes 0 to 3 open plain details, 4 opens the author's page, and 5 to 7 open
                    // details with a comment id. For example, child type 1 maps to 5, so details
                    // open with comment_id set.
                    switch (dynCase) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            sendDetailIntent(this, intent1);
                            break;
                        case 4:
                            // 跳转到用户中心
                            intent1.setClass(this, UserInfoActActivity.class);
                            // The uid must be a numeric string, because Long.parseLong throws
                            // otherwise.
                            intent1.putExtra("userId", Long.parseLong(extraBean.getBody().getChildBody().getUid()));
                            break;
                        case 5:
                        case 6:
                        case 7:
                            // 跳转到详情并带上评论id
                            sendDetailIntent(this, intent1);
                            intent1.putExtra("comment_id", extraBean.getBody().getChildBody().getComment_id());
                            break;
                    }
                    break;
                case "3":
                    // Child types 0 and 1 open the user page with type 0; this case has no break,
                    // but it is the last in the switch, so nothing falls through.
                    switch (extraBean.getBody().getChildType()) {
                        case "0":
                        case "1":
                            // 跳转到用户中心
                            intent1.setClass(this, UserInfoActActivity.class);
                            intent1.putExtra("type", 0);
                            intent1.putExtra("userId", Long.parseLong(extraBean.getBody().getChildBody().getUid()));
                    }
                    break;
                case "4":
                    // Type 4 starts this same activity with no extras.
                    intent1.setClass(this, MainActivity.class);
                    break;
            }
            // getComponent is non-null only after setClass, which is how a matched branch is
            // detected.
            if (intent1.getComponent() != null) {
                startActivity(intent1);
            }
        }
    }

    /**
     * Picks the video details screen when the payload carries video JSON, which Gson parses into a
     * Video extra, and the H5 details screen otherwise. Both get isPush, the dynamic owner's uid
     * and the dynamic id. It reads extraBean, so it only works while setIntentDetail is handling a
     * payload.
     */
    private void sendDetailIntent(Context context, Intent intent) {
        if (TextUtils.isEmpty(extraBean.getBody().getChildBody().getVideo_json())) {
            intent.setClass(context, ActH5DetailsActivity.class);
        } else {
            intent.setClass(context, ActVideoDetailsActivity.class);
            Video video = new Gson().fromJson(extraBean.getBody().getChildBody().getVideo_json(), Video.class);
            intent.putExtra("videoModel", video);
        }
        intent.putExtra("isPush", true);
        intent.putExtra("dyuid", extraBean.getBody().getChildBody().getDyn_uid());
        intent.putExtra("id", extraBean.getBody().getChildBody().getDyn_id());
    }


    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.CLICK_SHARE) {
            String extra = (String) event.data;
            //处理分享逻辑
            JSONObject actJson = null;
            // Malformed JSON leaves actJson null, and the share is then skipped without any
            // message.
            try {
                actJson = new JSONObject(extra);
            } catch (JSONException e) {
            }
            if (actJson != null) {
                // The isNull checks stop a JSON null from turning into the text null; missing or
                // null keys become empty strings.
                String id = actJson.isNull("id") ? "" : actJson.optString("id", "");
                String url = actJson.isNull("url") ? "" : actJson.optString("url", "");
                String avatar = actJson.isNull("avatar") ? "" : actJson.optString("avatar", "");
                String title = actJson.isNull("title") ? "" : actJson.optString("title", "");
                String content = actJson.isNull("content") ? "" : actJson.optString("content", "");
                String downloadUrl = actJson.isNull("downloadUrl") ? "" : actJson.optString("downloadUrl", "");
                int isFavorite = actJson.optInt("isFavorite");
                String type = actJson.optString("type");
                // downloadUrl and avatar are made into full URLs by UrlUtils before they reach the
                // share dialog.
                share.shareDialog(UrlUtils.getFullUrl(downloadUrl), title, content, UrlUtils.getFullUrl(avatar), id, isFavorite, type, url);
            }
        } else if (event.type == ClickEvent.Type.ACT_CLICK_SHARE) {
            ShareInfoModel2 shareInfoModel = (ShareInfoModel2) event.data;
            share.shareSdDialog(shareInfoModel);
        } else if (event.type == ClickEvent.Type.PRI_MSG_NUM) {
            // The event data must be a boxed Long; this path shows the number as it is, without
            // the 99+ cap that updateUnread applies.
            long priNum = (long) event.data;
            if (priNum > 0) {
                tvMsgNum.setVisibility(View.VISIBLE);
                tvMsgNum.setText(priNum + "");
            } else {
                tvMsgNum.setVisibility(View.GONE);
            }
        } else if (event.type == ClickEvent.Type.NEW_ACT_LIST) {
            showFragment(Type.ACT);
        } else if (event.type == ClickEvent.Type.TO_LOGIN) {
            // Forced logout: shows the message, ends the session, blanks the stored userUrl,
            // toUrl, modeType and userId, then finishes and opens login.
            showToast((String) event.data);
            UserManagerV2.getInstance().logout();
            PrefsUtils.write(this, "userUrl", "");
            PrefsUtils.write(this, "toUrl", "");
            PrefsUtils.write(this, "modeType", "");
            PrefsUtils.write(this, "userId", "");
            finish();
            RouteManager.getInstance().toLogin(this);
        } else if (event.type == ClickEvent.Type.DYN_CREATE) {
            showFragment(Type.ACT);
        } else if (event.type == ClickEvent.Type.END_CHAT) { //聊天结束重新刷新当前的msgList;
            msgListPresenter.msgList();
        } else if (event.type == ClickEvent.Type.MESSAGE_TOAST) {
            showToast(((ToastModel) event.data).getMes());
        }
        super.onClickEvent(event);
    }

    @Override
    public void onLoginEvent(LoginEvent event) {
        if (!event.isLogin) {
            Glide.with(getApplicationContext()).pauseRequests();
            finish();
            imLoginOut();
        }
        super.onLoginEvent(event);
    }

    @Override
    protected void onResume() {
        // A myinfo preference of 1 asks for a profile refresh through the event bus on every
        // resume.
        if (PrefsUtils.read(this, "myinfo", "").equals("1")) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_INFO_REFRESH, null, ""));
        }
        // The custom-message handler is set again on each resume. It reads the mes extra as JSON
        // and posts the parse and the MESSAGE_TOAST event to the main looper, because that event
        // ends in a toast.
        PushAgent.getInstance(this).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                try {
                    // A missing mes extra throws here, and the empty catch swallows it, so that
                    // message is dropped.
                    final String json = new String(msg.extra.get("mes").getBytes("UTF-8"), "UTF-8");
                    Handler handler = new Handler(MainActivity.this.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastModel toastModel = new Gson().fromJson(json, ToastModel.class);
                            Log.d("toastModel----", toastModel.toString());
                            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MESSAGE_TOAST, null, toastModel));
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void setPrevMessage(UMessage msg) {
                super.setPrevMessage(msg);
            }
        });
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            UpdateManager updateManager = UpdateManager.mInstance;
            updateManager.updateDialog(updateManager.updateData.getData());
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Logs out first if the IM SDK already has a user. On success it registers the new-message
     * listener again and reloads the message list after 200 ms. Its MsgViewModel comes from
     * NewInstanceFactory, so it is not kept in this activity's ViewModel store. Failures are only
     * logged.
     */
    private void imLogin(String id, String userSig) {
        Log.d("loginInfo", id);
        if (isLoginIM()) {
            imLoginOut();
        }
        TIMManager.getInstance().login(id, userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d("imcwb", "login failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess() {
                //初始化聊天消息界面
                newMsgPresenter.addMsgListener();
                new Handler().postDelayed(() -> {
                    msgListPresenter.msgList();
                }, 200);

                ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
                MsgViewModel msgViewModel = factory.create(MsgViewModel.class);
                msgViewModel.initMessage();

            }
        });
    }

    private void imLoginOut() {
    }


    /**
     * True when the IM SDK reports a non-empty login user.
     */
    public boolean isLoginIM() {
        return !StringUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }


    //检测窗口权限
    private void checkWindowPremission() {
        // When notifications are not allowed, the dialog shows the first time and then at most
        // once per 259200 seconds, which is three days, counted from the last time either dialog
        // button was pressed.
        PermissionUtils.checkNotifySetting(this, new PermissionUtils.NoticePermissionCallBack() {
            @Override
            public void onHasPermission() {
            }

            @Override
            public void onUnauthorizedPermission() {
                long lastNoticeShowTime = PrefsUtils.read(MainActivity.this, "notice_show_time", 0L);
                // A stored time of 0 means the dialog has never been answered.
                if (lastNoticeShowTime == 0L) {
                    showNoticeDialog();
                } else if ((System.currentTimeMillis() - lastNoticeShowTime) / 1000 >= 259200L) {
                    showNoticeDialog();
                }
            }
        });
    }

    //显示开启窗口权限的对话框
    private void showNoticeDialog() {
        // Both buttons record the current time, so the three-day wait restarts whichever one the
        // user picks; the positive button also opens the overlay permission screen.
        PermissionUtils.showToNoticeDialog(this, (dialog, which) -> {
            SettingsCompat.manageDrawOverlays(this);
            PrefsUtils.write(this, "notice_show_time", System.currentTimeMillis());
            dialog.dismiss();
        }, (dialog, which) -> {
            PrefsUtils.write(this, "notice_show_time", System.currentTimeMillis());
            dialog.dismiss();
        });
    }

    //切换fragment
    private void showFragment(int type) {
        // Choosing the tab that is already shown does nothing, and so does any call made before
        // initData has built sparseArray.
        if (sparseArray == null || mType == type) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // On the first switch no fragment is stored under the initial mType of 0, so nothing is
        // hidden.
        if (sparseArray.get(mType) != null) {
            ft.hide(sparseArray.get(mType));
        }
        mType = type;
        Fragment targetFragment = sparseArray.get(mType);
        // Every switch gives the target fragment the current intent's extras as its arguments.
        Bundle args = getIntent().getExtras();
        targetFragment.setArguments(args);
        // Once added, fragments are only hidden and shown again, so each one keeps its state
        // between switches.
        if (targetFragment.isAdded()) {
            ft.show(targetFragment);
        } else {
            ft.add(contentId, targetFragment);
        }
        // Allowing state loss lets a switch commit even after state has been saved, though such a
        // change may not survive a restore.
        ft.commitAllowingStateLoss();
        // Afterwards exactly one tab label is selected, the one matching mType.
        tvHome.setSelected(false);
        tvAct.setSelected(false);
        tvMsg.setSelected(false);
        tvMy.setSelected(false);
        switch (mType) {
            case Type.HOME:
                tvHome.setSelected(true);
                break;
            case Type.ACT:
                tvAct.setSelected(true);
                break;
            case Type.MSG:
                tvMsg.setSelected(true);
                break;
            case Type.MY:
                tvMy.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.ivAdd, R.id.tvHome, R.id.tvAct, R.id.tvMsg, R.id.tvMy})
    @SingleClick(0)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                RouteManager.getInstance().toAddAct(this);
                break;
            case R.id.tvHome:
                showFragment(Type.HOME);
                break;
            case R.id.tvAct:
                showFragment(Type.ACT);
                break;
            case R.id.tvMsg:
                showFragment(Type.MSG);
                break;
            case R.id.tvMy:
                showFragment(Type.MY);
                break;
            default:
                break;
        }
    }

    /**
     * Tab ids start at 1, so the 0 that mType starts with, and that a missing saved value reads
     * as, matches no tab.
     */
    @IntDef({Type.HOME, Type.ACT, Type.MSG, Type.MY})
    public @interface Type {
        int HOME = 1;
        int ACT = 2;
        int MSG = 3;
        int MY = 4;
    }

    @Override
    public void onBackPressed() {
        if (mType != Type.HOME) {
            showFragment(Type.HOME);
        } else {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastChickTime > 1500L) {
                showToast("再按一次退出");
                lastChickTime = nowTime;
            } else {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        WebViewHelper.clearCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //第一阶段权限获取
    private void requestPhonePermissions() {
        // The grant callback is empty, so this phone-state request does not hold back anything
        // else here.
        PermissionUtils.checkAndRequestPermission(this, Manifest.permission.READ_PHONE_STATE, PermissionUtils.REQUEST_CODE_PHONE, () -> {

        });
    }

    /**
     * Request code that links requestMorePermissions to its branch in onRequestPermissionsResult.
     */
    private final static int REQUEST_MORE_PERMISSION = 2;

    //第二阶段权限获取
    private void requestMorePermissions() {
        // Only when every permission in PermissionUtils.PERMISSIONS is already held does updateApk
        // run at once; in both denial cases the set is requested again, and updateApk waits for
        // the result handler.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                updateApk();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(MainActivity.this, PermissionUtils.PERMISSIONS, REQUEST_MORE_PERMISSION);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(MainActivity.this, PermissionUtils.PERMISSIONS, REQUEST_MORE_PERMISSION);
            }
        });
    }

    /**
     * A non-empty code on the clipboard puts the update check off by marking it pending in
     * AppLifeManager. Otherwise the update manager checks, and if the user accepts on Android 8.0
     * or later without install permission, the user is sent to settings with request 10086 and
     * onActivityResult shows the update dialog on return.
     */
    final void updateApk() {
        //检查剪切板是否有唯一码
        AppLifeManager instance = AppLifeManager.getInstance();
        String mCode = instance.getPkCodeOnClipBoard(this);
        if (!TextUtils.isEmpty(mCode)) {
            //弹出时机不对，等待合适的时机
            instance.checkUpdatePending(true);
            return;
        }
        UpdateManager updateManager = new UpdateManager(this);
        updateManager.checkUpdate(false);
        updateManager.setListener((dialog, updateModel) -> {
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    updateManager.updateDialog(updateModel);
                } else {
                    PermissionUtils.showToInstallDialog(MainActivity.this, (dialog1, which) -> {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        //注意这个是8.0新API
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), 10086);
                        // The update dialog and the prompt are both closed before the user leaves
                        // for settings.
                        dialog.dismiss();
                        dialog1.dismiss();
                    }, (dialog1, which) -> dialog1.dismiss());
                }
            } else {
                updateManager.updateDialog(updateModel);
            }
        });
    }

    /**
     * Fetches three server config groups, each with the default variant, then reports the app
     * version, device, OS, network state, RAM, language and screen metrics. The version code,
     * screen size and dpi are sent as strings.
     */
    private void initAppConfig() {
        AppConfigContract.ConfigPresenter appConfigPresenter = new AppConfigPresenter();
        appConfigPresenter.getAppConfig("app", "default");
        appConfigPresenter.getGangJingScoreBeanConfig("gangjing_score", "default");
        appConfigPresenter.getSpamBeanConfig("spam", "default");

        appConfigPresenter.reportInfo("" + SystemUtil.getVersionCode(this), SystemUtil.getVersionName(this),
                SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel(), "Android", SystemUtil.getSystemVersion(),
                SystemUtil.getUniqueID(), SystemUtil.getNetworkState(this), SystemUtil.getTotalRam(this),
                SystemUtil.getSystemLanguage(), "" + UIUtils.getScreenRealWidth(this), "" + UIUtils.getScreenRealHeight(this), "" + UIUtils.getDpi());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_MORE_PERMISSION) {
            PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    updateApk();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    PermissionUtils.getInstance().showToAppSettingDialog(MainActivity.this, permission,
                            new DialogInterface.OnClickListener() {
                                @SingleClick(0)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PermissionUtils.toAppSetting();
                                    finish();
                                }
                            }
                            , (dialog, which) -> dialog.dismiss());
                }
            });
        }
    }


}
