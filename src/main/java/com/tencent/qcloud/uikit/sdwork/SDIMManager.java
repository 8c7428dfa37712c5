/*
 * Process-wide singleton that holds chat session state and in-memory caches, moves media to and
 * from an OSS bucket, and lists one-to-one conversations. Like counts, team info and two user
 * caches live in static HashMaps keyed by message, team or user id. Uploads block the calling
 * thread, while downloads run asynchronously and report back through one Handler, so SDCallBack
 * methods always run on the thread whose Looper that Handler was bound to when the singleton was
 * built. getPrivateMsgList wraps the IM SDK conversation list in an Observable that is computed on
 * an io thread and delivered on the main thread.
 */
package com.tencent.qcloud.uikit.sdwork;

import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.sdwork.bean.PrivateMsg;
import com.tencent.qcloud.uikit.sdwork.bean.SDFileLoad;
import com.tencent.qcloud.uikit.sdwork.bean.SDLikeInfo;
import com.tencent.qcloud.uikit.sdwork.bean.SDUserInfo;
import com.tencent.qcloud.uikit.sdwork.bean.TeamInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SDIMManager {

    public static final int TEAM_TYPE_RIGHT = 1;
    public static final int TEAM_TYPE_LEFT = 2;
    public static final String GROUP_TYPE_KUA_KUA = "1";
    public static final String GROUP_TYPE_GANG_JING = "2";
    public static final String SHARE_TYPE_GROUP = "10000";
    public static final String SHARE_TYPE_DYNAMIC = "11000";

    /**
     * Team details keyed by team id, written only by updateTeamInfo and never cleared in this
     * class.
     */
    private static final HashMap<String, TeamInfoBean> teamInfoMap = new HashMap<>();
    /**
     * Two separate user caches keyed by uuid: userInfoMap is never cleared here, while
     * userGroupInfoMap is emptied by clearGroupUserInfo.
     */
    private static final HashMap<String, SDUserInfo> userInfoMap = new HashMap<>();
    private static final HashMap<String, SDUserInfo> userGroupInfoMap = new HashMap<>();
    /**
     * Like state keyed by message id, changed only through updateLikeInfo, cancelMyLike and
     * resetLikeInfo.
     */
    private static HashMap<String, SDLikeInfo> likeInfoMap = new HashMap<>();
    /**
     * Read by getGangjingTitleRandom with a one-based position, so valid positions are 1 to 3.
     */
    private static final String[] gArray = new String[]{"看什么，说你呢", "请求对线支援", "快来和我对线"};
    /**
     * Created eagerly when the class loads, which also creates the handler field on that thread.
     */
    private static SDIMManager sdimManager = new SDIMManager();

    //文件下载完成
    private static final int FILE_LOAD_SUCCESS = 0;

    //文件下载失败
    private static final int FILE_LOAD_FAILED = 1;

    public static final int NOTIFICATION_ID_CHAT = 0;
    public static final String CHANNEL_NAME_CHAT = "聊天消息";
    public static final String CHANNEL_ID_CHAT = "SANDAN_CHANNEL_CHAT";

    public static final int DYNAMIC_TEXT = 0;
    public static final int DYNAMIC_VOICE = 1;
    public static final int DYNAMIC_IMAGE = 2;

    /**
     * Session state set and read by callers; these are instance fields on the single shared
     * instance, not statics.
     */
    private String currentGroupId;
    private String modelType;
    private String currentTeamId;

    /**
     * Defaults to true until a caller turns it off.
     */
    private boolean loadGroupMember = true;
    private String currentChatWith = "";
    private String accessToken;

    /**
     * Counts one more like for msgId on every call. Example: with no entry, updateLikeInfo(id,
     * true) stores count 1 and myLike true; a later updateLikeInfo(id, false) gives count 2, and
     * myLike stays true.
     */
    public void updateLikeInfo(String msgId, boolean defaultSelected) {
        if (likeInfoMap.containsKey(msgId)) {
            SDLikeInfo likeInfo = likeInfoMap.get(msgId);
            if (likeInfo == null) {
                return;
            }
            int num = likeInfo.getLikeNum();
            boolean isMyLike = likeInfo.isMyLike();
            // myLike is only overwritten while it is false, so once true it stays true until
            // cancelMyLike.
            if (!isMyLike) {
                likeInfo.setMyLike(defaultSelected);
            }
            // The count grows by one whether or not defaultSelected is true.
            likeInfo.setLikeNum(num + 1);
            // The object was already changed in place, and this keeps it mapped under the same
            // key.
            likeInfoMap.put(msgId, likeInfo);
        } else {
            // First like seen for this message starts the count at 1.
            likeInfoMap.put(msgId, new SDLikeInfo(1, defaultSelected));
        }
    }

    public SDLikeInfo getLikeInfoBySeq(String msgId) {
        return likeInfoMap.get(msgId);
    }

    /**
     * Withdraws the current user's like: count 3 becomes 2 and myLike becomes false. Unknown ids
     * are ignored.
     */
    public void cancelMyLike(String msgId) {
        if (likeInfoMap.containsKey(msgId)) {
            SDLikeInfo likeInfo = likeInfoMap.get(msgId);
            if (likeInfo == null) {
                return;
            }
            likeInfo.setLikeNum(likeInfo.getLikeNum() - 1);
            likeInfo.setMyLike(false);
            likeInfoMap.put(msgId, likeInfo);
        }
    }

    /**
     * Drops the like state for every message at once.
     */
    public void resetLikeInfo() {
        likeInfoMap.clear();
    }

    public TeamInfoBean getTeamInfoById(String teamId) {
        return teamInfoMap.get(teamId);
    }

    public void updateTeamInfo(String teamId, TeamInfoBean teamInfo) {
        teamInfoMap.put(teamId, teamInfo);
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public void setCurrentGroupId(String currentGroupId) {
        this.currentGroupId = currentGroupId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getCurrentTeamId() {
        return currentTeamId;
    }

    public void setCurrentTeamId(String currentTeamId) {
        this.currentTeamId = currentTeamId;
    }

    public boolean isLoadGroupMember() {
        return loadGroupMember;
    }

    public void setLoadGroupMember(boolean loadGroupMember) {
        this.loadGroupMember = loadGroupMember;
    }

    public String getCurrentChatWith() {
        return currentChatWith;
    }

    public void setCurrentChatWith(String currentChatWith) {
        this.currentChatWith = currentChatWith;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public static SDIMManager getInstance() {
        return sdimManager;
    }

    /**
     * position must be 1, 2 or 3; 0 or 4 throws ArrayIndexOutOfBoundsException.
     */
    public String getGangjingTitleRandom(int position) {
        return gArray[position - 1];
    }

    public SDUserInfo getUserInfoById(String uuid) {
        return userInfoMap.get(uuid);
    }

    public void updateUserInfo(String uuid, SDUserInfo userInfo) {
        userInfoMap.put(uuid, userInfo);
    }

    public SDUserInfo getGroupUserInfoById(String uuid) {
        return userGroupInfoMap.get(uuid);
    }

    public void updateGroupUserInfo(String uuid, SDUserInfo userInfo) {
        userGroupInfoMap.put(uuid, userInfo);
    }

    /**
     * Clears only the group user cache; userInfoMap keeps its entries.
     */
    public void clearGroupUserInfo() {
        userGroupInfoMap.clear();
    }

    /**
     * Uploads a local file to the bucket and returns the object key, not a URL. The call runs on
     * the caller's thread, so it must not be made on the main thread, and client or service errors
     * are thrown to the caller.
     */
    public String uploadToOss(String localPath, String fileName, int type, final ProgressListener listener) throws ClientException, ServiceException {
        String objectKey = "";
        String contentType = "application/octet-stream";
        // Only type 30 (audio) and type 20 (image) set a key prefix and a specific content type.
        switch (type) {
            case 30:
                // Key is folder + date path + file name; for example, type 20 with "a.jpg" gives
                // "group/images/" followed by the date path and then "a.jpg".
                objectKey = "group/audio/" + IMDateUtil.getOssDatePath() + fileName;
                contentType = "audio/mp3";
                break;
            case 20:
                objectKey = "group/images/" + IMDateUtil.getOssDatePath() + fileName;
                contentType = "image/jpeg";
                break;
            default:
                break;
        }
        PutObjectRequest put = new PutObjectRequest("sandanapp-oss-online", objectKey, localPath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(contentType);
        put.setMetadata(metadata);
        // Progress is reported only when a listener is given; the SDK's long byte counts are
        // passed on as floats.
        if (listener != null) {
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                    listener.onProgress(currentSize, totalSize);
                }
            });
        }
        // Blocks until the SDK finishes the upload or throws.
        OSSUtils.oss.putObject(put);
        return objectKey;
    }

    /**
     * 后台异步下载文件
     *
     * @param filePath
     */
    public void downloadToFile(String filePath, String bucketKey, SDCallBack sdCallBack) {
        // Packs the callback and target path into one Message so the handler can route the result.
        SDFileLoad sdFileLoad = new SDFileLoad(sdCallBack, filePath);
        Message message = Message.obtain();
        message.obj = sdFileLoad;
        File file = new File(filePath);
        // An existing file counts as already downloaded, and the result is still posted through
        // the handler so the callback never runs inline.
        if (file.exists()) {
            message.what = FILE_LOAD_SUCCESS;
            handler.sendMessage(message);
            return;
        }

        String testObject = bucketKey;
        String testBucket = "sandanapp-oss-online";
        // Create a request of downloading file, set bucket name and file name
        GetObjectRequest get = new GetObjectRequest(testBucket, testObject);
        // Download asynchronously
        OSSUtils.oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                try {
                    long fileSize = result.getContentLength();
                    // The whole object is buffered in memory, sized from the reported content
                    // length cast to int.
                    int bsSize = (int) fileSize;
                    byte[] bytes = new byte[bsSize];
                    int len = 0;
                    int totalRead = 0;
                    // Data in the file.
                    InputStream inputStream = result.getObjectContent();
                    try {
                        // Reads until the buffer is full or the stream ends; for example, a
                        // 10-byte object may arrive as reads of 6 and then 4.
                        while (totalRead < fileSize && (len = inputStream.read(bytes, totalRead, bsSize - totalRead)) != -1) {
                            totalRead += len;
                        }
                        // A short stream raises IOException, so no file is written and the result
                        // becomes FILE_LOAD_FAILED.
                        if (totalRead < fileSize) {
                            throw new IOException("Unexpected end of stream");
                        }
                        // The file is written only after the full content is in memory, so a
                        // failed read leaves no partial file.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            fos.write(bytes);
                        } finally {
                            fos.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                    message.what = FILE_LOAD_SUCCESS;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = FILE_LOAD_FAILED;
                }
                // Exactly one message is posted for each download attempt, success or failure.
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Request exception
                message.what = FILE_LOAD_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Bound to the Looper of the thread that builds the singleton; it turns the message code into
     * exactly one SDCallBack call.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            SDFileLoad sdFileLoad = (SDFileLoad) message.obj;
            SDCallBack sdCallBack = sdFileLoad.getSdCallBack();
            String filePath = sdFileLoad.getFilePath();
            if (message.what == FILE_LOAD_SUCCESS) {
                sdCallBack.onSuccess(filePath);
            } else {
                sdCallBack.onFailed();
            }
            // Returning false lets Handler also run its own handleMessage after the callback.
            return false;
        }
    });


    /**
     * Builds a snapshot of one-to-one conversations with peer id, last message time, unread count
     * and a preview text.
     */
    public Observable<List<PrivateMsg>> getPrivateMsgList() {
        return Observable.create(new ObservableOnSubscribe<List<PrivateMsg>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PrivateMsg>> emitter) throws Exception {
                List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
                List<PrivateMsg> msgList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    TIMConversation timConversation = list.get(i);
                    // Only C2C conversations are kept; group and system conversations are skipped.
                    if (timConversation.getType() == TIMConversationType.C2C) {
                        PrivateMsg privateMsg = new PrivateMsg();
                        privateMsg.setUserId(timConversation.getPeer());
                        TIMConversationExt timConversationExt = new TIMConversationExt(timConversation);
                        TIMMessage timMessage = timConversationExt.getLastMsg();
                        if (timMessage != null) {
                            // Without a last message, the time is left unset and no preview is
                            // derived.
                            privateMsg.setMsgTime(timMessage.timestamp());
                        }
                        privateMsg.setUnread(timConversationExt.getUnreadMessageNum());
                        // The preview is the converted message's extra field, cast to String.
                        MessageInfo messageInfo = timMessage == null ? null : MessageInfoUtil.TIMMessage2MessageInfo(timMessage, false);
                        if (messageInfo != null && messageInfo.getExtra() != null) {
                            privateMsg.setMessage((String) messageInfo.getExtra());
                        }
                        msgList.add(privateMsg);
                    }
                }
                // Emits one list per subscription; each new subscriber triggers a new read of the
                // conversation list.
                emitter.onNext(msgList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
