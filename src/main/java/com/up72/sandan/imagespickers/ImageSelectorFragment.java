/*
 * Loads the device's image and video entries from the media store on a background thread, shows
 * them in a three-column grid and tracks which ones are picked. Taps go through onItemClick, which
 * toggles membership in its own selected list, enforces the config's cap and reports each change
 * to the host's Callback. A camera capture is written into a new media store entry whose Uri
 * survives recreation, and onActivityResult turns that entry into a File for the host.
 * Preselection comes from the config's pathList on first load, or from the saved picks after
 * recreation, matched by path to the loaded items.
 */
package com.up72.sandan.imagespickers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images and videos (newest first) for the config ImageSelector holds, with a
 * camera cell when the config shows one. Picks are reported to the host activity's Callback.
 */
public class ImageSelectorFragment extends Fragment {
    private static final int COLUMNS = 3;
    /**
     * Distinct request codes let onActivityResult tell a photo from a video and ignore results
     * meant for other requests.
     */
    private static final int REQUEST_PHOTO = 0x2b01, REQUEST_VIDEO = 0x2b02;
    /** showCameraAction codes: photo only, video only, either. */
    private static final int CAMERA_PHOTO = 0x101, CAMERA_VIDEO = 0x102, CAMERA_BOTH = 0x103;

    public interface Callback {
        void onSingleImageSelected(Image image);

        void onImageSelected(Image image);

        void onImageUnselected(Image image);

        void onCameraShot(File imageFile);

        void onCameraVideo(File videoFile, Bitmap firstFrame);

        void onChangeAlbum(String albumName);

        /** The camera cell was tapped: the host checks permissions and calls showCameraAction. */
        void onTakePhoto();
    }

    /**
     * Backing list shared with the adapter; its contents are replaced only on the main thread once
     * a query finishes.
     */
    private final List<Image> images = new ArrayList<>();
    /**
     * Holds the grid's own Image objects, so contains and remove in onItemClick find them by
     * identity.
     */
    private final ArrayList<Image> selected = new ArrayList<>();
    private ImageConfig config;
    private Callback callback;
    private ImageAdapter adapter;
    private Uri captureUri;
    /**
     * Picks saved before recreation. loadImages uses them once and then clears them, so later
     * loads fall back to the config's pathList.
     */
    private ArrayList<Image> restored;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture Uri must outlive a recreation that happens while the camera is open, or
        // onActivityResult would see null and drop the shot.
        if (savedInstanceState != null) captureUri = savedInstanceState.getParcelable("captureUri");
        if (savedInstanceState != null) restored = savedInstanceState.getParcelableArrayList("selected");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("captureUri", captureUri);
        outState.putParcelableArrayList("selected", selected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a Callback leaves this null, and onItemClick and onActivityResult
        // then report nothing.
        callback = context instanceof Callback ? (Callback) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from ImageSelector's static field and assumed non-null; ImageSelectorActivity
        // closes before adding this fragment when it is null.
        config = ImageSelector.getConfig();
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(COLUMNS);
        adapter = new ImageAdapter(inflater.getContext(), images, config);
        adapter.setShowCamera(config.isShowCamera());
        adapter.setShowSelectIndicator(config.isMutiSelect());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter.getItem(position)));
        // Before layout the container width is 0, so the screen width is used instead; e.g. 1080
        // px gives 360 px cells.
        int width = container != null && container.getWidth() > 0 ? container.getWidth() : getResources().getDisplayMetrics().widthPixels;
        adapter.setItemSize(width / COLUMNS);
        loadImages();
        return grid;
    }

    private void loadImages() {
        // The application context is taken on the main thread, so the background query does not
        // depend on the fragment staying attached.
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            final List<Image> found = queryMedia(context);
            // Results are applied on the main thread, where the adapter and the lists are touched.
            // If the fragment's view is gone by then, the results are dropped.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getView() == null) return;
                images.clear();
                images.addAll(found);
                ArrayList<Image> before = new ArrayList<>();
                // Each preselected path is compared case-insensitively with the loaded items, so
                // the picks become the grid's own objects. A path missing from the media store is
                // dropped, e.g. three saved picks with one deleted file restore as two.
                for (Image image : restored != null ? restored : config.getPathList()) {
                    for (Image item : images) {
                        if (item.path.equalsIgnoreCase(image.path)) before.add(item);
                    }
                }
                restored = null;
                selected.clear();
                selected.addAll(before);
                adapter.setDefaultSelecteds(before);
            });
        }).start();
    }

    private static List<Image> queryMedia(Context context) {
        List<Image> result = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor c = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Rows without a path or MIME type are skipped, since the video flag is derived by
                // calling startsWith on the type.
                if (c.getString(0) == null || c.getString(1) == null) continue;
                Image image = new Image();
                image.setPath(c.getString(0));
                image.setMineType(c.getString(1));
                image.setFileType(image.getMineType().startsWith("video/"));
                result.add(image);
            }
        } catch (RuntimeException e) {
            // no readable media store (permission refused): an empty grid
        }
        return result;
    }

    private void onItemClick(Image image) {
        // Without a host Callback, taps change nothing, not even the selection.
        if (callback == null) return;
        // onItemClick treats a null item as the camera cell.
        if (image == null) {
            callback.onTakePhoto();
        } else if (!config.isMutiSelect()) {
            callback.onSingleImageSelected(image);
        } else if (selected.contains(image)) {
            selected.remove(image);
            adapter.select(image);
            callback.onImageUnselected(image);
        } else if (selected.size() >= config.getMaxSize()) {
            Toast.makeText(getContext(), "最多选择" + config.getMaxSize() + "个", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(image);
            adapter.select(image);
            callback.onImageSelected(image);
        }
    }

    /** Opens the device camera: 0x101 for a photo, 0x102 for a video, 0x103 lets the user choose. */
    public void showCameraAction(int state) {
        // The chooser calls this method again with photo for its first item and video for the
        // second, so the capture code below always runs for one kind.
        if (state == CAMERA_BOTH) {
            new AlertDialog.Builder(requireContext())
                    .setItems(new String[]{"拍照", "录像"}, (dialog, which) -> showCameraAction(which == 0 ? CAMERA_PHOTO : CAMERA_VIDEO))
                    .show();
            return;
        }
        boolean video = state == CAMERA_VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app that handles the capture intent, startActivityForResult would throw, so a
        // toast is shown instead.
        if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
            Toast.makeText(getContext(), "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty media store row is created first so the camera writes into it via EXTRA_OUTPUT.
        // onActivityResult later reads its file path, or deletes the row.
        captureUri = requireContext().getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, video ? REQUEST_VIDEO : REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_PHOTO && requestCode != REQUEST_VIDEO) || captureUri == null) return;
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed capture deletes the placeholder row so no empty entry is left
            // in the media store.
            requireContext().getContentResolver().delete(captureUri, null, null);
            return;
        }
        File file = null;
        try (Cursor c = requireContext().getContentResolver().query(captureUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The DATA column gives the entry's file path; without it the capture is not reported.
            if (c != null && c.moveToFirst() && c.getString(0) != null) file = new File(c.getString(0));
        }
        if (file == null || callback == null) return;
        if (requestCode == REQUEST_PHOTO) {
            callback.onCameraShot(file);
            return;
        }
        // A frame that cannot be read leaves this null, and the video is still reported.
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // unreadable video: no frame
        } finally {
            // release runs even after a failed read, and its own failure is ignored so the
            // callback below still fires.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        callback.onCameraVideo(file, firstFrame);
    }
}
