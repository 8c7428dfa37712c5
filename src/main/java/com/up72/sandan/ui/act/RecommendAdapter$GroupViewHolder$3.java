/*
 * Listener for a group item's expandable text that opens the item's detail screen when the text's
 * expand or contract control is clicked. onClick records the StatusType in a join point, bundles
 * it with the listener in a closure, and passes it to the aspect. If the aspect proceeds,
 * onClick_aroundBody0 navigates using the holder's recommendArt uid and id and the item view's
 * context. The body ignores the StatusType, so both states lead to the same screen.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$GroupViewHolder$3 implements ExpandableTextView.OnExpandOrContractClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0;
	final RecommendAdapter.GroupViewHolder holder;
	final RecommendAdapter adapter;
	final View itemView;

	static {
		ajc$preClinit();
	}

	RecommendAdapter$GroupViewHolder$3(RecommendAdapter.GroupViewHolder holder, RecommendAdapter adapter, View itemView) {
		this.holder = holder;
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void onClick(StatusType type) {
		try {
			// The status type becomes the join point's argument and is visible to the advice.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, type);
			// SingleClickAspect decides whether onClick_aroundBody0 runs
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, type, point};
			// Navigation happens only through this closure, so it is skipped if the aspect does
			// not proceed.
			aspect.aroundJoinPoint(new RecommendAdapter$GroupViewHolder$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Throwables from the advice or body, checked ones included, escape unchanged.
			throw sneakyThrow(throwable);
		}
	}

	static final void onClick_aroundBody0(RecommendAdapter$GroupViewHolder$3 ajc$this, StatusType type, JoinPoint point) {
		// The numeric id is passed as a string, so 3 becomes "3".
		RouteManager.getInstance().toActDetails(ajc$this.itemView.getContext(), ajc$this.holder.recommendArt.getUid(), ajc$this.holder.recommendArt.getId() + "");
	}

	private static void ajc$preClinit() {
		// Called from the static initializer, so ajc$tjp_0 is ready before any onClick uses it.
		Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$GroupViewHolder$3.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$GroupViewHolder$3", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 1067);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
