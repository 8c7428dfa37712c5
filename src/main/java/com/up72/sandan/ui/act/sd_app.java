/*
 * Single JavaScript bridge object that relays calls from a detail page's web content to the detail
 * activity registered last. setmContext must run before any bridge call. It stores the activity,
 * cast to the H5 or video type, and sets isVideo; each na method then branches on isVideo and
 * calls the matching action on that activity. Methods that receive JSON first parse it with Gson
 * into H5ImageInfo or H5ParameterModel and pass on selected fields. naSaveImage works without any
 * registered activity. JavascriptInterface methods are invoked on a WebView background thread, not
 * the main thread.
 */
package com.up72.sandan.ui.act;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.modeltest.H5ImageInfo;
import com.up72.sandan.modeltest.H5ParameterModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.utils.PicUtil;

import java.io.File;

public class sd_app {

    /**
     * Only the reference that matches isVideo is read; setmContext never clears the other one, so
     * it can still point at an activity from an earlier call.
     */
    private ActH5DetailsActivity actH5Details;
    private ActVideoDetailsActivity actVideoDetails;

    //使用getInstance()方法进行获取实例
    public static sd_app getInstance(){
        // The JVM creates mInstance when SingleHolder is first loaded, so the first getInstance
        // call builds it lazily and class loading keeps it to one instance.
        return SingleHolder.mInstance;
    }
    private sd_app(){

    }
    /**
     * Selects the branch in every routed method; it defaults to false, so before any setmContext
     * call the H5 branch reads a null actH5Details.
     */
    private boolean isVideo;
    private static class SingleHolder{
        static final sd_app mInstance = new sd_app();
    }

    /**
     * context must be an ActVideoDetailsActivity when isVideo is true and an ActH5DetailsActivity
     * otherwise; a mismatch throws ClassCastException before this.isVideo changes, so the earlier
     * routing stays in place.
     */
    public void setmContext(BaseActivity context, boolean isVideo){
        //实际判断使用哪个页面
        if (!isVideo){
            actH5Details = (ActH5DetailsActivity) context;
        }else {
            actVideoDetails = (ActVideoDetailsActivity) context;
        }
        this.isVideo = isVideo;
    }
    @JavascriptInterface
    public void naFollowUser(String user_id) {
        //实际调用方法

        if (!isVideo){
            actH5Details.setFollowState();
        }else {
            actVideoDetails.setFollowState();
        }
    }

    @JavascriptInterface
    public void naDeleteDynamic(String id) {
        //实际调用方法
        if (!isVideo){
            actH5Details.delDyn(id);
        }else {
            actVideoDetails.delDyn(id);
        }
    }

    @JavascriptInterface
    public void naPreviewImage(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        // The JSON must map onto H5ImageInfo; its index and image list are handed to
        // sendImagePreView as they are.
        H5ImageInfo h5ImageInfo = gson.fromJson(jObj, H5ImageInfo.class);
        if (!isVideo){
            actH5Details.sendImagePreView(h5ImageInfo.getIndex(),
                    h5ImageInfo.getImages());
        }else {
            actVideoDetails.sendImagePreView(h5ImageInfo.getIndex(),
                    h5ImageInfo.getImages());
        }

    }

    @JavascriptInterface
    public void naClickUser(String id) {
        //实际调用方法
        if (!isVideo){
            actH5Details.sendUserAct(id);
        }else {
            actVideoDetails.sendUserAct(id);
        }
    }

    @JavascriptInterface
    public void naPlayAudio(String jObj) {
        //实际调用方法
        if (!isVideo){
            // Audio playback has only an H5 branch, so on a video page this call does nothing.
            actH5Details.playAudio(jObj);
        }

    }

    @JavascriptInterface
    public void naStopAudio(String jObj) {
        //实际调用方法
        if (!isVideo){
            // Like naPlayAudio, there is no video branch here.
            actH5Details.stopAudio(jObj);
        }
    }

    @JavascriptInterface
    public void naCollectDynamic(String id) {
        //实际调用方法
        if (!isVideo){
            actH5Details.collectDynamic(id);
        }else {
            actVideoDetails.collectDynamic(id);
        }

    }

    @JavascriptInterface
    public void naDeleteComment(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        // Only com_id is taken from the parsed model; the report and reply methods below read
        // other id and uid fields of the same model type.
        H5ParameterModel h5ParameterModel = gson.fromJson(jObj, H5ParameterModel.class);
        if (!isVideo){
            actH5Details.deleteComment(h5ParameterModel.getCom_id());
        }else {
            actVideoDetails.deleteComment(h5ParameterModel.getCom_id());
        }

    }

    @JavascriptInterface
    public void naDeleteReply(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(jObj, H5ParameterModel.class);
        if (!isVideo){
            // reply_id from the JSON goes to delReplay.
            actH5Details.delReplay(h5ParameterModel.getReply_id());
        }else {
            actVideoDetails.delReplay(h5ParameterModel.getReply_id());
        }
    }

    @JavascriptInterface
    public void naSaveImage(String jObj) {
        //实际调用方法
        final String imgUrl = jObj;
        // The application context keeps the download independent of which activity is registered;
        // downloadOnly yields the downloaded File instead of a decoded image.
        Glide.with(UP72Application.up72Application)
                .downloadOnly()
                .load(imgUrl)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        File sourceFile = resource;
                        String path = sourceFile.getPath();
                        BitmapFactory.Options options=new BitmapFactory.Options();
                        options.inJustDecodeBounds=true;//只是得到Image的边界大小，如宽高，而不加载到内存
                        BitmapFactory.decodeFile(path,options);
                        // The bounds-only decode fills outMimeType, for example image/jpeg, only
                        // when the file is a recognised image; if it stays null, nothing is saved.
                        String imageType = options.outMimeType;
                        if (imageType != null) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.format = imageType;
                            imageInfo.bigImageUrl = imgUrl;
                            // PicUtil gets the original URL plus the detected format; the
                            // downloaded File itself is not handed over.
                            PicUtil.saveImage(UP72Application.up72Application, imageInfo);
                        }
                    }
                });

    }

    @JavascriptInterface
    public void naCopyText(String jObj) {
        //实际调用方法
        if (!isVideo){
            actH5Details.copyText(jObj);
        }else {
            actVideoDetails.copyText(jObj);
        }
    }

    @JavascriptInterface
    public void naReportDynamic(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(jObj, H5ParameterModel.class
        );
        if (!isVideo){
            // dyn_id and dyn_uid are passed in that order; the comment and reply reports below
            // follow the same id-then-uid order.
            actH5Details.sendReportDyn(h5ParameterModel.getDyn_id(), h5ParameterModel.getDyn_uid());
        }else {
            actVideoDetails.sendReportDyn(h5ParameterModel.getDyn_id(), h5ParameterModel.getDyn_uid());
        }

    }

    @JavascriptInterface
    public void naReportComment(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(jObj, H5ParameterModel.class
        );
        if (!isVideo){
            actH5Details.sendReportComment(h5ParameterModel.getCom_id(),h5ParameterModel.getCom_uid());
        }else {
            actVideoDetails.sendReportComment(h5ParameterModel.getCom_id(),h5ParameterModel.getCom_uid());
        }
    }

    @JavascriptInterface
    public void naReportReply(String jObj) {
        //实际调用方法
        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(jObj, H5ParameterModel.class
        );
        if (!isVideo){
            actH5Details.sendReportReply(h5ParameterModel.getReply_id(),h5ParameterModel.getReply_uid());
        }else {
            actVideoDetails.sendReportReply(h5ParameterModel.getReply_id(),h5ParameterModel.getReply_uid());
        }

    }

    @JavascriptInterface
    public void naClickGroup(String jObj) {
        //实际调用方法
        if (!isVideo){
            // The raw string goes to sendGroup without parsing.
            actH5Details.sendGroup(jObj);
        }else {
            actVideoDetails.sendGroup(jObj);
        }

    }


    @JavascriptInterface
    public void naLikeComment(String id) {
        //实际调用方法
        Gson gson = new Gson();
        // Despite the parameter name, the string is parsed as JSON and only com_id is taken from
        // it.
        H5ParameterModel h5ParameterModel = gson.fromJson(id, H5ParameterModel.class
        );
        if (!isVideo){
            actH5Details.likeComment(h5ParameterModel.getCom_id());
        }else {
            actVideoDetails.likeComment(h5ParameterModel.getCom_id());
        }

    }

    @JavascriptInterface
    public void naUnlikeComment(String id) {
        //实际调用方法
        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(id, H5ParameterModel.class
        );
        if (!isVideo){
            actH5Details.unLikeComment(h5ParameterModel.getCom_id());
        }else {
            actVideoDetails.unLikeComment(h5ParameterModel.getCom_id());
        }

    }

    @JavascriptInterface
    public void naShowComment(String commID) {
        //实际调用方法
        Log.e("sd_app", commID);

        Gson gson = new Gson();
        H5ParameterModel h5ParameterModel = gson.fromJson(commID, H5ParameterModel.class
        );
        if (!isVideo){
            // Passes the model's com_data field on, unchanged.
            actH5Details.sendFgReply(h5ParameterModel.getCom_data());
        }else {
            actVideoDetails.sendFgReply(h5ParameterModel.getCom_data());
        }

    }

    @JavascriptInterface
    public void naVibrate() {
        //实际调用方法
        if (!isVideo){
            actH5Details.naVibrate();
        }else {
            actVideoDetails.naVibrate();
        }

    }

    @JavascriptInterface
    public void naStopVibrate() {
        //实际调用方法
        if (!isVideo){
            actH5Details.naStopVibrate();

        }else {
            actVideoDetails.naStopVibrate();
        }

    }

    @JavascriptInterface
    public void naFocusInput() {
        //实际调用方法
        if (!isVideo){
            actH5Details.editCommentFocus();
        }else {
            actVideoDetails.editCommentFocus();
        }

    }

    @JavascriptInterface
    public void naShareDynamic(String ID) {
        //实际调用方法
        if (!isVideo){
            // Sharing works on whatever the registered activity is showing; nothing from the
            // argument is forwarded.
            actH5Details.share();
        }else {
            actVideoDetails.share();
        }

    }

    @JavascriptInterface
    public void naShowDynamicSort(String show) {
        //实际调用方法
        if (!isVideo){
            // The sort dialog is opened on the registered activity whatever string arrives.
            actH5Details.sortCommentDialog();

        }else {
            actVideoDetails.sortCommentDialog();
        }

    }

    @JavascriptInterface
    public void naLoadDone(int isSuccess) {
        //实际调用方法
        if (!isVideo){
            // loadDone takes no argument, so the success value sent from the page does not reach
            // the activity.
            actH5Details.loadDone();
        }else {
            actVideoDetails.loadDone();
        }

    }
}
