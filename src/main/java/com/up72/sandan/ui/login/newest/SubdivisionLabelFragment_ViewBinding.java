/*
 * Puts the sub_labelView RecyclerView from the layout into SubdivisionLabelFragment, throwing if
 * it is missing or has another type. unbind clears it once, and a second call throws
 * IllegalStateException.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class SubdivisionLabelFragment_ViewBinding implements Unbinder {
   private SubdivisionLabelFragment target;

   public SubdivisionLabelFragment_ViewBinding( SubdivisionLabelFragment target, View source) {
      this. target = target;

      target. sub_labelView = Utils.findRequiredViewAsType(source, R.id.sub_labelView, "field 'sub_labelView'" , RecyclerView. class );
   }

   @Override
   public void unbind() {
      SubdivisionLabelFragment target = this .target;
      if (target == null ) throw new IllegalStateException( "Bindings already cleared." );
       this .target = null ;

      target.sub_labelView = null ;
   }
}
