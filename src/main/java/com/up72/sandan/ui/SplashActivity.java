/*
 * Acts as an entry screen that never stays open: onCreate makes it full screen, then initData
 * decides where the user goes and calls finish() at its end. A user who is not logged in is sent
 * to login, and any incoming URI is ignored. For a logged-in user, the main screen is started
 * first if it is not already running, passing along any push extra. The intent's data URI is then
 * handed to processRoutePath, which picks a RouteManager destination from the first path segment.
 * The back key sends the user to the launcher home screen.
 */
package com.up72.sandan.ui;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.PushExtraModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.utils.SystemUtil;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Log.i("zz", "start-SplashActivity");
        // Each setter only records a setting on the ImmersionBar instance; the final init()
        // applies them all, so it must come after the others.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarEnable(false);
        immersionBar.fullScreen(true).init();
        // Routing runs synchronously inside onCreate, so this activity finishes before it is ever
        // shown for long.
        initData();
    }

    /**
     * Returns true when the list is non-empty after the check, which includes entries the caller
     * had already put there, not only READ_PHONE_STATE.
     */
    private boolean isNeedRequestPermissions(List<String> requestList) {
        addPermission(requestList, READ_PHONE_STATE);
        return requestList.size() > 0;
    }

    private void addPermission(List<String> requestList, String permission) {
        // Below API 23 (M) permissions are granted at install time, so nothing is added and no
        // request is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permission);
            }
        }
    }


    /**
     * 处理 Uri 跳转路径
     *
     * @param uri 跳转路径 Uri
     */
    private void processRoutePath(Uri uri) {
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        if (path == null) {
            return;
        }
        // For "/chat/42", split gives ["", "chat", "42"], so paths[1] is the first real segment;
        // "" gives [""] and "/" gives [], both stopping at the length check.
        String[] paths = path.split("/");
        if (paths.length <= 1) {
            return;
        }
        RouteManager routeManager = RouteManager.getInstance();

        String fisrtPath = paths[1];
        switch (fisrtPath) {
            case "messages": {
                // Only the two message tabs are opened after a 100 ms delay through a Handler on
                // the current thread's looper; every other branch navigates at once.
                new Handler().postDelayed(() -> routeManager.toMain(SplashActivity.this, MainActivity.Type.MSG, 0), 100L);
                break;
            }
            case "chats": {
                new Handler().postDelayed(() -> routeManager.toMain(SplashActivity.this, MainActivity.Type.MSG, 1), 100L);
                break;
            }
            case "chat": {
                // A bare "/chat" has no segment 2, so getChildPath returns "" and nothing opens.
                String targetId = getChildPath(paths, 2);
                if (!TextUtils.isEmpty(targetId)) {
                    routeManager.toPrivateMsg(SplashActivity.this, getChildPath(paths, 2));
                }
                break;
            }
            case "group": {
                // "/group/create" opens toMakePlay, and any other second segment is passed to
                // toChat as is; "/group" alone does nothing.
                if (paths.length > 2) {
                    String childPath = paths[2];
                    if ("create".equals(childPath)) {
                        routeManager.toMakePlay(SplashActivity.this);
                    } else {
                        routeManager.toChat(SplashActivity.this, paths[2]);
                    }
                }
                break;
            }
            case "my": {
                String childPath = getChildPath(paths, 2);
                // getChildPath returns "" rather than null, so this switch never sees null. "/my"
                // with no child falls to the default, toMain(this, MainActivity.Type.MY).
                switch (childPath) {
                    case "dynamics":
                        // The stored uid is read from UserManagerV2 and parsed with
                        // Long.parseLong, which throws NumberFormatException if it is not numeric.
                        routeManager.toUserInfoAct(SplashActivity.this, 1, Long.parseLong(UserManagerV2.getInstance().getV2Uid()), 1);
                        break;
                    case "profile":
                        routeManager.toUserInfoAct(SplashActivity.this, 1, Long.parseLong(UserManagerV2.getInstance().getV2Uid()), 0);
                        break;
                    case "comments":
                        routeManager.toMyComment(SplashActivity.this, 0L);
                        break;
                    case "edit":
                        routeManager.toUserInfo(SplashActivity.this);
                        break;
                    case "collections":
                        routeManager.toMyCollect(SplashActivity.this, 0L);
                        break;
                    case "follow":
                    case "fans":
                    case "groups": {
                        // The tab index comes from this list: follow gives 0, fans gives 1 and
                        // groups gives 2.
                        List<String> pageStr = Arrays.asList("follow", "fans", "groups");
                        UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
                        // Reads the cached user model without a null check, so these branches need
                        // it to be loaded.
                        UserV2Model.DataBean data = userV2Model.getData();
                        int followerNum = data.getFollower_num();
                        int followingNum = data.getFollowing_num();
                        int groupNum = data.getGroup_num();
                        Resources resources = getResources();

                        // Each label is built from R.string.unit_count with a caption and a count
                        // taken from the cached user data.
                        String followNum = resources.getString(R.string.unit_count, "关注", followerNum);
                        String fansNum = resources.getString(R.string.unit_count, "粉丝", followingNum);
                        String groupNums = resources.getString(R.string.unit_count, "群组", groupNum);
                        routeManager.toGzFansGroup(SplashActivity.this, pageStr.indexOf(childPath), followNum, fansNum, groupNums);
                        break;
                    }
                    default:
                        routeManager.toMain(SplashActivity.this, MainActivity.Type.MY);
                        break;
                }
                break;
            }
            case "feedback":
                routeManager.toFeedBackList(SplashActivity.this);
                break;
            case "user": {
                // For "/user/7/profile", userId is "7" and the last argument is 0; any other or
                // missing third segment gives 1. The id is converted with StringUtils.str2Long.
                String userId = getChildPath(paths, 2);
                String childPath = getChildPath(paths, 3);
                if ("profile".equals(childPath)) {
                    routeManager.toUserInfoAct(SplashActivity.this, 0, StringUtils.str2Long(userId), 0);
                } else {
                    routeManager.toUserInfoAct(SplashActivity.this, 0, StringUtils.str2Long(userId), 1);
                }
                break;
            }
            case "groups": {
                String childPath = getChildPath(paths, 2);
                // "/groups/join" opens the main HOME tab at index 0; any other form reads the
                // "type" query parameter and converts it with StringUtils.str2Int.
                if ("join".equals(childPath)) {
                    routeManager.toMain(SplashActivity.this, MainActivity.Type.HOME, 0);
                } else {
                    String typeStr = uri.getQueryParameter("type");
                    routeManager.toGroupListType(SplashActivity.this, StringUtils.str2Int(typeStr));
                }
                break;
            }
            case "dynamic": {
                String dynamicId = getChildPath(paths, 2);
                // "create" opens the editor. Any other non-empty id opens a detail screen, the
                // video one only when the query is type=video. The uid is read from prefs with ""
                // as default.
                if ("create".equals(dynamicId)) {
                    routeManager.toAddAct(SplashActivity.this);
                } else if (!TextUtils.isEmpty(dynamicId)) {
                    String type = uri.getQueryParameter("type");
                    String uid = PrefsUtils.read(SplashActivity.this, "uid", "");
                    if ("video".equals(type)) {
                        routeManager.toActVideoDetails(SplashActivity.this, uid, dynamicId, null);
                    } else {
                        routeManager.toActDetails(SplashActivity.this, uid, dynamicId);
                    }
                }
                break;
            }
            case "dynamics": {
                String childPath = getChildPath(paths, 2);
                // "recommend" gives index 1 and "follow" gives 0; a missing or unknown segment
                // falls back to 2.
                switch (childPath) {
                    case "recommend":
                        routeManager.toMain(SplashActivity.this, MainActivity.Type.ACT, 1);
                        break;
                    case "follow":
                        routeManager.toMain(SplashActivity.this, MainActivity.Type.ACT, 0);
                        break;
                    default:
                        routeManager.toMain(SplashActivity.this, MainActivity.Type.ACT, 2);
                        break;
                }
                break;
            }
            case "setting":
                routeManager.toSetting(SplashActivity.this);
                break;
            case "search": {
                String type = uri.getQueryParameter("type");
                String content = uri.getQueryParameter("q");
                int searchType;
                // Only type=group selects 0; any other value, including a missing one, selects 1.
                // The "q" value is passed through and may be null.
                if ("group".equals(type)) {
                    searchType = 0;
                } else {
                    searchType = 1;
                }
                routeManager.toSearch(SplashActivity.this, 0, searchType, content);
                break;
            }
            default:
                break;
        }

    }

    /**
     * 路径解析
     *
     * @param path 路径
     */
    public String[] getPaths(String path) {
        // For "/a/b/c", split gives ["", "a", "b", "c"] and the copy from 1 to length-1 gives
        // ["a", "b"], dropping both the leading empty entry and the last segment. For "", split
        // gives [""], so the range is 1 to 0 and copyOfRange throws IllegalArgumentException.
        String[] paths = path.split("/");
        return Arrays.copyOfRange(paths, 1, paths.length - 1);
    }

    /**
     * 获取索引位置路径
     *
     * @param paths 路径数组
     * @param index 路径索引
     * @return 路径参数
     */
    public String getChildPath(String[] paths, int index) {
        // An out-of-range index yields "" instead of throwing; for example, index 2 on ["",
        // "chat"] returns "".
        return index > paths.length - 1 ? "" : paths[index];
    }

    protected void initData() {
        boolean login = UserManagerV2.getInstance().isLogin();
        if (!login) {
            Log.i("zz", "start-login");
            RouteManager.getInstance().toLogin(this);
        } else {
            Intent intent = this.getIntent();
            Uri uri = intent.getData();
            // Matches MainActivity by its name relative to the package. Starting it only when
            // absent makes deep-link screens open above an existing main screen; the push extra
            // may be null.
            boolean running = SystemUtil.isActivityRunning(this, ".ui.MainActivity");
            if (!running) {
                Log.i("zz", "start-MainActivity");
                PushExtraModel.ExtraBean serializableExtra = (PushExtraModel.ExtraBean) intent.getSerializableExtra("push_bundle");
                RouteManager.getInstance().toMain(this, serializableExtra);
            }
            // Runs whether or not the main screen was just started.
            processRoutePath(uri);
        }

        // Reached in both branches, so the splash screen is removed from the back stack after
        // routing.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Instead of the default back behaviour, this starts the launcher home screen in a new
        // task and then closes the splash.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Does nothing beyond the superclass; the ImmersionBar field gets no cleanup here.
        super.onDestroy();
    }
}
