/*
 * Lists top-level group types, each row showing a name, an image and an arrow, with an expandable
 * block that holds its second-level types in a nested SelectItemAdapter list. A map from type id
 * to an expanded flag, shared by all rows, decides at bind time whether a row's sub-list is
 * attached; replaceAll resets it so that only id 0 starts open. Tapping a row that has
 * second-level types flips its flag and attaches or removes the block. Tapping a row without them
 * posts a GROUP_TYPE ClickEvent carrying the row's id on the default EventBus. Taps pass through
 * SingleClickAspect via ListViewHolderClickClosure before onClickBody runs.
 */
package com.up72.sandan.ui.makeplay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.homemodel.GroupTypeModel;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.BaseViewHolder> {

    /**
     * Backing list for the rows; replaceAll clears and refills it in place, and addAll appends to
     * it.
     */
    private List<GroupTypeModel.DataBean> groupTypeModels = new ArrayList<>();
    /**
     * Expanded flag per type id; an id missing from the map counts as collapsed when rows are
     * bound or tapped.
     */
    private HashMap<Integer,Boolean> hashMap = new HashMap<>();

    public void replaceAll(List<GroupTypeModel.DataBean> datas) {


        groupTypeModels.clear();
        hashMap.clear();
        // A null or empty input leaves the list empty, so the adapter shows no rows.
        if (datas != null && datas.size() > 0) {
            groupTypeModels.addAll(datas);
        }
        // Rows rebind on a later layout pass, after the loop below has filled the map for the new
        // ids.
        notifyDataSetChanged();
        for (int i = 0; i < groupTypeModels.size(); i++) {
             // Only id 0 starts expanded; for ids [0, 5, 7] the map becomes {0: true, 5: false, 7:
             // false}, and a repeated id keeps one entry.
             if(groupTypeModels.get(i).getId()==0){
                 hashMap.put(groupTypeModels.get(i).getId(),true);
             }else{
                 hashMap.put(groupTypeModels.get(i).getId(),false);
             }
        }
    }

    /**
     * Appends without touching the expanded map, so new rows start collapsed until tapped.
     */
    public void addAll(List<GroupTypeModel.DataBean> datas) {
        if (groupTypeModels == null) {
            groupTypeModels = new ArrayList<>();
        }
        if (datas != null && datas.size() > 0) {
            int beforeSize = groupTypeModels.size();
            groupTypeModels.addAll(datas);
            // Only the new range is announced, so existing rows keep their bound state.
            notifyItemRangeInserted(beforeSize, datas.size());
        }
    }

    @Override
    public SelectTypeAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_type_list, parent, false);
        // Every row uses the same layout and holder type; viewType is ignored.
        return new SelectTypeAdapter.ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectTypeAdapter.BaseViewHolder holder, int position) {

        holder.setData(groupTypeModels.get(position), position);
    }

    @Override
    public int getItemCount() {
        return groupTypeModels == null ? 0 : groupTypeModels.size();
    }

    /**
     * Inner (non-static) base class, so holders can reach the adapter's map; setData takes Object,
     * and each subclass checks the type itself.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract void setData(Object data, int index);
    }


    public class ListViewHolder extends BaseViewHolder implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private GroupTypeModel.DataBean dataModel;
        private ImageView ivRight, ivType;
        private TextView tvTitle;
        private LinearLayout layData;
        private View subView;
        private RecyclerView recyclerView;
        private RelativeLayout reLay;
        /**
         * Each row owns its own nested list and adapter for the second-level types.
         */
        private SelectItemAdapter adapter;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SelectTypeAdapter.java", ListViewHolder.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.up72.sandan.ui.makeplay.adapter.SelectTypeAdapter$ListViewHolder",
                            "android.view.View", "v", "", "void"), 170);
        }

        ListViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, so v in onClickBody is this itemView.
            itemView.setOnClickListener(this);
            // Marks the holder non-recyclable, so RecyclerView does not put it in the shared pool
            // for reuse at another position.
            setIsRecyclable(false);
            ivRight = itemView.findViewById(R.id.ivRight);
            ivType = itemView.findViewById(R.id.ivType);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            layData = itemView.findViewById(R.id.layData);
            reLay = itemView.findViewById(R.id.reLay);
            // Inflated against the row for layout params but not attached; setData and onClickBody
            // add it to layData only while the row is expanded.
            subView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_select_type_blow, (ViewGroup) itemView, false);
            recyclerView = subView.findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new SelectItemAdapter();
            recyclerView.setAdapter(adapter);

        }


        @Override
        void setData(Object data, int index) {
            if (data instanceof GroupTypeModel.DataBean) {
                dataModel = (GroupTypeModel.DataBean) data;
                tvTitle.setText(dataModel.getName());
                //获取详情的数据源
                adapter.replaceAll(dataModel.getLevel2());

                // Rows without second-level types hide the arrow; tapping them selects the type
                // instead of expanding it.
                if (dataModel.getLevel2().size() == 0) {
                    ivRight.setVisibility(View.GONE);
                } else
                    ivRight.setVisibility(View.VISIBLE);
                // The subView is tagged 1000 so the collapse branch can find it with
                // findViewWithTag; layData's tag of 2 or 1 records expanded or collapsed.
                if (hashMap.containsKey(dataModel.getId())&&hashMap.get(dataModel.getId())) {
                    layData.addView(subView);
                    subView.setTag(1000);
                    itemView.findViewById(R.id.layData).setTag(2);
                    ivRight.setImageResource(R.drawable.ic_select_down);
                } else {
                    layData.removeView(itemView.findViewWithTag(1000));
                    itemView.findViewById(R.id.layData).setTag(1);
                    ivRight.setImageResource(R.drawable.ic_select_next);
                }


                // UrlUtils.getFullUrl turns typeimg into the request URL; the default drawable
                // shows while loading and on failure.
                Glide.with(itemView)
                        .load(UrlUtils.getFullUrl(dataModel.getTypeimg()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivType);
            }
        }

        /**
         * Static body invoked by ListViewHolderClickClosure with the holder and the clicked row.
         */
        static final void onClickBody(ListViewHolder holder, View v, JoinPoint point) {
            if (holder.dataModel.getLevel2().size() == 0) {
                holder.ivRight.setVisibility(View.GONE);
                // The id travels as the event's data; SelectTypeActivity turns it into the type id
                // for the save-info route.
                ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.GROUP_TYPE, null, holder.dataModel.getId());
                EventBus.getDefault().post(clickEvent);
            } else {
                // outer() reaches the adapter's shared map from this static method.
                HashMap<Integer, Boolean> hashMap = holder.outer().hashMap;
                holder.ivRight.setVisibility(View.VISIBLE);
                // Toggles the arrow's selected state on every tap, independent of the map.
                holder.ivRight.setSelected(!holder.ivRight.isSelected());
                // A missing id counts as collapsed, so the first tap on id 5 stores true and
                // expands the row; a second tap stores false.
                if (hashMap.containsKey(holder.dataModel.getId())&&hashMap.get(holder.dataModel.getId())) {
                    hashMap.put(holder.dataModel.getId(),false);
                } else {
                    hashMap.put(holder.dataModel.getId(),true);
                }
                // Refills the nested list from the row's data before the block is shown or hidden.
                holder.adapter.replaceAll(holder.dataModel.getLevel2());
                if (hashMap.containsKey(holder.dataModel.getId())&&hashMap.get(holder.dataModel.getId())) {
                    holder.layData.addView(holder.subView);
                    holder.subView.setTag(1000);
                    // v is this row's itemView, so the lookup finds this row's layData.
                    v.findViewById(R.id.layData).setTag(2);
                    holder.ivRight.setImageResource(R.drawable.ic_select_down);
                } else {
                    holder.layData.removeView(v.findViewWithTag(1000));
                    v.findViewById(R.id.layData).setTag(1);
                    holder.ivRight.setImageResource(R.drawable.ic_select_next);
                }
            }
        }

        // Runs the click body through SingleClickAspect's around advice.
        @Override
        public void onClick(View v) {
            try {
                // Each tap gets its own join point, with this holder as target and v as argument.
                JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, v, point};
                // The state order (holder, view, join point) must match the casts in
                // ListViewHolderClickClosure.run.
                aspect.aroundJoinPoint(new ListViewHolderClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Anything thrown by the advice or onClickBody leaves onClick unchanged, checked
                // exceptions included.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked at run time, so the original throwable propagates
            // as is.
            throw (T) thrown;
        }

        /**
         * Gives the static onClickBody access to the adapter that owns a holder.
         */
        private SelectTypeAdapter outer() {
            return SelectTypeAdapter.this;
        }
    }


}
