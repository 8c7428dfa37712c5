/*
 * Handles taps on the send button of the reply screen. onClick packs itself, the view and a join
 * point into a closure and hands it to SingleClickAspect, which decides whether handleClick runs.
 * handleClick reads the activity's package-private fields directly, so it needs initView to have
 * set editComment, replyPresenter, access_token, uid and comment_id first. Text that is not blank
 * hides the keyboard, posts a reply to the comment and resets the input bar, and blank text only
 * shows a toast.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentReplyActivity$3 implements View.OnClickListener {

	/**
	 * Built once when the class loads and shared by every instance; each click wraps it in a new
	 * join point.
	 */
	private static JoinPoint.StaticPart clickJoinPoint;

	static {
		initClickJoinPoint();
	}

	private static void initClickJoinPoint() {
		Factory factory0 = new Factory("CommentReplyActivity.java", CommentReplyActivity$3.class);
		clickJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.CommentReplyActivity$3", "android.view.View", "v", "", "void"), 235);
	}

	private final CommentReplyActivity activity;

	CommentReplyActivity$3(CommentReplyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Click handling, run through the single-click aspect.
	 */
	static final void handleClick(CommentReplyActivity$3 listener, View v, JoinPoint point) {
		CommentReplyActivity activity = listener.activity;
		// Non-empty is checked on the trimmed text, which is also what the request carries.
		if (activity.editComment.getText().toString().trim().length() > 0) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Only a replyType other than 1 sends a request here. With 1, nothing is posted, but
			// the input is still cleared and the bar reset.
			if (activity.replyType != 1) {
				activity.replyPresenter.Reply("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", activity.editComment.getText().toString().trim(), "" + activity.comment_id, "", "");
			}
			activity.editComment.getText().clear();
			activity.tvSend.setVisibility(View.GONE);
			activity.reMore.setVisibility(View.VISIBLE);
		} else {
			activity.showToast("评论内容不能为空");
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// If the aspect drops the tap, handleClick never runs and the text stays in the box.
			JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
			Object[] args = {this, v, point};
			SingleClickAspect.aspectOf().aroundJoinPoint(new CommentReplyActivity$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
