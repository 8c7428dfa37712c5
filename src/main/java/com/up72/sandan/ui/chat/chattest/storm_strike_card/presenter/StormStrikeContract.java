/*
 * Declares how two screens talk to StormStrikePresenter: one view receives the card query result
 * and the other the receive result, and each has its own loading toggle.
 */
package com.up72.sandan.ui.chat.chattest.storm_strike_card.presenter;

import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.StromStrikeRecevice;

public interface StormStrikeContract {


    /**
     *　查询雷电戳牛卡
     */
    interface View {
        void onGetStormStrikeCardSuccess(StormStrikeCardModel model);

        void onGetStormStrikeCardFailed(String msg);

        /**
         * The presenter calls this with true before the card request and with false on completion
         * or error.
         */
        void loading(boolean loading);
    }

    interface StormStrikeCardPresenter {
        void getStormStrikeCardCount(String group_id);
    }

    interface ReceiveView {
        void onGetStormStrikeReceiveSuccess(StromStrikeRecevice model);

        void onGetStormStrikeReceiveFailed(String errMsg);

		void loading(boolean loading);
    }

	interface StormStrikeReceivePresenter {
		void getStormStrikeReceive(String group_id,String uid);

	}
}
