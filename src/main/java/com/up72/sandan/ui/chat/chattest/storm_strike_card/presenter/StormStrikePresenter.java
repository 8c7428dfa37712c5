/*
 * Runs the two storm-strike requests through GroupService and reports the results to whichever
 * view the presenter was built with. Each constructor sets only one of the two view fields, so an
 * instance built for the card view ignores getStormStrikeReceive, and one built for the receive
 * view ignores getStormStrikeCardCount. Requests run on the io scheduler and callbacks arrive on
 * the Android main thread, so views may update their UI directly.
 */
package com.up72.sandan.ui.chat.chattest.storm_strike_card.presenter;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.StromStrikeRecevice;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StormStrikePresenter implements StormStrikeContract.StormStrikeCardPresenter,
		StormStrikeContract.StormStrikeReceivePresenter {

	private StormStrikeContract.ReceiveView receiveView;
	private StormStrikeContract.View view;

	public StormStrikePresenter(StormStrikeContract.View view) {
		this.view = view;
	}

	public StormStrikePresenter(StormStrikeContract.ReceiveView receiveView) {
		this.receiveView = receiveView;
	}

	@Override
	public void getStormStrikeCardCount(String group_id) {
		if (view != null) {
			// Loading is switched on here and switched off in onComplete or onError. A response
			// with a non-zero errcode still ends in onComplete, so loading clears after the
			// failure callback.
			view.loading(true);
			Task.javaTest(GroupService.class)
					.getStormStrikeCardCount()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<StormStrikeCardModel>() {

						@Override
						public void onSubscribe(Disposable d) {
						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							view.loading(false);
							// Failures with a null or empty message are passed on with their
							// description, after the loading state is cleared.
							view.onGetStormStrikeCardFailed(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
						}

						@Override
						public void onComplete() {
							view.loading(false);
						}

						@Override
						public void onNext(StormStrikeCardModel stormStrikeCardModel) {
							// A null item triggers neither callback. Errcode 0 means success, and
							// any other value, e.g. 1, reports the server errmsg as the failure
							// text.
							if (stormStrikeCardModel != null) {
								if (stormStrikeCardModel.getErrcode() == 0) {//success
									view.onGetStormStrikeCardSuccess(stormStrikeCardModel);
								} else {//fail
									view.onGetStormStrikeCardFailed(stormStrikeCardModel.getErrmsg());
								}
							}
						}
					});
		}

	}

	@Override
	public void getStormStrikeReceive(String group_id,String gid) {
		if (receiveView != null) {
			// Unlike the card request, this path never calls loading on the view, so the receive
			// view gets only the success or failure callback.
			Task.javaTest(GroupService.class)
					.getStormStrikeReceive(group_id)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<StromStrikeRecevice>() {

						@Override
						public void onSubscribe(Disposable d) {
						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							// As with the card request, an error with an empty message is passed on
							// with its description.
							receiveView.onGetStormStrikeReceiveFailed(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
						}

						@Override
						public void onComplete() {
						}

						@Override
						public void onNext(StromStrikeRecevice stromStrikeRecevice) {
							if (stromStrikeRecevice != null) {
								if (stromStrikeRecevice.getErrcode() == 0) {//success
									receiveView.onGetStormStrikeReceiveSuccess(stromStrikeRecevice);
								} else {//fail
									receiveView.onGetStormStrikeReceiveFailed(stromStrikeRecevice.getErrmsg());
								}
							}
						}
					});
		}
	}
}
