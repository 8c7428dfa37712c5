/*
 * Opens the detail screen for an audio item when its expandable text reports an expand or contract
 * click. onClick does not navigate itself: it builds a JoinPoint from the static part prepared at
 * class load and passes an AudioExpandClickClosure to SingleClickAspect, which reaches onClickImpl
 * through that closure. Of the captured fields, only itemView is read on click, for its Context,
 * along with the holder's article.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AudioExpandClickListener
        implements ExpandableTextView.OnExpandOrContractClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActAudioViewHolder viewHolder;
    final NewWest2Adapter adapter;
    final View itemView;

    AudioExpandClickListener(NewWest2Adapter.ActAudioViewHolder viewHolder, NewWest2Adapter adapter, View itemView) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    /**
     * The StatusType is not read, so expanding and contracting both navigate; the item's uid and
     * its id as a decimal string are passed to RouteManager.
     */
    static final void onClickImpl(AudioExpandClickListener audioExpandClickListener, StatusType statusType, JoinPoint joinPoint) {
        int articleID = audioExpandClickListener.viewHolder.newWestArt.getId();
        RouteManager.getInstance().toActDetails(audioExpandClickListener.itemView.getContext(), audioExpandClickListener.viewHolder.newWestArt.getUid(), "" + articleID);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", AudioExpandClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActAudioViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 850);
    }

    @Override
    public void onClick(StatusType statusType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, statusType);
            SingleClickAspect.aspectOf().aroundJoinPoint(new AudioExpandClickClosure(new Object[]{this, statusType, joinPoint}).linkClosureAndJoinPoint(0x11010));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        // Must run before any onClick, since onClick passes ajc$tjp_0 to makeJP and the field
        // stays null until this block sets it.
        AudioExpandClickListener.ajc$preClinit();
    }
}
