/*
 * Click listener on a group item that asks the adapter's groupStatusPresenter about the item's
 * group instead of navigating. As in the other listeners, onClick wraps the call in a join point
 * and a closure and hands it to the aspect, which decides whether the body runs. The body builds a
 * credential string from the adapter's access_token and uid and passes the group id as text. It
 * needs no item view, so only the holder and adapter are kept.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$GroupViewHolder$2 implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0;
	final RecommendAdapter.GroupViewHolder holder;
	final RecommendAdapter adapter;

	static {
		ajc$preClinit();
	}

	RecommendAdapter$GroupViewHolder$2(RecommendAdapter.GroupViewHolder holder, RecommendAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		try {
			// The clicked view is recorded as the join point's argument, and this listener is both
			// its this and its target.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			// SingleClickAspect decides whether onClick_aroundBody0 runs
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, view, point};
			// Whether groupStatu is called depends on whether the aspect invokes this closure.
			aspect.aroundJoinPoint(new RecommendAdapter$GroupViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Lets advice or body exceptions, checked ones included, pass through undeclared.
			throw sneakyThrow(throwable);
		}
	}

	static final void onClick_aroundBody0(RecommendAdapter$GroupViewHolder$2 ajc$this, View view, JoinPoint point) {
		// With access_token "abc", uid 7 and group id 5, the calls are "access_token=abc;uid=7;"
		// and "5".
		ajc$this.adapter.groupStatusPresenter.groupStatu("access_token="
				+ ajc$this.adapter.access_token + ";uid="
				+ ajc$this.adapter.uid + ";", ajc$this.holder.recommendArt.getGroup_id()+"");
	}

	private static void ajc$preClinit() {
		// Runs once at class load from the static block, so ajc$tjp_0 exists before any click.
		Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$GroupViewHolder$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$GroupViewHolder$2", "android.view.View", "view", "", "void"), 1061);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
