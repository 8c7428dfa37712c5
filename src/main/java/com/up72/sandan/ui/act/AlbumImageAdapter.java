/*
 * Shows a list of Image entries as a grid of square cells, three per row, and loads each image
 * path with Glide. replaceAll swaps in a new list and redraws the grid. Every cell with a path
 * shows a play icon when the Image has a video, and a delete button wired to a
 * DeletePhotoClickListener, which removes the entry from images and redraws.
 */
package com.up72.sandan.ui.act;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumImageAdapter extends RecyclerView.Adapter<AlbumImageAdapter.BaseViewHolder> {
    /**
     * Package-private so that DeletePhotoClickListener can remove entries from it directly.
     */
    List<Image> images = new ArrayList<>();

    /**
     * The only view type, since getItemViewType returns it for every position.
     */
    private static final int NOTE_TYPE = 1;


    public AlbumImageAdapter(AppCompatActivity mContext) {
    }

    @Override
    public int getItemViewType(int position) {
        return NOTE_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NOTE_TYPE:
                return new TemplateModelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false));

        }
        // Not reached, because getItemViewType always returns NOTE_TYPE.
        return null;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<Image> getImages() {
        return images;
    }

    /**
     * Clears first, so a null or empty list leaves the grid empty.
     */
    public void replaceAll(List<Image> list) {
        images.clear();
        if (list != null && list.size() > 0) {
            images.addAll(list);
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(images.get(position), position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        void setData(Object object, int position) {
        }
    }


    class TemplateModelViewHolder extends BaseViewHolder {
        private ConstraintLayout layout;
        /**
         * actImage and position are set on each bind and read by the delete listener at click
         * time.
         */
        Image actImage;
        private ImageView ivImg, ivDel, ivPlay;
        int position;

        public TemplateModelViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivImg = itemView.findViewById(R.id.ivImg);
            ivDel = itemView.findViewById(R.id.ivDel);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }

        @Override
        void setData(Object object, int position) {
            actImage = (Image) object;
            this.position = position;
            // Only entries with a path are laid out and loaded.
            if (actImage.path != null) {
                ivDel.setVisibility(View.VISIBLE);
                setImageLayout(position);
                // Builds a 32-unit square for the delete button, pinned 3 units inside the image's
                // top-right corner.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ivDel.getResources().getDimensionPixelOffset(R.dimen.size_32), ivDel.getResources().getDimensionPixelOffset(R.dimen.size_32));
                params.topMargin = ivDel.getResources().getDimensionPixelOffset(R.dimen.size_3);
                params.rightMargin = ivDel.getResources().getDimensionPixelOffset(R.dimen.size_3);
                params.rightToRight = R.id.ivImg;
                params.topToTop = R.id.ivImg;
                ivDel.setLayoutParams(params);
                // A new listener on each bind keeps a reference to this holder, so a click removes
                // the position from the most recent bind.
                ivDel.setOnClickListener(new DeletePhotoClickListener(this, AlbumImageAdapter.this));
                if (actImage.getVideo() != null) {
                    ivPlay.setVisibility(View.VISIBLE);

                } else {

                    ivPlay.setVisibility(View.GONE);
                }
                Glide.with(itemView.getContext())
                        .load(actImage.path)
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default))
                        .into(ivImg);
            }
        }

        // Square cells, three per row; the last column has no right margin
        private void setImageLayout(int position) {
            // Requires the cell to sit in a GridLayoutManager; other layout params make this cast
            // throw ClassCastException.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
            // Integer division splits the screen width left after four 4dp gaps. For example, at
            // 12px per 4dp on a 1080px screen, (1080 − 48) / 3 gives 344px for both width and
            // height.
            int width = (SystemUtil.getScreenWidth() - UIUtils.getPxByDp(4) * 4) / 3;
            lp.width = width;
            lp.height = width;
            // Positions 2, 5, 8 and so on are third-column cells.
            if (position % 3 == 2) {
                lp.setMargins(0, 0, 0, UIUtils.getPxByDp(4));
            } else {
                lp.setMargins(0, 0, UIUtils.getPxByDp(4), UIUtils.getPxByDp(4));
            }
            layout.setLayoutParams(lp);
        }

    }


}
