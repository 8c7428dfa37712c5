/*
 * Handles taps on a comment row's group card by asking the adapter's group-status presenter about
 * that row's group, passing the adapter's token and uid as one "key=value;" string.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClick;

class CommentGroupClickListener implements View.OnClickListener {
 final MyCommentAdapter.CommentViewHolder holder;
 final MyCommentAdapter adapter;
 CommentGroupClickListener(MyCommentAdapter.CommentViewHolder holder, MyCommentAdapter adapter) {
  this.holder = holder;
  this.adapter = adapter;
 }

 //查询群组状态
 @SingleClick
 @Override
 public void onClick(View view) {
  adapter.groupStatusPresenter.groupStatu("access_token=" + adapter.access_token + ";" + "uid=" + adapter.uid + ";", holder.myCommentList.getGroup_id() + "");
 }
}
