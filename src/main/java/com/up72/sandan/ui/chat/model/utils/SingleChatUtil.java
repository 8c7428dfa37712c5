/*
 * Builds outgoing single-chat messages, converts them to and from IM SDK TIMMessage objects and
 * server history records, and gathers image and video data for a media browser. Every message
 * travels as a UiShowMsg JSON tree inside one TIMTextElem: uiShowMsg2TIMMessage serializes it with
 * the shared Gson, and text2UiShowMsg parses it back and sets the integer msgType from the string
 * element type. The history loaders convert one page at a time and save each converted message
 * through DbManager. They keep only types below 500 for display and stop at the first record the
 * caller already holds locally. The integer codes below are used in both directions, so changing
 * one changes how messages that are already saved are read back.
 */
package com.up72.sandan.ui.chat.model.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.model.bean.AudioInfo;
import com.up72.sandan.ui.chat.model.bean.BrowseInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ImImage;
import com.up72.sandan.ui.chat.model.bean.ImageInfo;
import com.up72.sandan.ui.chat.model.bean.LoadMsgInfo;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.bean.SDIMMessage;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.bean.VideoInfo;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.DbManager;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SingleChatUtil {
    /**
     * One Gson instance both writes and reads UiShowMsg, so serialized text and parsed objects
     * share the same field mapping.
     */
    private static Gson gson = new Gson();

    /**
     * These codes are stored in SingleChatMsg.msgType; all are below 500, so the history loaders
     * keep every one of them for display.
     */
    private static final int MSG_TYPE_TEXT = 10;
    private static final int MSG_TYPE_IMAGE = 20;
    private static final int MSG_TYPE_AUDIO = 30;
    private static final int MSG_TYPE_VIDEO = 40;
    private static final int TYPE_GANGJING_SHARE = 80;
    private static final int TYPE_KUAKUA_SHARE = 90;
    private static final int TYPE_DYNAMIC_SHARE = 100;
    private static final int MSG_TYPE_TIPS = 120;

    //消息构建 start
    //发送文本消息时调用
    public static SingleChatMsg buildTextMessage(String text) {
        return buildMessage(MSG_TYPE_TEXT, text);
    }

    //发送语音消息时调用
    public static SingleChatMsg buildAudioMessage(String path, long duration) {
        AudioInfo audioInfo = new AudioInfo();
        audioInfo.setFilePath(path);
        // The duration arrives in milliseconds and is stored as whole seconds by integer division,
        // e.g. 2999 ms becomes 2.
        audioInfo.setDuration(duration / 1000);
        File file = new File(path);
        // File.length() returns 0 for a file that does not exist, so a bad path yields size 0
        // rather than an exception.
        long size = file.length();
        audioInfo.setFileSize(size);
        return buildMessage(MSG_TYPE_AUDIO, audioInfo);
    }

    //发送图片消息时调用
    public static SingleChatMsg buildImageMessage(Uri uri, boolean isOriginal, boolean isCompressed) {
        // ImageUtil.getImageSize is read as {width, height}.
        int[] imageSize = ImageUtil.getImageSize(uri);
        String path = FileUtil.getPathFromUri(uri);
        int width = imageSize[0];
        int height = imageSize[1];
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setFilePath(path);
        imageInfo.setImageWidth(width);
        imageInfo.setImageHeight(height);
        File file = new File(path);
        long size = file.length();
        imageInfo.setFileSize(size);
        return buildMessage(MSG_TYPE_IMAGE, imageInfo);
    }

    //发送视频消息时调用
    public static SingleChatMsg buildVideoMessage(Uri videoUri, String videoFormat, long videoDuration) {
        String filePath = FileUtil.getPathFromUri(videoUri);
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setVideoPath(filePath);
        videoInfo.setVideoSize(new File(filePath).length());
        videoInfo.setVideoFormat(videoFormat);
        //获取视频第一帧作为视频截图
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(filePath);
        // The time argument is in microseconds, so this takes a frame 100 µs into the video, which
        // serves as the cover image.
        Bitmap frameAtTime = mmr.getFrameAtTime(100);
        String snapshotPath = FileUtil.saveBitmap(frameAtTime);
        videoInfo.setSnapshotPath(snapshotPath);
        //获取视频宽高和时长
        String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release() comes after every extractMetadata call because the retriever cannot be
            // queried once released.
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A videoDuration of 0 means the caller has no duration, so the metadata duration string,
        // in milliseconds, is parsed instead.
        if (videoDuration == 0)
            videoInfo.setDuration(Long.parseLong(duration));
        else
            videoInfo.setDuration(videoDuration);
        int videoWidth = Integer.parseInt(width);
        int videoHeight = Integer.parseInt(height);
        // Orientation is decided by rotation alone: at 0 or 180 the longer side becomes the width,
        // otherwise it becomes the height. For example, 1920x1080 with rotation "90" is stored as
        // 1080 wide and 1920 high.
        if (rotation.equals("0") || rotation.equals("180")) {
            videoInfo.setVideoWidth(Math.max(videoWidth, videoHeight));
            videoInfo.setVideoHeight(Math.min(videoWidth, videoHeight));
        } else {
            videoInfo.setVideoWidth(Math.min(videoWidth, videoHeight));
            videoInfo.setVideoHeight(Math.max(videoWidth, videoHeight));
        }
        // This length is read after saveBitmap has written the snapshot, so it measures the saved
        // cover file.
        videoInfo.setSnapshotSize(new File(snapshotPath).length());
        return buildMessage(MSG_TYPE_VIDEO, videoInfo);
    }

    //发送港井分享消息时调用
    public static SingleChatMsg buildGangjingShareMessage(ShareInfo shareInfo) {
        return buildMessage(TYPE_GANGJING_SHARE, shareInfo);
    }

    //发送夸夸分享消息时调用
    public static SingleChatMsg buildKuaKuaShareMessage(ShareInfo info) {
        return buildMessage(TYPE_KUAKUA_SHARE, info);
    }

    //发送动态分享消息时调用
    public static SingleChatMsg buildDynamicShareMessage(ShareInfo info) {
        return buildMessage(TYPE_DYNAMIC_SHARE, info);
    }

    //构建tips消息时调用
    public static SingleChatMsg buildTipsMessage(int tipType) {
        // Tips messages carry only a UiTipsMsg and no UiShowMsg, so they are built here and not
        // through buildMessage.
        SingleChatMsg msg = new SingleChatMsg();
        msg.setMsgType(MSG_TYPE_TIPS);
        UiTipsMsg uiTipsMsg = new UiTipsMsg();
        uiTipsMsg.setTipType(tipType);
        msg.setUiTipsMsg(uiTipsMsg);
        return msg;
    }

    /**
     * Fills the nested UiShowMsg → MsgBean → MsgBodyBean → MsgContentBean tree for one msgType,
     * casting msgInfo to the matching info class. The element type string is written both at the
     * top level and in the body. text2UiShowMsg reads the top-level one back. A msgType without a
     * case still gets the empty tree, with no type strings set.
     */
    private static SingleChatMsg buildMessage(int msgType, Object msgInfo) {
        SingleChatMsg msg = new SingleChatMsg();
        msg.setMsgType(msgType);

        UiShowMsg showMsg = new UiShowMsg();
        UiShowMsg.MsgBean msgBean = new UiShowMsg.MsgBean();
        UiShowMsg.MsgBean.MsgBodyBean msgBody = new UiShowMsg.MsgBean.MsgBodyBean();
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = new UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean();
        switch (msgType) {
            case MSG_TYPE_TEXT:
                showMsg.setMsgType("TIMTextElem");
                msgContent.setText((String) msgInfo);
                msgBody.setMsgType("TIMTextElem");
                break;
            case MSG_TYPE_IMAGE:
                showMsg.setMsgType("TIMImageElem");
                ImageInfo imageInfo = (ImageInfo) msgInfo;
                String filePath = imageInfo.getFilePath();
                msgContent.setFormat(255);
                msgContent.setLevel(1);
                msgContent.setPath(filePath);
                msgContent.setTaskId(0L);

                ArrayList<ImImage> imageList = new ArrayList<>();

                // Three ImImage entries are made with types 2, 4 and 1, all pointing at the same
                // local file with the same size. singleMsg2MediaInfo reads 1 as the original, 2 as
                // the large image (and its draw size) and 4 as the thumbnail.
                for (int i = 0; i <= 2; i++) {
                    ImImage imImage = new ImImage();
                    switch (i) {
                        case 0:
                            imImage.setType(2);
                            break;
                        case 1:
                            imImage.setType(4);
                            break;
                        case 2:
                            imImage.setType(1);
                            break;
                    }
                    imImage.setUrl(filePath);
                    imImage.setWidth(imageInfo.getImageWidth());
                    imImage.setHeight(imageInfo.getImageHeight());
                    imImage.setSize(imageInfo.getFileSize());
                    imageList.add(imImage);
                }
                msgContent.setImageList(imageList);
                msgBody.setMsgType("TIMImageElem");
                break;
            case MSG_TYPE_AUDIO:
                showMsg.setMsgType("TIMSoundElem");
                AudioInfo audioInfo = (AudioInfo) msgInfo;
                String path = audioInfo.getFilePath();
                // Audio is the only type that also keeps its local path on SingleChatMsg itself.
                msg.setFilePath(path);

                // The uuid is the MD5 of the local path plus ".mp3". uiShowMsg2TIMMessage derives
                // the upload name the same way, so the two match as long as the path stays the
                // same.
                String ossVoiceName = EncryptUtils.getMD5(path) + ".mp3";

                msgContent.setBusinessId(1);
                msgContent.setUuid(ossVoiceName);
                msgContent.setDownloadFlag(0);
                msgContent.setSecond(audioInfo.getDuration());
                msgContent.setPath(path);
                msgContent.setDataSize(audioInfo.getFileSize());
                msgContent.setTaskId(0L);
                msgBody.setMsgType("TIMSoundElem");
                break;
            case MSG_TYPE_VIDEO:
                showMsg.setMsgType("TIMVideoElem");
                VideoInfo videoInfo = (VideoInfo) msgInfo;

                String snapshotPath = videoInfo.getSnapshotPath();
                String videoPath = videoInfo.getVideoPath();
                msgContent.setPath(videoPath);
                msgContent.setVideoUrl(videoPath);
                msgContent.setVideoSize(videoInfo.getVideoSize());
                msgContent.setVideoFormat(videoInfo.getVideoFormat());
                msgContent.setVideoDuration(videoInfo.getDuration());
                msgContent.setVideoWidth(videoInfo.getVideoWidth());
                msgContent.setVideoHeight(videoInfo.getVideoHeight());
                msgContent.setSnapshotFormat("jpg");
                msgContent.setSnapshotSize(videoInfo.getSnapshotSize());
                // The snapshot dimensions reuse the video's corrected width and height, not the
                // bitmap's own size.
                msgContent.setSnapshotWidth(videoInfo.getVideoWidth());
                msgContent.setSnapshotHeight(videoInfo.getVideoHeight());
                msgContent.setSnapshotUrl(snapshotPath);

                msgBody.setMsgType("TIMVideoElem");
                break;
            case TYPE_GANGJING_SHARE:
            case TYPE_KUAKUA_SHARE:
            case TYPE_DYNAMIC_SHARE:
                ShareInfo info = (ShareInfo) msgInfo;
                showMsg.setMsgType("TIMCustomElem");

                // dynamicType is 1 when an audio URL is present, 2 when only an image URL is
                // present and 0 when neither is; audio wins when both are set.
                if (msgType == TYPE_DYNAMIC_SHARE) {
                    msgContent.setMessageType("11000");
                    int dynamicType = 0;
                    if (!TextUtils.isEmpty(info.getAudioUrl())) {
                        dynamicType = 1;
                    } else if (!TextUtils.isEmpty(info.getImageUrl())) {
                        dynamicType = 2;
                    }
                    msgContent.setDynamicType(dynamicType);
                    msgContent.setAvatar("");
                    msgContent.setId(info.getDynamicId());
                    msgContent.setUid(info.getUid());
                    msgContent.setContent(info.getContent());
                    msgContent.setNickname(info.getNickName());
                    msgContent.setTitle("");
                    msgContent.setUrl(info.getImageUrl());
                } else {
                    // text2UiShowMsg maps "10000" back to one of the group share types using
                    // team_info, and any other messageType back to TYPE_DYNAMIC_SHARE.
                    msgContent.setMessageType("10000");
                    msgContent.setDetails(info.getGroupName());
                    msgContent.setMember_count(info.getMemberCount());
                    msgContent.setGroupAvatarImg(info.getGroupAvatar());
                    msgContent.setGroupId(info.getGroupId());
                    msgContent.setTeam_info(info.getTeamInfo());
                    // nextInt(3) yields 0 to 2, so gangjing shares get an inviteType from 1 to 3
                    // and kuakua shares get 0.
                    msgContent.setInviteType(msgType == TYPE_GANGJING_SHARE ? new Random().nextInt(3) + 1 : 0);
                }

                msgBody.setMsgType("TIMCustomElem");
                break;
        }
        // Assembly runs for every type, so even unmatched types return a message with an empty
        // content tree.
        msgBody.setMsgContent(msgContent);
        msgBean.setMsgBody(msgBody);
        showMsg.setMsg(msgBean);
        msg.setUiShowMsg(showMsg);
        return msg;
    }
    //消息构建 end

    //tips消息 start
    // 4 撤销
    // 4012 未关注，消息不可达
    public static SpannableString createTips(int tipType, String prompt, int color) {
        // Only types 4 and 4012 produce text; any other type gives an empty SpannableString.
        // prompt must not be null, because equals is called on it.
        String text = "";
        switch (tipType) {
            case 4:
                text = prompt + "撤回了一条消息";
                break;
            case 4012:
                text = "对方尚未关注你，你的消息ta收不到哦";
                break;
        }

        SpannableString spannableString = new SpannableString(text);
        // The prompt is coloured only when it is not "你" and appears in the text. For type 4 with
        // prompt "Tom", the span covers indices 0 to 3. For 4012 the fixed text usually does not
        // contain the prompt, so nothing is coloured. EXCLUSIVE_INCLUSIVE lets text inserted at
        // the span's end inherit the colour.
        if (!prompt.equals("你") && text.indexOf(prompt) >= 0) {
            int start = text.indexOf(prompt);
            int end = prompt.length() + start;
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    //tips消息 end

    //消息转换 start
    public static List<SingleChatMsg> TIMMsgList2SingleMsgList(List<TIMMessage> messages) {
        // Order is kept, and messages that convert to null (missing, deleted, revoked or with a
        // bad first element) are dropped.
        List<SingleChatMsg> singleChatMsgs = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            SingleChatMsg singleChatMsg = TIMMessage2SingleChatMsg(messages.get(i));
            if (singleChatMsg == null) continue;
            singleChatMsgs.add(singleChatMsg);
        }
        return singleChatMsgs;
    }

    //消息对象转化
    public static SingleChatMsg TIMMessage2SingleChatMsg(TIMMessage timMsg) {
        // Deleted and revoked messages never become display items.
        if (timMsg == null || timMsg.status() == TIMMessageStatus.HasDeleted
                || timMsg.status() == TIMMessageStatus.HasRevoked)
            return null;
        String sender = timMsg.getSender();
        String loginUser = TIMManager.getInstance().getLoginUser();
        SingleChatMsg singleChatMsg = new SingleChatMsg();
        singleChatMsg.setTimMessage(timMsg);
        singleChatMsg.setMsgId(timMsg.getMsgId());
        singleChatMsg.setMsgSeq(timMsg.getSeq());
        singleChatMsg.setHistory(true);
        singleChatMsg.setMsgTime(timMsg.timestamp());
        singleChatMsg.setPeer(timMsg.getConversation().getPeer());
        // sender is compared with the logged-in user, so a null sender would throw here.
        singleChatMsg.setSelf(sender.equals(loginUser));
        singleChatMsg.setFromUser(sender);
        singleChatMsg.setLoginUser(loginUser);
        // Only the first element is read, and only Text elements get a UiShowMsg and msgType.
        // Other element types, or no elements at all, return the message with no UiShowMsg and
        // msgType left at its default.
        if (timMsg.getElementCount() > 0) {
            TIMElem elem = timMsg.getElement(0);
            if (elem == null) return null;
            TIMElemType elementType = elem.getType();
            if (elementType == TIMElemType.Invalid) return null;
            UiShowMsg uiShowMsg = null;
            switch (elementType) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) elem;
                    uiShowMsg = text2UiShowMsg(textElem.getText(), singleChatMsg);
                    if (uiShowMsg == null) return null;
                    singleChatMsg.setUiShowMsg(uiShowMsg);
                    break;
            }

        }
        return singleChatMsg;
    }

    //IM文本消息内容转展示消息，并设置单聊消息的类型和描述
    private static UiShowMsg text2UiShowMsg(String text, SingleChatMsg singleChatMsg) {
        // Empty text yields null, which makes TIMMessage2SingleChatMsg drop the message.
        if (TextUtils.isEmpty(text)) return null;
        UiShowMsg uiShowMsg = gson.fromJson(text, UiShowMsg.class);
        UiShowMsg.MsgBean msg = uiShowMsg.getMsg();
        if (msg == null) return null;
        UiShowMsg.MsgBean.MsgBodyBean msgBody = msg.getMsgBody();
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContentBean = msgBody.getMsgContent();
        String msgType = uiShowMsg.getMsgType();
        // Unknown type strings leave msgType and msgDesc unset, but the parsed tree is still
        // returned.
        switch (msgType) {
            case "TIMTextElem":
                singleChatMsg.setMsgType(MSG_TYPE_TEXT);
                singleChatMsg.setMsgDesc(msgContentBean.getText());
                break;
            case "TIMImageElem":
                singleChatMsg.setMsgType(MSG_TYPE_IMAGE);
                singleChatMsg.setMsgDesc("[图片]");
                break;
            case "TIMCustomElem":
                // For "10000", an empty team_info maps to TYPE_KUAKUA_SHARE and a non-empty one to
                // TYPE_GANGJING_SHARE. A null team_info leaves msgType unchanged.
                if (msgContentBean.getMessageType().equals("10000")) {
                    List<GroupTeamInfo> team_info = msgContentBean.getTeam_info();
                    if (team_info != null) {
                        if (team_info.size() == 0) {
                            singleChatMsg.setMsgType(TYPE_KUAKUA_SHARE);
                        } else {
                            singleChatMsg.setMsgType(TYPE_GANGJING_SHARE);
                        }
                    }
                } else {
                    singleChatMsg.setMsgType(TYPE_DYNAMIC_SHARE);
                }
                singleChatMsg.setMsgDesc("[分享]");
                break;
            case "TIMSoundElem":
                singleChatMsg.setMsgType(MSG_TYPE_AUDIO);
                singleChatMsg.setMsgDesc("[语音]");
                break;
            case "TIMVideoElem":
                singleChatMsg.setMsgType(MSG_TYPE_VIDEO);
                singleChatMsg.setMsgDesc("[视频]");
                break;
        }

        return uiShowMsg;
    }

    //单聊消息转IM消息，语音消息先上传录音
    public static TIMMessage uiShowMsg2TIMMessage(SingleChatMsg singleChatMsg) {
        // The message must already hold a UiShowMsg with msg, body and content, because each level
        // is dereferenced here.
        int msgType = singleChatMsg.getMsgType();
        UiShowMsg uiShowMsg = singleChatMsg.getUiShowMsg();
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContentBean = uiShowMsg.getMsg().getMsgBody().getMsgContent();
        String path = msgContentBean.getPath();
        // Audio is uploaded first and its returned URL is stored in soundUrls before
        // serialization, so the sent JSON carries it. If the upload fails, null is returned and no
        // TIMMessage is made.
        if (msgType == MSG_TYPE_AUDIO) {
            // 上传录音
            String ossVoiceName = EncryptUtils.getMD5(path) + ".mp3";
            try {
                String soundUrl = OSSUtils.uploadMediaToOss(1, path, ossVoiceName, 1, null);
                ArrayList<String> soundUrls = new ArrayList<>();
                soundUrls.add(soundUrl);
                msgContentBean.setSoundUrls(soundUrls);
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Every type, media included, is sent as one text element holding the whole UiShowMsg
        // JSON; text2UiShowMsg performs the reverse step.
        String text = gson.toJson(uiShowMsg);
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        TIMMessage timMessage = new TIMMessage();
        timMessage.addElement(textElem);
        return timMessage;
    }
    //消息转换 end

    public static String getFileFormatByPath(String path) {
        // The format starts at the first dot of the file name and keeps that dot, e.g.
        // "/a/b/clip.final.mp4" gives ".final.mp4".
        String fileName = getFileNameByPath(path);
        return fileName.substring(fileName.indexOf("."));
    }

    private static String getFileNameByPath(String path) {
        // The file name is whatever follows the last '/'; a path with no '/' is returned whole.
        String[] names = path.split("/");
        return names[names.length - 1];
    }

    /**
     * The messages are modified in place (history flag, self flag), and the returned list holds
     * those same objects minus types of 500 and above. A null list returns null, and each fromUser
     * must be non-null.
     */
    public static List<SingleChatMsg> localMessage2SingleChatMsg(String loginUser,List<SingleChatMsg> msgList) {
        if (msgList == null) return null;
        List<SingleChatMsg> list = new ArrayList<>();
        for (int i = 0; i < msgList.size(); i++) {
            SingleChatMsg singleChatMsg = msgList.get(i);
            singleChatMsg.setHistory(true);
            singleChatMsg.setSelf(singleChatMsg.getFromUser().equals(loginUser));
            if(singleChatMsg.getMsgType() < 500){//展示类型小于500
                UiShowMsg uiShowMsg = singleChatMsg.getUiShowMsg();
                singleChatMsg.setUiShowMsg(uiShowMsg);
                list.add(singleChatMsg);
            }
        }
        return list;
    }

    /**
     * Messages are converted in list order until one whose timestamp equals firstMsgTime. That one
     * and everything after it are skipped, and repeatWithLocal tells the caller the page has
     * reached local history. Each converted message is saved to the database before the below-500
     * filter, so higher types are stored but not shown.
     */
    public static LoadMsgInfo TIMMessages2LoadMsgInfo(List<TIMMessage> timMessages,long firstMsgTime) {
        if (timMessages == null) return null;
        boolean repeatWithLocal = false;
        List<SingleChatMsg> list = new ArrayList<>();
        for (int i = 0; i < timMessages.size(); i++) {
            TIMMessage timMessage = timMessages.get(i);
            if(firstMsgTime == timMessage.timestamp()){
                repeatWithLocal = true;
                break;
            }
            SingleChatMsg singleChatMsg = TIMMessage2SingleChatMsg(timMessage);
            if (singleChatMsg != null){
                DbManager.getInstance(UP72Application.up72Application).saveSingleChatMsg(singleChatMsg);
                if(singleChatMsg.getMsgType() < 500){
                    list.add(singleChatMsg);
                }
            }
        }
        LoadMsgInfo loadMsgInfo = new LoadMsgInfo();
        loadMsgInfo.setUiSingleMsgList(list);
        loadMsgInfo.setRepeatWithLocal(repeatWithLocal);
        return loadMsgInfo;
    }

    /**
     * Works like TIMMessages2LoadMsgInfo but for server history records, with the stop condition
     * keyed on msgSeq equal to lastMsgSeq instead of a timestamp.
     */
    public static LoadMsgInfo SDHisMessage2LoadMsgInfo(List<SDIMMessage> sdimMessages,long lastMsgSeq) {
        if (sdimMessages == null) return null;
        List<SingleChatMsg> list = new ArrayList<>();
        boolean repeatWithLocal = false;
        for (int i = 0; i < sdimMessages.size(); i++) {
            SDIMMessage sdimMessage = sdimMessages.get(i);
            if(lastMsgSeq == sdimMessage.getMsgSeq()){
                repeatWithLocal = true;
                break;
            }
            SingleChatMsg singleChatMsg = SDHisMessage2SingleChatMsg(sdimMessage);
            if (singleChatMsg != null){
                DbManager.getInstance(UP72Application.up72Application).saveSingleChatMsg(singleChatMsg);
                if(singleChatMsg.getMsgType() < 500){
                    list.add(singleChatMsg);
                }
            }
        }
        LoadMsgInfo loadMsgInfo = new LoadMsgInfo();
        loadMsgInfo.setUiSingleMsgList(list);
        loadMsgInfo.setRepeatWithLocal(repeatWithLocal);
        return loadMsgInfo;
    }

    private static SingleChatMsg SDHisMessage2SingleChatMsg(SDIMMessage sdimMessage) {
        int msgStatus = sdimMessage.getStatus();

        //状态为4或6的消息不转换，不保存数据库
        if (msgStatus == 4 || msgStatus == 6) {
            return null;
        }

        SingleChatMsg singleChatMsg = new SingleChatMsg();
        // The record's random value is used as the msgId, and its group id as the peer.
        singleChatMsg.setMsgId(sdimMessage.getRandom());
        singleChatMsg.setMsgSeq(sdimMessage.getMsgSeq());
        singleChatMsg.setHistory(true);
        singleChatMsg.setMsgTime(sdimMessage.getMsgTime());
        singleChatMsg.setFromUser(sdimMessage.getFrom_Account());
        singleChatMsg.setPeer(sdimMessage.getGroupId());

        singleChatMsg.setSelf(sdimMessage.getFrom_Account().equals(TIMManager.getInstance().getLoginUser()));

        List<SDIMMessage.MsgBodyBean> msgBody = sdimMessage.getMsgBody();
        // Only the first body element is read, and only TIMTextElem is handled. Other types return
        // null. An empty body returns a message without a UiShowMsg. Text that fails to parse also
        // leaves UiShowMsg null but still returns the message.
        if (msgBody.size() > 0) {
            SDIMMessage.MsgBodyBean msgBodyBean = msgBody.get(0);
            String msgType = msgBodyBean.getMsgType();
            switch (msgType) {
                case "TIMTextElem":
                    UiShowMsg uiShowMsg = text2UiShowMsg(msgBodyBean.getMsgContent().getText(), singleChatMsg);
                    singleChatMsg.setUiShowMsg(uiShowMsg);
                    break;
                default:
                    //只处理文本消息
                    return null;
            }

        }

        return singleChatMsg;
    }

    /**
     * Collects image and video messages from the end of messageList to the start, so infoModelList
     * is in reverse list order. currentItem becomes the index of the clicked message in that list.
     * For example, with [image A, text B, image C] and A clicked, the list is [C, A] and
     * currentItem is 1. Visible media rows then provide screen bounds, keyed by msgId, for the
     * browser.
     */
    public static BrowseInfo getBrowseInfo(RecyclerView recyclerView, int screenWidth, int screenHeight, SingleChatMsg clickMessage, List<SingleChatMsg> messageList) {
        //获得视频和图片列表
        ArrayList<MediaInfoModel> infoModelList = new ArrayList<>();
        int currentItem = 0;
        for (int i = messageList.size() - 1; i >= 0; i--) {
            SingleChatMsg msg = messageList.get(i);
            MediaInfoModel mediaInfoModel = singleMsg2MediaInfo(msg);
            if (mediaInfoModel != null) {
                infoModelList.add(mediaInfoModel);
            }
            // When the clicked message is not media, currentItem points at the media item added
            // most recently before it was reached.
            if (clickMessage == msg) {
                currentItem = infoModelList.size() - 1;
            }
        }
        //根据id对应的imageview
        Map<String, View> imageViewMap = new HashMap<>();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // Only visible children that contain R.id.iv_back are treated as media rows.
            View iv = childAt.findViewById(R.id.iv_back);
            if (iv != null) {
                int adapterPosition = recyclerView.getChildAdapterPosition(childAt);
                // Adapter positions are one ahead of messageList indices here, so position 3 reads
                // messageList[2].
                SingleChatMsg msg = messageList.get(adapterPosition - 1);
                MediaInfoModel mediaInfoModel = singleMsg2MediaInfo(msg);
                if (mediaInfoModel != null) {
                    imageViewMap.put(mediaInfoModel.getMediaId(), iv);
                }

            }
        }

        //根据媒体信息对应的id更新他们的imageview信息（left,top,width,height）
        for (int i = 0; i < infoModelList.size(); i++) {
            MediaInfoModel mediaInfoModel = infoModelList.get(i);
            String mediaId = mediaInfoModel.getMediaId();
            View view = imageViewMap.get(mediaId);
            if (view != null) {
                int[] imageLocation = new int[2];
                view.getLocationOnScreen(imageLocation);
                mediaInfoModel.setLeft(imageLocation[0]);
                mediaInfoModel.setTop(imageLocation[1]);
                mediaInfoModel.setWidth(view.getWidth());
                mediaInfoModel.setHeight(view.getHeight());
            } else {
                //不在屏幕上的，位置设为屏幕中心，宽高设为0
                mediaInfoModel.setLeft(screenWidth / 2);
                // Off-screen items get the screen centre and zero size, so the browser has a
                // starting rectangle for every item.
                mediaInfoModel.setTop(screenHeight / 2);
                mediaInfoModel.setWidth(0);
                mediaInfoModel.setHeight(0);
            }
        }
        return new BrowseInfo(currentItem, infoModelList);
    }

    /**
     * Returns null for anything but image and video. The type is checked before the content is
     * read, so only image and video messages need a UiShowMsg with a body.
     */
    private static MediaInfoModel singleMsg2MediaInfo(SingleChatMsg msg) {
        int msgType = msg.getMsgType();
        if (msgType != MSG_TYPE_IMAGE && msgType != MSG_TYPE_VIDEO) return null;
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContentBean = msg.getUiShowMsg().getMsg().getMsgBody().getMsgContent();
        MediaInfoModel mediaInfoModel = new MediaInfoModel();
        mediaInfoModel.setMediaId(msg.getMsgId());
        if (msgType == MSG_TYPE_IMAGE) {
            ArrayList<String> urlList = new ArrayList<>();
            mediaInfoModel.setMediaType(1);
            String originUrl = "", largeUrl = "", thumbUrl = "";

            // Non-local URLs are expanded with getOssFullUrl. Any image type missing from the list
            // leaves its URL as "".
            List<ImImage> imageList = msgContentBean.getImageList();
            for (ImImage imImage : imageList) {
                String url = imImage.getUrl();
                if (!UrlUtils.isLocalPath(url)) {
                    url = UrlUtils.getOssFullUrl(url);
                }
                switch (imImage.getType()) {
                    case 1:
                        originUrl = url;
                        break;
                    case 2:
                        mediaInfoModel.setDrawWidth(imImage.getWidth());
                        mediaInfoModel.setDrawHeight(imImage.getHeight());
                        largeUrl = url;
                        break;
                    case 4:
                        thumbUrl = url;
                        break;
                }
            }
            // Only the large URL gets the thumb suffix. The list order is large, thumbnail,
            // original.
            largeUrl = UrlUtils.addThumbEnd(largeUrl);
            urlList.add(largeUrl);
            urlList.add(thumbUrl);
            urlList.add(originUrl);
            mediaInfoModel.setImageUriList(urlList);
            return mediaInfoModel;
        } else if (msgType == MSG_TYPE_VIDEO) {
            //视频截图
            String coverPath = msgContentBean.getSnapshotUrl();
            if (!UrlUtils.isLocalPath(coverPath)) {
                coverPath = UrlUtils.getOssFullUrl(coverPath);
            }
            mediaInfoModel.setVideoSnapshot(coverPath);
            //截图的宽高
            Integer svWidth = msgContentBean.getSnapshotWidth();
            Integer svHeight = msgContentBean.getSnapshotHeight();
            // A missing snapshot size is treated as 0 rather than unboxing null.
            mediaInfoModel.setDrawWidth(svWidth == null ? 0 : svWidth);
            mediaInfoModel.setDrawHeight(svHeight == null ? 0 : svHeight);

            //视频播放地址
            String videoUrl = msgContentBean.getVideoUrl();
            if (!UrlUtils.isLocalPath(videoUrl)) {
                // The video URL is expanded the same way as the snapshot: local paths stay as they
                // are, remote names are expanded with getOssFullUrl.
                videoUrl = UrlUtils.getOssFullUrl(msgContentBean.getVideoUrl());
            }
            mediaInfoModel.setVideoUri(videoUrl);
            mediaInfoModel.setMediaType(2);
            return mediaInfoModel;
        }

        return null;
    }
}
