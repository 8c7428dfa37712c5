/*
 * Lists ranking rows built in code. Each row is a horizontal LinearLayout of three TextViews
 * (place, nickname, score), which Holder picks out by child index. replaceAll swaps the whole list
 * and redraws. setType chooses the score's suffix but does not redraw, so it must be called before
 * data arrives or be followed by replaceAll.
 */
package com.up72.sandan.ui.rank;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.model.RankListModel;
import com.up72.sandan.ui.chat.model.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/** The ranking's rows: place, member and score (likes for type 0, messages otherwise). */
public class UserRankAdapter extends RecyclerView.Adapter<UserRankAdapter.Holder> {
    private final List<RankListModel.DataBean> rows = new ArrayList<>();
    /**
     * 0 marks scores as likes; any other value marks them as messages sent.
     */
    private int type;

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView place;
        final TextView nickname;
        final TextView score;

        Holder(LinearLayout row) {
            super(row);
            // Indexes 0 to 2 follow the creation order in onCreateViewHolder; changing one side
            // means changing the other.
            place = (TextView) row.getChildAt(0);
            nickname = (TextView) row.getChildAt(1);
            score = (TextView) row.getChildAt(2);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null list empties the adapter; items are copied into rows, so later changes to the
     * caller's list show only after the next call.
     */
    public void replaceAll(List<RankListModel.DataBean> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getPxByDp(48)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(parent.getContext());
            // Weights 1, 3 and 1 give the nickname three fifths of the row width and the place and
            // score one fifth each.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 3 : 1));
        }
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RankListModel.DataBean row = rows.get(position);
        // The place comes from the position, not from the data: the third row shows "NO.3", so the
        // list must arrive already in rank order.
        holder.place.setText("NO." + (position + 1));
        holder.nickname.setText(row.getNickname());
        // The score is followed by the suffix that matches the type.
        holder.score.setText(row.getScore() + (type == 0 ? "人点赞" : "条发言"));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
