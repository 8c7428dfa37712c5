/*
 * Shows a ranked list of users for the group given by the groupId argument. It also fills a header
 * with the signed-in user's own rank, score and avatar. initView sets up the list and
 * pull-to-refresh, and initData reads the user id, the token, uid and the fragment arguments
 * before asking the presenter for data through getData. The presenter answers through
 * onRankListSuccess or onRankListFailure. On success the list is filtered by team for types 2 and
 * 3, shown, stored in rankModels and used to work out the user's own rank. A tap on reNo1 passes
 * through SingleClickAspect before clickBody opens the user's profile.
 */
package com.up72.sandan.ui.rank;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.RankListModel;
import com.up72.sandan.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserRankFragment extends BaseFragment implements RankListContract.View{

    // Join point describing click(View), used by the single-click aspect
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        // Built once when the class loads and describes click(View). click uses it to make a fresh
        // join point on each tap.
        Factory factory = new Factory("UserRankFragment.java", UserRankFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.rank.UserRankFragment", "android.view.View",
                        "view", "", "void"), 125);
    }

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tv_rank_Num)
    TextView tvNum;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.circleImageView)
    ImageView circleImageView;

    @BindView(R.id.reNo1)
    RelativeLayout reNo1;

    @BindView(R.id.line)
    View line;

    private RankListContract.Presenter presenter;

    private int pageNo = 1;
    private int pageSize = 10;

    private UserRankAdapter userRankAdapter;

    /**
     * Type 0 loads popularList and gets the "人点赞" label. Any other value loads msgCountList. Types
     * 2 and 3 also filter the result by team against blueId.
     */
    private int type;
    private long groupId;
    private int blueId;
    /**
     * Parsed from the UserManagerV2 uid string and compared with each entry's getUid to find the
     * user's own position.
     */
    private long userId;
    private String access_token, uid;
    /**
     * Starts empty and is replaced by each successful result, after filtering, so it always
     * matches what the adapter shows.
     */
    private List<RankListModel.DataBean> rankModels = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.user_rank_fgt;
    }

    @Override
    public void loading(boolean isLoading) {

    }

    @Override
    protected void initView(View rootView) {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        // The list does not take part in nested scrolling, and setTargetView below points
        // refreshLayout at it for the pull gesture.
        recyclerView.setNestedScrollingEnabled(false);
        userRankAdapter = new UserRankAdapter();
        recyclerView.setAdapter(userRankAdapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        // Load-more is off, so onRefresh is the only gesture that reloads data.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initListener(View rootView) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler binds to the looper of the thread calling onRefresh and reloads
                // after 1000 ms. The refresh header keeps showing until a result callback calls
                // finishRefreshing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        getData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Runs only once the aspect lets the click proceed. The case for reNo1 opens the profile for
     * fragment.userId, the signed-in user, not for the first list entry.
     */
    static final void clickBody(UserRankFragment fragment, View view, JoinPoint joinPoint){

        switch (view.getId()){
            case R.id.reNo1:
                RouteManager.getInstance().toUserInfoAct(fragment.getActivity(),0,fragment.userId);
                break;
        }
    }

    // Routed through SingleClickAspect so repeated taps are filtered out
    @OnClick({R.id.reNo1})
    public void click(View view){
        try {
            // The state array order (fragment, view, join point) must match the indexes
            // UserRankFragmentClickClosure.run reads. Any Throwable from the aspect is rethrown
            // unchanged.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.aroundJoinPoint(new UserRankFragmentClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void initData(View rootView) {
        String userid = UserManagerV2.getInstance().getV2Uid();

        // Long.parseLong throws NumberFormatException if the stored uid is null or not numeric.
        userId = Long.parseLong(userid);
        access_token = PrefsUtils.read(getContext(),"access_token","");
        uid = PrefsUtils.read(getContext(),"uid","");
        presenter = new RankListPresenter(this);
        pageNo = 1;

        // getArguments() must not be null. Each missing key falls back to 0.
        type = getArguments().getInt("type",0);
        groupId = getArguments().getLong("groupId",0L);
        blueId = getArguments().getInt("blueId",0);

        userRankAdapter.setType(type);
        showLoading();
        getData();
    }

    private void getData(){
        if(type == 0) {
            // With token "abc" and uid "42" the first argument is "access_token=abc;uid=42;".
            // groupId is passed as a decimal string.
            presenter.popularList("access_token=" + access_token + ";" + "uid=" + uid + ";", String.valueOf(groupId));
        }else{
            presenter.msgCountList("access_token=" + access_token + ";" + "uid=" + uid + ";", String.valueOf(groupId));
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
    }

    private void setSelfRankInfo(){


         if(rankModels == null){
             return;
         }

        // rank is 1-based, and the first matching entry wins. If the user is at index 2, the
        // header reads "NO.3" with that entry's score; if not found, it shows "未上榜" and "0".
        int rank = 0;
        RankListModel.DataBean userData = null;
        for(int i = 0;i < rankModels.size();i ++){
            RankListModel.DataBean data = rankModels.get(i);
            long uid = data.getUid();
            if(userId == uid){
                userData = data;
                rank = i + 1;
                break;
            }
        }


        if(userData!=null){
            tvNum.setText(String.valueOf(userData.getScore()));
            tvName.setText("NO."+(rank));
        }else{
            tvName.setText("未上榜");
            tvNum.setText("0");
        }

        if(type == 0){
            tvType.setText("人点赞");
        }else{
            tvType.setText("条发言");
        }

        String avatar_thumbnail =UserManagerV2.getInstance().getUserV2Model().getData().getAvatar_thumbnail();
        // The avatar comes from the stored user model, not from the list, and is loaded only while
        // the fragment has an activity.
        if(getActivity()!=null) {
            Glide.with(getActivity()).load(avatar_thumbnail).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
        }
    }

    /**
     * Shows the first entry's score and avatar in the header views when the list is non-empty.
     * Otherwise it shows the empty prompt and hides reNo1 and line.
     */
    private void setNO1(){
        if(rankModels.size() > 0){
            hidePrompt();
            reNo1.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            RankListModel.DataBean dataBean = rankModels.get(0);
            tvNum.setText(String.valueOf(dataBean.getScore()));
            if(type == 1){
                tvType.setText("条发言");
            }else{
                tvType.setText("人点赞");
            }

            if(getContext() !=null) {
                Glide.with(getContext()).load(dataBean.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
            }
        }else{
            showNoData("暂无排行",R.drawable.ic_home_no_data);
            reNo1.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRankListSuccess(List<RankListModel.DataBean> rankModels) {
        // Both are finished because either gesture could have started the request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        // With blueId 5 and team ids [5, 7, 5], type 3 keeps the two entries with team 5 and type
        // 2 keeps the one with team 7. Own rank is then counted within the filtered list.
        if (type == 2 || type == 3) {
            List<RankListModel.DataBean> newRankModel = new ArrayList<>();

            // A null list for type 2 or 3 returns here and leaves the adapter and rankModels as
            // they were. For other types a null list reaches replaceAll and is stored, and
            // setSelfRankInfo stops at its null check.
            if(rankModels == null){
                cancelLoading();
                return;
            }

            for (RankListModel.DataBean item : rankModels){
                int team_id = item.getTeam_id();
                if(type == 3){
                    if (team_id == blueId)
                        newRankModel.add(item);
                }else {
                    if (team_id != blueId) {
                        newRankModel.add(item);
                    }
                }
            }

            rankModels = newRankModel;
        }

        userRankAdapter.replaceAll(rankModels);

        this.rankModels = rankModels;

        setSelfRankInfo();
        cancelLoading();
    }

    @Override
    public void onRankListFailure(String message) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // The no-network view appears only when nothing is listed, so rows from an earlier load
        // stay visible. The toast is shown on every failure.
        if (userRankAdapter.getItemCount() == 0) {
            showNoNetWork();
        }
        showToast(message);
        cancelLoading();
    }

    // Rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, and the cast does nothing at
        // runtime because of erasure. The method never returns, and its return type lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
