/*
 * Builds outgoing group chat messages and converts messages between the app's GroupMessage model,
 * the Tencent IM SDK's TIMMessage and server history records (SDIMMessage). Outgoing content is
 * built as a UiShowMsg tree by buildMessage, serialised to JSON with Gson and sent as the text of
 * one TIMTextElem. Incoming text elements are parsed back with the same Gson instance and
 * classified by text2UiShowMsg. Custom elements whose ext parses as a number are treated as likes
 * and counted in a static map keyed by the liked message's sequence, which the converters feed and
 * resetLikeInfo empties. The list converters keep only message types below 500, some also drop
 * tips, and the load-info variants stop at the first message whose sequence equals a given one.
 * getBrowseInfo turns image and video messages into media entries with screen positions for a
 * viewer.
 */
package com.up72.sandan.ui.chat.model.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.bean.AudioInfo;
import com.up72.sandan.ui.chat.model.bean.BrowseInfo;
import com.up72.sandan.ui.chat.model.bean.CritInfo;
import com.up72.sandan.ui.chat.model.bean.FunctionMsg;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ImImage;
import com.up72.sandan.ui.chat.model.bean.ImageInfo;
import com.up72.sandan.ui.chat.model.bean.LoadMsgInfo;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.bean.MsgLikeInfo;
import com.up72.sandan.ui.chat.model.bean.SDIMMessage;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.bean.SystemGroupData;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.bean.VideoInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * All members are static, so the like map and the Gson instance are shared by every caller in the
 * process.
 */
public class GroupChatUtil {

    /**
     * Compared with the data bytes of a custom element in TIMMessage2GroupChatMsg to recognise
     * group creation and deletion notices, whose ext is kept as the message extra.
     */
    private static final String GROUP_CREATE = "group_create";
    private static final String GROUP_DELETE = "group_delete";

    /**
     * Like state per liked message sequence: a count and whether the logged-in user is among the
     * likers. updateLikeInfo adds to it, cancelMyLike subtracts and resetLikeInfo empties it, and
     * the SDK, local and server converters all replay likes into it.
     */
    private static HashMap<Long, MsgLikeInfo> likeInfoMap = new HashMap<>();

    /**
     * A first like for seq creates an entry with count 1. Later likes add one, except that a self
     * like is ignored when myLike is already set, so replaying the user's own like twice does not
     * count it twice. Example: others like seq 42 twice giving 2, a self like gives 3 with myLike
     * true, and another self like leaves 3.
     */
    public static void updateLikeInfo(long seq, boolean self) {
        if (likeInfoMap.containsKey(seq)) {
            MsgLikeInfo msgLikeInfo = likeInfoMap.get(seq);
            // A null value stored under the key is left as it is, and no like is counted.
            if (msgLikeInfo != null) {
                if (self) {
                    if (msgLikeInfo.isMyLike()) {
                        return;
                    } else {
                        msgLikeInfo.setMyLike(self);
                    }
                }
                msgLikeInfo.setLikeNum(msgLikeInfo.getLikeNum() + 1);
                likeInfoMap.put(seq, msgLikeInfo);
            } else {
                return;
            }
        } else {
            // A first like that comes from someone else starts with myLike false, so a later self
            // like still adds one and sets it.
            likeInfoMap.put(seq, new MsgLikeInfo(1, self));
        }
    }

    /**
     * Returns null for a sequence that has no recorded like, including after resetLikeInfo.
     */
    public static MsgLikeInfo getLikeInfoBySeq(long seq) {
        return likeInfoMap.get(seq);
    }

    /**
     * Takes one like off and clears myLike, and ignores unknown sequences. The count is lowered on
     * every call whether or not myLike was set.
     */
    public static void cancelMyLike(long seq) {
        if (likeInfoMap.containsKey(seq)) {
            MsgLikeInfo msgLikeInfo = likeInfoMap.get(seq);
            if (msgLikeInfo != null) {
                msgLikeInfo.setLikeNum(msgLikeInfo.getLikeNum() - 1);
                msgLikeInfo.setMyLike(false);
                likeInfoMap.put(seq, msgLikeInfo);
            }
        }
    }

    /**
     * After this, getLikeInfoBySeq returns null until the converters replay likes again.
     */
    public static void resetLikeInfo() {
        likeInfoMap.clear();
    }

    /**
     * One shared instance both serialises outgoing UiShowMsg trees and parses incoming text, so
     * the two directions use the same field mapping.
     */
    private static Gson gson = new Gson();

    /**
     * Fills the msg, msgBody and msgContent levels of a UiShowMsg according to type and returns a
     * new GroupMessage holding it. msgData must be the class the branch casts to (String,
     * CritInfo, ImageInfo, AudioInfo, ShareInfo or VideoInfo), or the cast throws
     * ClassCastException. The element name is written both at the top level and in msgBody, and
     * text2UiShowMsg switches on the top-level one. A type matched by no branch gets an empty
     * content bean and no element name.
     */
    private static GroupMessage buildMessage(int type, Object msgData) {
        GroupMessage groupMessage = new GroupMessage();
        groupMessage.setMsgType(type);
        UiShowMsg uiShowMsg = new UiShowMsg();
        UiShowMsg.MsgBean msgBean = new UiShowMsg.MsgBean();
        UiShowMsg.MsgBean.MsgBodyBean msgBody = new UiShowMsg.MsgBean.MsgBodyBean();
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContentBean = new UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean();
        if (type == GroupMessage.MSG_TYPE_TEXT) {
            uiShowMsg.setMsgType("TIMTextElem");
            String text = (String) msgData;
            msgContentBean.setText(text);
            msgBody.setMsgType("TIMTextElem");
        } else if (type == GroupMessage.MSG_TYPE_CRIT) {
            uiShowMsg.setMsgType("TIMCritElem");
            CritInfo critInfo = (CritInfo) msgData;
            int number = critInfo.getNumber();
            String url = critInfo.getUrl();
            msgContentBean.setNums(String.valueOf(number));
            msgContentBean.setUrl(url);
            // A crit of zero is stored as CANCEL_CRIT. Lists that keep only types below 500 filter
            // it out, and text2UiShowMsg maps "0" the same way.
            if (number == 0) {
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_CANCEL_CRIT);
            }
            msgBody.setMsgType("TIMCritElem");
        } else if (type == GroupMessage.MSG_TYPE_IMAGE) {
            uiShowMsg.setMsgType("TIMImageElem");
            ImageInfo imageInfo = (ImageInfo) msgData;
            String filePath = imageInfo.getFilePath();
            msgContentBean.setFormat(255);
            msgContentBean.setLevel(1);
            msgContentBean.setPath(filePath);
            msgContentBean.setTaskId(0L);

            // Three ImImage entries all point at the same local file with the same size and
            // dimensions, with types 2, 4 and 1. groupMsg2MediaInfo reads type 2 as the original,
            // 4 as the webp copy and 1 as the thumbnail.
            ArrayList<ImImage> imageList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                ImImage image = new ImImage();
                if (i == 0) {
                    image.setType(2);
                } else if (i == 1) {
                    image.setType(4);
                } else if (i == 2) {
                    image.setType(1);
                }
                image.setUrl(filePath);
                image.setWidth(imageInfo.getImageWidth());
                image.setHeight(imageInfo.getImageHeight());
                image.setSize(imageInfo.getFileSize());
                imageList.add(image);
            }
            msgContentBean.setImageList(imageList);

            msgBody.setMsgType("TIMImageElem");
        } else if (type == GroupMessage.MSG_TYPE_AUDIO) {
            uiShowMsg.setMsgType("TIMSoundElem");
            AudioInfo audioInfo = (AudioInfo) msgData;
            String filePath = audioInfo.getFilePath();

            // The path is also stored on the GroupMessage itself, outside the serialised tree.
            groupMessage.setFilePath(filePath);

            // The uuid is the MD5 of the local path plus ".mp3", so the same path always yields
            // the same uuid.
            String md5Name = EncryptUtils.getMD5(filePath) + ".mp3";

            msgContentBean.setBusinessId(1);
            msgContentBean.setUuid(md5Name);
            msgContentBean.setDownloadFlag(0);
            msgContentBean.setSecond(audioInfo.getDuration());
            msgContentBean.setPath(filePath);
            msgContentBean.setDataSize(audioInfo.getFileSize());
            msgContentBean.setTaskId(0L);

            msgBody.setMsgType("TIMSoundElem");
        } else if (type == GroupMessage.MSG_TYPE_GANG_JING_SHARE) {
            ShareInfo shareInfo = (ShareInfo) msgData;
            uiShowMsg.setMsgType("TIMCustomElem");
            msgContentBean.setMessageType("10000");
            String groupName = shareInfo.getGroupName();
            msgContentBean.setDetails(groupName);
            msgContentBean.setMember_count(shareInfo.getMemberCount());
            msgContentBean.setGroupAvatarImg(shareInfo.getGroupAvatar());
            msgContentBean.setGroupId(shareInfo.getGroupId());
            // text2UiShowMsg tells the two "10000" shares apart only by whether this team list is
            // empty, so a gang jing share sent with an empty team list is read back as
            // KUA_KUA_SHARE.
            msgContentBean.setTeam_info(shareInfo.getTeamInfo());
            int inviteType = 0;
            if (type == GroupMessage.MSG_TYPE_GANG_JING_SHARE) {
                Random random = new Random();
                // Gives an invite type of 1, 2 or 3 at random. KUA_KUA_SHARE always uses 0.
                inviteType = random.nextInt(3) + 1;
            }
            msgContentBean.setInviteType(inviteType);
            msgBody.setMsgType("TIMCustomElem");
        } else if (type == GroupMessage.MSG_TYPE_KUA_KUA_SHARE) {
            ShareInfo shareInfo = (ShareInfo) msgData;
            uiShowMsg.setMsgType("TIMCustomElem");
            msgContentBean.setMessageType("10000");
            String groupName = shareInfo.getGroupName();
            msgContentBean.setDetails(groupName);
            msgContentBean.setMember_count(shareInfo.getMemberCount());
            msgContentBean.setGroupAvatarImg(shareInfo.getGroupAvatar());
            msgContentBean.setGroupId(shareInfo.getGroupId());
            msgContentBean.setTeam_info(shareInfo.getTeamInfo());
            msgContentBean.setInviteType(0);
            msgBody.setMsgType("TIMCustomElem");
        } else if (type == GroupMessage.MSG_TYPE_DYNAMIC_SHARE) {
            ShareInfo shareInfo = (ShareInfo) msgData;
            uiShowMsg.setMsgType("TIMCustomElem");
            msgContentBean.setMessageType("11000");
            // The first non-empty URL decides the type: audio gives 1, image 2 and video 3, and
            // none gives 0. Example: a share with both an image and a video URL gets 2.
            int dynamicType = 0;
            if (!TextUtils.isEmpty(shareInfo.getAudioUrl())) {
                dynamicType = 1;
            } else if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                dynamicType = 2;
            } else if (!TextUtils.isEmpty(shareInfo.getVideoUrl())) {
                dynamicType = 3;
            }
            msgContentBean.setDynamicType(dynamicType);
            msgContentBean.setAvatar("");
            msgContentBean.setId(shareInfo.getDynamicId());
            msgContentBean.setUid(shareInfo.getUid());
            msgContentBean.setContent(shareInfo.getContent());
            msgContentBean.setNickname(shareInfo.getNickName());
            msgContentBean.setTitle("");
            msgContentBean.setUrl(shareInfo.getImageUrl());
            msgContentBean.setSnapshotUrl(shareInfo.getSnapshotUrl());
            msgContentBean.setVideoUrl(shareInfo.getVideoUrl());
            msgContentBean.setVideoWidth(shareInfo.getVideoWidth());
            msgContentBean.setVideoHeight(shareInfo.getVideoHeight());
            msgBody.setMsgType("TIMCustomElem");
        } else if (type == GroupMessage.MSG_TYPE_VIDEO) {
            uiShowMsg.setMsgType("TIMVideoElem");
            VideoInfo videoInfo = (VideoInfo) msgData;
            String snapshotPath = videoInfo.getSnapshotPath();
            String videoPath = videoInfo.getVideoPath();
            msgContentBean.setPath(videoPath);
            // For a local send, the path and the video URL are the same file, and
            // groupMsg2MediaInfo leaves local paths unexpanded.
            msgContentBean.setVideoUrl(videoPath);
            msgContentBean.setVideoSize(videoInfo.getVideoSize());
            msgContentBean.setVideoFormat(videoInfo.getVideoFormat());
            msgContentBean.setVideoDuration(videoInfo.getDuration());
            msgContentBean.setVideoWidth(videoInfo.getVideoWidth());
            msgContentBean.setVideoHeight(videoInfo.getVideoHeight());
            // The snapshot format is fixed as "jpg", and the snapshot dimensions reuse the video
            // dimensions that buildVideoMessage took from the extracted frame.
            msgContentBean.setSnapshotFormat("jpg");
            msgContentBean.setSnapshotSize(videoInfo.getSnapshotSize());
            msgContentBean.setSnapshotWidth(videoInfo.getVideoWidth());
            msgContentBean.setSnapshotHeight(videoInfo.getVideoHeight());
            msgContentBean.setSnapshotUrl(snapshotPath);
            msgBody.setMsgType("TIMVideoElem");
        }
        // The tree is linked bottom-up after the branches, so every type shares one attach step.
        msgBody.setMsgContent(msgContentBean);
        msgBean.setMsgBody(msgBody);
        uiShowMsg.setMsg(msgBean);
        groupMessage.setUiShowMsg(uiShowMsg);
        return groupMessage;
    }

    /**
     * 构建暴击消息
     */
    public static GroupMessage buildCritMessage(int number, String url) {
        // A number of 0 comes back as MSG_TYPE_CANCEL_CRIT rather than MSG_TYPE_CRIT.
        CritInfo critInfo = new CritInfo();
        critInfo.setNumber(number);
        critInfo.setUrl(url);
        return buildMessage(GroupMessage.MSG_TYPE_CRIT, critInfo);
    }

    /**
     * 构建文本消息
     */
    public static GroupMessage buildTextMessage(String text) {
        // The text is stored unchanged in msgContent.text; groupMsg2TIMMessage later wraps the
        // whole tree in JSON.
        return buildMessage(GroupMessage.MSG_TYPE_TEXT, text);
    }

    /**
     * 构建语音消息
     */
    public static GroupMessage buildAudioMessage(String filePath, long longTime) {
        // longTime is in milliseconds and is cut to whole seconds: 2999 gives 2. The size is read
        // from disk, and File.length gives 0 for a file that does not exist.
        AudioInfo info = new AudioInfo();
        info.setFilePath(filePath);
        info.setDuration(longTime / 1000);
        info.setFileSize(new File(filePath).length());
        return buildMessage(GroupMessage.MSG_TYPE_AUDIO, info);
    }

    public static GroupMessage buildImageMessage(Uri data, boolean original, boolean fromCamera) {
        // The result is read as width then height. The Uri is resolved to a file path so the file
        // size can be read and the path stored for display.
        int[] size = ImageUtil.getImageSize(data);
        int width = size[0];
        int height = size[1];

        String filePath = FileUtil.getPathFromUri(data);

        ImageInfo info = new ImageInfo();
        info.setFilePath(filePath);
        info.setImageWidth(width);
        info.setImageHeight(height);
        info.setFileSize(new File(filePath).length());
        return buildMessage(GroupMessage.MSG_TYPE_IMAGE, info);
    }

    /**
     * 构建视频消息
     *
     * @param data   uri
     * @param type   格式
     * @param length 时长
     */
    public static GroupMessage buildVideoMessage(Uri data, String type, long length) {
        // The Uri is resolved to a file path, and the size and the caller's format string are
        // recorded before the frame is read.
        String videoPath = FileUtil.getPathFromUri(data);

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setVideoPath(videoPath);
        videoInfo.setVideoSize(new File(videoPath).length());
        videoInfo.setVideoFormat(type);

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        // The frame at 100 microseconds serves as the snapshot; its dimensions become the video
        // dimensions, and the bitmap is saved to a file and then recycled.
        Bitmap frameAtTimeUs = retr.getFrameAtTime(100);
        videoInfo.setVideoWidth(frameAtTimeUs.getWidth());
        videoInfo.setVideoHeight(frameAtTimeUs.getHeight());
        String fileName = FileUtil.saveBitmap(frameAtTimeUs);
        frameAtTimeUs.recycle();
        videoInfo.setSnapshotPath(fileName);
        //取得视频的长度(单位为毫秒)
        String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Release is wrapped so that a failure there does not abort building the message.
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A length of 0 means the caller had no duration, so the metadata value in milliseconds is
        // parsed. Example: length 0 with metadata "15320" stores 15320.
        if (length == 0) {
            videoInfo.setDuration(Long.parseLong(duration));
        } else {
            videoInfo.setDuration(length);
        }
        // The snapshot size is taken from the file that saveBitmap wrote.
        videoInfo.setSnapshotSize(new File(fileName).length());
        return buildMessage(GroupMessage.MSG_TYPE_VIDEO, videoInfo);
    }

    public static GroupMessage buildGangjingShareMessage(ShareInfo shareInfo) {
        return buildMessage(GroupMessage.MSG_TYPE_GANG_JING_SHARE, shareInfo);
    }

    public static GroupMessage buildKuaKuaShareMessage(ShareInfo shareInfo) {
        return buildMessage(GroupMessage.MSG_TYPE_KUA_KUA_SHARE, shareInfo);
    }

    public static GroupMessage buildDynamicShareMessage(ShareInfo shareInfo) {
        return buildMessage(GroupMessage.MSG_TYPE_DYNAMIC_SHARE, shareInfo);
    }

    /**
     * The result holds only a UiTipsMsg and no UiShowMsg; tipType uses the codes that createTips
     * turns into text.
     */
    public static GroupMessage buildTipsMessage(int tipType) {
        UiTipsMsg bean = new UiTipsMsg();
        bean.setTipType(tipType);
        GroupMessage message = new GroupMessage();
        message.setMsgType(GroupMessage.MSG_TYPE_GROUP_TIPS);
        message.setUiTipsMsg(bean);
        return message;
    }

    /**
     * Turns a tip code into display text with userId inserted and colours the first occurrence of
     * userId with userColor. Types 1 and 2 share the same text, and an unknown type gives empty
     * text. No colour is applied when userId is empty, equals "你" (you), or the type is 6 or 7,
     * whose text has no user in it. Example: type 0 with userId "u1" gives "u1加入此群" with
     * characters 0 to 2 coloured.
     */
    public static SpannableString createTips(int type, String userId, int userColor) {
        String content = "";
        switch (type) {
            case 0:
                content = userId + "加入此群";
                break;
            case 1:
            case 2:
                content = userId + "退出此群";
                break;
            case 4:
                content = userId + "撤回了一条消息";
                break;
            case 5:
                content = userId + "的键盘已解锁";
                break;
            case 6:
                content = "本群全局禁言中";
                break;
            case 7:
                content = "解除本群全局禁言";
                break;
            case 8:
                content = "本群已解除封禁";
                break;
            case 9:
                content = userId + "已成为群主";
                break;
            case 10:
                content = userId + "已成为管理员";
                break;
            case 4001:
                content = "检测到词汇重复，发言不加分";
                break;
            case 4002:
                content = "检测到战队词汇重复，战队发言不加分";
                break;
            case 4003:
                content = "检测到无意义消息，发言不加分";
                break;
            case 4004:
                content = "多次检测到刷屏行为，" + userId + "的键盘已被没收";
                break;
            case 4005:
                content = "检测到快速刷屏，发言不加分";
                break;
        }
        SpannableString spannableString = new SpannableString(content);
        if (!TextUtils.isEmpty(userId)) {

            if (userId.equals("你")) {
                return spannableString;
            }

            if (type == 6 || type == 7) {
                return spannableString;
            }
            int startTextPos = content.indexOf(userId);
            if (startTextPos >= 0) {
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted directly after the name take the
                // same colour.
                spannableString.setSpan(new ForegroundColorSpan(userColor), startTextPos, startTextPos + userId.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 将TIMMessage转换为GroupMessage
     */
    public static GroupMessage TIMMessage2GroupChatMsg(TIMMessage timMessage) {
        // Returns null for a null, deleted or revoked message. Otherwise it copies the header
        // fields and classifies the first element into a like, a group notice, a tip or a parsed
        // UiShowMsg.
        if (timMessage == null ||
                timMessage.status() == TIMMessageStatus.HasDeleted ||
                timMessage.status() == TIMMessageStatus.HasRevoked ||
                timMessage.status() == TIMMessageStatus.HasDeleted ||
                timMessage.status() == TIMMessageStatus.HasRevoked) {
            return null;
        }
        // The login user decides isSelf here and fills the user of global-ban tips further down.
        String loginUser = TIMManager.getInstance().getLoginUser();
        String sender = timMessage.getSender();
        //用户信息 begin
        GroupMessage groupMessage = new GroupMessage();
        groupMessage.setTimMessage(timMessage);
        groupMessage.setMsgId(timMessage.getMsgId());
        groupMessage.setMsgSeq(timMessage.getSeq());
        groupMessage.setHistory(true);
        groupMessage.setMsgTime(timMessage.timestamp());
        groupMessage.setPeer(timMessage.getConversation().getPeer());
        boolean isSelf = sender.equals(loginUser);
        groupMessage.setSelf(isSelf);
        groupMessage.setFromUser(sender);
        // A message with no elements is returned with only its header fields and the default type.
        if (timMessage.getElementCount() <= 0) {
            return groupMessage;
        }
        // Only the first element is read; any further elements are ignored.
        TIMElem elem = timMessage.getElement(0);
        if (elem == null) {
            return null;
        }
        TIMElemType elemType = elem.getType();
        if (elemType == TIMElemType.Invalid) {
            return null;
        } else if (elemType == TIMElemType.Custom) {
            TIMCustomElem customElem = (TIMCustomElem) elem;
            // Both byte arrays are decoded with the platform default charset.
            String msgType = new String(customElem.getData());
            String ext = new String(customElem.getExt());
            if (msgType.equals(GROUP_CREATE)) {
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_GROUP_CREATE);
                groupMessage.setExtra(ext);
            } else if (msgType.equals(GROUP_DELETE)) {
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_GROUP_DELETE);
                groupMessage.setExtra(ext);
            } else {
                // Any other custom element counts as a like only if ext parses as the liked
                // sequence number, and desc carries the team id. The like is counted in
                // likeInfoMap as a side effect even when a list converter later drops the message.
                // When parsing fails, the message is dropped. Example: ext "1205" adds a like to
                // seq 1205.
                try {
                    long seq = Long.parseLong(ext);
                    updateLikeInfo(seq, groupMessage.isSelf());
                    //点赞消息
                    String desc = customElem.getDesc();
                    FunctionMsg functionMsg = new FunctionMsg();
                    functionMsg.setTeamId(desc);
                    functionMsg.setSeq(seq);
                    groupMessage.setFunctionMsg(functionMsg);
                    groupMessage.setMsgType(GroupMessage.MSG_TYPE_LIKE);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } else if (elemType == TIMElemType.GroupSystem) {//系统消息
            TIMGroupSystemElem systemElem = (TIMGroupSystemElem) elem;
            // Only custom-info system elements are handled; other subtypes are returned with the
            // header fields and the default type.
            if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO) {
                String groupId = systemElem.getGroupId();
                byte[] data = systemElem.getUserData();
                String jsonString = new String(data);
                Log.e("GroupChatUtil", jsonString);
                SystemGroupData systemGroupData = new Gson().fromJson(jsonString, SystemGroupData.class);
                // A global ban is on while its timestamp is not past until: timestamp 100 with
                // until 200 gives tip 6, and 300 with until 200 gives tip 7, the lifted notice.
                if (systemGroupData.getEvent_type().equals("SDGroupEventGlobalBan")) {
                    UiTipsMsg uiTipsMsg = new UiTipsMsg();
                    if (systemGroupData.getTimestamp() <= systemGroupData.getUntil()) {
                        uiTipsMsg.setTipType(6);
                    } else {
                        uiTipsMsg.setTipType(7);
                    }
                    uiTipsMsg.setUserId(loginUser);
                    uiTipsMsg.setGroupId(groupId);
                    uiTipsMsg.setUntil(systemGroupData.getUntil());
                    uiTipsMsg.setBan_position_type(systemGroupData.getBan_position_type());
                    uiTipsMsg.setTimestamp(systemGroupData.getTimestamp());
                    groupMessage.setMsgType(GroupMessage.MSG_TYPE_GROUP_TIPS);
                    groupMessage.setUiTipsMsg(uiTipsMsg);
                }
            }
        } else if (elemType == TIMElemType.GroupTips) {
            UiTipsMsg uiTipsMsg = new UiTipsMsg();
            TIMGroupTipsElem groupTipsElem = (TIMGroupTipsElem) elem;
            TIMGroupTipsType tipsType = groupTipsElem.getTipsType();
            // Each changed member overwrites the user, so when several members changed, the last
            // non-null one in map iteration order is the one shown.
            Map<String, TIMGroupMemberInfo> memChangeGroupMap = groupTipsElem.getChangedGroupMemberInfo();
            for (String memberId : memChangeGroupMap.keySet()) {
                TIMGroupMemberInfo info = memChangeGroupMap.get(memberId);
                if (info != null) {
                    String userId = info.getUser();
                    uiTipsMsg.setUserId(userId);
                    uiTipsMsg.setSelf(userId.equals(loginUser));
                }
            }
            // The tip is attached before the type is chosen, so the branches below update the
            // object the message already holds.
            groupMessage.setUiTipsMsg(uiTipsMsg);
            groupMessage.setMsgType(GroupMessage.MSG_TYPE_GROUP_TIPS);
            if (tipsType == TIMGroupTipsType.Join) {//加入群
                uiTipsMsg.setTipType(0);
            } else if (tipsType == TIMGroupTipsType.Quit) {//退出群
                uiTipsMsg.setTipType(1);
            } else if (tipsType == TIMGroupTipsType.Kick) {
                uiTipsMsg.setTipType(2);
            } else if (tipsType == TIMGroupTipsType.ModifyMemberInfo) {
                // A member-info change is shown as tip 4004, the notice that a keyboard was
                // confiscated for spamming, and is dropped when it concerns the logged-in user.
                uiTipsMsg.setTipType(4004);
                if(uiTipsMsg.isSelf()){
                    return null;
                }
            } else if (tipsType == TIMGroupTipsType.SetAdmin) {//设置管理员
                uiTipsMsg.setTipType(10);
            } else if (tipsType == TIMGroupTipsType.ModifyGroupInfo) {//设置群信息
                // The content of the last non-null group info entry replaces the user taken from
                // the member map and is shown as the new group owner (tip 9).
                List<TIMGroupTipsElemGroupInfo> groupInfoList = groupTipsElem.getGroupInfoList();
                for (TIMGroupTipsElemGroupInfo groupTipsElemGroupInfo : groupInfoList) {
                    if (groupTipsElemGroupInfo != null) {
                        String content = groupTipsElemGroupInfo.getContent();
                        uiTipsMsg.setUserId(content);
                        uiTipsMsg.setSelf(content.equals(loginUser));
                    }
                }
                uiTipsMsg.setTipType(9);
            } else {
                // Other tip types are dropped.
                return null;
            }
        } else if (elemType == TIMElemType.Text) {//文本
            // Text elements carry the JSON written by groupMsg2TIMMessage. text2UiShowMsg sets the
            // type and preview on groupMessage, and a text that cannot be parsed drops the
            // message.
            String text = ((TIMTextElem) elem).getText();
            UiShowMsg uiShowMsg = text2UiShowMsg(text, groupMessage);
            if (uiShowMsg == null) {
                return null;
            }
            groupMessage.setUiShowMsg(uiShowMsg);
        }
        // Element kinds not matched above return with only the header fields set.
        return groupMessage;
    }

    /**
     * 文本消息转换为UiShowMsg，并设置GroupMessage的类型
     */
    private static UiShowMsg text2UiShowMsg(String message, GroupMessage groupMessage) {
        // Returns null for null text, for JSON that fails to parse, and for a tree without msg or
        // content; Gson also parses empty input to null. As a side effect it sets groupMessage's
        // type and its extra, which is a preview string: the text itself or a bracketed label such
        // as [图片] (image) or [分享] (share). An element name not listed leaves groupMessage's type
        // and extra as they were but still returns the tree.
        if (message == null) return null;
        UiShowMsg uiShowMsg;
        try {
            uiShowMsg = gson.fromJson(message, UiShowMsg.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (uiShowMsg == null) {
            return null;
        }
        UiShowMsg.MsgBean msgBean = uiShowMsg.getMsg();
        if (msgBean == null) return null;
        UiShowMsg.MsgBean.MsgBodyBean msgBody = msgBean.getMsgBody();
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = msgBody.getMsgContent();
        if (msgContent == null) {
            return null;
        }
        String msgType = uiShowMsg.getMsgType();
        switch (msgType) {
            case "TIMTextElem":
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_TEXT);
                // A text with no content gets an empty preview rather than null.
                groupMessage.setExtra(msgContent.getText() == null ? "" : msgContent.getText());
                break;
            case "TIMImageElem":
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_IMAGE);
                groupMessage.setExtra("[图片]");
                break;
            case "TIMCustomElem":
                String messageType = msgContent.getMessageType();
                if (messageType == null) {
                    return null;
                }
                // A "10000" share with an empty team list becomes KUA_KUA_SHARE and one with teams
                // becomes GANG_JING_SHARE. If team_info is absent, the type stays as it was. Any
                // other messageType is a dynamic share.
                if (messageType.equals("10000")) {
                    List<GroupTeamInfo> team_info = msgContent.getTeam_info();
                    if (team_info != null) {
                        if (team_info.size() == 0) {
                            groupMessage.setMsgType(GroupMessage.MSG_TYPE_KUA_KUA_SHARE);
                        } else {
                            groupMessage.setMsgType(GroupMessage.MSG_TYPE_GANG_JING_SHARE);
                        }
                    }
                } else {
                    groupMessage.setMsgType(GroupMessage.MSG_TYPE_DYNAMIC_SHARE);
                }
                groupMessage.setExtra("[分享]");
                break;
            case "TIMVideoElem":
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_VIDEO);
                groupMessage.setExtra("[视频]");
                break;
            case "TIMSoundElem":
                groupMessage.setMsgType(GroupMessage.MSG_TYPE_AUDIO);
                groupMessage.setExtra("[语音]");
                break;
            case "TIMCritElem":
                String nums = msgContent.getNums();
                // A crit count of "0" maps to CANCEL_CRIT, matching buildMessage.
                if (nums.equals("0")) {
                    groupMessage.setMsgType(GroupMessage.MSG_TYPE_CANCEL_CRIT);
                } else {
                    groupMessage.setMsgType(GroupMessage.MSG_TYPE_CRIT);
                }
                groupMessage.setExtra("[暴击]");
                break;
        }
        return uiShowMsg;
    }

    /**
     * 将GroupMessage转换为TIMMessage
     */
    public static TIMMessage groupMsg2TIMMessage(GroupMessage uiMsgInfo) {
        // Serialises the whole UiShowMsg to JSON and sends it as the text of one TIMTextElem,
        // which is the form text2UiShowMsg reads back.
        UiShowMsg uiShowMsg = uiMsgInfo.getUiShowMsg();
        String uiShowMsgJson = gson.toJson(uiShowMsg);
        TIMTextElem elem = new TIMTextElem();
        elem.setText(uiShowMsgJson);
        TIMMessage timMessage = new TIMMessage();
        timMessage.addElement(elem);
        return timMessage;
    }

    /**
     * Produces the same single text element as groupMsg2TIMMessage. Here the UiShowMsg and its
     * msg, body and content must be non-null, because that chain is walked before serialising.
     */
    public static TIMMessage uiShowMsg2TIMMessage(GroupMessage uiMsgInfo) {
        uiMsgInfo.getMsgType();
        UiShowMsg uiShowMsg = uiMsgInfo.getUiShowMsg();
        uiShowMsg.getMsg().getMsgBody().getMsgContent().getPath();
        String uiShowMsgJson = gson.toJson(uiShowMsg);
        TIMTextElem elem = new TIMTextElem();
        elem.setText(uiShowMsgJson);
        TIMMessage timMessage = new TIMMessage();
        timMessage.addElement(elem);
        return timMessage;
    }

    /**
     * Returns the last path segment from its first dot onward, dot included: "/a/b/clip.final.mp4"
     * gives ".final.mp4". The name must contain a dot, or substring is called with -1 and throws.
     */
    public static String getFileFormatByPath(String path) {
        String name = getFileNameByPath(path);
        return name.substring(name.indexOf("."));
    }

    /**
     * Returns the last "/"-separated segment: "/a/b/c.jpg" gives "c.jpg". String.split drops
     * trailing empty strings, so "/a/b/" gives "b".
     */
    public static String getFileNameByPath(String path) {
        String[] split = path.split("/");
        return split[split.length - 1];
    }

    /**
     * Changes the given messages in place, marking them as history and setting self from fromUser,
     * which must be non-null. Types below 500 are returned; of the others, only likes have an
     * effect, and they are replayed into likeInfoMap. A null list gives null.
     */
    public static List<GroupMessage> localMessage2GroupChatMsg(String loginUser, List<GroupMessage> groupMessages) {
        if (groupMessages == null) return null;
        List<GroupMessage> groupMessageList = new ArrayList<>();
        for (int i = 0; i < groupMessages.size(); i++) {
            GroupMessage groupMessage = groupMessages.get(i);
            groupMessage.setHistory(true);
            groupMessage.setSelf(groupMessage.getFromUser().equals(loginUser));
            if (groupMessage.getMsgType() < 500) {
                groupMessageList.add(groupMessage);
            } else {
                if (groupMessage.getMsgType() == GroupMessage.MSG_TYPE_LIKE) {
                    updateLikeInfo(groupMessage.getFunctionMsg().getSeq(), groupMessage.isSelf());
                }
            }
        }
        return groupMessageList;
    }

    /**
     * Keeps converted messages below type 500 and drops nulls and tips, so only chat bubbles
     * remain. Likes are still counted during conversion. messageList must be non-null.
     */
    public static List<GroupMessage> TIMMessageList2GroupMsgList(List<TIMMessage> messageList) {
        List<GroupMessage> groupMessages = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            GroupMessage infoMessage = TIMMessage2GroupChatMsg(messageList.get(i));
            // Tips are also excluded here, so this list holds only chat bubbles.
            if (infoMessage != null && infoMessage.getMsgType() < 500 && infoMessage.getMsgType() != GroupMessage.MSG_TYPE_GROUP_TIPS) {
                groupMessages.add(infoMessage);
            }
        }
        return groupMessages;
    }

    /**
     * Walks the list in order and stops at the first message whose sequence equals nowSeq, so that
     * message and all later ones are not converted. Example: sequences 105, 104, 103, 102 with
     * nowSeq 103 convert 105 and 104 and set repeatWithLocal. Unlike SDHisMessage2LoadMsgInfo,
     * MSG_TYPE_GROUP_TIPS is not excluded by name here.
     */
    public static LoadMsgInfo TIMMessages2LoadMsgInfo(List<TIMMessage> messageList, long nowSeq) {
        if (messageList == null) return null;
        ArrayList<GroupMessage> uiMsgList = new ArrayList<>();
        boolean isRepeatWithLocal = false;
        for (int i = 0; i < messageList.size(); i++) {
            TIMMessage tim = messageList.get(i);
            long historySeq = tim.getSeq();
            if (historySeq == nowSeq) {//有重复的消息，向上加载停止
                isRepeatWithLocal = true;
                break;
            } else {
                GroupMessage infoMessage = TIMMessage2GroupChatMsg(tim);
                if (infoMessage != null && infoMessage.getMsgType() < 500) {
                    uiMsgList.add(infoMessage);
                }
            }
        }
        LoadMsgInfo info = new LoadMsgInfo();
        info.setUiGroupMsgList(uiMsgList);
        info.setRepeatWithLocal(isRepeatWithLocal);
        return info;
    }

    /**
     * Filters only by the 500 limit, without the explicit tips check that
     * SDHisMessage2GroupChatMsgList applies. messageList must be non-null.
     */
    public static List<GroupMessage> SDMessageList2GroupMsgList(List<SDIMMessage> messageList) {
        List<GroupMessage> groupMessages = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            GroupMessage infoMessage = SDHisMessage2GroupChatMsg(messageList.get(i));
            if (infoMessage != null && infoMessage.getMsgType() < 500) {
                groupMessages.add(infoMessage);
            }
        }
        return groupMessages;
    }

    /**
     * The same stop rule as TIMMessages2LoadMsgInfo, applied to server history records: the first
     * record whose msgSeq equals nowSeq ends the walk, and tips are left out.
     */
    public static LoadMsgInfo SDHisMessage2LoadMsgInfo(List<SDIMMessage> messageList, long nowSeq) {
        if (messageList == null) return null;
        List<GroupMessage> uiMsgList = new ArrayList<>();
        boolean isRepeatWithLocal = false;
        for (int i = 0; i < messageList.size(); i++) {
            SDIMMessage tim = messageList.get(i);
            long historySeq = tim.getMsgSeq();
            if (historySeq == nowSeq) {//有重复的消息，向上加载停止
                isRepeatWithLocal = true;
                break;
            } else {
                GroupMessage infoMessage = SDHisMessage2GroupChatMsg(tim);
                if (infoMessage != null && infoMessage.getMsgType() < 500 && infoMessage.getMsgType() != GroupMessage.MSG_TYPE_GROUP_TIPS) {
                    uiMsgList.add(infoMessage);
                }
            }
        }
        LoadMsgInfo info = new LoadMsgInfo();
        info.setUiGroupMsgList(uiMsgList);
        info.setRepeatWithLocal(isRepeatWithLocal);
        return info;
    }

    /**
     * SDIMMessage列表转换为GroupMessage列表
     */
    public static List<GroupMessage> SDHisMessage2GroupChatMsgList(List<SDIMMessage> messageList) {
        // A null list gives null; nulls, types of 500 and above, and tips are left out.
        if (messageList == null) return null;
        List<GroupMessage> groupMessageList = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            GroupMessage infoMessage = SDHisMessage2GroupChatMsg(messageList.get(i));
            if (infoMessage != null && infoMessage.getMsgType() < 500 && infoMessage.getMsgType() != GroupMessage.MSG_TYPE_GROUP_TIPS) {
                groupMessageList.add(infoMessage);
            }
        }
        return groupMessageList;
    }

    /**
     * SDIMMessage转换为GroupMessage
     */
    private static GroupMessage SDHisMessage2GroupChatMsg(SDIMMessage message) {
        // Records with status 4 or 6 are dropped. Otherwise the header fields are copied and the
        // first body entry is classified as text or as a like.
        int status = message.getStatus();
        if (status == 4 || status == 6) return null;
        GroupMessage groupMessage = new GroupMessage();
        // The id has a random UUID prefix, so converting the same record twice gives two different
        // ids.
        groupMessage.setMsgId(UUID.randomUUID() + "-" + message.getRandom() + "-" + message.getMsgTime());
        groupMessage.setMsgSeq(message.getMsgSeq());
        groupMessage.setHistory(true);
        groupMessage.setMsgTime(message.getMsgTime());
        groupMessage.setFromUser(message.getFrom_Account());
        groupMessage.setPeer(message.getGroupId());
        groupMessage.setSelf(message.getFrom_Account().equals(TIMManager.getInstance().getLoginUser()));
        List<SDIMMessage.MsgBodyBean> msgBody = message.getMsgBody();
        // A record with an empty body is returned with only its header fields and the default
        // type.
        if (msgBody.size() <= 0) {
            return groupMessage;
        }
        SDIMMessage.MsgBodyBean msgBodyBean = msgBody.get(0);
        String msgType = msgBodyBean.getMsgType();
        // Text bodies go through the same JSON parsing as SDK text elements, so both sources yield
        // the same types and previews.
        if (msgType.equals("TIMTextElem")) {
            UiShowMsg uiShowMsg = text2UiShowMsg(msgBodyBean.getMsgContent().getText(), groupMessage);
            if (uiShowMsg == null) {
                return null;
            }
            groupMessage.setUiShowMsg(uiShowMsg);
        } else if (msgType.equals("TIMCustomElem")) {
            message.getData();
            String desc = message.getDesc();
            String ext = message.getExt();
            if (TextUtils.isEmpty(ext)) {
                return null;
            }
            long seq = Long.parseLong(ext);
            updateLikeInfo(seq, groupMessage.isSelf());
            FunctionMsg functionMsg = new FunctionMsg();
            functionMsg.setTeamId(desc);
            functionMsg.setSeq(seq);
            groupMessage.setMsgType(GroupMessage.MSG_TYPE_LIKE);
            groupMessage.setFunctionMsg(functionMsg);
        } else {
            return null;
        }
        return groupMessage;
    }

    /**
     * 生成img地址的列表和当前地址在列表中的下标
     */
    public static BrowseInfo getBrowseInfo(RecyclerView recyclerView, int width, int height, GroupMessage checkGroupMsg, List<GroupMessage> groupMessages) {
        // Walks the messages from last to first, so the media list is in reverse list order.
        // nowInfoPos is the index in that list of the message that is identical to checkGroupMsg.
        // Example: [image A, text, image B] with A clicked gives [B, A] and position 1.
        ArrayList<MediaInfoModel> uMediaInfoList = new ArrayList<>();
        int nowInfoPos = 0;
        MediaInfoModel mediaInfo;
        for (int i = groupMessages.size() - 1; i >= 0; i--) {
            GroupMessage uiGroupMsg = groupMessages.get(i);
            mediaInfo = GroupChatUtil.groupMsg2MediaInfo(uiGroupMsg);
            if (mediaInfo != null) {
                uMediaInfoList.add(mediaInfo);//加入到图像列表中，为了在图像列表中显示
            }
            if (checkGroupMsg == uiGroupMsg) {//如果图像信息是当前点击的图像，更新当前图像位置
                nowInfoPos = uMediaInfoList.size() - 1;
            }
        }

        // Only rows currently attached to the RecyclerView are checked, and of those only rows
        // with an iv_back view, so this map holds only media that is on screen.
        HashMap<String, View> imageViewMap = new HashMap<>();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            View target = view.findViewById(R.id.iv_back);
            if (target == null) {
                continue;
            }
            //获取在列表中的位置，+ header == adapter position
            int adapterPos = recyclerView.getChildAdapterPosition(view);
            GroupMessage groupMessage = groupMessages.get(adapterPos - 1);
            mediaInfo = GroupChatUtil.groupMsg2MediaInfo(groupMessage);
            if (mediaInfo != null) {
                imageViewMap.put(mediaInfo.getMediaId(), target);
            }
        }

        // On-screen media gets its view's screen rectangle. Other media gets a zero-size rectangle
        // at half of width and height: 1080 by 1920 gives (540, 960).
        for (int i = 0; i < uMediaInfoList.size(); i++) {
            MediaInfoModel mediaInfoModel = uMediaInfoList.get(i);
            View view = imageViewMap.get(mediaInfoModel.getMediaId());
            if (view != null) {//当前图像在屏幕上
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                mediaInfoModel.setLeft(location[0]);
                mediaInfoModel.setTop(location[1]);
                mediaInfoModel.setWidth(view.getWidth());
                mediaInfoModel.setHeight(view.getHeight());
            } else {//当前图像不在屏幕上
                int left = width / 2;
                int top = height / 2;
                mediaInfoModel.setLeft(left);
                mediaInfoModel.setTop(top);
                mediaInfoModel.setWidth(0);
                mediaInfoModel.setHeight(0);
            }
        }
        return new BrowseInfo(nowInfoPos, uMediaInfoList);
    }

    /**
     * Returns null when there is no UiShowMsg or msg, when an image has no image list, and for
     * types other than image and video. Remote URLs are expanded with UrlUtils.getOssFullUrl,
     * while local paths are kept as they are. The media id is the message id that getBrowseInfo
     * matches on.
     */
    private static MediaInfoModel groupMsg2MediaInfo(GroupMessage groupMessage) {
        int msgType = groupMessage.getMsgType();
        if (groupMessage.getUiShowMsg() == null) {
            return null;
        }
        UiShowMsg.MsgBean msgBean = groupMessage.getUiShowMsg().getMsg();
        if (msgBean == null) {
            return null;
        }
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = msgBean.getMsgBody().getMsgContent();
        MediaInfoModel info = new MediaInfoModel();
        info.setMediaId(groupMessage.getMsgId());
        if (msgType == GroupMessage.MSG_TYPE_IMAGE) {
            ArrayList<String> imgList = new ArrayList<>();
            info.setMediaType(1);
            ArrayList<ImImage> imageList = msgContent.getImageList();
            if (imageList == null) {
                return null;
            }
            String original = "";
            String webp = "";
            String thumb = "";
            // Image types map as 2 for the original (which also gives the draw size), 4 for webp
            // and 1 for thumbnail. A type with no entry stays "", and the list order is original,
            // webp, thumbnail.
            for (ImImage image : imageList) {
                String url = image.getUrl();
                if (!UrlUtils.isLocalPath(url)) {
                    url = UrlUtils.getOssFullUrl(url);
                }
                int type = image.getType();
                switch (type) {
                    case 1:
                        thumb = url;
                        break;
                    case 2:
                        //原图
                        info.setDrawWidth(image.getWidth());
                        info.setDrawHeight(image.getHeight());
                        original = url;
                        break;
                    case 4:
                        webp = url;
                        break;
                }
            }
            // The thumb suffix is added only to the original entry, after the loop has found it.
            original = UrlUtils.addThumbEnd(original);
            imgList.add(original);
            imgList.add(webp);
            imgList.add(thumb);
            info.setImageUriList(imgList);
        } else if (msgType == GroupMessage.MSG_TYPE_VIDEO) {//处理视频
            // The snapshot size becomes the draw size, and a null width or height is stored as 0.
            String videoSnapshotUrl = msgContent.getSnapshotUrl();
            info.setVideoSnapshot(!UrlUtils.isLocalPath(videoSnapshotUrl) ? UrlUtils.getOssFullUrl(videoSnapshotUrl) : videoSnapshotUrl);
            Integer width = msgContent.getSnapshotWidth();
            Integer height = msgContent.getSnapshotHeight();
            info.setDrawWidth(width == null ? 0 : width);
            info.setDrawHeight(height == null ? 0 : height);

            String videoUrl = msgContent.getVideoUrl();
            info.setVideoUri(!UrlUtils.isLocalPath(videoUrl) ? UrlUtils.getOssFullUrl(msgContent.getVideoUrl()) : videoUrl);
            info.setMediaType(2);
        } else {
            return null;
        }
        return info;
    }

    /**
     * A revoked status maps to 620, and every other status, deleted included, maps to 2.
     */
    private static int TIMStatus2MsgStatus(TIMMessageStatus status) {
        if (status == TIMMessageStatus.HasRevoked) {
            return 620;
        } else {
            return 2;
        }
    }
}
