/*
 * Backs a group chat screen by pairing local storage, the app's HTTP services and the Tencent IM
 * SDK, and every result or error message goes to the GroupChatPresenter given at construction.
 * Most reads first hand the presenter a DbManager copy and then refresh it from the network,
 * writing the fresh data back. HTTP calls run on the RxJava io scheduler and deliver their results
 * on the Android main thread. History paging is a small state machine held in loadStatus, which
 * moves from the SDK's local store to Tencent cloud, then to the server history endpoint, then to
 * no more messages; the cursor fields record where each source stopped. addNewMsgListener must be
 * called before new or revoked messages arrive and before deleteGroupMsg, since it stores the
 * group id they use; removeNewMsgListener undoes the registration.
 */
package com.up72.sandan.ui.chat.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.UP72Application;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.AppConfigBean;
import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.StromStrikeRecevice;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.modeltest.homemodel.MsgCountListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;
import com.up72.sandan.ui.chat.model.bean.LoadMsgInfo;
import com.up72.sandan.ui.chat.model.bean.SDIMMessage;
import com.up72.sandan.ui.chat.model.bean.SDIMMessageData;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.chat.model.manager.DbManager;
import com.up72.sandan.ui.chat.model.manager.PropManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.presenter.GroupChatPresenter;
import com.up72.sandan.ui.home.HomeService;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.utils.UMengStatisticsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Holds per-screen mutable state: paging cursors, a cached conversation, a member map and a
 * main-thread handler. One instance is meant to serve a single group for the life of one screen.
 */
@Deprecated
public class GroupChatModel implements TIMMessageListener {

    /**
     * Values of loadStatus, naming the source the next history page is read from; NO_MORE_MESSAGE
     * ends paging.
     */
    private static final int HAS_TIM_MESSAGE = 1;
    private static final int HAS_SD_MESSAGE = 2;
    private static final int HAS_LOCAL_MESSAGE = 3;

    /**
     * Shares the value 0 with SEND_MSG_FAILED, but the two sets are never compared with each
     * other: one is used for loadStatus and the other for handler what codes.
     */
    private static final int NO_MORE_MESSAGE = 0;
    /**
     * The what codes handled by handler; GET_GROUP_USER_INFO_SUCCESS is not dispatched there.
     */
    private final int SEND_MSG_FAILED = 0;
    private final int GET_GROUP_USER_INFO_SUCCESS = 1;
    private final int UPDATE_GROUP_USER_INFO = 2;
    private final int UPDATE_MY_JOIN = 3;
    /**
     * Page size for every history request, and also the threshold for deciding that a source is
     * exhausted: a page shorter than 50 moves paging on to the next source.
     */
    private static final int MSG_PAGE_COUNT = 50;


    /**
     * Receives every success, failure and UI-refresh callback produced by this model.
     */
    private GroupChatPresenter presenter;
    private Context context;
    /**
     * The logged-in uid read from preferences, or an empty string when none is stored; it is used
     * as the owner key for the group info row.
     */
    private String selfUid;
    private GroupChatMsg uiFirstDbImMsg;
    //        当前UI上第一条腾讯云消息，作为分页获取消息的起始位置
    private TIMMessage uiFirstTimMsg;
    /**
     * Cursor for the server history branch of the two-argument getGroupChatMsg; its msgSeq is sent
     * as the starting seq of the next request.
     */
    private SDIMMessage uiFirstSDImMsg;
    //        数据加载状态，默认从本地数据库加载
    private int loadStatus = HAS_LOCAL_MESSAGE;

    /**
     * Assigned only in addNewMsgListener. onNewMessages filters on it, and deleteGroupMsg uses it
     * for the remote update.
     */
    private String groupId;
    /**
     * When it equals 1 and there is no unread message, a pull-down in the three-argument
     * getGroupChatMsg starts from local history.
     */
    private int isJoin;
    /**
     * A pending join tip, consumed once by the UPDATE_MY_JOIN handler branch after member info has
     * been refreshed, and then cleared.
     */
    private GroupChatMsg myJoinMsg;

    /**
     * Every field the other methods read is set here: the config used for flood checks, the
     * application context for DbManager, the preference uid and the presenter.
     */
    public GroupChatModel(GroupChatPresenter presenter) {
        configBean = AppConfigManager.getInstance().getConfigBean();
        context = UP72Application.up72Application;
        selfUid = PrefsUtils.read(context, "uid", "");
        gson = new Gson();
        this.presenter = presenter;
    }


    /**
     * 获取群聊天室成员列表，成功后回调onGroupMemberListSuccess
     */
    public void getGroupRankList(String groupId) {
        // Cached rows are shown at once only when the query returns some, so the presenter can
        // receive onGroupMemberListSuccess twice: once from the cache and once from the network.
        List<GroupRankInfo> groupRankInfos = DbManager.getInstance(context).queryTopRankList(groupId);
        if (groupRankInfos.size() > 0) {
            presenter.onGroupMemberListSuccess(groupRankInfos);
        }
        // Runs even after a cache hit, so the stored ranking is replaced with the server's copy.
        getRemoteGroupRankList(groupId);
    }


    /**
     * Fetches the ranking on the io thread and handles the result on the main thread, because
     * presenter calls touch the UI.
     */
    private void getRemoteGroupRankList(String groupId) {
        Task.javaTest(HomeService.class).msgCountList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The response body can be read only once; a read failure is turned
                            // into onFailed with the exception message.
                            String string = value.string();
                            MsgCountListModel msgCountListModel = new Gson().fromJson(string, MsgCountListModel.class);
                            // An errcode of 0 means success; any other value passes the server's
                            // errmsg to the presenter.
                            if (msgCountListModel.getErrcode() == 0) {
                                List<GroupRankInfo> groupRankInfos = msgCountListModel.getData();
                                presenter.onGroupMemberListSuccess(groupRankInfos);
                                // The presenter is notified before the save starts, so the UI does
                                // not wait on database work.
                                saveRankList(groupRankInfos, groupId);
                            } else {
                                presenter.onFailed(msgCountListModel.getErrmsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            presenter.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Runs off the main thread. The delete comes before the save so that the group's old ranking
     * is replaced instead of being merged with the new rows.
     */
    private void saveRankList(final List<GroupRankInfo> groupRankInfos, final String groupId) {
        new Thread() {
            @Override
            public void run() {
                DbManager dbManager = DbManager.getInstance(context);
                dbManager.deleteRankList(groupId);
                dbManager.saveRankList(groupRankInfos, groupId);
            }
        }.start();
    }


    /**
     * 获取群聊天室详情，然后决定做什么操作，成功后回调onGroupInfoSuccess
     */

    private GroupChatInfo localChatInfo;

    /**
     * Stores the local row in a field so that the later remote callback can choose between an
     * insert and an update, and can carry the local join state over.
     */
    public void getGroupInfo(String groupId) {
        DbManager dbManager = DbManager.getInstance(context);
        GroupChatInfo localChatInfo = dbManager.queryGroupInfo(selfUid, groupId);
        this.localChatInfo = localChatInfo;
        if (localChatInfo != null) {
            presenter.onGroupInfoSuccess(localChatInfo, false);
        }
        getRemoteGroupInfo(groupId);
    }

    /**
     * Requests the details and calls initSpeak right after subscribing, without waiting for the
     * response.
     */
    private void getRemoteGroupInfo(final String groupId) {
        Task.javaTest(HomeService.class).groupDetailsList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String string = value.string();
                            ChatDetailModel chatDetailModel = new Gson().fromJson(string, ChatDetailModel.class);
                            if (chatDetailModel.getErrcode() == 0) {
                                GroupChatInfo groupChatInfo = chatDetailModel.getData();
                                // The server payload has no owner or group id of its own, so both
                                // are stamped on before the row is stored, matching the lookup key
                                // used by queryGroupInfo.
                                groupChatInfo.setLoginUser(selfUid);
                                groupChatInfo.setGroupId(groupId);
                                DbManager dbManager = DbManager.getInstance(context);
                                // With no local row, the presenter gets the flag false and the row
                                // is inserted with isJoin set to -1. With a local row it gets
                                // true, and the local isJoin and teamId are copied onto the fresh
                                // data so the update keeps them.
                                if (localChatInfo == null) {
                                    presenter.onGroupInfoSuccess(groupChatInfo, false);
                                    //未加入
                                    groupChatInfo.setIsJoin(-1);
                                    dbManager.saveGroupInfo(groupChatInfo);
                                } else {
                                    presenter.onGroupInfoSuccess(groupChatInfo, true);
                                    groupChatInfo.setIsJoin(localChatInfo.getIsJoin());
                                    groupChatInfo.setTeamId(localChatInfo.getTeamId());
                                    dbManager.updateGroupInfo(groupChatInfo);
                                }
                            } else {
                                presenter.onFailed(chatDetailModel.getErrmsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            presenter.onFailed(e.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        initSpeak(selfUid, groupId);

    }

    /**
     * 判断是否加入
     *
     * @param groupId
     */

    public void getIsJoin(String groupId, int type, String uid) {
        // Delegates to the remote check; no local cache is consulted.
        getRemoteIsJoin(groupId, type, uid);
    }

    private void getRemoteIsJoin(final String groupId, int type, String uid) {

    }

    /**
     * 获取群聊状态
     *
     * @param groupId
     */

    public void getGroupStatus(String groupId) {
        // Sends the parsed status straight to the presenter without checking errcode, so the
        // presenter sees server errors inside the model.
        Task.javaTest(UserService.class).status(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            GroupStatusModelV2 groupStatusModel = new Gson().fromJson(s, GroupStatusModelV2.class);
                            presenter.onGroupStatusSuccess(groupStatusModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            presenter.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 暴击卡
     */

    public void getCritCardCount() {
        // PropManager caches the card data for the process. A cached value answers at once, and no
        // request is made.
        StormStrikeCardModel.DataBean stormStrikeCard = PropManager.getInstance().getStormStrikeCard();
        if (stormStrikeCard != null) {
            presenter.onCritCardCountSuccess(stormStrikeCard);
            return;
        }
        Task.javaTest(GroupService.class).getStormStrikeCardCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StormStrikeCardModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StormStrikeCardModel value) {
                        if (value != null) {
                            int errcode = value.getErrcode();
                            if (errcode == 0) {
                                StormStrikeCardModel.DataBean data = value.getData();
                                // Caches the fetched card so that later calls and receiveCritCard
                                // can use it without the network.
                                PropManager.getInstance().setStormStrikeCard(data);
                                presenter.onCritCardCountSuccess(data);
                            } else {
                                presenter.onFailed(value.getErrmsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A cached card already marked received (1) answers with false, meaning nothing new was
     * granted, and the request is skipped.
     */
    public void receiveCritCard() {
        StormStrikeCardModel.DataBean stormStrikeCard = PropManager.getInstance().getStormStrikeCard();
        if (stormStrikeCard != null && stormStrikeCard.getReceived() == 1) {
            presenter.onReceiveCritCardSuccess(false, stormStrikeCard);
            return;
        }
        // Sends a form-encoded request to claim the card.
        Task.javaTest(GroupService.class).getStormStrikeReceive("application/x-www-form-urlencoded")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StromStrikeRecevice>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StromStrikeRecevice value) {
                        if (value != null) {
                            int errcode = value.getErrcode();
                            if (errcode == 0) {
                                // On success the cached card, if there is one, is marked received
                                // so the next call takes the short path; the presenter gets true
                                // together with that card, which may be null when nothing was
                                // cached.
                                StormStrikeCardModel.DataBean stormStrikeCard = PropManager.getInstance().getStormStrikeCard();
                                if (stormStrikeCard != null) {
                                    stormStrikeCard.setReceived(1);
                                }
                                presenter.onReceiveCritCardSuccess(true, stormStrikeCard);
                            } else {
                                presenter.onFailed(value.getErrmsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read by checkIsFloodScreen for the spam settings.
     */
    private AppConfigBean configBean;
    /**
     * Time in milliseconds of the last send attempt checked for flooding. It is updated on every
     * check, including checks that return true.
     */
    private long lastMessageTime;


    /**
     * 检查水军
     *
     * @param groupId
     * @param uid
     */
    public boolean checkIsFloodScreen(String groupId, String uid) {
        // The interval setting is in seconds, so it is multiplied by 1000.0 to compare with
        // milliseconds. With an interval of 2 and sends at 10000 and 11500, the gap of 1500 is
        // below 2000, so the second send is flagged. Since lastMessageTime then becomes 11500, a
        // third send at 13000 is also flagged.
        long nowTime = System.currentTimeMillis();
        AppConfigBean.SpamBean spam = configBean.getSpam();
        if ((nowTime - lastMessageTime) < spam.getSpeak_min_interval() * 1000.0) {
            lastMessageTime = nowTime;
            return true;
        }
        lastMessageTime = nowTime;
        // Past the interval check, a send is flagged unless both the per-user and the per-team
        // checks return true.
        boolean b = checkMySpeak(groupId, nowTime, uid);
        return !(b && checkTeamSpeak(groupId, nowTime, uid));
    }

    private boolean checkMySpeak(String groupId, long nowTime, String uid) {
        return false;
    }

    private boolean checkTeamSpeak(String groupId, long nowTime, String uid) {
        return true;
    }

    private Gson gson;

    public void countTeamSpeak(String groupId, String uid, GroupChatMsg msg) {

    }

    /**
     * Current time in seconds, recorded when self info arrives and passed with the silence end
     * time.
     */
    private long currentTimestamp;

    private void initSpeak(String uid, String groupId) {

    }

    /**
     * 只获取群成员信息，成功后回调onGroupMemberSuccess(Map<String, GroupUserInfo>
     * groupUserInfoMap);
     * 以及updateGroupUserInfo()
     *
     * @param memberCount
     */

    public void getGroupUserInfo(final int memberCount, final String groupId) {
        // 未登录腾讯云时先进行登录操作（1 表示已登录）
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            // When the SDK is not logged in, it logs in with the app's IM uid and a locally
            // generated signature, and continues only on success; on failure the presenter gets
            // the SDK's description.
            String timUid = UserManagerV2.getInstance().getV2Uid();
            String userSig = GenerateTestUserSig.genTestUserSig(timUid);

            TIMManager.getInstance().login(timUid, userSig, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    presenter.onFailed(desc);
                }

                @Override
                public void onSuccess() {
                    getGroupMemberInfo(memberCount, groupId);
                }
            });
        } else {
            getGroupMemberInfo(memberCount, groupId);
        }
    }

    /**
     * Member cache keyed by uid. Entries from the database and from the SDK overwrite each other
     * and are never removed.
     */
    private HashMap<String, GroupUserInfo> groupUserInfoMap = new HashMap<>();

    /**
     * Fills the map from the database and hands it to the presenter first; the same map object is
     * later updated in place by updateGroupUserInfo, after which the UI is told to refresh.
     */
    private void getGroupMemberInfo(final int memberCount, final String groupId) {
        DbManager dbManager = DbManager.getInstance(context);
        List<GroupUserInfo> groupUserInfos = dbManager.queryGroupUserInfo(groupId);
        for (GroupUserInfo info : groupUserInfos) {
            String infoUid = info.getUid();
            groupUserInfoMap.put(infoUid, info);
        }

        presenter.onGroupMemberSuccess(groupUserInfoMap);
        // The remote member list and the user's own member info are both requested after the
        // cached view is shown, and each completes on its own.
        getRemoteGroupUserInfo(groupId, false);
        getRemoteSelfInfo(groupId);
    }

    private void getRemoteSelfInfo(String groupId) {
        TIMGroupManager.getInstance().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                // getSilenceSeconds gives the end of the user's silence period; it goes to the
                // presenter together with the current time in seconds so the presenter can compare
                // the two.
                long endTime = timGroupSelfInfo.getSilenceSeconds();
                currentTimestamp = System.currentTimeMillis() / 1000;
                presenter.forbiddenWords(endTime, currentTimestamp, false);
            }
        });
    }


    /**
     * Fetches all members from the SDK; on success the map is updated on the callback thread and
     * the database write moves to a worker thread.
     */
    private void getRemoteGroupUserInfo(final String groupId, final boolean needNotify) {
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if (code == 10007) {
                    System.out.println();
                }
            }

            @Override
            public void onSuccess(final List<TIMGroupMemberInfo> infoList) {
                updateGroupUserInfo(infoList, groupId);
                new Thread() {
                    @Override
                    public void run() {
                        // Both UI messages are posted before the database save, so the refresh and
                        // the pending join tip do not wait on the writes; handler delivers them on
                        // its own looper thread.
                        handler.sendEmptyMessage(UPDATE_GROUP_USER_INFO);
                        handler.sendEmptyMessage(UPDATE_MY_JOIN);
                        saveGroupUserInfo(infoList, groupId);
                    }
                }.start();
            }
        });
    }

    /**
     * Created with the looper of the thread that constructs this model, so its callbacks run
     * there. It dispatches on what: a failed send (obj must be a GroupChatMsg), a member refresh,
     * or the pending join tip. That tip is filled from the member map, shown and cleared so it
     * appears once.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == SEND_MSG_FAILED) {
                GroupChatMsg failedMsg = (GroupChatMsg) message.obj;
                presenter.onSendGroupMsgFailed(failedMsg);
            } else if (message.what == UPDATE_GROUP_USER_INFO) {
                presenter.refreshUiAfterDataChanged();
            } else if (message.what == UPDATE_MY_JOIN) {
                if (myJoinMsg != null) {
                    updateUiTipsMsg(myJoinMsg.getUiTipsMsg());
                    presenter.onNewMsgCome(myJoinMsg);
                    myJoinMsg = null;
                }
            }
            return false;
        }
    });


    private TIMConversation conversation;

    /**
     * Created on the first call and reused afterwards, so the groupId of later calls is ignored;
     * this is one reason an instance serves only one group.
     */
    private TIMConversation getConversation(String groupId) {
        if (null == conversation) {
            conversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group,    //会话类型：群聊
                    groupId);
        }
        return conversation;
    }

    /**
     * 加载更多消息
     *
     * @param groupId
     * @param isPullDown
     */
    public void getGroupChatMsg(final String groupId, boolean isPullDown) {
        // A pull-down restarts paging from the local source with no cursors.
        if (isPullDown) {
            resetLoadVariable();
        }
        final TIMConversation timConversation = this.getConversation(groupId);
        // On the first page of a session with unread messages, passing null marks the whole
        // conversation as read.
        if (uiFirstTimMsg == null && (int) timConversation.getUnreadMessageNum() > 0) {
            timConversation.setReadMessage(null, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
        switch (loadStatus) {
            case HAS_TIM_MESSAGE:
                // Asks the cloud for 50 messages before uiFirstTimMsg, or the newest ones when it
                // is null.
                timConversation.getMessage(MSG_PAGE_COUNT, uiFirstTimMsg, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        presenter.onGroupChatMsgSuccess(GroupChatUtil.TIMMessageList2GroupMsgList(timMessages));
                        int msgListSize = timMessages.size();
                        // A short page means the cloud is exhausted, so paging moves to the server
                        // history starting from the seq of the last message received. For example,
                        // 30 results set the server cursor to the seq of element 29, while a full
                        // 50 keep the cloud as the source with element 49 as the next cursor.
                        if (msgListSize < MSG_PAGE_COUNT) {
                            loadStatus = HAS_SD_MESSAGE;
                            uiFirstSDImMsg = new SDIMMessage();
                            if (msgListSize > 0) {
                                TIMMessage timMessage = timMessages.get(timMessages.size() - 1);
                                uiFirstSDImMsg.setMsgSeq(timMessage.getSeq());
                            } else {
                                // 腾讯云没有更多消息时，转去嗖丹服务器获取
                                uiFirstSDImMsg.setMsgSeq(uiFirstTimMsg == null ? 0 : uiFirstTimMsg.getSeq());
                                getGroupChatMsg(groupId, false);
                            }
                        } else {
                            uiFirstTimMsg = timMessages.get(msgListSize - 1);
                        }
                    }
                });
                break;
            case HAS_SD_MESSAGE:
                // The page size and the starting seq go to the server as strings in a form-encoded
                // request.
                Task.javaTest(SDIMService.class).esGroupMessages("application/x-www-form-urlencoded",
                        groupId, String.valueOf(MSG_PAGE_COUNT), String.valueOf(uiFirstSDImMsg.getMsgSeq()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SDIMMessageData>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SDIMMessageData value) {
                                SDIMMessageData.DataBean data = value.getData();
                                // A missing payload or list ends paging, and an empty list is
                                // still delivered so each call produces a callback.
                                if (data == null || data.getList() == null) {
                                    loadStatus = NO_MORE_MESSAGE;
                                    presenter.onGroupChatMsgSuccess(new ArrayList<>());
                                    return;
                                }
                                List<SDIMMessage> sdimMessages = data.getList();
                                presenter.onGroupChatMsgSuccess(GroupChatUtil.SDMessageList2GroupMsgList(sdimMessages));
                                int msgListSize = sdimMessages.size();
                                // A short server page is the last page; the cursor moves to its
                                // last element, if any. NO_MORE_MESSAGE has no case in this
                                // switch, so later calls do nothing until a pull-down resets the
                                // state.
                                if (msgListSize < MSG_PAGE_COUNT) {
                                    loadStatus = NO_MORE_MESSAGE;
                                    if (msgListSize > 0) {
                                        uiFirstSDImMsg = sdimMessages.get(sdimMessages.size() - 1);
                                    }
                                } else {
                                    uiFirstSDImMsg = sdimMessages.get(msgListSize - 1);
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
                break;
            case HAS_LOCAL_MESSAGE:
                DbManager dbManager = DbManager.getInstance(context);
                dbManager.queryGroupChatMsgList(groupId, uiFirstDbImMsg);
                // Reads the SDK's local store using the same uiFirstTimMsg cursor as the cloud
                // branch, so a switch to the cloud continues where local history stopped.
                timConversation.getLocalMessage(MSG_PAGE_COUNT, uiFirstTimMsg, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        presenter.onGroupChatMsgSuccess(GroupChatUtil.TIMMessageList2GroupMsgList(timMessages));
                        int msgListSize = timMessages.size();
                        // A short local page switches paging to the cloud; an empty one triggers
                        // the cloud request at once instead of returning nothing.
                        if (msgListSize < MSG_PAGE_COUNT) {
                            loadStatus = HAS_TIM_MESSAGE;
                            if (msgListSize > 0) {
                                uiFirstTimMsg = timMessages.get(timMessages.size() - 1);
                            } else {
                                getGroupChatMsg(groupId, false);
                            }
                        } else {
                            uiFirstTimMsg = timMessages.get(msgListSize - 1);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 拉取历史消息，协调本地数据库、腾讯云消息和sd后台历史消息的加载
     *
     * @param groupId
     * @param isPullDown
     * @param uid
     */
    public void getGroupChatMsg(final String groupId, boolean isPullDown, String uid) {
        // A second paging flow keyed by message seq instead of SDK message objects. It detects
        // overlap with stored history through localLastSeq and switches to the database when the
        // two meet.
        final DbManager dbManager = DbManager.getInstance(context);
        if (isPullDown) {
            resetLoadVariable();
            //判断有无未读消息
            TIMConversation conversation = this.getConversation(groupId);
            // With no unread messages, a joined user (isJoin 1) starts from local history;
            // otherwise the cloud is read first. The seqs of the last and first stored rows are
            // recorded as uiFirstSeq and localLastSeq.
            if (conversation.getUnreadMessageNum() == 0) {
                if (isJoin == 1) {
                    loadStatus = HAS_LOCAL_MESSAGE;
                } else {
                    loadStatus = HAS_TIM_MESSAGE;
                    List<GroupChatMsg> groupChatMsgList = dbManager.queryGroupChatMsgList(groupId, null);
                    if (groupChatMsgList.size() > 0) {
                        //记录当前要显示的第一条消息
                        uiFirstSeq = groupChatMsgList.get(groupChatMsgList.size() - 1).getMsgSeq();
                        //记录本地最后一条消息
                        localLastSeq = groupChatMsgList.get(0).getMsgSeq();
                    }
                }
            } else {
                // Unread messages always start at the cloud, so new messages are fetched before
                // stored history is shown.
                loadStatus = HAS_TIM_MESSAGE;
                List<GroupChatMsg> groupChatMsgList = dbManager.queryGroupChatMsgList(groupId, null);
                if (groupChatMsgList.size() > 0) {
                    //记录当前要显示的第一条消息
                    uiFirstSeq = groupChatMsgList.get(groupChatMsgList.size() - 1).getMsgSeq();
                    //记录本地最后一条消息
                    localLastSeq = groupChatMsgList.get(0).getMsgSeq();
                }
            }
        }

        // Once paging is over, an empty list is delivered so each call still produces one
        // presenter callback.
        if (loadStatus == NO_MORE_MESSAGE) {
            presenter.onGroupChatMsgSuccess(new ArrayList<>());
        } else {
            if (loadStatus == HAS_LOCAL_MESSAGE) {
                DbManager dbManager1 = DbManager.getInstance(context);
                // Sets uiFirstSeq to the seq of the last row of the stored list.
                List<GroupChatMsg> groupChatMsgList = dbManager1.queryGroupChatMsgList(groupId, null);
                if (groupChatMsgList.size() > 0) {
                    //记录当前要显示的第一条消息
                    uiFirstSeq = groupChatMsgList.get(groupChatMsgList.size() - 1).getMsgSeq();
                }
            } else if (loadStatus == HAS_TIM_MESSAGE) {
                final TIMConversation conversation = this.getConversation(groupId);
                // The unread count is read before the request, so the conversation is marked read
                // only after a page has arrived.
                final int unReadCount = (int) conversation.getUnreadMessageNum();
                conversation.getMessage(MSG_PAGE_COUNT, uiFirstTimMsg, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {
                        // Only error code 10007 is handled: paging falls back to the server
                        // history starting from seq 0.
                        if (i == 10007) {
                            uiFirstSeq = 0;
                            loadSandanHisMessage(groupId);
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        //有未读消息时设置所有消息已读
                        if (unReadCount > 0) {
                            conversation.setReadMessage(null, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        }
                        ArrayList<TIMMessage> msgList = new ArrayList<>(timMessages);
                        // The conversion returns the UI list and whether the page reached
                        // localLastSeq, that is, whether it overlaps messages already stored
                        // locally.
                        LoadMsgInfo loadMsgInfo = GroupChatUtil.TIMMessages2LoadMsgInfo(msgList, localLastSeq);
                        List<GroupMessage> uiGroupMsgList = loadMsgInfo.getUiGroupMsgList();
                        boolean isRepeat = loadMsgInfo.isRepeatWithLocal();
                        presenter.onGroupChatMsgSuccess(uiGroupMsgList);

                        // On overlap, paging continues from local history just past the stored
                        // newest seq (localLastSeq 500 gives uiFirstSeq 501). A short UI list
                        // loads the next page at once.
                        if (isRepeat) {
                            uiFirstSeq = localLastSeq + 1;
                            loadStatus = HAS_LOCAL_MESSAGE;
                            if (uiGroupMsgList.size() < MSG_PAGE_COUNT) {
                                getGroupChatMsg(groupId, false);
                            }
                        } else {
                            // Without overlap, the last message becomes both the SDK cursor and
                            // uiFirstSeq; a short page moves on to the server history. In either
                            // case an empty UI list triggers the next load at once.
                            if (msgList.size() > 0) {
                                uiFirstTimMsg = msgList.get(msgList.size() - 1);
                                //设置起点消息
                                uiFirstSeq = uiFirstTimMsg.getSeq();
                            }
                            if (msgList.size() < MSG_PAGE_COUNT) {
                                loadStatus = HAS_SD_MESSAGE;
                                if (uiGroupMsgList.size() == 0) {
                                    getGroupChatMsg(groupId, false);
                                }
                            } else {
                                loadStatus = HAS_TIM_MESSAGE;
                                if (uiGroupMsgList.size() == 0) {
                                    getGroupChatMsg(groupId, false);
                                }
                            }
                        }
                    }
                });

            } else {
                loadSandanHisMessage(groupId);
            }
        }
    }

    /**
     * Loads server history from uiFirstSeq using the same overlap rules as the cloud branch.
     */
    private void loadSandanHisMessage(final String groupId) {
        Task.javaTest(SDIMService.class).esGroupMessages("application/x-www-form-urlencoded", groupId, String.valueOf(MSG_PAGE_COUNT), String.valueOf(uiFirstSeq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SDIMMessageData>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SDIMMessageData sdimMessageData) {
                        SDIMMessageData.DataBean dataBean = sdimMessageData.getData();
                        // A missing payload returns without a callback and leaves loadStatus as it
                        // was, so the next call retries the same seq.
                        if (dataBean == null) {
                            return;
                        }
                        List<SDIMMessage> sdimMessageList = dataBean.getList();
                        // A missing list ends paging and delivers an empty list.
                        if (sdimMessageList == null) {
                            loadStatus = NO_MORE_MESSAGE;
                            presenter.onGroupChatMsgSuccess(new ArrayList<>());
                            return;
                        }
                        ArrayList<SDIMMessage> msgList = new ArrayList<>(sdimMessageList);
                        LoadMsgInfo sdMsg2GroupMsg = GroupChatUtil.SDHisMessage2LoadMsgInfo(msgList, localLastSeq);
                        List<GroupMessage> uiSdMessage = sdMsg2GroupMsg.getUiGroupMsgList();
                        boolean isRepeat = sdMsg2GroupMsg.isRepeatWithLocal();
                        presenter.onGroupChatMsgSuccess(uiSdMessage);
                        // On overlap with stored rows, paging switches to the database from
                        // localLastSeq + 1, and a short UI list loads at once.
                        if (isRepeat) {
                            uiFirstSeq = localLastSeq + 1;
                            loadStatus = HAS_LOCAL_MESSAGE;
                            if (uiSdMessage.size() < MSG_PAGE_COUNT) {
                                getGroupChatMsg(groupId, false);
                            }
                        } else {
                            // Otherwise the seq of the last message becomes the next start. A page
                            // shorter than 50 is the final one, and a full page whose UI list
                            // converted to nothing loads the next at once.
                            if (msgList.size() > 0) {
                                uiFirstSeq = msgList.get(msgList.size() - 1).getMsgSeq();
                            }
                            if (msgList.size() < MSG_PAGE_COUNT) {
                                loadStatus = NO_MORE_MESSAGE;
                            } else {
                                loadStatus = HAS_SD_MESSAGE;
                                if (uiSdMessage.size() == 0) {
                                    getGroupChatMsg(groupId, false);
                                }
                            }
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

    /*获取消息部分*/

    private long localLastSeq;
    /**
     * The starting seq for server history requests; set from stored rows, cloud pages or server
     * pages.
     */
    private long uiFirstSeq;

    /**
     * Handles only group messages whose peer equals the stored groupId, and marks each of those
     * read one by one, including any that convert to null. Returning false lets the SDK pass the
     * messages on to other registered listeners.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (final TIMMessage tIMMessage : list) {
            TIMConversation conversation = tIMMessage.getConversation();
            TIMConversationType type = conversation.getType();
            final String peer = conversation.getPeer();
            if (type == TIMConversationType.Group && peer.equals(groupId)) {
                GroupMessage groupMessage = GroupChatUtil.TIMMessage2GroupChatMsg(tIMMessage);
                if (groupMessage != null) {
                    // Type 120 marks a tip message; for tip types 1 and 2 the tip's name, avatar
                    // and team are filled in from the member cache before it is shown.
                    if (groupMessage.getMsgType() == 120) {
                        String uid = TIMManager.getInstance().getLoginUser();
                        UiTipsMsg tipsMsg = groupMessage.getUiTipsMsg();
                        String tipUid = tipsMsg.getUserId();
                        int tipType = tipsMsg.getTipType();
                        switch (tipType) {
                            case 1:
                            case 2:
                                updateUiTipsMsg(tipsMsg);
                                break;
                            case 0:
                                if (!tipUid.equals(uid)) {
                                    List<String> userIdList = new ArrayList<>();
                                    userIdList.add(tipUid);
                                }
                                break;
                            case 4004:
                                if (!tipUid.equals(uid)) {
                                    System.out.println();
                                }
                                break;
                        }
                    }
                    presenter.onNewMsgCome(groupMessage);
                }
                getConversation(peer).setReadMessage(tIMMessage, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }
        return false;
    }

    /*
    暂时不用了
     */
    private void getPartGroupMemberInfo(final GroupChatMsg groupChatMsg, ArrayList<String> userIdList, final String groupId) {
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, userIdList, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(final List<TIMGroupMemberInfo> timGroupMemberInfos) {
                updateGroupUserInfo(timGroupMemberInfos, groupId);
//        更新群有新入群这个消息的team_id
                updateUiTipsMsg(groupChatMsg.getUiTipsMsg());
                presenter.onNewMsgCome(groupChatMsg);

                saveGroupUserInfo(timGroupMemberInfos, groupId);
            }
        });
    }

    /**
     * Copies nickname, avatar thumbnail and team id from the member cache onto the tip; a uid
     * missing from the cache leaves the tip unchanged.
     */
    private void updateUiTipsMsg(UiTipsMsg uiTipsMsg) {
        String uid = uiTipsMsg.getUserId();
        GroupUserInfo groupUserInfo = groupUserInfoMap.get(uid);
        if (groupUserInfo != null) {
            uiTipsMsg.setNickName(groupUserInfo.getNickName());
            uiTipsMsg.setAvatar(groupUserInfo.getUserInfo().getAvatar_thumbnail());
            uiTipsMsg.setTeamId(groupUserInfo.getTeamId());
        }
    }


    /**
     * Restarts the SDK-cursor paging from the local store. uiFirstSeq and localLastSeq are left as
     * they were.
     */
    private void resetLoadVariable() {
        loadStatus = HAS_LOCAL_MESSAGE;
        uiFirstTimMsg = null;
        uiFirstSDImMsg = null;
    }


    /**************有关发送消息的部分*****************/

    /**
     * 保存群消息到本地
     */

    public void saveGroupMsg(GroupChatMsg groupChatMsg) {
        // Writes synchronously on the caller's thread.
        DbManager dbManager = DbManager.getInstance(context);
        dbManager.saveGroupChatMsg(groupChatMsg);
    }

    /**
     * 发送群消息
     *
     * @param groupId
     * @param groupChatMsg
     */

    public synchronized void sendGroupMessage(final String groupId, final GroupChatMsg groupChatMsg) {
        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }


    /**
     * 发送嗖的消息
     *
     * @param groupId
     */

    public synchronized void sendFunctionMsg(final String groupId, final GroupChatMsg groupChatMsg) {
        // Packs the team id into the element's description, the sender uid into its data and the
        // seq as decimal text into its ext; for example, seq 1024 is sent as the bytes of "1024".
        // The strings are encoded with the platform default charset.
        String teamId = groupChatMsg.getUiShowMsg().getTeam().getTeamId();
        long msgSeq = groupChatMsg.getMsgSeq();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(teamId);
        elem.setData(groupChatMsg.getFromUser().getBytes());
        elem.setExt(String.valueOf(msgSeq).getBytes());

        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);

        // The method's lock is held only while the send is queued, since the SDK reports the
        // result later through the callback. A failure hands the original message back to the
        // presenter.
        getConversation(groupId).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                presenter.onSendGroupMsgFailed(groupChatMsg);
            }

            @Override
            public void onSuccess(TIMMessage msg) {

                GroupChatUtil.TIMMessage2GroupChatMsg(msg);

            }
        });
    }

    /*统计部分*/
    public void statisticsSeq(String groupId) {
        // Reports the seq of the conversation's latest message to UMeng analytics, only for a
        // logged-in user; an empty conversation reports nothing.
        final TIMConversation conversation = getConversation(groupId);
        TIMMessage lastMsg = conversation.getLastMsg();
        if (lastMsg == null) {
            return;
        }
        long msgId = lastMsg.getSeq();
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventShare(groupId, msgId);
        }
    }


    /**
     * groupId must be set before registering, since onNewMessages filters on it. The revoke
     * listener is set on the SDK user config, replacing any earlier one.
     */
    public void addNewMsgListener(String groupId) {
        this.groupId = groupId;
        TIMManager.getInstance().addMessageListener(this);
        TIMManager.getInstance().getUserConfig().setMessageRevokedListener(new TIMMessageRevokedListener() {
            @Override
            public void onMessageRevoked(TIMMessageLocator timMessageLocator) {
                // Ignores revocations from other conversations or groups.
                if (timMessageLocator.getConversationType() != TIMConversationType.Group
                        || !groupId.equals(timMessageLocator.getConversationId())) {
                    return;
                }
                long msgId = timMessageLocator.getSeq();
                // The UI is told first. A stored copy is then rewritten as a type 120 tip with tip
                // type 4 and the sender's uid, so history reloaded later shows a revoke notice
                // instead of the message.
                presenter.onMsgRevoke(msgId);

                DbManager dbManager = DbManager.getInstance(context);
                GroupChatMsg groupChatMsg = dbManager.getGroupChatMsg(groupId, msgId);
                if (groupChatMsg == null) {
                    return;
                }
                groupChatMsg.setMsgType(120);
                UiTipsMsg uiTipsMsg = new UiTipsMsg();
                uiTipsMsg.setTipType(4);
                uiTipsMsg.setUserId(groupChatMsg.getFromUser());
                groupChatMsg.setUiTipsMsg(uiTipsMsg);
                dbManager.updateGroupChatMsg(groupChatMsg);
            }
        });
    }


    /**
     * Undoes both registrations from addNewMsgListener; without this the SDK keeps calling into
     * this model after the screen has gone.
     */
    public void removeNewMsgListener() {
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().getUserConfig().setMessageRevokedListener(null);
    }


    /**
     * 复制消息文本到剪贴板
     *
     * @param groupChatMsg
     */
    public void copyGroupMsg(GroupChatMsg groupChatMsg) {
        // Reads the text through the nested message body, so it is meant for text messages. The
        // clip label is fixed, and if no clipboard service is available the copy is skipped but
        // the presenter is still told (action 0).
        String text = groupChatMsg.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText();
        //获取剪贴板管理器：
        Context context = UP72Application.up72Application;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
        }
        presenter.onPopActionSuccess(groupChatMsg, 0);
    }

    /**
     * 删除群消息，包括本地和后台消息
     *
     * @param groupChatMsg
     */
    public void deleteGroupMsg(GroupChatMsg groupChatMsg) {
        // Deletes locally and notifies the presenter (action 1) first. The remote delete, type
        // "4", is sent only when an SDK message is attached, since its random value and timestamp
        // identify it on the server, and it uses the groupId stored by addNewMsgListener.
        DbManager dbManager = DbManager.getInstance(context);
        dbManager.deleteGroupChatMsg(groupChatMsg);
        presenter.onPopActionSuccess(groupChatMsg, 1);
        long seq = groupChatMsg.getMsgSeq();
        TIMMessage timMessage = groupChatMsg.getTimMessage();
        if (timMessage == null) {
            return;
        }
        long timestamp = timMessage.timestamp();
        long rand = timMessage.getRand();
        updateGroupMsgRemote(groupId, String.valueOf(seq), String.valueOf(rand), String.valueOf(timestamp), "4");
    }


    /**
     * 撤消群消息
     *
     * @param groupChatMsg
     */
    public void revokeGroupMsg(String groupId, GroupChatMsg groupChatMsg) {
        // Sends only the remote update with type "6", and only when an SDK message is attached;
        // the database and the presenter are not touched here.
        long seq = groupChatMsg.getMsgSeq();
        TIMMessage timMessage = groupChatMsg.getTimMessage();
        if (timMessage == null) {
            return;
        }
        long timestamp = timMessage.timestamp();
        long rand = timMessage.getRand();
        updateGroupMsgRemote(groupId, String.valueOf(seq), String.valueOf(rand), String.valueOf(timestamp), "6");
    }

    /**
     * Posts a form-encoded update whose second argument is fixed at "1". The response body is read
     * and discarded, and errors are only printed, so callers get no result.
     */
    private void updateGroupMsgRemote(String groupId, String msgSeq, String msgRandom, String msgTimeStamp, String type) {
        Task.javaTest(HomeService.class).updateMsg("application/x-www-form-urlencoded",
                type, "1", groupId, msgSeq, msgRandom, msgTimeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            value.string();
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

    /**
     * Builds cache entries from the custom fields team_id, nickname and avatar. A member lacking
     * any of the three is skipped, and a new entry replaces any cached entry for the same uid.
     */
    private void updateGroupUserInfo(List<TIMGroupMemberInfo> infoList, String groupId) {
        for (TIMGroupMemberInfo timGroupMemberInfo : infoList) {
            String uid = timGroupMemberInfo.getUser();
            Map<String, byte[]> customInfo = timGroupMemberInfo.getCustomInfo();
            byte[] teamIDByte = customInfo.get("team_id");
            byte[] groupNameByte = customInfo.get("nickname");
            byte[] avatarByte = customInfo.get("avatar");
            if (teamIDByte == null || groupNameByte == null || avatarByte == null) {
                continue;
            }
            String teamId = new String(teamIDByte);
            String nickName = new String(groupNameByte);
            String avatar = new String(avatarByte);
//                用户信息bean
            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setUid(uid);
            userInfoBean.setAvatar_thumbnail(avatar);
//                用户群组关系bean
            GroupUserInfo groupUserInfo = new GroupUserInfo();
            groupUserInfo.setPeer(groupId);
            groupUserInfo.setUid(uid);
            groupUserInfo.setNickName(nickName);
            groupUserInfo.setTeamId(teamId);
            groupUserInfo.setUserInfo(userInfoBean);
            groupUserInfoMap.put(uid, groupUserInfo);

        }
    }

    /**
     * Parses the same three fields as updateGroupUserInfo. An existing stored user row is reused,
     * so its avatar is not overwritten; a new one is created only for unknown uids. The group
     * relation row is saved for every member that has all three fields.
     */
    private void saveGroupUserInfo(List<TIMGroupMemberInfo> infoList, String groupId) {
        DbManager dbManager = DbManager.getInstance(context);
        for (TIMGroupMemberInfo timGroupMemberInfo : infoList) {
            String uid = timGroupMemberInfo.getUser();
            Map<String, byte[]> customInfo = timGroupMemberInfo.getCustomInfo();
            byte[] teamIDByte = customInfo.get("team_id");
            byte[] groupNameByte = customInfo.get("nickname");
            byte[] avatarByte = customInfo.get("avatar");
            if (teamIDByte == null || groupNameByte == null || avatarByte == null) {
                continue;
            }
            String teamId = new String(teamIDByte);
            String nickName = new String(groupNameByte);
            String avatar = new String(avatarByte);
//                用户信息bean
            UserInfoBean userInfoBean = dbManager.queryUserInfo(uid);
            if (userInfoBean == null) {
                userInfoBean = new UserInfoBean();
                userInfoBean.setUid(uid);
                userInfoBean.setAvatar_thumbnail(avatar);
                dbManager.saveUserInfo(userInfoBean);
            }
//                用户群组关系bean
            GroupUserInfo groupUserInfo = new GroupUserInfo();
            groupUserInfo.setPeer(groupId);
            groupUserInfo.setUid(uid);
            groupUserInfo.setNickName(nickName);
            groupUserInfo.setTeamId(teamId);
            groupUserInfo.setUserInfo(userInfoBean);

            dbManager.saveGroupUserInfo(groupUserInfo);
        }
    }

    /**
     * 入群
     *
     * @param groupId
     * @param uid
     */

    public void joinGroup(String groupId, String uid) {

    }
}
