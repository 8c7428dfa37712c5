/*
 * Keeps its own list, filled only through replaceAll, and binds each entry's name into a platform
 * one-line text row. A row's click posts a ClickEvent with the entry id on the default EventBus,
 * so the listening screen, not the adapter, acts on the choice.
 */
package com.up72.sandan.ui.makeplay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.homemodel.GroupTypeModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The second-level types of a group type, one text row each; a tap picks that type (GROUP_TYPE).
 */
public class SelectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: replaceAll copies the given elements in, so later changes to the
     * caller's list do not show until the next replaceAll.
     */
    private final List<GroupTypeModel.DataBean> dataList = new ArrayList<>();

    public void replaceAll(List<GroupTypeModel.DataBean> list) {
        dataList.clear();
        // A null list leaves the rows empty rather than throwing.
        if (list != null) {
            dataList.addAll(list);
        }
        // Full refresh after each replace, since rows are not diffed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is created because RecyclerView.ViewHolder is abstract; no extra
        // holder fields are needed, as text1 is looked up on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupTypeModel.DataBean type = dataList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(type.getName());
        // The lambda captures this row's entry, so a recycled row sends the id of whatever entry
        // it was last bound to.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.GROUP_TYPE, null, type.getId())));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
