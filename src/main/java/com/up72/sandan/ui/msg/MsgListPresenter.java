package com.up72.sandan.ui.msg;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.chatmodel.SessionModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;
import com.up72.sandan.ui.chat.model.bean.SDUserInfo;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.utils.OSSUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgListPresenter implements MsgListContract.Presenter {
    /**
     * This static cache is shared by every presenter instance and across calls. Entries are
     * overwritten per identifier, and nothing here removes them.
     */
    private static final HashMap<String,SDUserInfo> userInfoMap = new HashMap<>();
    private MsgListContract.View view;

    public MsgListPresenter(MsgListContract.View view) {
        this.view = view;
    }

    @Override
    public void setViewImpl(MsgListContract.View view) {
        this.view = view;
    }


    /**
     * 得到私聊信息列表
     */
    @Override
    public void msgList() {
        // Without a view nothing is loaded.
        if (view != null) {
            view.loading(true);
            getPrivateMsgList().subscribe(new Observer<List<PrivateMsg>>(){

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<PrivateMsg> privateMsgs) {
                    // An empty list is reported at once, skipping the profile request.
                    if (privateMsgs.size() == 0){
                        view.onMsgListSuccess(privateMsgs);
                        return;
                    }

                    ArrayList<String> uids = new ArrayList<>();
                    for (PrivateMsg msg : privateMsgs) {
                        // The uids follow conversation order and are unique, because
                        // getPrivateMsgList already dropped repeated peers.
                        uids.add(msg.getUserId());
                    }

                    TIMFriendshipManager.getInstance().getUsersProfile(uids, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int i, String s) {
                            // A profile error fails the whole list, even though the conversations
                            // were read.
                            view.onMsgListFailure(s);
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                            // 腾讯云的用户信息获取回来

                            for (int i = 0; i < timUserProfiles.size(); i++) {
                                TIMUserProfile profile = timUserProfiles.get(i);
                                String identifier = profile.getIdentifier();
                                String nickName = profile.getNickName();
                                String faceUrl = profile.getFaceUrl();
                                // A face URL not starting with "http" is treated as a storage key
                                // and expanded by OSSUtils. "https" URLs also match the prefix and
                                // are left as they are.
                                if (!faceUrl.startsWith("http")){
                                    faceUrl = OSSUtils.getFullUrl(faceUrl);
                                }

                                SDUserInfo sdUserInfo = new SDUserInfo();
                                sdUserInfo.setNickName(nickName);
                                sdUserInfo.setAvatar(faceUrl);
                                userInfoMap.put(identifier, sdUserInfo);
                            }

                            // 转换为需要的格式
                            for (int i = 0; i < privateMsgs.size(); i++) {
                                PrivateMsg privateMsg = privateMsgs.get(i);

                                // A message whose user returned no profile is passed on without a
                                // name or avatar being set.
                                SDUserInfo sdUserInfo = userInfoMap.get(privateMsg.getUserId());
                                if (sdUserInfo != null){
                                    privateMsg.setNickName(sdUserInfo.getNickName());
                                    privateMsg.setAvatarUrl(sdUserInfo.getAvatar());
                                }
                            }

                            view.onMsgListSuccess(privateMsgs);

                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    String msg = e.getMessage();
                    // A null message becomes "", so the view never receives null.
                    view.onMsgListFailure(msg == null?"":msg);
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    private void getSessionList() {
        // Requests page 1 with up to 1000 sessions in a single call.
        Task.javaTest(MsgService.class).getSessionList(1,1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SessionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SessionModel sessionModel) {
                        if (sessionModel.getErrcode() == 0) {
                            SessionModel.DataBean data = sessionModel.getData();
                            List<SessionModel.DataBean.ListBean> list = data.getList();
                            ArrayList<PrivateMsg> privateMsgs = new ArrayList<>();
                            for (SessionModel.DataBean.ListBean bean : list) {
                                PrivateMsg privateMsg = new PrivateMsg();
                                privateMsg.setNickName(bean.getNickname());
                                privateMsg.setAvatarUrl(bean.getAvatar_thumbnail());
                                privateMsg.setMessage("");//消息可变，这个不赋值
                                // Integer division by 1000, e.g. 1700000000123 becomes 1700000000.
                                privateMsg.setMsgTime(bean.getLogin_time()/1000);//消息可变，不好判断
                                privateMsg.setUserId(String.valueOf(bean.getUid()));
                                privateMsgs.add(privateMsg);
                            }
                            view.onMsgListSuccess(privateMsgs);
                        } else {
                            view.onMsgListFailure(sessionModel.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure with an empty message reaches onMsgListFailure with its
                        // description, and the loading indicator is still hidden.
                        view.onMsgListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });
    }


    /**
     * 获取单聊会话
     */
    private Observable<List<PrivateMsg>> getPrivateMsgList() {
        // Emits exactly one list and never calls onComplete. An exception thrown inside reaches
        // the subscriber's onError.
        Observable<List<PrivateMsg>> timConversationObservable = Observable.create((ObservableEmitter<List<PrivateMsg>> emitter) -> {
            // 获取所有的会话，包括群组和单聊
            List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();

            ArrayList<PrivateMsg> privateMsgs = new ArrayList<>();
            //先过滤为单聊
            for (int i = 0; i < conversationList.size(); i++) {
                TIMConversation conversation = conversationList.get(i);
                if (conversation.getType() == TIMConversationType.C2C) {
                    // 去重
                    String peer = conversation.getPeer();
                    // Keeps only the first conversation for each peer.
                    boolean isExist = checkExist(peer, privateMsgs);
                    if (!isExist) {
                        PrivateMsg privateMsg = new PrivateMsg();
                        privateMsg.setUserId(peer);
                        privateMsg.setPriority(PrefsUtils.read(UP72Application.up72Application, "c2c_top_" + peer, false) ? 1 : 0);
                        // 最后一条消息
                        TIMMessage lastMsg = conversation.getLastMsg();
                        if (lastMsg != null) {
                            // 消息时间
                            long timestamp = lastMsg.timestamp();
                            //判断自己是否撤销了这条消息
                            if (lastMsg.isSelf()) {
                                // The revoke flag is stored in prefs under the peer followed by
                                // the sequence number, e.g. peer "u1" with seq 15 gives key
                                // "u115". It is checked only for the user's own last message.
                                String revokeMsg = PrefsUtils.read(UP72Application.up72Application, peer + lastMsg.getSeq(), "");
                                if (revokeMsg.equals("revoke")) {
                                    privateMsg.setRevoke(true);
                                }
                            }
                            privateMsg.setMsgTime(timestamp);

                            // 未读消息数
                            long unreadMessageNum = conversation.getUnreadMessageNum();
                            privateMsg.setUnread(unreadMessageNum);

                            // 消息列表item
                            SingleChatMsg singleChatMsg = SingleChatUtil.TIMMessage2SingleChatMsg(lastMsg);
                            // Text is set only when the conversion yields a description, so other
                            // messages keep the PrivateMsg default.
                            if (singleChatMsg != null && singleChatMsg.getMsgDesc() != null) {
                                privateMsg.setMessage(singleChatMsg.getMsgDesc());
                            }
                        } else {
                            //本地会话创建TIMMessage为null
                            privateMsg.setRevoke(true);
                        }

                        // A conversation without a last message is added marked as revoked, with
                        // no time, unread count or text.
                        privateMsgs.add(privateMsg);
                    }
                }
            }

            emitter.onNext(privateMsgs);
        });
        // The conversation scan runs on the io scheduler, and the subscriber's onNext runs on the
        // Android main thread.
        return timConversationObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private boolean checkExist(String peer, ArrayList<PrivateMsg> privateMsgs) {
        // Scans from the end and stops at the first match. Only existence matters, so the
        // direction does not change the result.
        for (int i = privateMsgs.size() - 1; i >= 0; i--) {
            if (privateMsgs.get(i).getUserId().equals(peer)) {
                return true;
            }
        }
        return false;
    }


}
