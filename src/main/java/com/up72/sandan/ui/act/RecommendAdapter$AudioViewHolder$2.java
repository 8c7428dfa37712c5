/*
 * Listener for the audio item's expandable text that opens the same detail screen as the item
 * click whenever the text's expand or contract control is clicked. onClick wraps the call in a
 * join point and a closure and passes it to the aspect. If the closure runs, onClick_aroundBody0
 * reads recommendArt from the holder. The StatusType is carried through to the body, but the body
 * does not use it, so expanding and contracting behave the same. The join-point descriptor is
 * built once, in the static initializer.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$AudioViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0;
	final RecommendAdapter.AudioViewHolder holder;
	final RecommendAdapter adapter;
	final View itemView;

	static {
		ajc$preClinit();
	}

	RecommendAdapter$AudioViewHolder$2(RecommendAdapter.AudioViewHolder holder, RecommendAdapter adapter, View itemView) {
		this.holder = holder;
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void onClick(StatusType type) {
		try {
			// The status type is recorded as the join point's argument, so the advice can see
			// which click happened.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, type);
			// SingleClickAspect decides whether onClick_aroundBody0 runs
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, type, point};
			// The aspect receives a closure, so navigation depends on whether the aspect proceeds
			// with it.
			aspect.aroundJoinPoint(new RecommendAdapter$AudioViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Lets any throwable from the advice or body escape, including checked ones that this
			// listener method cannot declare.
			throw sneakyThrow(throwable);
		}
	}

	static final void onClick_aroundBody0(RecommendAdapter$AudioViewHolder$2 ajc$this, StatusType type, JoinPoint point) {
		// The id is passed as text, so 7 becomes "7", along with the uid and the item view's
		// context.
		int id = ajc$this.holder.recommendArt.getId();
		RouteManager.getInstance().toActDetails(ajc$this.itemView.getContext(), ajc$this.holder.recommendArt.getUid(), id + "");
	}

	private static void ajc$preClinit() {
		// Runs once at class load from the static block, which is why ajc$tjp_0 can be used
		// without a null check.
		Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$AudioViewHolder$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$AudioViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 606);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
