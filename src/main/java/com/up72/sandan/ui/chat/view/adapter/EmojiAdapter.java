/*
 * Shows a fixed list of emoji strings and reports the tapped string to a listener. Each emoji sits
 * in its own centred white TextView built in code. The list is picked once in the constructor from
 * the device's API level. Each holder gets an EmojiHolderClickListener that reads the holder's
 * text at click time, so a recycled holder reports whatever was last bound to it.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.ui.chat.model.ImConstant;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {

    private List<String> mDataSource;

    public EmojiAdapter() {
        this.mDataSource = getEmojiList();
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // Padding is in pixels, while setTextSize takes scaled pixels.
        textView.setPadding(0, 20, 0, 20);
        textView.setTextSize(24);
        textView.setTextColor(Color.WHITE);
        return new EmojiHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {

        holder.setData(mDataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * Read on each click by EmojiHolderClickListener in the same package; set it before the first
     * tap.
     */
    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    class EmojiHolder extends RecyclerView.ViewHolder {
        /**
         * Written by setData and read by the click listener, so it holds the emoji last bound to
         * this holder.
         */
        String text;
        EmojiHolder(View view) {
            super(view);
           view.setOnClickListener(new EmojiHolderClickListener(this, EmojiAdapter.this));
        }

        void setData(String text) {
            this.text = text;
            ((TextView)itemView).setText(text);
        }
    }

    private List<String> getEmojiList() {
        List<String> list;
        // The checks run from the highest level down: API 28 and above takes EMOJI_V28, 26 and 27
        // take EMOJI_V26, and anything lower takes EMOJI_V20. Arrays.asList gives a fixed-size
        // list backed by the array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            list = Arrays.asList(ImConstant.EMOJI_V28);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            list = Arrays.asList(ImConstant.EMOJI_V26);
        }else {
            list = Arrays.asList(ImConstant.EMOJI_V20);
        }
        return list;
    }

    /**
     * Reads the asset with a single read into a buffer sized by available(), then decodes it as
     * UTF-8. On an IOException it returns a fixed message string instead of throwing.
     */
    private String readAssetsFile(Context context, String file) {
        String result = "";
        try {
            InputStream is = context.getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            result = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            result = "读取错误，请检查文件是否存在";
        }
        return result;
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }
}
