/*
 * Lists image sources loaded with Glide, each with a delete button, and while fewer than maxCount
 * images are held and canSelect is true, adds one trailing "add image" cell. onBindViewHolder
 * stores the bound position in itemView.tag, which the click listeners set once in
 * onCreateViewHolder read back. Tapping the add cell calls onSelectListAdapter; deleting removes
 * the entry and redraws every row.
 */
package com.up72.sandan.ui.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.up72.sandan.R

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    fun getImages() = data

    var maxCount = 0
    val data = ArrayList<String>()
    var canSelect = false

    /**
     * The no-argument form allows up to 3 images with selection on.
     */
    constructor() : this(3, true)

    constructor(maxCount: Int, canSelect: Boolean) {
        this.maxCount = maxCount
        this.canSelect = canSelect
    }

    /**
     * E.g. maxCount 3: with 2 images this is true and itemCount is 3, position 2 being the add
     * cell; with 3 images it is false and no add cell shows.
     */
    private fun isSelect(): Boolean {
        return data.size < maxCount && canSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_image_all, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.ivDel.setOnClickListener {
            // The tag is the position from the latest bind, so a recycled holder reports its
            // current row.
            val position = viewHolder.itemView.tag as Int
            data.removeAt(position)
            // A full refresh rebinds every row so all tags are renumbered, and the add cell can
            // reappear once below maxCount.
            notifyDataSetChanged()
        }
        viewHolder.ivImg.setOnClickListener {
            val position = viewHolder.itemView.tag as Int
            if (isSelect() && position == itemCount - 1) {  //点击选择图片
                onSelectListAdapter?.onSelectListener()
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size + if (isSelect()) 1 else 0
    }

    fun replaceAll(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        Glide.with(holder.itemView.context)
                .load(if (isSelect() && position == itemCount - 1) R.drawable.ic_add_image_test else data[position])
                .into(holder.ivImg)
        // The add cell hides its delete button, since it has no entry in data to remove.
        holder.ivDel.visibility = if (isSelect() && position == itemCount - 1) View.GONE else View.VISIBLE
    }

    var onSelectListAdapter: SelectListener? = null

    interface SelectListener {
        fun onSelectListener()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImg: ImageView = itemView.findViewById(R.id.ivImg)
        var ivDel: ImageView = itemView.findViewById(R.id.ivDel)
    }
}
