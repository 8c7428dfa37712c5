// Replaces com.github.jdsjlzx.interfaces.OnItemLongClickListener (LRecyclerView): a long press on an
// item of the wrapped adapter, with its position in that adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
