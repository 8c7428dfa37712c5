/*
 * Sends a tap on an audio item's row to that item's detail screen. onClick packs itself, the
 * tapped View and a JoinPoint into an AudioItemClickClosure and hands it to SingleClickAspect,
 * which may invoke onClickImpl through the closure. Navigation reads the article the view holder
 * holds at click time, so a rebound holder opens its current item.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AudioItemClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActAudioViewHolder viewHolder;
    final NewWest2Adapter adapter;
    final View itemView;

    AudioItemClickListener(NewWest2Adapter.ActAudioViewHolder viewHolder, NewWest2Adapter adapter, View itemView) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    /**
     * The tapped View is unused; the Context comes from the captured itemView, and the article id
     * is turned into a string, so 15 becomes "15".
     */
    static final void onClickImpl(AudioItemClickListener audioItemClickListener, View view, JoinPoint joinPoint) {
        int articleID = audioItemClickListener.viewHolder.newWestArt.getId();
        RouteManager.getInstance().toActDetails(audioItemClickListener.itemView.getContext(), audioItemClickListener.viewHolder.newWestArt.getUid(), "" + articleID);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", AudioItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActAudioViewHolder$1", "android.view.View", "view", "", "void"), 843);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new AudioItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(0x11010));
            return;
        }
        catch (Throwable throwable) {
            // Checked throwables from the aspect leave unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        AudioItemClickListener.ajc$preClinit();
    }
}
