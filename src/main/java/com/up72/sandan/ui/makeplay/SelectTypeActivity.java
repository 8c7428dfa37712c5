/*
 * Shows a pull-to-refresh list of group types for the user to pick from, carrying along group and
 * team details that arrived in the launch Intent. initView sets up the list and the refresh header
 * and reads the stored access_token and uid. initData reads the Intent extras, creates the
 * presenter and requests the types with a cookie-style string built from those two values. Results
 * arrive in onHomeGroupTypeSuccess, which fills SelectTypeAdapter, and a pull-down repeats the
 * same request after a one-second delay. A GROUP_TYPE ClickEvent for a picked leaf type routes to
 * the save-info screen with the type id and the stored extras.
 */
package com.up72.sandan.ui.makeplay;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.SelectTypeModel;
import com.up72.sandan.modeltest.homemodel.GroupTypeModel;
import com.up72.sandan.ui.makeplay.adapter.SelectTypeAdapter;
import com.up72.sandan.ui.makeplay.makeplaytest.HomeGroupTypeContract;
import com.up72.sandan.ui.makeplay.makeplaytest.HomeGroupTypePresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectTypeActivity extends BaseActivity implements GroupTypeContract.View, HomeGroupTypeContract.View {

    /**
     * Describes the execution of click(View) for the aspect runtime; it is built once in the
     * static initializer and reused to make a fresh join point on every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    // 刷新layout
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * Launch extras filled in initData and passed unchanged to the save-info route; any extra that
     * is absent stays null.
     */
    private String modetype,groupavatar,groupname,rteamname,rteamavatar,lteamname,lteamavatar;
    private String uid;
    private String access_token;
    private ArrayList<GroupTypeModel> groupTypeModels;
    private String details;
    private HomeGroupTypeContract.HomeGroupTypePresenter homeGroupTypePresenter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectTypeActivity.java", SelectTypeActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.makeplay.SelectTypeActivity",
                        "android.view.View", "view", "", "void"), 139);
    }

    @Override
    protected void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(SelectTypeActivity.this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        selectTypeAdapter = new SelectTypeAdapter();
        recyclerView.setAdapter(selectTypeAdapter);

        refreshLayout = findViewById(R.id.refresh);
        ProgressLayout progressLayout = new ProgressLayout(this);
        refreshLayout.setHeaderView(progressLayout);
        refreshLayout.setFloatRefresh(true);

        refreshLayout.setHeaderHeight(100);//设置下拉的高度，当然也可以在xml里面设置
        refreshLayout.setMaxHeadHeight(200);//设置刷新头的最大高度
        refreshLayout.setBottomHeight(40);

        refreshLayout.setTargetView(recyclerView);

        refreshLayout.setAutoLoadMore(true);//设置为自动加载
        // Load-more stays off despite the auto setting above, so only the pull-down refresh
        // triggers a request.
        refreshLayout.setEnableLoadmore(false);

        // Both values default to an empty string when nothing is stored, and the request string is
        // then built with empty fields.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");


    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler is created on the main thread, so the request starts there about one
                // second after the pull; the header keeps spinning until a success or failure
                // callback calls finishRefreshing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Relies on the presenter created in initData and sends the same string as
                        // the first load.
                        homeGroupTypePresenter.homeGroupType("access_token=" + access_token + ";uid=" + uid + ";");
                    }
                }, 1000);
            }


        });
    }
@Override
    public void onClickEvent(ClickEvent event) {
        // The adapter posts GROUP_TYPE with the tapped row's id when that row has no second-level
        // types.
        if (event.type == ClickEvent.Type.GROUP_TYPE) {
            int typeId = (int) event.data;
            // modetype+"" turns a missing extra into the text "null"; the other extras are passed
            // as they are, nulls included.
            RouteManager.getInstance().toSaveInfo(this,modetype+"",groupavatar,typeId+"",groupname,rteamname,rteamavatar,lteamname,lteamavatar);
        }else if(event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS){
        finish();
        }

        // Every event, whether matched above or not, is also handed to the base class.
        super.onClickEvent(event);
    }

    @Override
    protected void initData() {
        modetype = getIntent().getStringExtra("modeltype");
        groupavatar = getIntent().getStringExtra("groupavatar");
        groupname = getIntent().getStringExtra("groupname");
        rteamname = getIntent().getStringExtra("rteamname");
        rteamavatar = getIntent().getStringExtra("rteamavatar");
        lteamname = getIntent().getStringExtra("lteamname");
        lteamavatar = getIntent().getStringExtra("lteamavatar");
        homeGroupTypePresenter = new HomeGroupTypePresenter(this);
        // Builds the string from access_token and uid, which initView reads from preferences.
        homeGroupTypePresenter.homeGroupType("access_token=" + access_token + ";uid=" + uid + ";");

    }

    /**
     * Invoked by SelectTypeActivityClickClosure with the state captured in click; only the back
     * arrow is handled, and it closes the screen.
     */
    static final void clickBody(SelectTypeActivity activity, View v, JoinPoint point) {
        if (v.getId() == R.id.iv_back) {
            activity.finish();
        }
    }

    // Runs the click body through SingleClickAspect's around advice.
    @OnClick(R.id.iv_back)
    public void click(View v) {
        try {
            // Each click gets its own join point, with this activity as target and v as argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The state order (activity, view, join point) must match the casts in
            // SelectTypeActivityClickClosure.run.
            aspect.aroundJoinPoint(new SelectTypeActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the click body leaves this method unchanged,
            // checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void loading(boolean isShow) {

    }
    @Override
    public void onGroupTypeSuccess(List<SelectTypeModel> selectTypeModels) {

    }

    @Override
    public void onGroupTypeFailure(String key) {
        // Failures from the group-type contract only show the message; the refresh header is not
        // closed here.
        showToast(key);
    }

    @Override
    public void onHomeGroupTypeSuccess(GroupTypeModel groupTypeModels) {
        // Closing the header on both success and failure ends the spinner that a pull started.
        refreshLayout.finishRefreshing();
        // getData() becomes the adapter's new list; replaceAll also resets which rows are
        // expanded.
        selectTypeAdapter.replaceAll(groupTypeModels.getData());
    }

    @Override
    public void onHomeGroupTypeFailure(String key) {
        refreshLayout.finishRefreshing();
        showToast(key);
    }

    @Override
    protected int getContentView() {
        return R.layout.select_type_act;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original throwable propagates as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
