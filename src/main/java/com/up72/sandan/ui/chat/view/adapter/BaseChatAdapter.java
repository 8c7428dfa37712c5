/*
 * Wraps a subclass's list of chat items in a RecyclerView adapter that adds one fixed item at each
 * end. Adapter position 0 gets the footer type and the last position gets the header type.
 * Everything in between goes to the abstract list methods with 1 subtracted, so subclasses work in
 * list positions only. At bind time the header's back view and progress bar, and optionally the
 * footer, are resized from fields set through setHeaderFooterParams, showHeaderBack and
 * showLoading. The two show methods rebind the header item, while setHeaderFooterParams only takes
 * effect at the next bind. Subclasses report changes through the notifyList methods, which add the
 * same offset of 1.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;

public abstract class BaseChatAdapter extends RecyclerView.Adapter {
    /** 顶部控件类型 */
    private static final int HOLDER_TYPE_HEADER = -1;
    /** 底部控件类型 */
    private static final int HOLDER_TYPE_FOOTER = -2;
    /** 底部（列表）控件数量，也可以写成动态 */
    public static final int FOOTER_COUNT = 1;
    /** 顶部控件的数量，也可以写成动态 */
    private static final int HEADER_COUNT = 1;
    /** 顶部高度参数 */
    private int headerMax;
    /** 顶部高度参数 */
    private int headerMin;
    /** 是否压低底部控件高度 */
    private boolean hideFooter;
    /** 是否显示顶部返回按钮使得recyclerview露出 */
    private boolean mShowBack = true;
    /** 是否显示顶部刷新风火轮 */
    private boolean mLoading;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The two fixed items use view types -1 and -2, so getListItemViewType must return other
        // values or its items will be inflated as header or footer.
        if (viewType == HOLDER_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.holder_chat_header, parent, false));
        } else if (viewType == HOLDER_TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.holder_chat_footer, parent, false));
        } else {
            return onCreateListViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ViewGroup.LayoutParams pLayoutParams = ((HeaderViewHolder) holder).headerBack.getLayoutParams();
            // headerMax and headerMin stay 0 until setHeaderFooterParams is called, so before that
            // the back view is given zero height either way.
            if (mShowBack) {
                pLayoutParams.height = headerMax;
            } else {
                pLayoutParams.height = headerMin;
            }
            ((HeaderViewHolder) holder).headerBack.setLayoutParams(pLayoutParams);

            ViewGroup.LayoutParams pbLayoutParams = ((HeaderViewHolder) holder).progressBar.getLayoutParams();
            // Heights here are raw pixels; when idle the bar is not hidden but shrunk to 1 pixel
            // tall.
            if (mLoading) {
                pbLayoutParams.height = 100;
            } else {
                pbLayoutParams.height = 1;
            }
            ((HeaderViewHolder) holder).progressBar.setLayoutParams(pbLayoutParams);
        } else if (holder instanceof FooterViewHolder) {
            // The footer is only ever shrunk; with hideFooter false its inflated height is kept.
            // The cast needs footer_view to sit directly inside a ConstraintLayout, or it throws
            // ClassCastException.
            if (hideFooter) {
                ConstraintLayout.LayoutParams pLayoutParams = (ConstraintLayout.LayoutParams) ((FooterViewHolder) holder).footerView.getLayoutParams();
                pLayoutParams.height = 30;
                ((FooterViewHolder) holder).footerView.setLayoutParams(pLayoutParams);
            }
        } else {
            // Adapter position 1 becomes list position 0.
            onBindListViewHolder(holder, position - HEADER_COUNT);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 list items give 7 adapter items, with the footer at 0, the list at 1 to 5 and
        // the header at 6; an empty list still gives 2.
        return getListItemCount() + FOOTER_COUNT + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the footer is at position 0 and the header at position 1, so the two
        // checks never overlap.
        if (position == 0) return HOLDER_TYPE_FOOTER;
        if (position == getItemCount() - 1) return HOLDER_TYPE_HEADER;
        return getListItemViewType(position - HEADER_COUNT);
    }

    public void setHeaderFooterParams(int headerMax, int headerMin, boolean hideFooter) {
        this.headerMax = headerMax;
        this.headerMin = headerMin;
        this.hideFooter = hideFooter;
    }

    public void showHeaderBack(boolean showBack) {
        mShowBack = showBack;
        // getItemCount() - 1 is the last position, which getItemViewType gives to the header, so
        // only the header is rebound.
        notifyItemChanged(getItemCount() - HEADER_COUNT);
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void showLoading(boolean loading) {
        mLoading = loading;
        notifyItemChanged(getItemCount() - HEADER_COUNT);
    }

    protected void notifyListItemRangeInserted(int positionStart, int itemCount) {
        // The offset skips the item at position 0, so list position 0 is notified as adapter
        // position 1.
        notifyItemRangeInserted(positionStart + HEADER_COUNT, itemCount);
    }

    protected void notifyListItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + HEADER_COUNT, itemCount);
    }

    protected void notifyListItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart + HEADER_COUNT, itemCount);
    }

    protected void notifyListItemInserted(int position) {
        notifyItemInserted(position + HEADER_COUNT);;
    }

    protected void notifyListItemChanged(int position) {
        notifyItemChanged(position + HEADER_COUNT);
    }

    protected void notifyListItemRemoved(int position) {
        notifyItemRemoved(position + HEADER_COUNT);
    }

    protected abstract RecyclerView.ViewHolder onCreateListViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindListViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    protected abstract int getListItemViewType(int position);

    protected abstract int getListItemCount();

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View headerBack;
        private final ProgressBar progressBar;

        /**
         * Both views are found by id in holder_chat_header; onBindViewHolder later resizes them
         * through their layout params.
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            headerBack = itemView.findViewById(R.id.header_pb_back);
            progressBar = itemView.findViewById(R.id.pb_chat_loading);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private final View footerView;

        FooterViewHolder(View itemView) {
            super(itemView);
            footerView = itemView.findViewById(R.id.footer_view);
        }
    }
}
