package com.up72.sandan.ui.my.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.BlackListModel;
import com.up72.sandan.ui.my.adapter.BlackListAdapter;

/** My blacklist (from the privacy settings); each row's button takes the user off it. */
public class BlackListActivity extends BaseActivity implements BlackListContract.View {
    private BlackListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.black_list_act;
    }

    @Override
    protected void initView() {
        initPrompt();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Asks for page "1" with page size "100", so only the first hundred entries are ever
        // loaded; nothing requests later pages.
        new BlackListPresenter(this).blackList("1", "100");
    }

    @Override
    public void onBlackListSuccess(BlackListModel model) {
        if (model != null && model.getErrcode() == 0 && model.getData() != null) {
            adapter.replaceAll(model.getData().getList());
            // Counted after replaceAll, so the placeholder reflects the new data.
            if (adapter.getItemCount() == 0) {
                showBlackListNoData("黑名单为空", R.drawable.ic_home_no_data);
            }
        } else if (model != null) {
            // With a non-null model, a non-zero errcode or missing data toasts errmsg; a null
            // model shows nothing.
            showToast(model.getErrmsg());
        }
    }

    @Override
    public void onBlackListFailure(String message) {
        // The message is dropped, so every failure looks like a network problem to the user.
        showNoNetWork();
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        if (event.type == ClickEvent.Type.OUT_BLACK) {
            showBlackListNoData("黑名单为空", R.drawable.ic_home_no_data);
        }
    }

    @Override
    public void loading(boolean isLoading) {
    }
}
