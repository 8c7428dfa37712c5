/*
 * Click listener for RightViewHolder's image. A click passes through SingleClickAspect's around
 * advice via RightViewHolderClickClosure. onClickBody then reads the holder's bound listBean and
 * adds the full URL of its issue image to a local list. The holder and adapter are stored by the
 * constructor, so the body sees whatever row is bound at click time.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightViewHolderClickListener implements View.OnClickListener {
/**
 * Built once by the static block and shared by every instance and click.
 */
private static JoinPoint.StaticPart clickJoinPoint = null;
static {
    initJoinPoints();
}
private static void initJoinPoints() {

        Factory factory = new Factory("FeedBackAdapter.java", RightViewHolderClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.feedback.FeedBackAdapter$RightViewHolder$1", "android.view.View", "v", "", "void"), 199);
        }
final FeedBackAdapter.RightViewHolder holder;
final FeedBackAdapter adapter;
RightViewHolderClickListener(FeedBackAdapter.RightViewHolder holder, FeedBackAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
}
        /**
         * Reads ex.holder.listBean at click time, so setData must have stored an entry before the
         * image is clicked.
         */
        static final void onClickBody(RightViewHolderClickListener ex, View v, JoinPoint point) {
        ArrayList imageUrls = new ArrayList();
        //单张图片
        String imgUrl = ex.holder.listBean.getIssueimg_hd();
        String[] imgUrls = imgUrl.split(ex.holder.listBean.getIssueimg_hd());
        // The image path goes through UrlUtils.getFullUrl, the same way the adapter resolves its
        // image paths.
        imageUrls.add(UrlUtils.getFullUrl(ex.holder.listBean.getIssueimg_hd()));
        }
/*给点击事件加入AOP*/
public void onClick(View v) {
        try { JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The state order (listener, view, point) must match the casts in
        // RightViewHolderClickClosure.run.
        Object[] state = new Object[]{this, v, point};
        ProceedingJoinPoint aroundJoinPoint = (new RightViewHolderClickClosure(state)).linkClosureAndJoinPoint(69648);
        aspect.aroundJoinPoint(aroundJoinPoint); } catch (Throwable e)
        {
        // Rethrows the advice's Throwable unchanged, without wrapping it.
        throw sneakyThrow(e); }
        }
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
        }
}
