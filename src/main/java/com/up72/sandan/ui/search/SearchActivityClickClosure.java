/*
 * Runs the search screen's click body with the activity, view and join point that
 * SearchActivity.click stored in the closure state.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityClickClosure extends AroundClosure {
    public SearchActivityClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchActivity.clickBody((SearchActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
