/*
 * Wires a SingleRecyclerView, a SingleChatAdapter and a SingleBottomInputView to a
 * SingleViewModel, and acts as the callback target of all of them. Sending, resending, history
 * loading and popup actions go to the view model together with chatId. The view model answers
 * through the SingleChatView methods, which add new messages at the front, add older ones at the
 * back, and refresh names and avatars. initData reads tvTitle, so initView must have run first.
 * onDestroy detaches the view model's message listener and releases the shared dialog manager.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.Video;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.view.MsgListEvent;
import com.up72.sandan.ui.chat.view.OnSinglePopListener;
import com.up72.sandan.ui.chat.view.SingleChatView;
import com.up72.sandan.ui.chat.view.adapter.SingleChatAdapter;
import com.up72.sandan.ui.chat.view.widget.SingleBottomInputView;
import com.up72.sandan.ui.chat.view.widget.SingleDiaLogManager;
import com.up72.sandan.ui.chat.view.widget.SingleRecyclerView;
import com.up72.sandan.ui.chat.viewmodel.SingleViewModel;

import java.util.List;
import java.util.Map;

/**
 * Private chat with one user (extra "chatId", the peer's IM id): the history, the input box and the
 * message popups. The list is reversed, so the newest message sits at position 0. While the screen
 * is visible its peer is Constants.CURRENT_CHAT_FRIEND_ID, which keeps notifications for it away.
 */
public class SingleChatActivity extends BaseActivity implements SingleChatView, MsgListEvent, OnSinglePopListener,
        SingleBottomInputView.OnBottomActionListener, SingleRecyclerView.OnStatusListener, View.OnClickListener {
    /**
     * Replaced by the "chatId" extra in initData. name and avatar start empty and are filled from
     * the extras and from onUpdateAdapterInfo.
     */
    private String chatId = "";
    private String name = "";
    /**
     * Only onUpdateAdapterInfo fills this, so the settings screen gets an empty avatar until the
     * peer's info has arrived.
     */
    private String avatar = "";
    private TextView tvTitle;
    private SingleRecyclerView recyclerView;
    private SingleBottomInputView bottomInput;
    private SingleChatAdapter chatAdapter;
    private SingleViewModel viewModel;

    @Override
    protected int getContentView() {
        return R.layout.single_chat_act;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_single_title);
        recyclerView = findViewById(R.id.recycler_single_msg);
        bottomInput = findViewById(R.id.bottom_single_box);
        chatAdapter = new SingleChatAdapter(recyclerView, this);
        chatAdapter.setChatListEvent(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        // With a reversed layout, position 0 is drawn at the bottom. Adding a message at the front
        // and scrolling to 0 therefore shows the newest message above the input box.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Without change animations, updating a message, such as after a revoke, rebinds the row
        // in place instead of cross-fading it.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setOnStatusListener(this);
        bottomInput.setOnBottomActionListener(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_single_back).setOnClickListener(this);
        findViewById(R.id.iv_single_setting).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        chatId = getIntent().getStringExtra("chatId");
        // The "name" extra replaces the empty default only when present; otherwise the title stays
        // blank until onUpdateAdapterInfo supplies the peer's nickname.
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        tvTitle.setText(name);
        viewModel = new ViewModelProvider(this).get(SingleViewModel.class);
        // Passes this activity as the SingleChatView the view model reports to. onDestroy calls
        // removeMsgListener on the same view model.
        viewModel.initSingleChat(chatId, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart and cleared in onStop, so it holds this peer only between those two
        // calls.
        Constants.CURRENT_CHAT_FRIEND_ID = chatId;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Constants.CURRENT_CHAT_FRIEND_ID = "";
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the view model stops calling back into this activity's
        // views before they go away.
        viewModel.removeMsgListener();
        // The dialog manager is a shared singleton; the popups it showed for this activity are
        // released here.
        SingleDiaLogManager.getInstance().releaseDialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_single_back) {
            finish();
        } else if (v.getId() == R.id.iv_single_setting) {
            RouteManager.getInstance().toChatSetting(this, chatId, name, avatar);
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // The settings screen cleared the history on this device.
        if (event.type == ClickEvent.Type.CLEAR_CHAT_INFO && chatId.equals(event.data)) {
            chatAdapter.clearMsgList();
        }
    }

    @Override
    public void addNewSingleMessage(SingleChatMsg message) {
        // Marshalled to the UI thread because the callback can come from a worker thread. Position
        // 0 holds the newest message in the reversed list, so scrolling there shows it.
        runOnUiThread(() -> {
            chatAdapter.addSingleMsgListFront(message);
            recyclerView.scrollToPosition(0);
        });
    }

    @Override
    public void updateSingleChatMsg(SingleChatMsg message) {
        // the IM's revoke listener calls back from a worker thread
        runOnUiThread(() -> chatAdapter.updateSingleMsg(message));
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }

    @Override
    public void onUpdateAdapterInfo(Map<String, UserInfoBean> userInfoBeanMap) {
        // The map is keyed by IM user id. The peer's entry, if present, also renames the title and
        // fills the avatar passed to the settings screen.
        chatAdapter.updateMemberInfo(userInfoBeanMap);
        UserInfoBean peer = userInfoBeanMap.get(chatId);
        if (peer != null) {
            name = peer.getNickname();
            avatar = peer.getAvatar_hd();
            tvTitle.setText(name);
        }
    }

    @Override
    public void loadHistoryGroupMsg(List<SingleChatMsg> msgs) {
        // Older messages go to the back of the adapter, which the reversed layout draws at the
        // top.
        chatAdapter.addSingleMsgListBack(msgs);
    }

    @Override
    public void onPopActionSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void onMessageLongClick(SingleChatMsg msgInfo, View view) {
        SingleDiaLogManager.getInstance().showMsgPopup(msgInfo, this, view, this);
    }

    @Override
    public void onClickSendFailed(SingleChatMsg msgInfo) {
        SingleDiaLogManager.getInstance().showBottomDialog(this, msgInfo, this);
    }

    @Override
    public void onTextDoubleClick(SingleChatMsg msgInfo) {
        EnlargeTextActivity.start(this, msgInfo.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText());
    }

    @Override
    public void onShareToGroup(SingleChatMsg msgInfo) {
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean content = msgInfo.getUiShowMsg().getMsg().getMsgBody().getMsgContent();
        // Dynamic shares open the shared post: a dynamicType of 3 opens the video detail screen
        // built from the shared video fields, and any other or missing type opens the plain detail
        // screen. Every other message type goes to the chat of the content's group id.
        if (msgInfo.getMsgType() == SingleChatMsg.MSG_TYPE_DYNAMIC_SHARE) {
            // Checked for null before the comparison because unboxing a null Integer would throw.
            if (content.getDynamicType() != null && content.getDynamicType() == 3) {
                Video video = new Video();
                video.setVideo_url(content.getVideoUrl());
                // Video keeps its width and height as strings, so the ints are converted.
                video.setVideo_width(String.valueOf(content.getVideoWidth()));
                video.setVideo_height(String.valueOf(content.getVideoHeight()));
                video.setSnapshot_url(content.getSnapshotUrl());
                RouteManager.getInstance().toActVideoDetails(this, content.getUid(), content.getId(), video);
            } else {
                RouteManager.getInstance().toActDetails(this, content.getUid(), content.getId());
            }
        } else {
            RouteManager.getInstance().toChat(this, content.getGroupId());
        }
    }

    @Override
    public void onUserIconClick(SingleChatMsg msgInfo) {
        String uid = msgInfo.getFromUser();
        // Only all-digit uids are opened, since Long.parseLong needs digits. For example, "12345"
        // opens that profile, while an empty or non-numeric id does nothing.
        if (uid != null && uid.matches("\\d+")) {
            RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(uid), 0);
        }
    }

    @Override
    public void onSendSingleMsg(SingleChatMsg msgInfo) {
        // The adapter's last sequence is read at send time and handed to the view model together
        // with the message.
        viewModel.sendSingleMsg(chatId, false, chatAdapter.getLastMsgSeq(), msgInfo);
    }

    @Override
    public void onResendMsg(SingleChatMsg msgInfo) {
        // The failed copy is removed first, so getLastMsgSeq is read without it before the resend.
        chatAdapter.deleteSingleMsg(msgInfo);
        viewModel.sendSingleMsg(chatId, true, chatAdapter.getLastMsgSeq(), msgInfo);
    }

    @Override
    public void onMsgPopAction(SingleChatMsg msgInfo, int action) {
        // The view model handles every action. Only a delete also removes the row here; other
        // actions leave the list unchanged from this method.
        viewModel.onMsgPopAction(chatId, msgInfo, action);
        if (action == SingleDiaLogManager.ACTION_DELETE) {
            chatAdapter.deleteSingleMsg(msgInfo);
        }
    }

    @Override
    public void onBottomShow() {
        // Keeps the newest message in view when the input panel opens.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoadMessage() {
        // Asks the view model for more of chatId's history when the list reports that it needs
        // more.
        viewModel.getSingleMsg(false, chatId);
    }

    @Override
    public void onEmptyClick() {
        // Tapping empty space and dragging the list both call closeAllInput on the input box.
        bottomInput.closeAllInput();
    }

    @Override
    public void onDragList() {
        bottomInput.closeAllInput();
    }

    @Override
    public void onDismissMsgTip() {
    }
}
