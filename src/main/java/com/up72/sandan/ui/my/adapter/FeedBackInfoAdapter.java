/*
 * RecyclerView adapter that shows the current user's feedback entries. Each row has its text, its
 * time, the user's own avatar and up to three images. Entries arrive through replaceAll or addAll,
 * and every row uses one layout and one holder type, whose setData fills the views from the entry.
 * Tapping an image opens a media browser over all of that entry's images, starting at the tapped
 * one. The preview casts the Activity given to the constructor to AppCompatActivity.
 */
package com.up72.sandan.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.searchmodel.OptionListModel;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    private List<OptionListModel.DataBean.ListBean> dataList;
    private String access_token;
    private String uid;

    /**
     * Inflates against the list, so the row's root takes the list's width.
     */
    private View getView(int layoutId, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the row's layout parameters apply
        // without adding the row yet; RecyclerView adds it later.
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    public FeedBackInfoAdapter(Activity activity) {
        this.mActivity = activity;
        this.dataList = new ArrayList<>();
    }

    /**
     * Null or empty input empties the list. Every position may change, so the whole view is
     * refreshed.
     */
    public void replaceAll(List<OptionListModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the appended range is announced: with 3 rows and 2 new ones, positions 3 and 4 are
     * inserted. Null or empty input does nothing.
     */
    public void addAll(List<OptionListModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int position = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = getView(R.layout.item_feed_back_right, parent);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionListModel.DataBean.ListBean bean = dataList.get(position);

        // The cast holds because onCreateViewHolder only creates FeedBackViewHolder.
        FeedBackViewHolder viewHolder = (FeedBackViewHolder) holder;
        viewHolder.setData(bean, position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FeedBackViewHolder extends RecyclerView.ViewHolder {

        private ImageView circleImageView;
        private LinearLayout LLay;
        private LinearLayout layMoreImage;
        private ExpandableTextView tvContent;
        private ImageView ivOne;
        private ImageView ivTwo;
        private ImageView ivThree;
        private ImageView ivBigOne;
        private TextView tvTime;

        /**
         * The entry currently bound; each setData replaces it.
         */
        private OptionListModel.DataBean.ListBean optionList;

        public FeedBackViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            LLay = itemView.findViewById(R.id.LLay);
            layMoreImage = itemView.findViewById(R.id.layMoreImage);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivOne = itemView.findViewById(R.id.ivOne);
            ivTwo = itemView.findViewById(R.id.ivTwo);
            ivThree = itemView.findViewById(R.id.ivThree);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        /**
         * Every path that shows the image strip sets it visible, and every path that hides it sets
         * it gone, so a recycled row never keeps the previous entry's layout. The position
         * argument is not used.
         */
        public void setData(Object object, int position) {

            if (object instanceof OptionListModel.DataBean.ListBean) {
                optionList = (OptionListModel.DataBean.ListBean) object;

                // Turns literal backslash-n pairs in the stored text into real line breaks, so
                // "a\\nb" shows as two lines. A null content would throw here.
                tvContent.setContent(optionList.getIssue_content().replace("\\n", "\n"));

                //用户头像
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(UserManagerV2.getInstance().getUserV2Model().getData().getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(circleImageView);

                tvTime.setText(AgeUtil.getTime(optionList.getIssuetime()));


                // Presence is tested on the hd field, but the images shown come from the
                // comma-separated thumbnail field.
                if (!TextUtils.isEmpty(optionList.getIssueimg_hd())) {
                    layMoreImage.setVisibility(View.VISIBLE);

                    // Splits on commas: "a.jpg,b.jpg" gives two entries, and each is resolved with
                    // UrlUtils.getFullUrl before loading.
                    String[] image = optionList.getIssueimg_thumbnail().split(",");
                    // Every pass takes the same branch, since the choice depends only on the entry
                    // count.
                    for (int i = 0; i < image.length; i++) {
                        // One entry fills ivOne and hides the other two views.
                        if (image.length == 1) {
                            ivOne.setVisibility(View.VISIBLE);
                            ivTwo.setVisibility(View.GONE);
                            ivThree.setVisibility(View.GONE);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[0]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivOne);
                        } else if (image.length == 2) {
                            // Two entries fill ivOne and ivTwo and hide ivThree.
                            ivOne.setVisibility(View.VISIBLE);
                            ivTwo.setVisibility(View.VISIBLE);
                            ivThree.setVisibility(View.GONE);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[0]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivOne);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[1]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivTwo);
                        } else if (image.length == 3) {
                            // Three entries fill all three views in order.
                            ivOne.setVisibility(View.VISIBLE);
                            ivTwo.setVisibility(View.VISIBLE);
                            ivThree.setVisibility(View.VISIBLE);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[0]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivOne);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[1]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivTwo);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(UrlUtils.getFullUrl(image[2]))
                                    .apply(new RequestOptions().centerCrop().placeholder(com.up72.sandan.R.drawable.ic_main_default).error(com.up72.sandan.R.drawable.ic_main_default))
                                    .into(ivThree);
                        } else {
                            // Four or more entries hide every image view and the strip itself, so
                            // such an entry shows no images.
                            ivOne.setVisibility(View.GONE);
                            ivTwo.setVisibility(View.GONE);
                            ivThree.setVisibility(View.GONE);
                            layMoreImage.setVisibility(View.GONE);
                        }
                    }

                    // Each tap passes its slot index and the whole array. Hidden views receive no
                    // taps, so indexes beyond the entry count are not reached through the screen.
                    ivOne.setOnClickListener(view -> sendImagePreView(0, image));

                    ivTwo.setOnClickListener(view -> sendImagePreView(1, image));

                    ivThree.setOnClickListener(view -> sendImagePreView(2, image));
                } else {
                    // Hiding the strip here resets a recycled row that last showed images.
                    layMoreImage.setVisibility(View.GONE);
                }

            }
        }

        /**
         * Builds one MediaInfoModel per image, each holding that image's url twice, and opens the
         * browser at index. The array order sets the page order.
         */
        void sendImagePreView(int index, String[] image) {
            ArrayList<MediaInfoModel> arrayList = new ArrayList<>();
            for (String urls : image) {
                MediaInfoModel model = new MediaInfoModel();
                ArrayList<String> imagesList = new ArrayList<>();
                imagesList.add(urls);
                imagesList.add(urls);
                model.setImageUriList(imagesList);
                arrayList.add(model);
            }

            // The cast throws ClassCastException unless the constructor's Activity is an
            // AppCompatActivity.
            BrowseMediaActivity.startBrowseActivity((AppCompatActivity) mActivity, 2, 2, index, 0L, arrayList);

        }
    }
}
