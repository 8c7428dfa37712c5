/*
 * Plain RecyclerView holder. A null itemView throws at construction because of the non-null
 * assertion.
 */
package com.up72.sandan.jetpack.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
