/*
 * Holds the click and playback-callback classes of NewWest3Adapter's audio and group rows. Each
 * click listener builds an AspectJ join point for its onClick and hands
 * SingleClickAspect.aroundJoinPoint a closure. The closure's run unpacks its state array and calls
 * the listener's static onClickBody, where the real work happens. The bodies read the session
 * (access_token, uid) and the row's post through the holder and adapter. They write adapter fields
 * such as clickPosition, delId and selectArtModel, while audio completion is posted to the play
 * icon's view.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;
import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The click pieces of NewWest3Adapter, under the names they call each other by (the same names
 * as the NewWest2Adapter pieces of this package).
 */
final class NewWest3AdapterClicks {
    /**
     * Only a holder of nested types, so it is never instantiated.
     */
    private NewWest3AdapterClicks() {
    }

        /**
         * Carries the delete listener's call into the aspect. Its state holds, in order, the
         * listener, the dialog, the boxed which and the join point, as
         * AudioDeleteClickListener.onClick packs them.
         */
        public static class AudioDeleteClickClosure extends AroundClosure
        {
            public AudioDeleteClickClosure(Object[] args)
            {
                super(args);
            }
            public Object run(Object[] args)
            {
                Object[] state = this.state;
                // Conversions.intValue unboxes which. The casts must follow the order of the args
                // array built in onClick, or a ClassCastException follows.
                AudioDeleteClickListener.onClickBody((AudioDeleteClickListener)state[0],(DialogInterface)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
                return null;
            }
        }

    // 删除本条动态
    static class AudioDeleteClickListener implements DialogInterface.OnClickListener {
            /**
             * Shared by every instance and describing the onClick execution, it is built once by
             * the static initializer, before any click can need it.
             */
            private static JoinPoint.StaticPart staticPart;
            final NewWest3Adapter.ActAudioViewHolder holder;

            static {
                initStaticPart();
            }

            private static void initStaticPart() {
                Factory factory = new Factory("NewWest3Adapter.java", AudioDeleteClickListener.class);
                staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.act.actnew.AudioDeleteClickListener",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 1278);
            }

            AudioDeleteClickListener(NewWest3Adapter.ActAudioViewHolder holder){
                this.holder=holder;
            }
            // 经 SingleClickAspect 防重复点击后执行 onClickBody
            @SingleClick(0)
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The join point names this as both the executing object and the target, with
                    // the dialog and the boxed which as its arguments.
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, dialog, Conversions.intObject(which));
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
                    // Whether onClickBody runs is decided by aroundJoinPoint: the body is reached
                    // only through the closure's run when the aspect proceeds.
                    aspect.aroundJoinPoint(new AudioDeleteClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    // Anything the aspect or the body throws, checked or not, leaves onClick as
                    // the same Throwable.
                    throw rethrow(throwable);
                }
            }
            static final void onClickBody(AudioDeleteClickListener originView,DialogInterface dialog, int which, JoinPoint joinPoint){
                NewWest3Adapter.ActAudioViewHolder holder = originView.holder;
                // Dismissing first closes the dialog even if the request or the list update below
                // throws.
                dialog.dismiss();
                // The cookie header is built from the adapter's session fields, e.g.
                // access_token=abc;uid=42; and the post id is sent as a decimal string.
                holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded",
                        "access_token=" + holder.adapter.access_token + ";uid=" + holder.adapter.uid + ";", holder.newWestArt.getId() + "");
                holder.adapter.delId = String.valueOf(holder.newWestArt.getId());
                // The row leaves the list as soon as the request is sent, without waiting for the
                // server's answer. getLayoutPosition gives the row's index as currently laid out.
                holder.adapter.dataList.remove(holder.getLayoutPosition());
                // A full refresh, so every visible row is rebound and rows after the removed one
                // take their new positions.
                holder.adapter.notifyDataSetChanged();
            }

            /**
             * Throws the given Throwable as it is. The cast to T is unchecked, so a checked
             * exception can leave onClick, which cannot declare one. The RuntimeException return
             * type only lets callers write throw rethrow(..); the method never returns.
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    /**
     * Same role as the delete closure, but its state holds the listener, the clicked view and the
     * join point.
     */
    public static class AudioItemClickClosure extends AroundClosure
        {
            public AudioItemClickClosure(Object[] args)
            {
                super(args);
            }
            public Object run(Object[] args)
            {
                Object[] state = this.state;
                AudioItemClickListener.onClickBody((AudioItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;
            }
        }

    // 点击事件
    static class AudioItemClickListener implements View.OnClickListener {
            private static JoinPoint.StaticPart staticPart;
            final NewWest3Adapter.ActAudioViewHolder holder;
            /**
             * adapter and itemView are kept beside holder: the body writes clickPosition through
             * adapter and takes the Context for routing from itemView.
             */
            final NewWest3Adapter adapter;
            final View itemView;

            static {
                initStaticPart();
            }

            private static void initStaticPart() {
                Factory factory = new Factory("NewWest3Adapter.java", AudioItemClickListener.class);
                staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.act.actnew.AudioItemClickListener", "android.view.View", "view", "",
                        "void"), 950);
            }

            AudioItemClickListener(NewWest3Adapter.ActAudioViewHolder holder, NewWest3Adapter adapter, View itemView){
                this.holder=holder;
                this.adapter=adapter;
                this.itemView=itemView;
            }

            // 经 SingleClickAspect 防重复点击后执行 onClickBody
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] args = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new AudioItemClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
            static final void onClickBody(AudioItemClickListener originView,View view, JoinPoint joinPoint){
                int id = originView.holder.newWestArt.getId();
                // clickPosition keeps the opened row's index in the adapter before the detail
                // screen starts.
                originView.adapter.clickPosition = originView.holder.getLayoutPosition();
                // The post's uid, its id as a string and holder.dynamic go to the detail route,
                // with the same trailing 1 and empty string that the group row's click passes.
                RouteManager.getInstance().toActDetails(originView.itemView.getContext(), originView.holder.newWestArt.getUid(), id + "", originView.holder.dynamic, 1, "");
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    // 播放完成回调
    static class AudioPlayCompleteCallback implements UIKitAudioArmMachine.AudioPlayCallback {
        final NewWest3Adapter.ActAudioViewHolder holder;
        final AnimationDrawable animationDrawable;
        /**
         * animationDrawable may be null; the completion runnable then leaves the play icon as it
         * is.
         */
        AudioPlayCompleteCallback(NewWest3Adapter.ActAudioViewHolder holder,AnimationDrawable animationDrawable){
            this.holder=holder;
            this.animationDrawable=animationDrawable;
        }
        @Override
        public void playComplete() {
            // Posting to ivAudioPlay runs the icon change on the main thread, whatever thread
            // reports completion.
            holder.ivAudioPlay.post(new AudioPlayCompleteRunnable(this));
        }
    }

    // 播放完成后停止动画
    static class AudioPlayCompleteRunnable implements Runnable {
        final AudioPlayCompleteCallback parent;
        AudioPlayCompleteRunnable(AudioPlayCompleteCallback parent){
            this.parent=parent;
        }
        @Override
        public void run() {
            // With no animation given, nothing changes, not even the icon.
            if (parent.animationDrawable != null) {
                parent.animationDrawable.stop();
                // After the animation stops, the icon is reset to the still ic_act_playing image.
                parent.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
            }
        }
    }

    /**
     * Carries the group row's click into the aspect. Its state holds the listener, the view and
     * the join point, in that order.
     */
    public static class GroupItemClickClosure extends AroundClosure
        {
            public GroupItemClickClosure(Object[] args)
            {
                super(args);
            }
            public Object run(Object[] args)
            {
                Object[] state = this.state;
                GroupItemClickListener.onClickBody((GroupItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;
            }
        }

    // 点击事件
    static class GroupItemClickListener implements View.OnClickListener {
            private static JoinPoint.StaticPart staticPart;
            final NewWest3Adapter.ActGroupViewHolder holder;
            final NewWest3Adapter adapter;
            final View itemView;

            static {
                initStaticPart();
            }

            private static void initStaticPart() {
                Factory factory = new Factory("NewWest3Adapter.java", GroupItemClickListener.class);
                staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.act.actnew.GroupItemClickListener", "android.view.View", "view", "",
                        "void"), 1369);
            }

            GroupItemClickListener(NewWest3Adapter.ActGroupViewHolder holder, NewWest3Adapter adapter, View itemView){
                this.holder=holder;
                this.adapter=adapter;
                this.itemView=itemView;
            }

            // 经 SingleClickAspect 防重复点击后执行 onClickBody
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] args = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new GroupItemClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
            static final void onClickBody(GroupItemClickListener originView,View view, JoinPoint joinPoint){
                NewWest3Adapter.ActGroupViewHolder holder = originView.holder;
                // Same routing as the audio row: clickPosition is recorded first, then the detail
                // screen opens for the post's uid, id and dynamic.
                holder.adapter.clickPosition = holder.getLayoutPosition();
                RouteManager.getInstance().toActDetails(originView.itemView.getContext(), holder.newWestArt.getUid(), holder.newWestArt.getId() + "", holder.dynamic, 1, "");
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    /**
     * Carries the status tap into the aspect, with the same three-slot state as the item closures.
     */
    public static class GroupStatusClickClosure extends AroundClosure
        {
            public GroupStatusClickClosure(Object[] args)
            {
                super(args);
            }
            public Object run(Object[] args)
            {
                Object[] state = this.state;
                GroupStatusClickListener.onClickBody((GroupStatusClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;
            }
        }

     // 点击状态
    static class GroupStatusClickListener implements View.OnClickListener {
            private static JoinPoint.StaticPart staticPart;
            final NewWest3Adapter.ActGroupViewHolder holder;
            final NewWest3Adapter adapter;

            static {
                initStaticPart();
            }

            private static void initStaticPart() {
                Factory factory = new Factory("NewWest3Adapter.java", GroupStatusClickListener.class);
                staticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.act.actnew.GroupStatusClickListener", "android.view.View", "view", "",
                        "void"), 1378);
            }

            /**
             * Unlike the item listeners, no itemView is kept, since this body needs no Context.
             */
            GroupStatusClickListener(NewWest3Adapter.ActGroupViewHolder holder, NewWest3Adapter adapter){
                this.holder=holder;
                this.adapter=adapter;
            }

            // 经 SingleClickAspect 防重复点击后执行 onClickBody
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] args = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new GroupStatusClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
            static final void onClickBody(GroupStatusClickListener originView,View view, JoinPoint joinPoint){
                NewWest3Adapter adapter = originView.adapter;
                // selectArtModel is set to the tapped post before the request and stays set
                // afterwards. The group id sent is read from it.
                adapter.selectArtModel = originView.holder.newWestArt;
                // Only the cookie header and the group id, as a decimal string, are passed; no
                // content type is given, unlike the delete call.
                adapter.groupStatusPresenter.groupStatu("access_token=" + adapter.access_token + ";uid=" + adapter.uid + ";", adapter.selectArtModel.getGroup_id() + "");
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
}
