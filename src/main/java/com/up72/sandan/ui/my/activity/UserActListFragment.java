/*
 * Shows one user's dynamics in a vertical list. initData reads the user id from the fragment
 * arguments and requests the first 20 items through UserService.MyArtList. A reply with errcode 0
 * and a list replaces the adapter's rows. A body that cannot be read, or a failed request, logs
 * the error and toasts a load-failure message if the fragment still has an activity.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseLayzFragment;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.ui.act.actnew.NewWest3Adapter;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import okhttp3.ResponseBody;

/** One user's dynamics (GET /api/v2/dynamic/dynlist), on UserInfoActActivity's second tab. */
public class UserActListFragment extends BaseLayzFragment {
    private NewWest3Adapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.act_list_fgt;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewWest3Adapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing arguments bundle and a missing "userId" key both give 0, since Bundle.getLong
        // defaults to 0; an id of 42 is sent as "42".
        long userId = getArguments() == null ? 0 : getArguments().getLong("userId");
        // Requests page "1" with size "20"; nothing loads later pages.
        Task.javaTest(UserService.class).MyArtList("application/x-www-form-urlencoded", "1", "20", String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            NewWestModel model = new Gson().fromJson(body.string(), NewWestModel.class);
                            // Any other reply is dropped silently, and the earlier rows stay.
                            if (model != null && model.getErrcode() == 0 && model.getData() != null && model.getData().getList() != null) {
                                adapter.replaceAll(model.getData().getList());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Reached when the request succeeded but its body could not be read.
                            showLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showLoadError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showLoadError() {
        // getActivity() is null once the fragment is detached, so the toast is skipped when the
        // reply arrives after the user has left.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
