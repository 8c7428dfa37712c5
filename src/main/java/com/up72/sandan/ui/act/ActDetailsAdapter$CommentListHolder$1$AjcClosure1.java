/*
 * Closure holding the state of a comment row click. run casts its three slots back to the
 * listener, the view and the join point, and then calls the body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActDetailsAdapter$CommentListHolder$1$AjcClosure1 extends AroundClosure {
    public ActDetailsAdapter$CommentListHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The body returns nothing, so run returns null.
        ActDetailsAdapter$CommentListHolder$1.onClick_aroundBody0((ActDetailsAdapter$CommentListHolder$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
