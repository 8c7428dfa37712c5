/*
 * Closure for the group holder's own view click. Proceeding it calls the holder's static click
 * body with the captured holder, view and join point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class ActDetailsAdapter$GroupViewHolder$AjcClosure1
            extends AroundClosure {
        public ActDetailsAdapter$GroupViewHolder$AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * State is read as holder, view, join point; null is returned because the click method is
         * void.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            ActDetailsAdapter.GroupViewHolder.onClick_aroundBody0((ActDetailsAdapter.GroupViewHolder) state[0],
                    (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
