// Replaces the YImagePicker library's (com.ypx.imagepicker) grid adapter: the picker's cells (a camera
// cell first when shown), each image drawn by the presenter with its selection number.
package com.ypx.imagepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class PickerItemAdapter extends BaseAdapter {
    private final IPickerPresenter presenter;
    private final ArrayList<ImageItem> items;
    private final ArrayList<ImageItem> selected;
    private final boolean showCamera;
    private final int cellSize;

    public PickerItemAdapter(IPickerPresenter presenter, ArrayList<ImageItem> items, ArrayList<ImageItem> selected,
                             boolean showCamera, int cellSize) {
        this.presenter = presenter;
        this.items = items;
        this.selected = selected;
        this.showCamera = showCamera;
        this.cellSize = cellSize;
    }

    @Override
    public int getCount() {
        return items.size() + (showCamera ? 1 : 0);
    }

    /** The item of a cell; null for the camera cell. */
    @Override
    public ImageItem getItem(int position) {
        if (showCamera) {
            return position == 0 ? null : items.get(position - 1);
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // The convertView argument is ignored, so each call builds a new FrameLayout with fresh
        // child views, whereas the library's grid reuses its item views.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
        ImageItem item = getItem(position);
        if (item == null) {
            TextView camera = new TextView(context);
            camera.setText("拍摄");
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            camera.setTextColor(Color.WHITE);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return cell;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        presenter.displayImage(image, item, cellSize, false);
        int index = selected.indexOf(item);
        TextView check = new TextView(context);
        check.setGravity(Gravity.CENTER);
        check.setTextColor(Color.WHITE);
        check.setBackgroundColor(index >= 0 ? 0xFF09BB07 : 0x66000000);
        check.setText(index >= 0 ? String.valueOf(index + 1) : "");
        int s = cellSize / 4;
        cell.addView(check, new FrameLayout.LayoutParams(s, s, Gravity.TOP | Gravity.END));
        return cell;
    }
}
