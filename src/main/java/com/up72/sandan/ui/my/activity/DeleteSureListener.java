/*
 * Handles the confirm button of CollectListActivity's delete dialog. Each click is wrapped in a
 * JoinPoint and passed as a DeleteSureListenerClosure to SingleClickAspect's around advice. The
 * closure calls onClickAround, which sends a delete of the activity's chosen collect item through
 * artDestoyPresenter and then dismisses the dialog. Throwables are rethrown unchanged by rethrow.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteSureListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;
    final CollectListActivity activity;

    static {
        Factory factory = new Factory("CollectListActivity.java", DeleteSureListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.DeleteSureListener",
                        "android.view.View", "view", "", "void"), 375);
    }

    DeleteSureListener(CollectListActivity activity) {
        this.activity = activity;
    }

    static final void onClickAround(DeleteSureListener listener, View v, JoinPoint joinPoint) {
        CollectListActivity activity = listener.activity;
        // Reads myCollectListModel, which the DELETE_COLLECT event sets before the dialog is
        // shown. It sends the item's collect_id with the same credential string as the list
        // requests, plus the current time in milliseconds.
        activity.artDestoyPresenter.deleteFavoriteDynamic("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", String.valueOf(activity.myCollectListModel.getCollect_id()), System.currentTimeMillis());
        // The dialog closes right after the request is sent, before any result arrives.
        activity.deleteDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            //点击经由SingleClickAspect执行
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new DeleteSureListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
