/*
 * Holds the activity, the view and the join point packed by YsSettingActivity.onClick, and runs
 * onClick_aroundBody0 with them when the aspect proceeds.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YsSettingActivity$AjcClosure1 extends AroundClosure {
  public YsSettingActivity$AjcClosure1(Object[] args){
     super(args);
  }

  @Override
  public Object run(Object[] args) {
        Object[] state = this.state;
           YsSettingActivity.onClick_aroundBody0((YsSettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
