/*
 * Screen for writing a comment on the item whose dynId arrives in the Intent. It combines text,
 * emoji and up to nine picked images. On save, each image is uploaded to OSS, and each result
 * comes back as a Message to UploadHandler. UploadHandler collects the object keys into img and
 * calls publishAct once the number of successes equals the image count. Without images, publishAct
 * runs at once. Clicks pass through SingleClickAspect, which calls onClick_aroundBody0 through a
 * closure. currentState tracks whether the keyboard, the emoji box or the image grid owns the
 * bottom area, so the emoji box can take the keyboard's measured height. Picking images first goes
 * through the runtime permission check.
 */
package com.up72.sandan.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.nanchen.compresshelper.CompressHelper;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.imagespickers.ImageConfig;
import com.up72.sandan.imagespickers.ImageSelector;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.ui.act.actlist.CreateCommentCortract;
import com.up72.sandan.ui.act.actlist.CreateCommentPresenter;
import com.up72.sandan.ui.chat.model.utils.FileUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.CompareToDoubleUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.EnglishCharFilter;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.widget.KeyRelativeLayout;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ActCommentActivity extends BaseActivity implements CreateCommentCortract.View, TextWatcher, KeyRelativeLayout.OnSoftKeyboardListener {

    public static final int REQUEST_CODE = 123;
    /**
     * These are the values of currentState. STATE_SOFT_INPUT means the keyboard is up,
     * STATE_FACE_INPUT the emoji box and STATE_IMAGE_INPUT the image grid.
     */
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 2;
    private static final int STATE_IMAGE_INPUT = 3;

    /**
     * This is the keyboard height in px, saved in prefs as "keyboardHeight". A value of 0 means it
     * has not been measured, and show() then uses BOX_HEIGHT.
     */
    private int keyHeight;
    private int currentState=STATE_NONE_INPUT;

    /**
     * This holds the panel last opened through showView(). It stays null until one is opened, and
     * closeBox, hideViewFromSoft and onHidden all act on it.
     */
    private View showView;

    private  String dynId;
    private String content;
    /**
     * img holds comma-joined OSS keys built by UploadHandler. It is reset to "" at the start of
     * each save.
     */
    private String img;

    @BindView(R.id.edit)
    EditText edit;

    @BindView(R.id.fl_emoji)
    FrameLayout mEmojiFl;

    @BindView(R.id.comment_recycler_emoji)
    RecyclerView recyclerViewEmoji;

    @BindView(R.id.tvBack)
    TextView tvBack;

    @BindView(R.id.tvSave)
    TextView tvSave;

    @BindView(R.id.ivPic)
    ImageView ivPic;

    @BindView(R.id.ivFace)
    ImageView ivFace;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.key_act_layout)
    KeyRelativeLayout keyRelativeLayout;


    private AlbumNewImageAdapter adapter;

    private ImageConfig imageConfig;

    private RecyclerView addImgRecyclerView;

    /**
     * Package-private, because ActCommentActivity$1 reads its size as the expected upload count.
     */
    ArrayList<Image> pathList = new ArrayList<>();

    private CreateCommentCortract.CreateNewCommentPresenter createNewCommentPresenter;

    /**
     * This 240dp fallback is the panel height used before any keyboard height is known.
     */
    private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);

    @Override
    protected int getContentView() {
        return R.layout.act_comment;
    }

    @Override
    protected void initView() {
        addImgRecyclerView = (RecyclerView) findViewById(R.id.addImgRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        addImgRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the grid scrolls with the surrounding NestedScrollView
        // rather than on its own.
        addImgRecyclerView.setNestedScrollingEnabled(false);
        addImgRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumNewImageAdapter();
        addImgRecyclerView.setAdapter(adapter);

        initViewPager();
        keyHeight= PrefsUtils.read(this,"keyboardHeight",0);
    }

    @Override
    protected void initListener() {
        edit.addTextChangedListener(this);
        keyRelativeLayout.setOnSoftKeyboardListener(this);
    }

    @Override
    protected void initData() {
        dynId=getIntent().getStringExtra("dynId");
        // The "content" extra must be present, since its length is read below to put the cursor at
        // the end.
        content=getIntent().getStringExtra("content");

        // A preselected image list is optional, and with no list the selection starts empty.
        ArrayList<Image> list = getIntent().getParcelableArrayListExtra("select_result");
        if (list != null) {
            pathList.addAll(list);
            adapter.replaceAll(pathList);
        }

        edit.setFilters(new EnglishCharFilter[]{new EnglishCharFilter(1332)});
        edit.setText(content);
        edit.setSelection(content.length());

        createNewCommentPresenter=new CreateCommentPresenter(this);
    }

    @Override
    public void loading(boolean b) {

    }

    /**
     * The current paths are passed as the last image list, so the picker opens with them already
     * selected, up to 9. The picker's result replaces pathList and the adapter entirely. A null
     * result, such as a cancel, leaves both unchanged.
     */
    void setLoaderImageConfig(){
        ArrayList<String> arr= new ArrayList<>();
        for(Image image:pathList){
            arr.add(image.path);
        }
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(9)//设置选择的最大数
                .mimeTypes(MimeType.ofImage())
                .setLastImageList(arr)
                .showCamera(true)//显示拍摄
                .setPreview(true)//开启预览
                .pick(this,(ArrayList<ImageItem> images)->{
                    if (images==null) {
                        return;
                    }
                    ArrayList<Image> result=new ArrayList<>();
                    for(ImageItem item:images){
                        Image data=new Image();
                        data.path=item.path;
                        result.add(data);
                    }
                    pathList.clear();
                    pathList.addAll(result);
                    adapter.replaceAll(result);
                });
    }

    private void sendImageSelector(){
        ImageSelector.open(this, imageConfig,3);
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActCommentActivity.java", ActCommentActivity.class);
        // This builds the static join point part for onClick(View), which every click reuses.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActCommentActivity", "android.view.View", "view", "", "void"), 255);
    }

    /**
     * onClick only hands a closure to SingleClickAspect.aroundJoinPoint. The real handling is in
     * onClick_aroundBody0.
     */
    @SingleClick(
            except = {2131362023}
    )
    @OnClick({R.id.tvSave, R.id.tvBack, R.id.ivPic, R.id.ivFace, R.id.nestedScrollView, R.id.comment_emoji_delete})
    public void onClick(View view) {
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            aspect.aroundJoinPoint((new ActCommentActivity$AjcClosure1(new Object[]{this, view, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is static, so it receives the activity as a parameter, and all fields are reached
     * through it.
     */
    static final void onClick_aroundBody0(ActCommentActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tvBack:
                activity.finish();
                break;

            case R.id.tvSave:
                // Saving needs non-blank text or at least one image. Text of "  " with no images
                // shows the empty-content toast.
                if ((activity.edit.getText().toString().trim().length() > 0) ||(activity.adapter.getItemCount() != 0)) {
                    // This disables tvSave, so no second upload round starts until
                    // actCancelLoading re-enables it.
                    activity.actShowLoading();
                    if (activity.adapter.getItemCount() != 0) {
                        activity.img="";
                        ((UploadHandler) activity.handler).successNum = 0;
                        String name="";
                        String dir="";
                        for(int i=0;i<activity.pathList.size();i++){
                            // Any path containing "gif" is uploaded as-is under a .gif name. All
                            // others get a .jpg name.
                            if (activity.pathList.get(i).getPath().contains("gif")){
                                // The name is the MD5 of the local path, so the same file path
                                // always maps to the same object name.
                                name= EncryptUtils.getMD5(activity.pathList.get(i).getPath())+".gif";
                                dir = activity.pathList.get(i).getPath();
                            }else{
                                name=EncryptUtils.getMD5(activity.pathList.get(i).getPath())+".jpg";
                                // Files whose getFileOrFilesSize(path, 2) exceeds 10<<10 (10240)
                                // are compressed first, and the compressed copy's path is
                                // uploaded.
                                if (CompareToDoubleUtil.compare(FileUtil.getFileOrFilesSize(activity.pathList.get(i).path, 2),10<<10)>0){
                                    dir=activity.CompressHelper(activity.pathList.get(i).path);
                                }else{
                                    dir=activity.pathList.get(i).path;
                                }
                            }
                            // An empty path stops the loop. Uploads already started for earlier
                            // images are not cancelled.
                            if (TextUtils.isEmpty(dir)) {
                                activity.showToast("选中图片有误，请重新选择");
                                activity.actCancelLoading();
                                break;
                            } else {
                                // The callback receives only the name. UploadHandler rebuilds the
                                // same "comment/images/" + date-path prefix when it records the
                                // key.
                                OSSUtils.initPutOss(0, dir, "comment/images/" + DateUtil.getOssDatePath() + name, new ActCommentActivity$1(activity, name));
                            }
                        }
                    } else {
                        activity.publishAct();
                    }
                } else {
                    activity.showToast("内容不能为空");
                }
                break;
            case R.id.ivPic:
                activity.hideSoftInput();
                activity.currentState = STATE_IMAGE_INPUT;
                activity.ivPic.setImageResource(R.drawable.ic_act_pic);
                activity.ivFace.setImageResource(R.drawable.ic_act_face);
                activity.addImgRecyclerView.setVisibility(View.VISIBLE);
                activity.mEmojiFl.setVisibility(View.GONE);
                // The picker opens only after the permission check reports that permission is
                // granted.
                activity.requestMorePermissions();
                break;
            case R.id.ivFace:
                activity.ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                activity.ivFace.setImageResource(R.drawable.ic_act_face_selected);
                // The toggle happens only after the icons change, so they show the emoji state
                // even while the keyboard is closing.
                activity.onFaceClick();
                break;

            case R.id.nestedScrollView:
                // Tapping the content area resets the state and both icons, but it does not hide
                // an open panel.
                activity.currentState = STATE_NONE_INPUT;
                activity.ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                activity.ivFace.setImageResource(R.drawable.ic_act_face);
                break;

            case R.id.comment_emoji_delete:
                // A synthetic backspace is sent, so the EditText deletes before the cursor as a
                // hardware key would.
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                activity.edit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                break;
        }

    }

    /**
     * Compresses at quality 80 with a maximum height of 1080 into the public Pictures directory,
     * and returns the new file's path.
     */
    public String CompressHelper(String path) {
        File file= new File(path);

        return (new CompressHelper.Builder(this)).setQuality(80).setMaxHeight(1080.0F).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).build().compressToFile(file).getAbsolutePath();
    }

    private void initViewPager() {
        // The emoji grid has 8 columns. A tapped emoji's key text is appended at the end of the
        // edit text.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(this, 8));
        final EmojiAdapter emojiAdapter = new EmojiAdapter();
        recyclerViewEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String key) {
                edit.append(key);
            }
        });
    }

    /**
     * A second tap while the emoji box is shown closes it. Any other state opens it.
     */
    public void onFaceClick() {
        if(currentState == STATE_FACE_INPUT){
            currentState = STATE_NONE_INPUT;
            mEmojiFl.setVisibility(View.GONE);
        }else{
            showView(mEmojiFl);
            currentState = STATE_FACE_INPUT;
        }
    }

    /**
     * With the keyboard down, the old panel is hidden and v is shown at once. With the keyboard
     * up, only the keyboard is closed. onFaceClick then sets STATE_FACE_INPUT, so when onHidden
     * fires it calls show(showView) and the box appears in the keyboard's place.
     */
    private void showView(View v){
        if(currentState != STATE_SOFT_INPUT){
            closeBox();
            show(v);
        }else{
            closeSoftInput();
        }
        showView = v;
    }

    /**
     * The view is collapsed to 1px at once, and it is set to GONE on a later pass of the message
     * loop.
     */
    private void hideViewFromSoft(final View v){
        if(v != null){
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.height = 1;
            v.setLayoutParams(lp);
            v.post(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The panel takes the measured keyboard height, for example 800px, or BOX_HEIGHT when
     * keyHeight is still 0.
     */
    private void show(View v){
        if(v != null) {
            v.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (keyHeight == 0) {
                lp.height = BOX_HEIGHT;
            }else{
                lp.height = keyHeight;
            }
            v.setLayoutParams(lp);
        }
    }

    private void closeSoftInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        edit.clearFocus();
    }

    private void closeBox(){
        if(showView != null){
            showView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the first measured height is stored, in memory and in prefs, and later values are
     * ignored. Any open panel collapses so the keyboard replaces it.
     */
    @Override
    public void onShown(int keyHeight) {
        if (this.keyHeight == 0) {
            this.keyHeight = keyHeight;
            PrefsUtils.write(ActCommentActivity.this,"keyboardHeight",keyHeight);
        }
        hideViewFromSoft(showView);
        currentState = STATE_SOFT_INPUT;
    }

    /**
     * If the keyboard was the active input, the area goes empty. If a panel state was set while
     * the keyboard closed, that panel is shown now.
     */
    @Override
    public void onHidden() {
        if(currentState == STATE_SOFT_INPUT){
            currentState = STATE_NONE_INPUT;
        }else if(currentState != STATE_NONE_INPUT){
            show(showView);
        }
    }

    private boolean isBottomShow(){
        return currentState != STATE_NONE_INPUT;
    }

    public void closeAllInput(){
        currentState = STATE_NONE_INPUT;
        closeSoftInput();
        closeBox();
    }

    /**
     * Back first closes the keyboard and panel, and only a second back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (isBottomShow()) {
            closeAllInput();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Holds the activity through a WeakReference, so messages that arrive after it has been
     * collected are ignored.
     */
    private static class UploadHandler extends Handler {
        private final WeakReference<ActCommentActivity> mActivity;
        /**
         * Counts successful uploads in the current save round, and onClick resets it before
         * uploading.
         */
        private int successNum;

        UploadHandler(ActCommentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            ActCommentActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1://图片上传成功
                        successNum++;
                        String md5Img = (String) msg.obj;
                        if(!TextUtils.isEmpty(md5Img)){
                            if(activity.img.equals("")){
                                // Keys are joined in the order uploads complete, which may differ
                                // from the selection order.
                                activity.img="comment/images/"+ DateUtil.getOssDatePath() +md5Img;
                            }else{
                                activity.img=String.format("%s,%s%s%s", activity.img, "comment/images/", DateUtil.getOssDatePath(), md5Img);
                            }
                        }
                        // arg1 is the image count. With 3 images, the third success gives 3 == 3
                        // and the comment is published.
                        if(successNum == msg.arg1){
                            activity.publishAct();
                        }
                        break;
                    case 2:
                        // After a failure the loading state ends and save is re-enabled, so the
                        // user can retry and reset the counters.
                        activity.showToast("图片上传失败,请重新上传");
                        activity.actCancelLoading();
                        break;
                }
            }
        }
    }

    /**
     * The handler must be an UploadHandler, because onClick casts it to reset successNum.
     */
    Handler handler=new UploadHandler(this);

    private void publishAct() {
        // The text is read and trimmed again at send time, so the latest edits go out.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            AlertUtil.showToast(getResources().getString(R.string.net_error_txt));
            actCancelLoading();
            return;
        }
        content = edit.getText().toString().trim();
        // img is "" when no images were uploaded.
        createNewCommentPresenter.CreateComment("application/x-www-form-urlencoded",dynId,content,img,"",0L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, whatever its request code, redraws the adapter from pathList.
        if (resultCode == RESULT_OK) {
            SelectedFinish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void SelectedFinish(){
        adapter.replaceAll(pathList);
    }

    @Override
    protected void onDestroy() {
        // Playback from the shared audio machine is stopped, so it does not continue after the
        // screen closes.
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
        super.onDestroy();
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        switch (event.type) {
            // Only pathList is updated here, and it is the list that the next upload round and
            // picker preselection use.
            case DELETE_PHOTO:
                Image data = (Image) event.data;
                pathList.remove(data);
                break;
        }
    }

    private void showSoftInput() {
        edit.requestFocus();
        new Handler().postDelayed(()->{
            mEmojiFl.setVisibility(View.GONE);
        },100);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        edit.clearFocus();
    }

    @Override
    public void onCreateCommentSuccess(CommentCreateModel commentModel) {
        // A null model or a non-zero errcode counts as failure and re-enables save.
        if (commentModel == null || commentModel.getErrcode() != 0) {
            showToast("评论失败");
            actCancelLoading();
            return;
        }
        showToast("评论成功");
        // NEW_COMMENT carries the created comment to EventBus subscribers before the screen
        // closes.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.NEW_COMMENT,null,commentModel));
        finish();
    }

    @Override
    public void onCreateCommentFailure(String s) {
        showToast("评论失败");
        actCancelLoading();
    }


    private void requestMorePermissions() {
        // Both kinds of earlier refusal ask again with REQUEST_CODE_PERMISSIONS, which
        // onRequestPermissionsResult handles.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(ActCommentActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(ActCommentActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for REQUEST_CODE_PERMISSIONS are routed to ActCommentActivity$5. Other
        // request codes are ignored here.
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(ActCommentActivity.this, PermissionUtils.PERMISSIONS, new ActCommentActivity$5(this));
        }
    }

    private void actShowLoading(){
        // Loading and the disabled save button always change together. actCancelLoading reverses
        // both.
        showLoading();
        tvSave.setClickable(false);
    }

    private void actCancelLoading(){
        cancelLoading();
        tvSave.setClickable(true);
    }

    /**
     * The unchecked cast rethrows the aspect's Throwable unchanged, even when it is a checked
     * exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
