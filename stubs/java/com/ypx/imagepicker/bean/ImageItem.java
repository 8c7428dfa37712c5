// Replaces the YImagePicker library's (com.ypx.imagepicker) media item: a picked image or video.
package com.ypx.imagepicker.bean;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    /** Video length in ms; 0 for images. */
    public long duration;
    public String mimeType;
    private String uri;
    private String cropUrl;

    /** An item for a file on disk, its type taken from the file name (and its length for a video). */
    public static ImageItem withPath(Context context, String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        item.uri = Uri.fromFile(new File(path)).toString();
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        item.mimeType = mime != null ? mime : "image/jpeg";
        if (item.mimeType.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                item.duration = d == null ? 0 : Long.parseLong(d);
            } catch (RuntimeException e) {
                item.duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return item;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isGif() {
        return MimeType.GIF.getMimeType().equalsIgnoreCase(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
