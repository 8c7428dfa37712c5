/*
 * Closure that SingleClickAspect proceeds with for the comment-row listener $6; running it
 * performs that listener's click body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class ActDetailsAdapter$CommentListHolder$6$AjcClosure1
            extends AroundClosure {
        public ActDetailsAdapter$CommentListHolder$6$AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * Unpacks the state as listener, view, join point, calls the static body, and returns null
         * because onClick is void.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            ActDetailsAdapter$CommentListHolder$6.onClick_aroundBody0((ActDetailsAdapter$CommentListHolder$6) state[0],
                    (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
