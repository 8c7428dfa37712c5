/*
 * Around-advice closure for InputPhoneFragment.click: run ignores its arguments and calls
 * clickBody with the fragment, view and join point stored at construction.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputPhoneFragmentClickClosure extends AroundClosure {
    public InputPhoneFragmentClickClosure(Object[]state){super(state);}
    public java.lang.Object run(java.lang.Object[]args){
        Object[]state=this.state;
        InputPhoneFragment.clickBody((InputPhoneFragment)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
