/*
 * Holds a file path, an integer progress and a FileCallBack, whose onSuccess receives a path and
 * whose onFailed takes no arguments. The two-argument constructor sets the callback and the path;
 * progress starts at 0 and changes only through setProgress.
 */
package com.up72.sandan.ui.chat.model.bean;

public class OkFileLoad {
    public interface FileCallBack {
        void onSuccess(String path);

        void onFailed();
    }

    private FileCallBack fileCallBack;
    private String filePath;
    private int progress;

    public OkFileLoad() {
    }

    /**
     * The callback may be null, and this class never invokes it itself.
     */
    public OkFileLoad(FileCallBack fileCallBack, String filePath) {
        this.fileCallBack = fileCallBack;
        this.filePath = filePath;
    }

    public FileCallBack getFileCallBack() {
        return fileCallBack;
    }

    public void setFileCallBack(FileCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
