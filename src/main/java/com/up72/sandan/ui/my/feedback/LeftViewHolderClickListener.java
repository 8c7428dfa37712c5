/*
 * Click listener for LeftViewHolder's image. Each click is wrapped in a join point built from a
 * static signature and passed to SingleClickAspect's around advice, which reaches onClickBody
 * through LeftViewHolderClickClosure. The holder and adapter come from the holder's constructor,
 * so the body can reach the bound row.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LeftViewHolderClickListener implements View.OnClickListener {
/**
 * Built once by the static block and reused for every click.
 */
private static JoinPoint.StaticPart clickJoinPoint = null;
static {
    initJoinPoints();
}
private static void initJoinPoints() {

        Factory factory = new Factory("FeedBackAdapter.java", LeftViewHolderClickListener.class);
        // The modifiers string "1" matches Modifier.PUBLIC, so the aspect sees a public void
        // onClick(View v).
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.feedback.FeedBackAdapter$LeftViewHolder$1", "android.view.View", "v", "", "void"), 98);
        }
/**
 * Both are set once in the constructor and never changed.
 */
final FeedBackAdapter.LeftViewHolder holder;
final FeedBackAdapter adapter;
LeftViewHolderClickListener(FeedBackAdapter.LeftViewHolder holder, FeedBackAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        }
static final void onClickBody(LeftViewHolderClickListener ex, View v, JoinPoint point) {
        ArrayList imageUrls = new ArrayList();
}
/*给点击事件加入AOP*/
public void onClick(View v) {
    // The state order (listener, view, point) must match the casts in
    // LeftViewHolderClickClosure.run.
    try { JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = new Object[]{this, v, point};
        ProceedingJoinPoint aroundJoinPoint = (new LeftViewHolderClickClosure(state)).linkClosureAndJoinPoint(69648);
        aspect.aroundJoinPoint(aroundJoinPoint); } catch (Throwable e)
    {
        // Rethrows the advice's Throwable unchanged, the same way as in the activity.
        throw sneakyThrow(e); }
}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
        }
}
