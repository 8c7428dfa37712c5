/*
 * Uploads chat media to OSS on its own thread and reports progress and results. An image
 * (mediaType 0) is uploaded with progress from 0 to 100. Otherwise the video is compressed
 * synchronously (progress 0–50), the cover image is uploaded without progress, the compressed
 * video is uploaded (progress 50–100), and the compressed copy is deleted. Progress and failure go
 * through a Handler bound to the constructing thread, while success calls the listener directly
 * from the upload thread. The listener and media view must be set before they are used, since the
 * handler dereferences both.
 */
package com.up72.sandan.ui.chat.model;

import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.up72.sandan.ui.chat.model.manager.CompressManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.OSSUtils;

public class UploadThread extends Thread {
    private static final int FAILED = 0;
    private static final int SUCCESS = 1;
    private static final int PROGRESS = 2;
    /**
     * Last progress the handler received, so setMediaView can show it at once on a view attached
     * mid-upload.
     */
    private int mProgress;
    private String imagePath;
    private String videoPath;//非压缩路径
    private int chatType;
    private int mediaType;//0->图片,其他->视频
    private GlidePlus.LoadListener loadListener;
    private MediaItemView mediaView;

    public UploadThread(int chatType, int mediaType, String imagePath, String videoPath) {
        this.chatType = chatType;
        this.mediaType = mediaType;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public void addLoadListener(GlidePlus.LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setMediaView(MediaItemView mediaView) {
        this.mediaView = mediaView;
        mediaView.updateProgress(mProgress);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FAILED:
                    loadListener.onUploadFailed();
                    break;
                case PROGRESS:
                    mProgress = (int) msg.obj;
                    mediaView.updateProgress(mProgress);
                    break;
            }
            return false;
        }
    });

    @Override
    public void run() {
        // The name is the path's MD5 plus its file format, so the same path always gives the same
        // object name.
        String imageName = EncryptUtils.getMD5(imagePath) + GroupChatUtil.getFileFormatByPath(imagePath);
        if (mediaType == 0) {
            try {
                String imageUrlNew = OSSUtils.uploadMediaToOss(chatType, imagePath, imageName, 0, new ProgressListener() {
                    @Override
                    public void onProgress(float current, float total) {
                        Message message = Message.obtain();
                        message.what = PROGRESS;
                        // Float division, e.g. 512 of 1024 bytes gives 0.5, sent as 50.
                        float progress = current / total;//当前进度值
                        message.obj = (int) (progress * 100);
                        handler.sendMessage(message);
                    }
                });
                loadListener.onUpLoadSuccess(imageUrlNew, null, imageName, null);
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
            }
        } else {
            String compressPath = CompressManager.getInstance().compressVideoSync(videoPath, new CompressManager.CompressListener() {
                @Override
                public void progress(int progress) {
                    // Compression fills the first half of the bar, e.g. 80 becomes 40.
                    int progressNew = progress / 2;
                    Message message = Message.obtain();
                    message.what = PROGRESS;
                    message.obj = progressNew;
                    handler.sendMessage(message);
                }
            });
            // A failed compression reports failure and uploads nothing, not even the cover image.
            if (compressPath == null) {
                handler.sendEmptyMessage(FAILED);
                return;
            }

            try {
                String cImageUrl2 = OSSUtils.uploadMediaToOss(chatType, imagePath, imageName, 0, null);
                String videoName = EncryptUtils.getMD5(videoPath) + GroupChatUtil.getFileFormatByPath(videoPath);
                String cVideoUrl2 = OSSUtils.uploadMediaToOss(chatType, compressPath, videoName, 3, new ProgressListener() {
                    @Override
                    public void onProgress(float current, float total) {
                        float progress = current / total;//当前进度值
                        int progressNew = (int) (progress * 100);
                        // Upload fills the second half of the bar, e.g. 60 percent becomes 30 + 50
                        // = 80.
                        progressNew = progressNew / 2 + 50;
                        Message message = Message.obtain();
                        message.what = PROGRESS;
                        message.obj = progressNew;
                        handler.sendMessage(message);
                    }
                });

                CompressManager.getInstance().deleteCompress(videoPath);
                loadListener.onUpLoadSuccess(cImageUrl2, cVideoUrl2, imageName, videoName);
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAILED);
            }
        }
    }
}
