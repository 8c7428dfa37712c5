/*
 * Shows a list of picked Image items as a three-column grid of square thumbnails, each with a
 * delete button and a play badge for items that carry a video. Callers load data through
 * replaceAll, which swaps the whole backing list and redraws. RecyclerView then asks
 * getItemViewType, onCreateViewHolder and onBindViewHolder for each row, and binding hands the
 * Image to the holder's setData. Tapping a delete button posts a DELETE_PHOTO ClickEvent on the
 * default EventBus, then removes that item from the same list the adapter reads, so getImages
 * reflects deletions made in the grid.
 */
package com.up72.sandan.ui.act;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;

import cn.leo.click.SingleClick;

import java.util.ArrayList;
import java.util.List;

public class AlbumNewImageAdapter extends RecyclerView.Adapter<AlbumNewImageAdapter.BaseViewHolder> {

    private static final int NOTE_TYPE = 1;
    private int type;

    public AlbumNewImageAdapter() {

    }

    public AlbumNewImageAdapter(int type) {
        this.type = type;
    }

    @Override
    public final AlbumNewImageAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // getItemViewType returns NOTE_TYPE for every position, so this case is the one taken for
        // every row.
        switch (viewType) {
            case NOTE_TYPE: {
                holder = new TemplateModelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false));
                break;
            }
        }
        return holder;
    }

    /**
     * Backing list shared by the adapter and its holders; getImages hands out this same instance,
     * so changes made through it appear after the next notify call.
     */
    List<Image> images = new ArrayList<>();

    public List<Image> getImages() {
        return images;
    }

    public void replaceAll(List<Image> datas) {
        images.clear();
        // A null or empty argument leaves the grid empty rather than failing.
        if (datas != null && datas.size() > 0) {
            images.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AlbumNewImageAdapter.BaseViewHolder holder, int position) {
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

        /**
         * Base binding hook; it does nothing unless a subclass overrides it.
         */
        void setData(Object o, int position) {

        }

    }


    class TemplateModelViewHolder extends BaseViewHolder {
        private ConstraintLayout layout;
        private ImageView ivImg, ivDel, ivPlay;
        private String imgUrl;
        /**
         * Refreshed on every bind, so the delete listener reads the position this holder currently
         * shows, not the one it first showed.
         */
        int position;

        public TemplateModelViewHolder(View itemView) {
            super(itemView);
            layout = (ConstraintLayout) itemView.findViewById(R.id.layout);
            ivImg = (ImageView) itemView.findViewById(R.id.ivImg);
            ivDel = (ImageView) itemView.findViewById(R.id.ivDel);
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
        }

        @Override
        void setData(Object o, int position) {
            final Image image = (Image) o;
            imgUrl = image.getPath();
            this.position = position;
            // With a null path, none of this row's views are updated.
            if (imgUrl != null) {
                ivDel.setVisibility(View.VISIBLE);
                setImageLayout(position);
                // The delete icon is a size_32 square pinned to the thumbnail's top-right corner
                // with size_3 insets.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ivDel.getResources().getDimensionPixelOffset(R.dimen.size_32),
                        ivDel.getResources().getDimensionPixelOffset(R.dimen.size_32));
                layoutParams.topMargin = ivDel.getResources().getDimensionPixelOffset(R.dimen.size_3);
                layoutParams.rightMargin = ivDel.getResources().getDimensionPixelOffset(R.dimen.size_3);
                layoutParams.rightToRight = R.id.ivImg;
                layoutParams.topToTop = R.id.ivImg;
                ivDel.setLayoutParams(layoutParams);
                if (image.getVideo() != null)
                    ivPlay.setVisibility(View.VISIBLE);
                else
                    ivPlay.setVisibility(View.GONE);
                Glide.with(itemView.getContext()).load(imgUrl)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(ivImg);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_PHOTO, null, image));
                        // Removes by the bound index and then redraws the whole list, so every
                        // remaining row rebinds with its new position.
                        images.remove(TemplateModelViewHolder.this.position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        private void setImageLayout(int position) {
            // The cast requires the RecyclerView to use a GridLayoutManager, whose item params
            // this code expects.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
            // Screen width minus four 4dp gaps, split into three columns. For example, on a 1080px
            // screen where 4dp is 12px, (1080 - 48) / 3 = 344px per cell, and the height is set
            // equal to make a square.
            layoutParams.width = (SystemUtil.getScreenWidth() - UIUtils.getPxByDp(4) * 4) / 3;
            layoutParams.height = layoutParams.width;
            // position % 3 == 2 is the third column, which gets no right gap; every cell keeps a
            // 4dp bottom gap.
            if (position % 3 == 2)
                layoutParams.setMargins(0, 0, 0, UIUtils.getPxByDp(4));
            else
                layoutParams.setMargins(0, 0, UIUtils.getPxByDp(4), UIUtils.getPxByDp(4));
            layout.setLayoutParams(layoutParams);
        }
    }
}
