/*
 * Feeds an array of emoji strings to an AdapterView such as a grid, inflating item_emoji rows.
 * Rows are reused through a ViewHolder kept as the view's tag. Position 48 is drawn as a delete
 * icon with empty text, and every other position shows its string at text size 23.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.up72.sandan.R;

/**
 * @desc emoji适配器
 */
@Deprecated
public class EmojiGvAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mEmojis;

    public EmojiGvAdapter(Context mContext, String[] emojis) {
        this.mContext = mContext;
        this.mEmojis = emojis;
    }

    /**
     * 缓存列表项控件
     */
    private static class ViewHolder {
        private TextView emojiTv;

    }

    @Override
    public int getCount() {

        // A null array counts as empty, so no rows are requested.
        return mEmojis == null ? 0 : mEmojis.length;
    }

    @Override
    public String getItem(int position) {

        return mEmojis == null ? "" : mEmojis[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no view to reuse; storing the holder as the tag
        // lets reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_emoji, null);
            holder.emojiTv = convertView.findViewById(R.id.tv_emoji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position 48 is chosen by index alone, whatever string the array holds there.
        if (position == 48) {//设置删除按钮
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_delete_emoji);
            // setCompoundDrawables draws nothing without bounds, so they are taken from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.emojiTv.setCompoundDrawables(drawable, null, null, null);
            holder.emojiTv.setText("");
        } else {
            holder.emojiTv.setTextSize(23);
            // The drawable is cleared because a reused row may previously have been the delete
            // row.
            holder.emojiTv.setCompoundDrawables(null, null, null, null);
            holder.emojiTv.setText(getItem(position));
        }
        return convertView;
    }

}
