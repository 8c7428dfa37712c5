package com.up72.sandan.interfaces;

/**
 * Adapter item 回调接口
 */
public interface AdapterOnItemClickListener {
    /**
     * item点击
     * @param position
     * @param data
     */
    void onItemClick(int position, Object data);
}
