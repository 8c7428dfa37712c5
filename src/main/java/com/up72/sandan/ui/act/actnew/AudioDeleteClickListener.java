/*
 * Handles the confirm button of an audio item's delete dialog. onClick wraps the call in a
 * JoinPoint and an AudioDeleteClickClosure and hands them to SingleClickAspect's around advice,
 * which reaches onClickImpl through the closure. onClickImpl works only on state held by the view
 * holder's adapter: presenter, token, uid, delId and dataList.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AudioDeleteClickListener
        implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActAudioViewHolder viewHolder;

    AudioDeleteClickListener(NewWest2Adapter.ActAudioViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Steps run in order: close the dialog, send the delete request, record delId, then remove the
     * entry at the holder's layout position and refresh every row; the removal assumes dataList
     * still lines up with the displayed positions.
     */
    static final void onClickImpl(AudioDeleteClickListener audioDeleteClickListener, DialogInterface dialogInterface, int n, JoinPoint joinPoint) {
        dialogInterface.dismiss();
        // The second argument has the form "access_token=T;uid=U;" and the id goes as a decimal
        // string, so 42 becomes "42".
        audioDeleteClickListener.viewHolder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + audioDeleteClickListener.viewHolder.adapter.access_token + ";" + "uid" + "=" + audioDeleteClickListener.viewHolder.adapter.uid + ";", "" + audioDeleteClickListener.viewHolder.newWestArt.getId());
        audioDeleteClickListener.viewHolder.adapter.delId = String.valueOf(audioDeleteClickListener.viewHolder.newWestArt.getId());
        audioDeleteClickListener.viewHolder.adapter.dataList.remove(audioDeleteClickListener.viewHolder.getLayoutPosition());
        audioDeleteClickListener.viewHolder.adapter.notifyDataSetChanged();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", AudioDeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActAudioViewHolder$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1160);
    }

    @SingleClick(0)
    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialogInterface, Conversions.intObject(n));
            SingleClickAspect.aspectOf().aroundJoinPoint(new AudioDeleteClickClosure(new Object[]{this, dialogInterface, Conversions.intObject(n), joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw.
        throw (E) throwable;
    }

    static {
        AudioDeleteClickListener.ajc$preClinit();
    }
}
