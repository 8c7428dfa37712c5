/*
 * Shows a list of image strings in a RecyclerView. An empty-string entry is drawn as an add-image
 * tile whose click posts a PHOTO_SELECT ClickEvent, and any other non-null entry is loaded with
 * Glide and gets a delete button that removes it from the list and posts DELETE_PHOTO. Callers
 * fill the list through replaceAll, and the type given to the constructor is attached to every
 * posted event.
 */
package com.up72.sandan.ui.my.feedback;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.BaseViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * builds a holder only for this value.
     */
    private static final int NOTE_TYPE = 1;

    /**
     * Backing list read by binding and changed by delete clicks; an empty string marks the
     * add-image slot.
     */
    List<String> images = new ArrayList<>();
    /**
     * Copied into every ClickEvent; it stays 0 when the no-argument constructor is used.
     */
    int type;

    public ImageAdapter() {
    }

    public ImageAdapter(int type) {
        this.type = type;
    }

    @Override
    public ImageAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NOTE_TYPE:
                return new ImageAdapter.TemplateModelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image_all, parent, false));
        }
        return null;
    }

    /**
     * Returns the live list, so changes made through it skip any notify call.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * 替换全部信息
     */
    public void replaceAll(List<String> list) {
        // Clearing first makes the contents equal the new list; a null or empty argument leaves
        // the adapter with no rows, and the full notify then redraws everything.
        images.clear();
        if (list != null && list.size() > 0) {
            images.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageAdapter.BaseViewHolder holder, int position) {
        holder.setData(images.get(position), position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NOTE_TYPE;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        void setData(Object data, int position) {

        }
    }

    class TemplateModelViewHolder extends ImageAdapter.BaseViewHolder {

        int position;

        private String imgUrl;
        private ImageView ivImg, ivDel;

        public TemplateModelViewHolder(final View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.ivImg);
            ivDel = (ImageView) itemView.findViewById(R.id.ivDel);
        }

        @Override
        void setData(final Object data, final int position) {
            imgUrl = (String) data;
            // Kept so the delete listener, which runs later, knows which entry this holder shows.
            this.position = position;
            // A null entry resets nothing, so the recycled views keep whatever the previous
            // binding set.
            if (imgUrl != null) {
                if (StringUtils.isEmpty(imgUrl)) {
                    ivDel.setVisibility(View.GONE);
                    Glide.with(itemView.getContext()).load(R.drawable.ic_add_image_test).into(ivImg);
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.PHOTO_SELECT, itemView, type));
                        }
                    });
                    // Holders are recycled, so a leftover delete listener from an image binding
                    // would remove some other entry.
                    ivDel.setOnClickListener(null);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    // Clears an add-image listener left over from an earlier binding of this
                    // recycled holder.
                    ivImg.setOnClickListener(null);
                    Glide.with(itemView.getContext()).load(imgUrl).into(ivImg);
                    ivDel.setOnClickListener(new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            // Removes by the bound position, and the full refresh rebinds every
                            // row so stored positions match the list again: deleting 0 from
                            // ["a","b",""] leaves ["b",""], rebound at positions 0 and 1.
                            images.remove(TemplateModelViewHolder.this.position);
                            notifyDataSetChanged();
                            // Posted after the entry is already gone from the list.
                            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_PHOTO, itemView, type));
                        }
                    });
                }
            }
        }
    }
}
