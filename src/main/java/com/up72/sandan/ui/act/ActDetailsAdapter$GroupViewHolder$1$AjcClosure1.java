/*
 * Closure that carries a dialog click for the group holder's listener. When proceeded, it unboxes
 * the button index and runs the listener's body.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

    public class ActDetailsAdapter$GroupViewHolder$1$AjcClosure1
            extends AroundClosure {
        public ActDetailsAdapter$GroupViewHolder$1$AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * State order is listener, dialog, boxed which, join point. Conversions.intValue turns the
         * boxed index back into an int.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            ActDetailsAdapter$GroupViewHolder$1.onClick_aroundBody0((ActDetailsAdapter$GroupViewHolder$1) state[0],
                    (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
            return null;
        }
    }
