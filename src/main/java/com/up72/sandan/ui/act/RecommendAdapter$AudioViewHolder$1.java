/*
 * Click listener for an audio recommendation item that sends each click through around advice
 * before opening the item's detail screen. onClick builds a join point and packs the listener,
 * view and join point into a closure, then hands that closure to the aspect. If the closure runs,
 * onClick_aroundBody0 reads the holder's recommendArt and navigates with its uid and id. The
 * static join-point descriptor is built once when the class loads, and every click reuses it.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$AudioViewHolder$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0;
	final RecommendAdapter.AudioViewHolder holder;
	final RecommendAdapter adapter;
	final View itemView;

	static {
		ajc$preClinit();
	}

	RecommendAdapter$AudioViewHolder$1(RecommendAdapter.AudioViewHolder holder, RecommendAdapter adapter, View itemView) {
		this.holder = holder;
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void onClick(View view) {
		try {
			// This listener is both the this and the target of the join point, and the clicked
			// view is its only argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			// SingleClickAspect decides whether onClick_aroundBody0 runs
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, view, point};
			// The aspect gets a closure, not the body itself, so navigation happens only if the
			// aspect invokes that closure.
			aspect.aroundJoinPoint(new RecommendAdapter$AudioViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Anything the advice or body throws, checked exceptions included, propagates
			// unchanged even though onClick declares none.
			throw sneakyThrow(throwable);
		}
	}

	static final void onClick_aroundBody0(RecommendAdapter$AudioViewHolder$1 ajc$this, View view, JoinPoint point) {
		// The id becomes a string by concatenation, so 42 is passed as "42", and navigation uses
		// the item view's context.
		int id = ajc$this.holder.recommendArt.getId();
		RouteManager.getInstance().toActDetails(ajc$this.itemView.getContext(), ajc$this.holder.recommendArt.getUid(), id + "");
	}

	private static void ajc$preClinit() {
		// Called from the static initializer, so ajc$tjp_0 is set before any onClick builds a join
		// point from it.
		Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$AudioViewHolder$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$AudioViewHolder$1", "android.view.View", "view", "", "void"), 598);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
