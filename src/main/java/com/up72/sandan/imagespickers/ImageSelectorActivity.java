/*
 * Hosts the picker grid full screen and gathers the user's picks into its own list. The fragment
 * reports each tap through the Callback methods. onImageSelected and onImageUnselected keep that
 * list and the done counter in step, while single picks, camera shots and recorded videos end the
 * screen at once through finishWith. finishWith forwards the picks to the comment screen or
 * returns them as the activity result, depending on the launching intent. The container id and the
 * picks are saved so the existing fragment is found again after recreation.
 */
package com.up72.sandan.imagespickers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen picker for the config ImageSelector holds: ImageSelectorFragment under a title bar
 * with a done button. With a "dynId" extra the picked Images go on to the comment screen (with the
 * "content" and "type" extras); otherwise they are the result ("select_result").
 */
public class ImageSelectorActivity extends FragmentActivity implements ImageSelectorFragment.Callback {
    /**
     * Named by string and resolved in this app's package by setClassName, so the class must exist
     * under exactly this name or startActivity throws.
     */
    private static final String COMMENT_SCREEN = "com.up72.sandan.ui.act.ActCommentActivity";
    /**
     * The host's own list of picks, kept apart from the fragment's list; this is what finishWith
     * hands on.
     */
    private final ArrayList<Image> selected = new ArrayList<>();
    private ImageSelectorFragment fragment;
    private TextView done;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config sits in a static field of ImageSelector, which is null in a restarted
        // process, so the screen closes instead of building a picker with no settings.
        ImageConfig config = ImageSelector.getConfig();
        if (config == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels by screen density, e.g. 36 px at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("图片");
        title.setGravity(Gravity.CENTER);
        done = new TextView(this);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(v -> {
            if (!selected.isEmpty()) finishWith(selected);
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        if (config.getSteepToolBarColor() != 0) getWindow().setStatusBarColor(config.getSteepToolBarColor());
        if (config.getTitleBgColor() != 0) bar.setBackgroundColor(config.getTitleBgColor());
        if (config.getTitleTextColor() != 0) {
            back.setTextColor(config.getTitleTextColor());
            title.setTextColor(config.getTitleTextColor());
        }
        if (config.getTitleSubmitTextColor() != 0) done.setTextColor(config.getTitleSubmitTextColor());
        root.addView(bar);
        FrameLayout container = new FrameLayout(this);
        // The fragment manager re-attaches a restored fragment to the container id it had, so that
        // id is saved and reused; a fresh id would make findFragmentById below return null.
        containerId = savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt("container_id");
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Only a first creation adds a fragment, because after recreation the fragment manager has
        // already restored one and adding again would stack a second grid.
        if (savedInstanceState == null) {
            fragment = new ImageSelectorFragment();
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        } else {
            fragment = (ImageSelectorFragment) getSupportFragmentManager().findFragmentById(containerId);
            ArrayList<Image> restored = savedInstanceState.getParcelableArrayList("selected");
            if (restored != null) selected.addAll(restored);
        }
        // Runs after the restore, so the counter shows the restored count.
        showCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", containerId);
        outState.putParcelableArrayList("selected", selected);
    }

    private void showCount() {
        // Shows the pick count against the cap, e.g. (2/9) after two picks with the default cap.
        done.setText("完成(" + selected.size() + "/" + ImageSelector.getConfig().getMaxSize() + ")");
    }

    private void finishWith(ArrayList<Image> images) {
        // Copies the list so the extra does not share the field that later callbacks still change.
        ArrayList<Image> result = new ArrayList<>(images);
        // Only the comment-screen form of ImageSelector.open puts dynId, so its presence chooses
        // forwarding; absent content or type arrive as null and 0.
        if (getIntent().hasExtra("dynId")) {
            startActivity(new Intent().setClassName(this, COMMENT_SCREEN)
                    .putExtra("content", getIntent().getStringExtra("content"))
                    .putExtra("type", getIntent().getIntExtra("type", 0))
                    .putExtra("dynId", getIntent().getStringExtra("dynId"))
                    .putParcelableArrayListExtra("select_result", result));
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", result));
        }
        // Finishes in both branches, so the picker does not stay behind the comment screen.
        finish();
    }

    private void finishWith(Image image) {
        // Appends to a copy of the current picks, so a camera shot joins what was already chosen
        // while selected itself stays unchanged.
        ArrayList<Image> one = new ArrayList<>(selected);
        one.add(image);
        finishWith(one);
    }

    @Override
    public void onSingleImageSelected(Image image) {
        // Clearing first makes the result exactly the tapped item.
        selected.clear();
        finishWith(image);
    }

    @Override
    public void onImageSelected(Image image) {
        selected.add(image);
        showCount();
    }

    @Override
    public void onImageUnselected(Image image) {
        // Picks restored after a recreation are copies of the fragment's, so they are matched by path.
        for (int i = selected.size() - 1; i >= 0; i--) {
            // Walks backwards so removing index i leaves the unvisited lower indexes in place, and
            // every entry with that path is removed, not only the first.
            if (selected.get(i).path.equalsIgnoreCase(image.path)) selected.remove(i);
        }
        showCount();
    }

    @Override
    public void onCameraShot(File imageFile) {
        Image image = new Image();
        image.setPath(imageFile.getAbsolutePath());
        image.setMineType("image/jpeg");
        image.setType(0);
        finishWith(image);
    }

    @Override
    public void onCameraVideo(File videoFile, Bitmap firstFrame) {
        Image image = new Image();
        image.setPath(videoFile.getAbsolutePath());
        image.setMineType("video/mp4");
        image.setFileType(true);
        // Only the path, MIME type and video flag go into the result; the first frame is not
        // carried on.
        finishWith(image);
    }

    @Override
    public void onChangeAlbum(String albumName) {
    }

    @Override
    public void onTakePhoto() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.showCameraAction(0x103);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 1 opens the camera. A denial, or an empty result array, leaves
        // the user on the grid.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment.showCameraAction(0x103);
        }
    }
}
