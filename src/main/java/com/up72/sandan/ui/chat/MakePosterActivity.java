/*
 * Builds a shareable poster for a group passed in the intent and saves it to the gallery. initData
 * fills the text and avatar from the GroupModel, decodes a logo, then requests share info; the
 * returned download URL is drawn as a QR code into ivCode. Clicks on ivBack and laySave pass
 * through SingleClickAspect via OnClickClosure before onClick_aroundBody0 acts on them. Saving
 * renders the relay layout to a bitmap and writes it out as a JPEG.
 */
package com.up72.sandan.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.GroupModel;
import com.up72.sandan.model.ShareModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RadianSmallImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MakePosterActivity extends BaseActivity {
    @BindView(R.id.radianSmallImageView)
    RadianSmallImageView rIv;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVs)
    TextView tvVs;
    @BindView(R.id.tvGroupNumber)
    TextView tvGroupNumber;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.laySave)
    RelativeLayout laySave;
    @BindView(R.id.relay)
    RelativeLayout relay;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Read from the groupModel extra in initData, and later used by getShareInfo for the group id.
     */
    private GroupModel groupModel;
    /**
     * Decoded in initData before the share request starts, so it is already set when onNext passes
     * it to createCode.
     */
    private Bitmap logo;

    /**
     * Half the side, in pixels, of the logo square in createCode. The logo is scaled to 2 × this
     * value per side, and with a value of 1 only the single centre pixel of the code is taken from
     * it.
     */
    private static final int IMAGE_HALFWIDTH = 1;//宽度值，影响中间图片大小

    /**
     * Describes the execution of onClick(View) for the join point built on each click; it is
     * created once, in the static block below.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("MakePosterActivity.java", MakePosterActivity.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.MakePosterActivity", "android.view.View",
                        "view", "", "void"), 109);
    }

    @Override
    protected int getContentView() {
        return R.layout.make_poster_act;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        groupModel = getIntent().getParcelableExtra("groupModel");
        tvName.setText(groupModel.getName());
        // Mode type 2 shows the first two team names as "A vs B", so such a model needs at least
        // two teams; any other mode hides this line.
        if (groupModel.getModeType() == 2) {
            tvVs.setVisibility(View.VISIBLE);
            tvVs.setText(groupModel.getTeamList().get(0).getTeamName() + "vs" + groupModel.getTeamList().get(1).getTeamName());
        } else {
            tvVs.setVisibility(View.GONE);
        }
        tvGroupNumber.setText("散弹号:" + groupModel.getGroupUid());
        Glide.with(this).load(UrlUtils.getFullUrl(groupModel.getGroupAvatarImg())).into(rIv);
        tvDetails.setText(groupModel.getDetails());
        tvPerson.setText("@" + UserManager.getInstance().getUserModel().getNickName());
        logo = BitmapFactory.decodeResource(super.getResources(), R.drawable.ic_default_user);
        getShareInfo("1");
    }

    @Override
    protected void initListener() {

    }

    // Routes the click through SingleClickAspect, which then runs onClick_aroundBody0
    @OnClick({R.id.ivBack, R.id.laySave})
    public void onClick(View v) {
        try {
            // Each click builds a join point from the static part, with this activity as both this
            // and target and the view as the argument. The closure's state array holds the
            // activity, the view and the join point in the order that OnClickClosure.run reads
            // them.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MakePosterActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.laySave:
                // Renders the relay layout through its drawing cache, then hides any loading
                // indicator before saving.
                Bitmap bitmap = ConvertViewToBitmap(activity.relay);
                activity.cancelLoading();
                if (activity.saveImageToGallery(activity, bitmap)) {
                    activity.showToast("保存成功");
                } else {
                    activity.showToast("保存失败");
                }
                break;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so this throws the original throwable without
     * wrapping it. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private void getShareInfo(String type) {
        // The loading shown here is hidden by onError or onComplete, whichever ends the stream.
        showLoading();
        Task.java(GroupService.class).getShare(groupModel.getId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareModel shareModel) {
                        // A null model leaves ivCode empty; the download URL is made absolute
                        // before it is encoded.
                        if (shareModel != null) {
                            ivCode.setImageBitmap(createCode(UrlUtils.getFullUrl(shareModel.getDownloadUrl()), logo, BarcodeFormat.QR_CODE));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }
                });
    }


    //生成代有logo的二维码图片
    public Bitmap createCode(String content, Bitmap mBitmap, BarcodeFormat barcodeFormat) {

        Matrix m = new Matrix();
        // The scale factors map the logo to a square 2 * IMAGE_HALFWIDTH px wide. For a 96 px
        // logo, sx = 2 / 96, which gives a 2 × 2 bitmap.
        float sx = (float) 2 * IMAGE_HALFWIDTH / mBitmap.getWidth();
        float sy = (float) 2 * IMAGE_HALFWIDTH / mBitmap.getHeight();
        m.setScale(sx, sy);//设置缩放信息
        //将logo图片按martix设置的信息缩放
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                mBitmap.getWidth(), mBitmap.getHeight(), m, false);

        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable hst = new Hashtable();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");//设置字符编码
        BitMatrix matrix = null;
        try {
            //生成二维矩阵,编码时指定大小
            matrix = writer.encode(content, barcodeFormat, 720, 720, hst);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为二维像素数组,也就是一直横着排了
        int halfW = width / 2;
        int halfH = height / 2;

        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The open interval test keeps only x and y strictly within IMAGE_HALFWIDTH of the
                // centre. For a 720 × 720 matrix, halfW = halfH = 360, so only (360, 360)
                // qualifies and it takes logo pixel (1, 1). Elsewhere, set modules are painted
                // opaque black and the rest stay 0, which is fully transparent in ARGB_8888.
                if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH

                        && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {
                    pixels[y * width + x] = mBitmap.getPixel(x - halfW

                            + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                } else if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;//设置黑色
                }
            }
        }

        //生成二维码图片的格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    public static Bitmap ConvertViewToBitmap(View view) {
        view.buildDrawingCache();

        return view.getDrawingCache();
    }


    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 保存在指定目录
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sandanercode";

        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // File names use the current time in milliseconds, so each save makes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Saves as a JPEG at quality 90. The compress result becomes the return value, and the
            // media scan broadcast is sent even when that result is false.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            /**
             * 把文件插入到系统图库
             */

            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            // On an IO failure, the stream is closed quietly, loading is hidden and false is
            // returned.
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            cancelLoading();
            return false;
        }
        return isSuccess;
    }
}
