/*
 * Connects SexFragment's two choice buttons to its click method through debouncing listeners, and
 * unbind removes both listeners. A button missing from the layout makes the constructor throw.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class SexFragment_ViewBinding implements Unbinder {
   private SexFragment target;
   /**
    * The two button views are kept only so that unbind can clear their listeners.
    */
   private View view7f090259;
   private View view7f09029c;

   public SexFragment_ViewBinding(final SexFragment target, View source) {
      this. target = target;

      View view = Utils.findRequiredView(source, R.id.tvBoy, "method 'click'");
      this. view7f090259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {

         public void doClick(View p0) {
            target. click(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tvGrils, "method 'click'");
      this. view7f09029c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {

         public void doClick(View p0) {
            target. click(p0);
         }
      });
   }

   @Override
   public void unbind() {
      SexFragment target = this .target;
      // A second unbind throws instead of clearing again.
      if (target == null ) throw new IllegalStateException( "Bindings already cleared." );
       this .target = null ;

      this. view7f090259.setOnClickListener(null );
       this. view7f090259 = null ;
       this. view7f09029c.setOnClickListener(null );
       this. view7f09029c = null ;
   }
}
