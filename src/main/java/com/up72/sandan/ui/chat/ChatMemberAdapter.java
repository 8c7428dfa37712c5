/*
 * Keeps an ordered list of ranking entries and a map from team id to team info, and draws each
 * entry as a fixed-size round avatar over an oval background that is stroked according to that
 * map. replaceAll, addOne and removeOne edit the list, and updateTeamInfo swaps the map. Each of
 * these calls ends in a full rebind, so every ring's colour is worked out again from the current
 * map.
 */
package com.up72.sandan.ui.chat;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.sandan.ui.chat.model.bean.TeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupRankData;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.OSSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat header's strip of member avatars (the ranking's order), each ringed in its team's
 * colour: red for the team at position 1, blue for position 2, none outside a PK group.
 */
public class ChatMemberAdapter extends RecyclerView.Adapter<ChatMemberAdapter.Holder> {
    private final List<GroupRankData> members = new ArrayList<>();
    /**
     * updateTeamInfo replaces this map rather than merging into it, and keeps the caller's map
     * object itself, so later changes the caller makes to it show on the next bind.
     */
    private Map<String, TeamInfo> teams = new HashMap<>();

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;

        Holder(ImageView avatar) {
            super(avatar);
            this.avatar = avatar;
        }
    }

    public void replaceAll(List<GroupRankData> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addOne(GroupRankData data) {
        // Any entry with the same uid is dropped first, so a member appears only once and a member
        // added again moves to the end of the strip.
        removeOne(data.getUid());
        members.add(data);
        notifyDataSetChanged();
    }

    public void removeOne(String uid) {
        // The loop walks backwards so that removing index i doesn't shift entries still to be
        // checked; every entry with the uid is removed.
        for (int i = members.size() - 1; i >= 0; i--) {
            if (members.get(i).getUid().equals(uid)) {
                members.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    public void updateTeamInfo(Map<String, TeamInfo> teamInfo) {
        teams = teamInfo == null ? new HashMap<>() : teamInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = UIUtils.getPxByDp(32);
        ImageView avatar = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(UIUtils.getPxByDp(4));
        avatar.setLayoutParams(params);
        // The padding is in raw pixels and leaves a thin gap between the image and the oval
        // background, which is where the stroke shows.
        avatar.setPadding(2, 2, 2, 2);
        return new Holder(avatar);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GroupRankData member = members.get(position);
        TeamInfo team = teams.get(member.getTeam_id());
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        if (team != null) {
            // A team at position 1 takes the first colour, and any other position, such as 2 or 0,
            // takes the second. With no team found, the oval has no stroke.
            ring.setStroke(UIUtils.getPxByDp(1), Color.parseColor(team.getTeam_position() == 1 ? "#F95D7B" : "#0AD2F3"));
        }
        holder.avatar.setBackground(ring);
        holder.avatar.setTag(member.getUid());
        Glide.with(holder.avatar).load(OSSUtils.getFullUrl(member.getAvatar_thumbnail())).circleCrop().into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
