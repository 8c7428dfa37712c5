/*
 * Passes the given adapter to the library's wrapping adapter and counts the headers added through
 * addHeaderView. On each bind it shifts the position by that count into the inner adapter's
 * numbering before giving it to the item click listener.
 */
package com.up72.sandan.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The library's wrapping adapter, plus a listener told when one of the wrapped items is tapped. */
public class LRecyclerViewAdapter extends com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter {
    private final RecyclerView.Adapter inner;
    /**
     * Counts only headers added through this override.
     */
    private int headerCount;
    private OnItemClickListener clickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        inner = adapter;
    }

    @Override
    public void addHeaderView(View view) {
        headerCount++;
        super.addHeaderView(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With two headers, adapter position 2 is inner item 0; headers and footers fall outside
        // the range and get no click listener.
        int p = position - headerCount;
        if (clickListener != null && p >= 0 && p < inner.getItemCount()) {
            // The position is read when the tap happens, so an item that has moved since binding
            // reports its current place.
            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, holder.getAdapterPosition() - headerCount));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
