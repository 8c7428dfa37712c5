/*
 * Drives a one-to-one chat screen for a SingleChatPresenter. It resolves both members' profiles,
 * from the local database first and otherwise from the TIM SDK (logging in if needed). It pages
 * history from the local database and the TIM conversation; sends, copies, deletes and revokes
 * messages; and relays new and revoked messages for the current friend. Results reach the UI
 * through presenter callbacks, and each change to a message's status is also written with
 * DbManager. Paging state lives in loadUnread, loadStatus, uiFirstTime, uiFirstTimMsg,
 * localLastTime and hasLocal, and the conversation is cached on first use, so one instance serves
 * one conversation.
 */
package com.up72.sandan.ui.chat.model;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.UP72Application;
import com.up72.sandan.cache.user.UserDaoUtil;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.SendAdminModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.model.bean.LoadMsgInfo;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.DbManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.chat.presenter.SingleChatPresenter;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

@Deprecated
public class SingleChatModel implements TIMMessageListener {
    /**
     * Page size: a page shorter than this ends paging, and it is the TIM request size once local
     * history exists.
     */
    private static final int MSG_PAGE_COUNT = 50;
    /**
     * Values held in loadStatus; getSingleChatMsg branches on NO_MORE_MESSAGE, HAS_TIM_MESSAGE and
     * HAS_LOCAL_MESSAGE.
     */
    private static final int NO_MORE_MESSAGE = 0;
    private static final int HAS_TIM_MESSAGE = 1;
    private static final int HAS_SD_MESSAGE = 2;
    private static final int HAS_LOCAL_MESSAGE = 3;

    private SingleChatPresenter presenter;
    /**
     * Set by the first getSingleChatMsg call, so the unread count chooses the starting source only
     * once per instance.
     */
    private boolean loadUnread;
    private int loadStatus;//0->没有消息 1->需要请求腾讯 3->需要请求本地
    private TIMConversation conversation;
    /**
     * Passed as the cursor to every local query; moved to the last row's time after each local
     * page.
     */
    private long uiFirstTime;//UI正在显示的第一个消息时间
    /**
     * Cursor for TIM paging: the last message of the most recent non-empty TIM page, null until
     * then.
     */
    private TIMMessage uiFirstTimMsg;
    /**
     * Time of the first row of the local page read at first load when unread messages exist; TIM
     * pages are checked against it for overlap with local history.
     */
    private long localLastTime;//本地消息的时间,
    /**
     * True when local rows existed at first load, which makes TIM requests ask for a full page
     * instead of only the unread count.
     */
    private boolean hasLocal;
    private Context context;
    private String uid;//当前用户ID
    /**
     * Set only by addNewMsgListener; onNewMessages and deleteGroupMsg read it, so that call must
     * come first.
     */
    private String friendId;

    /**
     * uid is read once from preferences, with an empty default, and is used by every local history
     * query.
     */
    public SingleChatModel(SingleChatPresenter presenter) {
        this.presenter = presenter;
        context = UP72Application.up72Application;
        uid = PrefsUtils.read(context, "uid", "");
    }

    /**
     * Starts the map with the logged-in user, if stored, and then adds the friend. A cached friend
     * with a non-null nickname is reported at once; a missing row or one without a nickname goes
     * through checkLogin for a remote fetch. Every path ends in onMemberInfoSuccess, possibly
     * without the friend. The parameter shadows the friendId field and does not set it.
     */
    public void initMemberInfo(final String friendId) {

        final HashMap<String, UserInfoBean> userInfoMap = new HashMap<>();
        UserInfoBean myInfo = UserDaoUtil.getInstance().queryLoginUser();
        if (myInfo != null) {
            userInfoMap.put(myInfo.getUid(), myInfo);
        }

        UserInfoBean friendInfo = DbManager.getInstance(context).queryUserInfo(friendId);
        if (friendInfo == null) {
            checkLogin(friendId, userInfoMap);
        } else {
            if (friendInfo.getNickname() != null) {
                userInfoMap.put(friendId, friendInfo);
                presenter.onMemberInfoSuccess(userInfoMap);
            } else {
                checkLogin(friendId, userInfoMap);
            }
        }

    }

    /**
     * A login status of 1 is treated as logged in; any other value first logs in with the
     * UserManagerV2 user ID and a signature from GenerateTestUserSig. A failed login still reports
     * the map, which then holds at most the current user.
     */
    private void checkLogin(final String friendId, final HashMap<String, UserInfoBean> userInfoMap) {
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            String userId = UserManagerV2.getInstance().getV2Uid();
            String userSig = GenerateTestUserSig.genTestUserSig(userId);
            TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    presenter.onMemberInfoSuccess(userInfoMap);
                }

                @Override
                public void onSuccess() {
                    getRemoteFriendInfo(friendId, userInfoMap);
                }
            });
        } else {
            getRemoteFriendInfo(friendId, userInfoMap);
        }
    }

    /**
     * Each returned profile becomes a UserInfoBean keyed by its identifier and is saved with
     * DbManager, so the next initMemberInfo finds it in the cache with its nickname. An SDK error
     * reports the map without the friend.
     */
    private void getRemoteFriendInfo(final String friendId, final HashMap<String, UserInfoBean> userInfoMap) {
        List<String> list = new ArrayList<String>();
        list.add(friendId);
        TIMFriendshipManager.getInstance().getUsersProfile(list, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                presenter.onMemberInfoSuccess(userInfoMap);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                for (TIMUserProfile userProfile : timUserProfiles) {
                    String identifier = userProfile.getIdentifier();
                    UserInfoBean friendInfo = new UserInfoBean();
                    friendInfo.setUid(identifier);
                    friendInfo.setNickname(userProfile.getNickName());
                    friendInfo.setAvatar_thumbnail(userProfile.getFaceUrl());
                    userInfoMap.put(identifier, friendInfo);
                    DbManager.getInstance(context).saveUserInfo(friendInfo);
                }
                presenter.onMemberInfoSuccess(userInfoMap);
            }
        });
    }

    /**
     * Registers this object for new TIM messages and installs a revoke listener on the user
     * config.
     */
    public void addNewMsgListener(final String friendId) {
        this.friendId = friendId;
        TIMManager.getInstance().addMessageListener(this);
        TIMManager.getInstance().getUserConfig().setMessageRevokedListener(new TIMMessageRevokedListener() {
            @Override
            public void onMessageRevoked(TIMMessageLocator timMessageLocator) {
                // Revocations from other conversation types or other peers are ignored.
                if (timMessageLocator.getConversationType() != TIMConversationType.C2C
                        || !friendId.equals(timMessageLocator.getConversationId())) {
                    return;
                }
                long msgSeq = timMessageLocator.getSeq();
                presenter.onMsgRevoke(msgSeq);
                DbManager.getInstance(context).deleteGroupChatMsg(friendId, msgSeq);
                // Marks the revoked message in preferences under friendId followed by the
                // sequence, e.g. friend "42" and sequence 7 give the key "427".
                PrefsUtils.write(context, friendId + msgSeq, "revoke");
            }
        });
    }

    /**
     * The message listener and the revoke listener are removed here.
     */
    public void removeNewMsgListener() {
        TIMManager.getInstance().removeMessageListener(this);
        // The user config holds one revoke listener, so setting null drops whichever listener is
        // installed.
        TIMManager.getInstance().getUserConfig().setMessageRevokedListener(null);
    }

    /**
     * Work runs on a new thread; synchronized only guards the start of that thread, not the send
     * itself.
     */
    public synchronized void sendSingleMessage(final String friendId, final SingleChatMsg singleChatMsg) {
        new Thread() {
            @Override
            public void run() {
                TIMMessage tMsg = SingleChatUtil.uiShowMsg2TIMMessage(singleChatMsg);
                // A message that cannot be converted is marked status 3 and reported through
                // handler, so the presenter is called on the handler's thread rather than this
                // worker thread.
                if (tMsg == null) {
                    singleChatMsg.setStatus(3);
                    Message msg = Message.obtain();
                    msg.what = SEND_MSG_FAILED;
                    msg.obj = singleChatMsg;
                    handler.sendMessage(msg);
                    DbManager.getInstance(context).updateSingleChatMsg(singleChatMsg);
                    return;
                }

                // The peer "admin" goes to the HTTP endpoint in sendToAdmin; any other friend goes
                // through the cached TIM conversation.
                if (friendId.equals("admin")) {
                    sendToAdmin(tMsg, singleChatMsg);
                } else {
                    // getConversation returns the cached conversation, so the target is the friend
                    // first used on this instance.
                    TIMConversation conversation = getConversation(friendId);
                    conversation.sendMessage(tMsg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            singleChatMsg.setStatus(3);
                            presenter.onSendSingleMsgFailed(singleChatMsg);
                            DbManager.getInstance(context).updateSingleChatMsg(singleChatMsg);
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            // The TIMMessage is kept on the row because revokeSingleMsg and
                            // deleteGroupMsg need its timestamp and rand.
                            singleChatMsg.setMsgId(timMessage.getMsgId());
                            singleChatMsg.setMsgSeq(timMessage.getSeq());
                            singleChatMsg.setMsgTime(timMessage.timestamp());
                            singleChatMsg.setStatus(2);
                            singleChatMsg.setTimMessage(timMessage);
                            presenter.onSendSingleMsgSuccess(singleChatMsg);
                            //消息再次保存一次
                            DbManager.getInstance(context).updateSingleChatMsg(singleChatMsg);
                        }
                    });
                }
            }
        }.start();
    }

    private final int SEND_MSG_FAILED = 0;
    /**
     * Built during construction with no Looper argument, so it runs handleMessage on the
     * constructing thread's looper; sendSingleMessage's worker thread uses it to reach that
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SEND_MSG_FAILED) {
                SingleChatMsg failedMsg = (SingleChatMsg) msg.obj;
                presenter.onSendSingleMsgFailed(failedMsg);
            }
            return false;
        }
    });

    /**
     * Copies the text of the message body to the system clipboard; success is reported even when
     * the clipboard service is null.
     */
    public void copyGroupMsg(SingleChatMsg msg) {
        String text = msg.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText();
        ClipboardManager systemService = (ClipboardManager) UP72Application.up72Application.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        if (systemService != null) {
            systemService.setPrimaryClip(clipData);
        }
        presenter.onPopActionSuccess("复制成功");
    }

    /**
     * Without an attached TIMMessage there is no timestamp or rand, so nothing is sent. Otherwise
     * the server gets action "6" with sequence, rand and timestamp; nothing local changes here.
     */
    public void revokeSingleMsg(String friendId, SingleChatMsg msg) {
        long msgSeq = msg.getMsgSeq();
        TIMMessage timMessage = msg.getTimMessage();
        if (timMessage == null) {
            return;
        }
        long timestamp = timMessage.timestamp();
        long msgRand = timMessage.getRand();
        updateSingleMsgRemote(friendId, String.valueOf(msgSeq), String.valueOf(msgRand), String.valueOf(timestamp), "6");
    }

    /**
     * Posts a form-encoded update on the io scheduler and observes on the main thread. The body is
     * read and discarded and errors are only printed, so callers learn no result.
     */
    @SuppressLint("CheckResult")
    private void updateSingleMsgRemote(String friendId, String msgSeq, String msgRand, String timestamp, String actionId) {
        Task.javaTest(HomeService.class)
                .updateMsg("application/x-www-form-urlencoded", actionId, "2", friendId, msgSeq, msgRand, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void saveSingleMsg(SingleChatMsg singleChatMsg) {
        DbManager.getInstance(context).saveSingleChatMsg(singleChatMsg);
    }

    /**
     * The local delete and the success report happen first and always. The server call with action
     * "4" follows only for messages carrying a TIMMessage, and it uses the friendId field set by
     * addNewMsgListener.
     */
    public void deleteGroupMsg(SingleChatMsg msg) {
        DbManager.getInstance(context).deleteSingleChatMsg(msg);
        presenter.onPopActionSuccess("删除成功");
        long msgSeq = msg.getMsgSeq();
        TIMMessage timMessage = msg.getTimMessage();
        if (timMessage == null) {
            return;
        }
        long timestamp = timMessage.timestamp();
        long msgRand = timMessage.getRand();
        updateSingleMsgRemote(friendId, String.valueOf(msgSeq), String.valueOf(msgRand), String.valueOf(timestamp), "4");
    }

    /**
     * Lazily creates the C2C conversation for the first friendId passed, then returns that same
     * object for any later argument.
     */
    private TIMConversation getConversation(String friendId) {
        if (conversation == null) {
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, friendId);
        }
        return conversation;
    }

    /**
     * Loads one page of older history per call and reports it through onSingleChatMsgSuccess.
     */
    public void getSingleChatMsg(String friendId) {
        // First call only: zero unread starts local paging. Otherwise TIM paging starts, and a
        // local page is peeked to set hasLocal, uiFirstTime from its last row and localLastTime
        // from its first row.
        if (!loadUnread) {
            loadUnread = true;
            long conversationUnReadNum = getConversation(friendId).getUnreadMessageNum();
            if (conversationUnReadNum == 0) {
                loadStatus = HAS_LOCAL_MESSAGE;
            } else {
                loadStatus = HAS_TIM_MESSAGE;
                List<SingleChatMsg> localMessages = DbManager.getInstance(context).querySingleChatMsgList(uid, friendId, uiFirstTime);
                if (localMessages.size() > 0) {
                    hasLocal = true;
                    uiFirstTime = localMessages.get(localMessages.size() - 1).getMsgTime();
                    localLastTime = localMessages.get(0).getMsgTime();
                }
            }
        }
        // Once history is exhausted, each later call reports an empty list.
        if (loadStatus == NO_MORE_MESSAGE) {
            presenter.onSingleChatMsgSuccess(new ArrayList<SingleChatMsg>());
        } else if (loadStatus == HAS_LOCAL_MESSAGE) {
            // Local paging: a short page ends it, e.g. 30 rows gives NO_MORE_MESSAGE. A full page
            // that converts to no messages recurses at once, so the presenter is not left with an
            // empty page while rows remain.
            List<SingleChatMsg> localMessages = DbManager.getInstance(context).querySingleChatMsgList(uid, friendId, uiFirstTime);
            if (localMessages.size() > 0) {
                uiFirstTime = localMessages.get(localMessages.size() - 1).getMsgTime();
            }
            List<SingleChatMsg> singleChatMsgs = SingleChatUtil.localMessage2SingleChatMsg(uid, localMessages);
            presenter.onSingleChatMsgSuccess(singleChatMsgs);
            if (localMessages.size() < MSG_PAGE_COUNT) {
                loadStatus = NO_MORE_MESSAGE;
            } else {
                loadStatus = HAS_LOCAL_MESSAGE;
                if (singleChatMsgs.size() == 0) {
                    getSingleChatMsg(friendId);
                }
            }
        } else if (loadStatus == HAS_TIM_MESSAGE) {
            final TIMConversation conversation = getConversation(friendId);
            final int unread = (int) conversation.getUnreadMessageNum();
            // With local history a full page is requested, otherwise exactly the unread count;
            // e.g. 12 unread and no local rows asks for 12. That page is then shorter than 50, so
            // paging ends after it.
            final int requestCount = hasLocal ? MSG_PAGE_COUNT : unread;
            conversation.getMessage(requestCount, uiFirstTimMsg, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    presenter.onSingleChatMsgSuccess(new ArrayList<SingleChatMsg>());
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    // Marks the whole conversation read, but only when the page was loaded because
                    // of unread messages.
                    if (unread > 0) {
                        /**
                         * 全部已读
                         */
                        conversation.setReadMessage(null, new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                    // The SDK list is copied before it is handed to the conversion together with
                    // localLastTime.
                    List<TIMMessage> newTimMsgList = new ArrayList<>(timMessages);
                    LoadMsgInfo msgInfo = SingleChatUtil.TIMMessages2LoadMsgInfo(newTimMsgList, localLastTime);
                    List<SingleChatMsg> singleChatMsgList = msgInfo.getUiSingleMsgList();
                    presenter.onSingleChatMsgSuccess(singleChatMsgList);
                    // When the TIM page reaches messages already stored locally, paging switches
                    // to the database with the cursor one past localLastTime. A page shorter than
                    // 50 fetches local rows at once to fill the screen.
                    if (msgInfo.isRepeatWithLocal()) {
                        uiFirstTime = localLastTime + 1;
                        loadStatus = HAS_LOCAL_MESSAGE;
                        if (singleChatMsgList.size() < MSG_PAGE_COUNT) {
                            getSingleChatMsg(friendId);
                        }
                    } else {
                        // Otherwise the last TIM message becomes the next cursor. A full page that
                        // produced no UI messages recurses immediately, in the same way as local
                        // paging.
                        if (newTimMsgList.size() > 0) {
                            uiFirstTimMsg = newTimMsgList.get(newTimMsgList.size() - 1);
                            uiFirstTime = uiFirstTimMsg.timestamp();
                        }
                        if (newTimMsgList.size() < MSG_PAGE_COUNT) {
                            loadStatus = NO_MORE_MESSAGE;
                        } else {
                            loadStatus = HAS_TIM_MESSAGE;
                            if (singleChatMsgList.size() == 0) {
                                getSingleChatMsg(friendId);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        // Only C2C messages from friendId that this user did not send are shown, saved and marked
        // read; all others are skipped. Returns false in every case.
        for (TIMMessage msg : timMessages) {
            TIMConversation conversation = msg.getConversation();
            TIMConversationType type = conversation.getType();
            String peer = conversation.getPeer();
            if (type == TIMConversationType.C2C && peer.equals(friendId)) {
                if (!msg.isSelf()) {
                    // A message the conversion cannot handle is not shown or saved, but it is
                    // still marked read.
                    SingleChatMsg singleChatMsg = SingleChatUtil.TIMMessage2SingleChatMsg(msg);
                    if (singleChatMsg != null) {
                        presenter.onNewMsgCome(singleChatMsg);
                        DbManager.getInstance(context).saveSingleChatMsg(singleChatMsg);
                    }
                    TIMConversation conversation1 = getConversation(peer);
                    conversation1.setReadMessage(msg, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            }
        }
        return false;
    }


    @SuppressLint("CheckResult")
    private void sendToAdmin(TIMMessage tMsg, SingleChatMsg singleChatMsg) {
        // Assumes element 0 is a text element and sends only its text to the server.
        TIMTextElem elem = (TIMTextElem) tMsg.getElement(0);
        String text = elem.getText();
        Task.javaTest(HomeService.class)
                .sendToAdmin("application/x-www-form-urlencoded", text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Gson gson = new Gson();
                            SendAdminModel sendAdminModel = gson.fromJson(json, SendAdminModel.class);
                            // errcode 0 takes the sequence and time from the server's imInfo and
                            // sets status 2. No TIMMessage is attached, so later revoke or delete
                            // of this message skips the server call. A non-zero errcode, a read
                            // failure or a request error all go to onSendFailed.
                            if (sendAdminModel.getErrcode() == 0) {
                                SendAdminModel.ImInfoBean imInfo = sendAdminModel.getImInfo();
                                singleChatMsg.setMsgSeq(imInfo.getMsgSeq());
                                singleChatMsg.setMsgTime(imInfo.getMsgTime());
                                singleChatMsg.setStatus(2);
                                presenter.onSendSingleMsgSuccess(singleChatMsg);
                                DbManager.getInstance(context).updateSingleChatMsg(singleChatMsg);
                            } else {
                                onSendFailed(singleChatMsg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            onSendFailed(singleChatMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onSendFailed(singleChatMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared failure path: status 3, presenter callback, then database update.
     */
    private void onSendFailed(SingleChatMsg singleChatMsg) {
        singleChatMsg.setStatus(3);
        presenter.onSendSingleMsgFailed(singleChatMsg);
        DbManager.getInstance(context).updateSingleChatMsg(singleChatMsg);
    }

}
