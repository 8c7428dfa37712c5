/*
 * Handles a tap on an album cell's delete button. It posts a DELETE_PHOTO ClickEvent carrying the
 * holder's Image on the default EventBus, then removes the holder's last bound position from the
 * adapter's list and redraws the grid.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClick;

import com.up72.sandan.event.ClickEvent;

import org.greenrobot.eventbus.EventBus;

class DeletePhotoClickListener implements View.OnClickListener {
    final AlbumImageAdapter.TemplateModelViewHolder holder;
    final AlbumImageAdapter adapter;

    DeletePhotoClickListener(AlbumImageAdapter.TemplateModelViewHolder holder, AlbumImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    @SingleClick()
    public void onClick(View v) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_PHOTO,null,holder.actImage));
        adapter.images.remove(holder.position);
        adapter.notifyDataSetChanged();
    }
}
