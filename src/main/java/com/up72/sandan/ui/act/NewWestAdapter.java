/*
 * Shows a feed of posts in a RecyclerView using three row layouts: text and image, audio, and
 * group card. The layout comes from the type code stored in each ItemModel. replaceAll and addAll
 * fill dataList. getItemViewType reads each entry's code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the entry's ListBean to the holder's setData. Tapping like,
 * dislike or follow changes the counters, icons and bean in place, and some taps send requests
 * through presenters the adapter creates. Their replies come back to the adapter's View callbacks,
 * which show toasts, post ClickEvents on the EventBus or rebuild a row. setmContext or setActivity
 * must run before the first holder is created, because onCreateViewHolder reads preferences
 * through mContext.
 */
package com.up72.sandan.ui.act;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtDestoyPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class NewWestAdapter extends RecyclerView.Adapter<NewWestAdapter.BaseViewHolder>
        implements AddUserContract.View, LikeActContract.View, ArtDestoyContract.View, GroupStatusContract.View {
    /**
     * Used to read the stored token and uid, and to build the delete dialog in ImageViewHolder,
     * which casts it to Activity, so it must be an Activity there.
     */
    private Context mContext;
    /**
     * Each entry pairs a type code (1001, 1002 or 1004) with its post bean in data; the update
     * methods cast every data to NewWestModel.DataBean.ListBean, so no other kind of object may be
     * stored here.
     */
    private List<ItemModel> dataList = new ArrayList<>();//RecyclerView的数据源
    private List<NewWestModel.DataBean.ListBean> newWestList;
    /**
     * Screen width in pixels; AudioViewHolder sizes the voice bar from it, so it must be set
     * before audio rows are bound.
     */
    private int widthPixels;
    /**
     * When true, the follow button is hidden, avatar and name taps do not open a profile, and
     * share posts MY_ACT_CLICK_SHARE instead of ACT_CLICK_SHARE.
     */
    private boolean isMy;
    private AddUserContract.AddUserPresenter addUserPresenter;
    /**
     * When 0, the follow button is hidden even on other users' posts; any other value lets it
     * show.
     */
    private int type;
    private Map<Long, Boolean> mapStarUser = new HashMap<>();
    private LikeActContract.LikeActPresenter likeActPresenter;
    /**
     * Token and uid are reread from preferences on every onCreateViewHolder and joined into the
     * header string "access_token=...;uid=...;" that every request from this adapter sends.
     */
    String access_token;
    ArtDestoyContract.artDestoyPresenter artDestoyPresenter;
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    String uid;
    private int artType = 0;
    /**
     * The bean whose follow button was tapped last; onAddUserSuccess rebuilds that row from it, so
     * a second follow tap before the first reply arrives replaces it.
     */
    private NewWestModel.DataBean.ListBean followListBean;

    /**
     * Keeps the given list and type, but the rows shown come only from dataList, which replaceAll
     * and addAll fill.
     */
    public NewWestAdapter(List<NewWestModel.DataBean.ListBean> newWestList, int type) {
        this.newWestList = newWestList;
        this.type = type;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    /**
     * Replaces every row and redraws the whole list; a null or empty argument leaves the list
     * empty but still notifies, so the view clears.
     */
    public void replaceAll(List<ItemModel> list) {
        dataList.clear();
        if (null != list && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows and notifies only the new range, so existing rows are not rebound; for example,
     * 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5). A null or empty list changes
     * nothing and sends no notification.
     */
    public void addAll(List<ItemModel> list) {
        if (null != list && list.size() > 0) {
            int lastIndex = this.dataList.size();
            this.dataList.addAll(list);
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * Sets the context and screen width in one call; it has the same effect as calling setmContext
     * and setWidthPixels.
     */
    public void setActivity(Context activity, int widthPixels) {
        this.mContext = activity;
        this.widthPixels = widthPixels;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    /**
     * Rebuilds dataList, replacing each entry whose bean id matches with a new ItemModel whose
     * type is worked out again from the given bean. Non-empty audio with a nonzero group_id gives
     * 1004 when img_hd is non-empty and 1002 when it is empty; anything else gives 1001. For
     * example, audio "a.mp3" with group_id 0 becomes 1001, so a matching row can change layout.
     */
    public void upDateActModel(NewWestModel.DataBean.ListBean listBean) {
        List<ItemModel> newData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((NewWestModel.DataBean.ListBean) dataList.get(i).data).getId() == listBean.getId()) {
                if (!listBean.getAudio().equals("") && listBean.getGroup_id() != 0) {
                    if (listBean.getGroup_id() != 0 && !listBean.getImg_hd().equals("")) {
                        if (listBean.getGroup_id() != 0) {
                            newData.add(new ItemModel(1004, listBean));
                        }
                    } else {
                        newData.add(new ItemModel(1002, listBean));
                    }
                } else {
                    newData.add(new ItemModel(1001, listBean));
                }
            } else {
                newData.add(dataList.get(i));
            }
        }
        // Clears and refills the same list object rather than swapping it, because
        // onBindViewHolder and getItemViewType read dataList directly.
        dataList.clear();
        dataList.addAll(newData);
        notifyDataSetChanged();
    }


    /**
     * Uses the same id match and type rule as upDateActModel. onAddUserSuccess calls it with the
     * bean whose is_follow was already flipped at tap time, so the rebuilt row shows the new
     * follow state.
     */
    public void upDateUserStarModel(NewWestModel.DataBean.ListBean listBean) {
        List<ItemModel> newData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((NewWestModel.DataBean.ListBean) dataList.get(i).data).getId() == listBean.getId()) {
                if (!listBean.getAudio().equals("") && listBean.getGroup_id() != 0) {
                    if (listBean.getGroup_id() != 0 && !listBean.getImg_hd().equals("")) {
                        if (listBean.getGroup_id() != 0) {
                            newData.add(new ItemModel(1004, listBean));
                        }
                    } else {
                        newData.add(new ItemModel(1002, listBean));
                    }
                } else {
                    newData.add(new ItemModel(1001, listBean));
                }
            } else {
                newData.add(dataList.get(i));
            }
        }
        dataList.clear();
        dataList.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound after this call; no notification is sent, so rows already on screen
     * keep their follow button until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 根据不同的viewType创建不同的ViewHolder
     * 返回的实例将作为参数传入到onBindViewHolder中
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call creates new presenters and stores them in the shared fields, so every holder's
        // clicks use the presenters from the latest call, since holders read these fields when
        // clicked.
        artType = viewType;
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        artDestoyPresenter = new ArtDestoyPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        // PrefsUtils.read needs mContext, so calling this before setmContext or setActivity passes
        // a null context.
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        switch (viewType) {
            case 1002:
                return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_audio, parent, false));
            case 1001:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_img, parent, false));
            case 1004:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_group, parent, false));
            // Any code other than 1001, 1002 or 1004 returns no holder, so dataList must carry
            // only those three codes.
            default:
                return null;
        }
    }

    /**
     * 这里做数据绑定
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder gets only the bean; each setData checks the type with instanceof and ignores
        // any other object.
        ItemModel itemModel = dataList.get(position);
        holder.setData(itemModel.data, position);
    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout follows the code chosen when the entry was added or rebuilt, not the bean's
        // current fields.
        return dataList.get(position).type;
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModelV2) {
        // Only a result of 1 has an effect here: a toast saying the group no longer exists, then
        // EDIT_GROUP is posted. Any other value does nothing in this adapter.
        if (groupStatusModelV2.getData() == 1) {
            AlertUtil.showToast("群组已经消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        }
    }

    @Override
    public void onArtDestoySuccess(ArtDestoryModel artDestoryModel) {
        // The row is not removed here; REFRESH_ACT_LIST asks whoever owns the list to load it
        // again.
        AlertUtil.showToast("删除成功");
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));
    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        // The tapped row already shows the new follow state; rebuilding it makes dataList hold an
        // ItemModel that matches the changed bean.
        if (addUserModel != null && followListBean != null) {
            upDateUserStarModel(followListBean);
        }
    }

    /**
     * Counters and icons were already changed at tap time, so a successful reply needs no further
     * work here.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel model) {

    }

    @Override
    public void loading(boolean pull) {

    }

    /**
     * Follow, like and delete failures ask the list owner to reload, so rows that already changed
     * locally get the stored state back.
     */
    @Override
    public void onAddUserFailure(String message) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));
    }

    @Override
    public void onLikeActFailure(String message) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));
    }

    @Override
    public void onArtDestoyFailure(String message) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));
    }

    @Override
    public void onGroupStatusFailure(String message) {

    }


    /**
     * 所有ViewHolder的父类, 统一通过setData绑定数据
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The default binds nothing; each row holder overrides it and casts the object itself. The
         * position argument is passed through but the holders shown here do not read it.
         */
        public void setData(Object object, int position){

        }
    }

    private class TitleViewHolder extends BaseViewHolder {

        TitleViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(Object object, int position) {
        }
    }

    /**
     * Row for type 1001: author, gender icon, expandable text, time, and like, dislike, comment,
     * share, delete and follow controls. Views are looked up once in the constructor and every
     * control shares this holder's onClick. setData fills the row and keeps a reference to the
     * same bean object held in dataList, so setters called in onClick change that entry too.
     */
    class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        // 发贴用户头像
        private CircleImageView circleImageView;
        // 发贴用户名
        private TextView tvName;
        // 性别tag
        private ImageView ivSex;
        //内容
        private ExpandableTextView tvContent;
        //关注
        private TextView tvJoin;
        private ConstraintLayout linBottom;
        //发贴时间
        private TextView tvTime;
        //点赞
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        //删除
        private ImageView ivDelete;
        private TextView tvDz, tvCai, tvReplay;
        //动态数据
        NewWestModel.DataBean.ListBean newWestList;

        ImageViewHolder(View view) {
            super(view);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);

            linBottom = (ConstraintLayout) itemView.findViewById(R.id.linBottom);

            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);

            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            // The dislike count is hidden in every layout, but the click logic still reads and
            // writes its text.
            tvCai.setVisibility(View.GONE);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);

            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            linBottom.setOnClickListener(this);

            // A tap on the row outside the wired controls opens the post details for this author
            // and post id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            });

            // Tapping the expand or collapse link of the text opens the details too, instead of
            // only toggling the text.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            },false);
        }

        @Override
        public void setData(Object object, int position) {
            if (object instanceof NewWestModel.DataBean.ListBean) {
                newWestList = (NewWestModel.DataBean.ListBean) object;
                tvName.setText(newWestList.getNickname());
                newWestList.getBirthday();
                // A gender string that contains "1" anywhere picks ic_sex; for example, both "1"
                // and "10" do, and everything else picks ic_sex_boy.
                if (newWestList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // The avatar path goes through UrlUtils.getFullUrl; ic_main_default is shown while
                // loading and when loading fails.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestList.getAvatar_thumbnail())).
                        apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(circleImageView);
                tvContent.setContent(newWestList.getContent());
                tvDz.setText(String.valueOf(newWestList.getLike_count()));
                tvCai.setText(String.valueOf(newWestList.getDislike_count()));
                tvReplay.setText(String.valueOf(newWestList.getComments_count()));
                // The add time is turned into a string before DateUtil.times formats it for
                // display.
                String addtime = DateUtil.times("" + newWestList.getAddtime());
                tvTime.setText(addtime);

                // Empty text hides the text view, so rows without a caption take no space.
                if (newWestList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                // On the user's own list the follow button is hidden in both branches; the delete
                // icon is made visible when the post uid, parsed as a long, equals the signed-in
                // user's uid.
                if (isMy) {
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    // On other lists, a post by the signed-in user shows delete and hides follow;
                    // any other post hides delete and shows follow unless type is 0.
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }

                        // is_follow is parsed as an int, so it must be numeric. 0 gives the
                        // unfollowed style and the follow label; any other number gives the
                        // followed style in #02DCE3 with the followed label.
                        int b = Integer.parseInt(newWestList.getIs_follow());
                        if (b == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }


                // In this layout like_type "0" lights the like icon, "1" lights the dislike icon,
                // and any other value leaves both plain.
                if (newWestList.getLike_type().equals("0")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (newWestList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
            }
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The dislike branch works only from the text counters and the bean, and no
                // request is sent from this holder. With like_type "2" and counters like "5",
                // dislike "2": dislike becomes "3", like becomes "4", like_count is stored as "4"
                // and like_type becomes "1". With like_type "1": dislike drops by one, both icons
                // go plain and like_type becomes "3". Other values do nothing.
                case R.id.ivCai:
                case R.id.tvCai:
                    if (newWestList.getLike_type().equals("2")) {
                        // The counter is read back from the TextView, so its text must stay a
                        // plain integer; setData writes it with String.valueOf.
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The like counter is lowered only while above zero, so it never shows a
                        // negative number.
                        if (newWestList.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        newWestList.setLike_type("1");
                    } else if (newWestList.getLike_type().equals("1")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestList.setLike_type("3");
                    }
                    break;
                // With like_type "1" and counters like "5", dislike "0": like becomes "6", the
                // dislike counter stays "0" because of the guard, and like_type becomes "0". With
                // like_type "0": like drops by one, like_count is stored, icons go plain and
                // like_type becomes "1". Other values do nothing.
                case R.id.ivDz:
                case R.id.tvDz:
                    if (newWestList.getLike_type().equals("1")) {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (newWestList.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        newWestList.setLike_type("0");

                    } else if (newWestList.getLike_type().equals("0")) {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        newWestList.setLike_type("1");
                    }
                    break;
                case R.id.ivDelete:
                    // Asks for confirmation first, using string resources for title and text; only
                    // the positive button sends the delete request, and its result arrives in
                    // onArtDestoySuccess or onArtDestoyFailure.
                    AlertUtil.alertDialog((Activity) mContext, mContext.getResources().getString(R.string.del_dyn_title_txt), mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnClickListener() {
                        @Override
                        public void onPositiveClick() {
                            artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "");
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // The profile opens only outside the user's own list; the author uid is parsed
                    // as a long and 0 is passed as the first argument.
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(newWestList.getUid()));
                    }

                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestList.getUid(), "" + newWestList.getId());
                    break;
                case R.id.ivShare:
                    // The bean itself is the event payload, so whoever receives the share event
                    // gets the same object held in dataList.
                    if (!isMy) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, newWestList));
                    } else {//我的动态转发
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, newWestList));
                    }
                    break;
                case R.id.tvJoin:
                    // Stores the bean for onAddUserSuccess. Both branches send the same addUser
                    // request for the post author; they differ only in the button style and the
                    // is_follow value written to the bean. For example, "0" becomes "1" with the
                    // followed style.
                    followListBean = newWestList;
                    if (newWestList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestList.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestList.setIs_follow("0");
                    }
                    break;
            }
        }
    }

    /**
     * Row for type 1002; it has the same author and action controls as the image row plus a voice
     * bar. The bar's width grows with the clip length, and a tap plays the clip with an animated
     * icon. tvAudioTime, reAudio and ivAudioPlay come from ButterKnife bindings and the rest from
     * findViewById.
     */
    class AudioViewHolder extends BaseViewHolder implements View.OnClickListener {
        // 发贴用户头像
        private CircleImageView circleImageView;
        // 发贴用户名
        private TextView tvName;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        // 性别tag
        private ImageView ivSex;
        //内容
        private ExpandableTextView tvContent;
        //关注
        private TextView tvJoin;
        //播放音频
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        //发贴时间
        private TextView tvTime;
        //点赞
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        //删除
        private ImageView ivDelete;
        private TextView tvDz, tvCai, tvReplay;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        //动态数据
        NewWestModel.DataBean.ListBean newWestList;

        AudioViewHolder(View view) {
            super(view);
            // Must run before reAudio.setOnClickListener below, because reAudio is set only by
            // this binding.
            ButterKnife.bind(this, view);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);

            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);

            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            tvJoin.setOnClickListener(this);

            reAudio.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            });

            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            },false);
        }

        @Override
        public void setData(Object object, int position) {
            if (object instanceof NewWestModel.DataBean.ListBean) {
                newWestList = (NewWestModel.DataBean.ListBean) object;
                // audio_seconds must be a numeric string; it is turned into milliseconds and
                // divided back into whole seconds for the label and the width.
                int audioSecond = Integer.parseInt(newWestList.getAudio_seconds()) * 1000;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudio.getLayoutParams();
                // 语音条宽度随时长增加, 最长不超过 widthPixels - 240
                int times = widthPixels * (audioSecond / 1000) / 60;
                // The label shows whole seconds followed by a ” mark, for example 30”.
                tvAudioTime.setText((audioSecond / 1000) + "”");
                // Example with widthPixels 1080: 30 s gives times 1080*30/60 = 540, which is
                // within the cap of 1080-240 = 840, so the width is 540+136 = 676. 50 s gives 900,
                // which is above 840, so the width is set to 840 with no extra 136.
                if (times > widthPixels - 240) {
                    layoutParams.width = widthPixels - 240;
                } else {
                    layoutParams.width = times + 136;
                }

                tvName.setText(newWestList.getNickname());
                if (newWestList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (newWestList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                String addtime = DateUtil.times("" + newWestList.getAddtime());
                tvTime.setText(addtime);

                // Same rule as the image row: the follow button is hidden on the user's own list,
                // delete shows for the user's own posts, and elsewhere follow shows unless type is
                // 0.
                if (isMy) {
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        // is_follow must parse as an int; 0 gives the unfollowed style and any
                        // other number gives the followed style.
                        int b = Integer.parseInt(newWestList.getIs_follow());
                        if (b == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }

                // In this layout like_type "1" lights the like icon, "2" lights the dislike icon,
                // and anything else leaves both plain.
                if (newWestList.getLike_type().equals("1")) {//点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (newWestList.getLike_type().equals("2")) {//踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {//没有点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestList.getAvatar_thumbnail())).
                        apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(circleImageView);
                tvContent.setContent(newWestList.getContent());
                tvDz.setText(String.valueOf(newWestList.getLike_count()));
                tvCai.setText(String.valueOf(newWestList.getDislike_count()));
                tvReplay.setText(String.valueOf(newWestList.getComments_count()));
            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge: {
                    // The uid is parsed before the isMy check, so it must be numeric even when no
                    // profile opens.
                    long userId = Long.parseLong(newWestList.getUid());
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, userId);
                    }
                    break;
                }
                case R.id.ivCai:
                case R.id.tvCai:
                    // Each branch first sends LikeAct with the post id and an action code, then
                    // updates the screen. like_type "2" sends "2", raises dislike, lowers like
                    // while above zero, and sets like_type to "1". like_type "1" sends "3", lowers
                    // dislike, clears both icons, and sets like_type to "0".
                    if (newWestList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "", "2");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (newWestList.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        newWestList.setLike_type("1");
                    } else if (newWestList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "", "3");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestList.setLike_type("0");
                    }
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    // like_type "1" sends "1", raises like and stores like_count, lowers dislike
                    // while above zero, and sets like_type to "2"; for example, like "5" becomes
                    // "6". like_type "2" sends "3", lowers like, stores it, and sets like_type to
                    // "1". A failed reply posts REFRESH_ACT_LIST through onLikeActFailure.
                    if (newWestList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (newWestList.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        newWestList.setLike_type("2");

                    } else if (newWestList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        newWestList.setLike_type("1");
                    }
                    break;
                case R.id.ivDelete:
                    // In this row the delete request goes out at once, with no confirmation
                    // dialog.
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "");
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestList.getUid(), "" + newWestList.getId());
                    break;
                case R.id.ivShare:
                    if (!isMy) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, newWestList));
                    } else {//我的动态转发
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, newWestList));
                    }
                    break;
                // Stops any clip already playing, then switches the icon to the animated drawable
                // and starts it before playback begins. The cast needs bg_play_voice_message to be
                // an animation drawable.
                case R.id.reAudio:
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    AnimationDrawable drawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    drawable.start();
                    // The clip path goes through UrlUtils.getFullUrl. When playback ends, the
                    // animation stops and the static ic_play_audio icon comes back, but only if
                    // that animation is still running.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(newWestList.getAudio()), new UIKitAudioArmMachine.AudioPlayListener() {
                        @Override
                        public void onPlayEnd() {
                            if (drawable != null && drawable.isRunning()) {
                                drawable.stop();
                                ivAudioPlay.setImageResource(R.mipmap.ic_play_audio);
                            }
                        }
                    });
                    break;
                case R.id.tvJoin:
                    // Same follow handling as the image row: the bean is stored for
                    // onAddUserSuccess, the same addUser request is sent in both branches, and
                    // only the local style and is_follow differ.
                    followListBean = newWestList;
                    if (newWestList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestList.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestList.setIs_follow("0");
                    }
                    break;
            }
        }
    }

    /**
     * Row for type 1004, a post that carries a group card with the group name, details text and
     * group avatar. Tapping the card asks the server for the group's status instead of opening
     * anything directly. The author and action controls match the other rows; ReDetails, ivBg,
     * tvGroupName and tvGroupNum come from ButterKnife bindings.
     */
    class GroupViewHolder extends BaseViewHolder implements View.OnClickListener {
        // 发贴用户头像
        private CircleImageView circleImageView;
        // 发贴用户名
        private TextView tvName;
        // 性别tag
        private ImageView ivSex;
        //内容
        private ExpandableTextView tvContent;
        private TextView tvJoin;
        //群组详情
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;
        //发贴时间
        private TextView tvTime;
        //点赞
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        //删除
        private ImageView ivDelete;
        private TextView tvDz, tvCai, tvReplay;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;

        //动态数据
        NewWestModel.DataBean.ListBean newWestList;

        GroupViewHolder(View view) {
            super(view);
            // Must run before ReDetails.setOnClickListener below, because ReDetails is set only by
            // this binding.
            ButterKnife.bind(this, view);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);

            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);
            tvJoin.setOnClickListener(this);

            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            });
            // attr_url1 must hold the group id as a numeric string. The reply reaches
            // onGroupStatusSuccess, which acts only when the group is reported gone.
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long groupId = Long.parseLong(newWestList.getAttr_url1());
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", groupId);
                }
            });
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestList.getUid(), "" + newWestList.getId());
                }
            }, false);
        }

        @Override
        public void setData(Object object, int position) {
            if (object instanceof NewWestModel.DataBean.ListBean) {
                newWestList = (NewWestModel.DataBean.ListBean) object;
                tvName.setText(newWestList.getNickname());
                newWestList.getBirthday();
                // Here the gender must equal "1" exactly to pick ic_sex; any other string picks
                // ic_sex_boy.
                if (newWestList.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestList.getAvatar_thumbnail())).
                        apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(circleImageView);

                if (isMy) {
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    if (Long.parseLong(newWestList.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        // is_follow must parse as an int; 0 gives the unfollowed style and the
                        // follow label, and any other number gives the followed style.
                        int b = Integer.parseInt(newWestList.getIs_follow());
                        if (b == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }

                String addtime = DateUtil.times("" + newWestList.getAddtime());
                tvTime.setText(addtime);
                tvContent.setContent(newWestList.getContent());
                tvDz.setText(String.valueOf(newWestList.getLike_count()));
                tvCai.setText(String.valueOf(newWestList.getDislike_count()));
                tvReplay.setText(String.valueOf(newWestList.getComments_count()));

                // The text view hides when StringUtils.isEmpty reports the content empty, and
                // shows otherwise.
                if (!StringUtils.isEmpty(newWestList.getContent())) {
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }

                // In this layout like_type "1" lights like, "2" lights dislike, and anything else
                // leaves both plain.
                if (newWestList.getLike_type().equals("1")) {//点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (newWestList.getLike_type().equals("2")) {//踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {//没有点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
                // The group card shows the group name, the details text in tvGroupNum, and the
                // group avatar thumbnail with the same placeholder and error image as the author
                // avatar.
                tvGroupName.setText(newWestList.getGroup_name());
                tvGroupNum.setText(newWestList.getDetails());
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestList.getGroup_avatar_thumbnail())).
                        apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(ivBg);

            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivCai:
                case R.id.tvCai://点踩
                    // Changes only the counters, icons and bean, with no request, and follows the
                    // same transitions as the image row. "2" raises dislike, lowers like while
                    // above zero and becomes "1". "1" lowers dislike and becomes "3".
                    if (newWestList.getLike_type().equals("2")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (newWestList.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        newWestList.setLike_type("1");
                    } else if (newWestList.getLike_type().equals("1")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestList.setLike_type("3");
                    }
                    break;
                case R.id.ivDz:
                case R.id.tvDz://点赞
                    // Same local transitions as the image row: "1" raises like, lowers dislike
                    // while above zero and becomes "0"; "0" lowers like, stores like_count and
                    // becomes "1".
                    if (newWestList.getLike_type().equals("1")) {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (newWestList.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        newWestList.setLike_type("0");

                    } else if (newWestList.getLike_type().equals("0")) {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        newWestList.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        newWestList.setLike_type("1");
                    }
                    break;
                case R.id.ivDelete:
                    // The delete request goes out at once, with no confirmation dialog; the result
                    // comes back through the delete callbacks.
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getId() + "");
                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge: {
                    // The uid is parsed before the isMy check, so it must be numeric even when no
                    // profile opens.
                    long userId = Long.parseLong(newWestList.getUid());
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, userId);
                    }
                    break;
                }
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestList.getUid(), "" + newWestList.getId());
                    break;
                case R.id.ivShare:
                    if (!isMy) {
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, newWestList));
                    } else {//我的动态转发
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, newWestList));
                    }
                    break;
                case R.id.tvJoin:
                    // Same follow handling as the other rows: the bean is stored for
                    // onAddUserSuccess, the same addUser request is sent either way, and is_follow
                    // flips between "0" and "1".
                    followListBean = newWestList;
                    if (newWestList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestList.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestList.setIs_follow("0");
                    }

                    break;
            }
        }
    }

}
