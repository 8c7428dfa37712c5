/*
 * Holds the row holder, clicked view and join point captured in ListViewHolder.onClick, and when
 * the around advice proceeds, passes them to onClickBody in that order.
 */
package com.up72.sandan.ui.makeplay.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListViewHolderClickClosure extends AroundClosure {
   public ListViewHolderClickClosure(Object[] args) { super(args); }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SelectTypeAdapter.ListViewHolder.onClickBody((SelectTypeAdapter.ListViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
