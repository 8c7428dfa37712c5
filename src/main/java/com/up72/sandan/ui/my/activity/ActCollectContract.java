/*
 * Pairs the collection screen's presenter and view. The presenter requests one page of collected
 * items of a given type, passing every value as a String. The view receives a MyCollectListModel
 * on success or a message on failure, and is told when to show loading.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.MyCollectListModel;

/**
 * @desc   : 活动相关
 */
public interface ActCollectContract {
  interface MyCollectListPresenter extends BasePresenter {
    /**
     * 获取我的收藏
     * @param xlhToken
     * @param pageNo
     * @param pageSize
     */
    void myCollectList(String xlhToken , String pageNo, String pageSize , String type);
  }

  interface View extends BaseView {
    void onMyCollectSuccess(MyCollectListModel myCollectListModel);
    void onMyCollectFailure(String msg);
    void loading(boolean pullToRefresh);
  }
}
