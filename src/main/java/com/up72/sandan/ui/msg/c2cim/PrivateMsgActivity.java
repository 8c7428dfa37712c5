/*
 * Private one-to-one chat screen built on the IM UI kit's C2C chat panel. initView logs in to IM
 * when no user is logged in, reads chatId, name and avatarImg from the intent, stores the peer's
 * profile in SDIMManager, and sets up the panel and title bar. The listener classes read chatId,
 * name, chatPanel and resendDialog directly. onStart marks chatId as the current conversation and
 * requests any camera, audio and storage permissions not yet granted; onStop clears the current
 * conversation and onDestroy posts an END_CHAT event. Panel callbacks send icon taps, shared links
 * and group shares to other screens, and failed-send taps to a reusable resend dialog.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.ChatBottomInputGroup;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.sdwork.SDIMManager;
import com.tencent.qcloud.uikit.sdwork.bean.SDUserInfo;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.SDNotificationManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.msg.MsgService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class PrivateMsgActivity extends BaseActivity implements ChatPanel.onAddGroup {
    /**
     * Built once in ajc$preClinit; click uses it to make a fresh join point on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Created by the first showBottomDialog call and reused afterwards, so it stays null until a
     * send fails; PrivateMsgActivity$4 and PrivateMsgActivity$5 dismiss it.
     */
    BottomSheetDialog resendDialog;
    /**
     * Peer id from the intent. It is compared with "admin" here and in the settings listener, so a
     * missing extra makes those equals calls throw.
     */
    String chatId;
    /**
     * Starts as "", but initView replaces it with the intent extra, which can be null.
     */
    String name = "";

    C2CChatPanel chatPanel;
    private PageTitleBar chatTitleBar;
    private TextView tvResendTitle;
    private TextView tvResend;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PrivateMsgActivity.java", PrivateMsgActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.msg.c2cim.PrivateMsgActivity",
                "android.view.View", "view", "", "void"), 212);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop, which resets the current conversation to "". Notifications are
        // cleared on every start, not just the first.
        SDIMManager.getInstance().setCurrentChatWith(chatId);
        SDNotificationManager.getInstance()
                .clearNotifications(PrivateMsgActivity.this);

        // isNeedRequestPermissions fills this with only the permissions still denied. For example,
        // if camera is granted but audio and storage are not, the request holds two entries.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedRequestPermissions(
                permissions)) {
            // Copies the list into the array that requestPermissions takes; the outer SDK check
            // keeps that API 23 call off older devices.
            String[] requestPermissions = new String[permissions.size()];
            for (int i = 0; i < requestPermissions.length; i++) {
                requestPermissions[i] = permissions.get(i);
            }
            requestPermissions(requestPermissions, 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDIMManager.getInstance().setCurrentChatWith("");
    }



    private boolean isNeedRequestPermissions(List<String> permissions) {
        addPermission(permissions, Manifest.permission.CAMERA);
        addPermission(permissions, Manifest.permission.RECORD_AUDIO);
        addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The list is both input and output: true means at least one of the three permissions was
        // added as still denied.
        return permissions.size() > 0;
    }

    private void addPermission(List<String> permissionsList, String permission) {
        // Below API 23 nothing is added, since permissions there are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
    }

    @Override
    protected void initView() {

        // 如果当前没有已登录的 IM 用户，需要进行登陆
            if (StringUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                // userSig is derived from getUser_id while the account passed to login comes from
                // getUid. Both read the stored user model, so a missing model or data object makes
                // these chained calls throw. The rest of initView goes on without checking the
                // login outcome.
                String userSig = GenerateTestUserSig.genTestUserSig(UserManagerV2.getInstance().getUserV2Model().getData().getUser_id());
                String userId = "" + UserManagerV2.getInstance().getUserV2Model().getData().getUid();
                imLogin(UserManagerV2.getInstance().getUserV2Model(), userId, userSig);
            }

        // These three extras drive the whole screen; a null chatId fails at the "admin" check
        // further down.
        chatId = getIntent().getStringExtra("chatId");
        name = getIntent().getStringExtra("name");
        String avatarImg = getIntent().getStringExtra("avatarImg");

        SDUserInfo userInfo = new SDUserInfo();
        userInfo.setNickName(name);
        userInfo.setAvatar(avatarImg);
        // Stores the peer's nickname and avatar under chatId before the panel is configured.
        SDIMManager.getInstance().updateUserInfo(chatId, userInfo);

        SDIMManager.getInstance().setAccessToken(PrefsUtils.read(this, "access_token", ""));
        //C2C聊天面板
        chatPanel = (C2CChatPanel) findViewById(R.id.chat_panel);
        // Order of setup: input enabled, defaults initialized, then the chat id, this activity as
        // the panel's callback target, and the avatars, with the own avatar from the user model
        // first and the peer's avatar from the intent second.
        chatPanel.mInputGroup.setCanInput(true);
        chatPanel.initDefault();
        chatPanel.setBaseChatId(chatId);
        chatPanel.setAddGroup(this);
        chatPanel.setUserImgUrl(UserManagerV2.getInstance().getUserV2Model().getData().getAvatar_hd(), avatarImg);

        chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setTitle(name, PageTitleBar.POSITION.CENTER);
        chatTitleBar.getRightIcon().setImageResource(R.drawable.ic_private_chat_setting);
        // The admin conversation gets no settings icon; PrivateMsgActivity$2 also refuses to open
        // settings for it.
        if (chatId.equals("admin")) {
            chatTitleBar.getRightIcon().setVisibility(View.GONE);
        }
        // Back finishes the screen. The right icon opens settings with avatarImg, passed into the
        // listener because the activity keeps no field for it.
        chatTitleBar.setLeftClick(new PrivateMsgActivity$1(this));
        chatTitleBar.setRightClick(new PrivateMsgActivity$2(this, avatarImg));
        chatPanel.mInputGroup.setClickBottom(new ChatBottomInputGroup.ChatInputClick() {
            @Override
            public void clickBottomShow() {
            }
        });
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // CLEAR_CHAT_INFO clears the messages through C2CChatManager first, and the base class
        // still receives every event afterwards.
        if (event.type == ClickEvent.Type.CLEAR_CHAT_INFO) {
            C2CChatManager.getInstance().clearMessage();
        }
        super.onClickEvent(event);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getContentView() {
        return R.layout.private_msg_act;
    }

    @Override
    protected void initData() {

    }


    static final void click_aroundBody0(PrivateMsgActivity activity, View view, JoinPoint point) {
        view.getId();
    }

    // 经 SingleClickAspect 防重复点击后执行 click_aroundBody0
    public void click(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // ButterKnife binds this method to ivBack. Slots 0, 1 and 2 hold activity, view and
            // join point, which is the order PrivateMsgActivity$AjcClosure1 casts them in.
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new PrivateMsgActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted with chatId before super.onDestroy runs, so subscribers receive which
        // conversation ended.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.END_CHAT, null, chatId));
        super.onDestroy();
    }

    @Override
    public void onAddGroup(String name) {
        if (name.equals("")) {

        }
    }

    @Override
    public void onClickIcon(String type) {
        // type is parsed as a numeric user id: "12345" opens user 12345, while a non-numeric value
        // throws NumberFormatException.
        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(type));
    }

    @Override
    public void onClickSendFailed(MessageInfo messageInfo) {
        // Every failed-message tap goes through the same reused dialog.
        showBottomDialog(messageInfo);
    }

    private void showBottomDialog(MessageInfo messageInfo) {
        // The first call builds the dialog, its views and the cancel listener. Later calls skip
        // this block and only rebind the resend listener and the title.
        if (resendDialog == null) {
            resendDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.layout_bottom_resend, null);
            resendDialog.setContentView(view);
            tvResendTitle = view.findViewById(R.id.tv_resend_title);
            tvResend = view.findViewById(R.id.tv_resend);
            TextView tvCancel = view.findViewById(R.id.tv_cancel_resend);
            tvCancel.setOnClickListener(new PrivateMsgActivity$5(this));
            Window window = resendDialog.getWindow();
            // Sets the design_bottom_sheet container's background to transparent; this runs only
            // on the first build, since the dialog is reused.
            if (window != null) {
                View bottomSheet =
                        window.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
        // 对话框会复用，每次都绑定当前发送失败的消息
        tvResend.setOnClickListener(new PrivateMsgActivity$4(this, messageInfo));
        // Picks the title from the message type. Type 21 gets the resend-image text, 31 the
        // resend-voice text and 11 the resend-text text, and any other value, such as 40, gets the
        // generic resend-message text.
        switch (messageInfo.getMsgType()) {
            case 20:
            case 21:
                tvResendTitle.setText("重新发送图片");
                break;
            case 30:
            case 31:
                tvResendTitle.setText("重新发送语音");
                break;
            case 10:
            case 11:
                tvResendTitle.setText("重新发送文本");
                break;
            default:
                tvResendTitle.setText("重新发送消息");
                break;
        }
        resendDialog.show();
    }

    @Override
    public void onShareUrl(String url, String nickname) {
        // nickname carries the target id here. With a url containing "activeDetails" and nickname
        // "88", activity details 88 open. An empty nickname returns early, other urls do nothing,
        // and a non-numeric nickname throws while parsing.
        if (StringUtils.isEmpty(nickname)) {
            return;
        }
        if (url.contains("activeDetails")) {
            // 打开活动详情
            RouteManager.getInstance().toActDetails(PrivateMsgActivity.this, Long.parseLong(nickname));
            return;
        }
    }

    @Override
    public void onClickLike(MessageInfo messageInfo) {
        System.out.println();
    }

    @Override
    public void onShareToGroup(int chatType, String groupId, String shareUrl, String shareImg) {
        // chatType 100 opens the activity-details screen with shareImg and shareUrl; any other
        // value opens the group chat for groupId.
        if (chatType == 100) {
            RouteManager.getInstance().toActDetails(this, shareImg, shareUrl);
        } else {
            RouteManager.getInstance().toChat(this, groupId);
        }
    }


    // 登陆IM 业务相关
    private void imLogin(UserV2Model userModel, String userId, String userSig) {
        // userId 为用户帐号，userSig 为用户身份凭证
        TIMManager.getInstance().login(
                userId,
                userSig,
                new TIMCallBack() {
                    // A failed login is only logged with its code and description; nothing here
                    // retries or tells the user.
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc
                        Log.d("imcwb", "login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("imcwb", "login succ");
                    }
                }
        );
    }

    /**
     * 更新最新的聊天窗口状态
     *
     * @param status
     */
    private void updateChatWinStatus(String status) {
        // The request runs on the IO scheduler and results arrive on the main thread, so
        // cancelLoading runs on the UI thread after either completion or error. onNext ignores the
        // response body.
        Task.java(MsgService.class)
                .updateChatWinStatus(UserManagerV2.getInstance().getUserV2Model().getData().getUid(), chatId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                });
    }

    /**
     * Rethrows any Throwable without wrapping it: the cast to T is erased, so checked exceptions
     * raised inside the aspect leave click unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
