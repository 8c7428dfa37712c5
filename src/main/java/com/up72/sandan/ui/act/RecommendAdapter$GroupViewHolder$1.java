/*
 * Click listener for a group recommendation item that routes clicks through around advice before
 * opening the item's detail screen. onClick builds a join point, wraps the listener, view and join
 * point in a closure, and passes it to the aspect. If the closure runs, onClick_aroundBody0
 * navigates with the holder's recommendArt uid and id, using the item view's context. The static
 * join-point descriptor is created once, when the class loads.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$GroupViewHolder$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0;
	final RecommendAdapter.GroupViewHolder holder;
	final RecommendAdapter adapter;
	final View itemView;

	static {
		ajc$preClinit();
	}

	RecommendAdapter$GroupViewHolder$1(RecommendAdapter.GroupViewHolder holder, RecommendAdapter adapter, View itemView) {
		this.holder = holder;
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void onClick(View view) {
		try {
			// The listener is both this and target of the join point, and the clicked view is its
			// argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			// SingleClickAspect decides whether onClick_aroundBody0 runs
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, view, point};
			// Navigation runs only if the aspect proceeds with the closure it receives here.
			aspect.aroundJoinPoint(new RecommendAdapter$GroupViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any throwable, checked or not, propagates unchanged out of onClick.
			throw sneakyThrow(throwable);
		}
	}

	static final void onClick_aroundBody0(RecommendAdapter$GroupViewHolder$1 ajc$this, View view, JoinPoint point) {
		// The id is turned into text by concatenation, so 15 is passed as "15".
		RouteManager.getInstance().toActDetails(ajc$this.itemView.getContext(), ajc$this.holder.recommendArt.getUid(), ajc$this.holder.recommendArt.getId() + "");
	}

	private static void ajc$preClinit() {
		// Runs from the static initializer, so ajc$tjp_0 is set before the first click.
		Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$GroupViewHolder$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$GroupViewHolder$1", "android.view.View", "view", "", "void"), 1051);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
