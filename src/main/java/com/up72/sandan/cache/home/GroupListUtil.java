/*
 * Reads and writes the local group cache in sandan.db through greenDAO. It covers two tables:
 * GroupCategory, which holds category tags, and GroupInfo, which holds groups. A single lazily
 * built instance holds a DevOpenHelper. Every method opens the database through that helper and
 * builds a fresh DaoMaster and DaoSession, so entities returned by different calls are separate
 * objects. The save methods are upserts: they count the rows that match a key, and if one exists
 * they copy its id into the entity and update it, otherwise they insert. The query methods catch
 * every exception, print it and return a default value: 0, null or an empty list.
 */
package com.up72.sandan.cache.home;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.up72.sandan.UP72Application;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.dao.DaoSession;
import com.up72.sandan.dao.GroupCategoryDao;
import com.up72.sandan.dao.GroupInfoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GroupListUtil {
    /**
     * Database file opened by the helper; the tables for both entities live in this one file.
     */
    private static final String dbName = "sandan.db";
    /**
     * volatile so that the double-checked getInstance hands other threads a fully constructed
     * object.
     */
    private static volatile GroupListUtil groupListUtil;
    /**
     * Read from the application's static field when the instance is created, so that field must
     * already be set before the first getInstance call.
     */
    private Context mContext = UP72Application.up72Application;
    /**
     * DevOpenHelper drops and recreates all tables when the schema version rises, so cached rows
     * are lost on such an upgrade.
     */
    private DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static GroupListUtil getInstance() {
        if (null == groupListUtil) {
            synchronized (GroupListUtil.class) {
                if (null == groupListUtil) {
                    groupListUtil = new GroupListUtil();
                }
            }
        }
        return groupListUtil;
    }

    /**
     * Recreates the helper if the field is null before asking for a database. The helper keeps its
     * open connection between calls.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (null == openHelper) {
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }

    /**
     * Writable counterpart of getReadableDatabase, built on the same helper.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (null == openHelper) {
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }
        return openHelper.getWritableDatabase();
    }

    //group_category表相关数据添加
    public void saveGroupCategoryList(int group_type, GroupCategory groupCategory) {
        // Upsert keyed on the category type. For example, if a row of type 1 is stored with id 5,
        // saving a type-1 category copies 5 into it and updates that row; if no row has type 1,
        // insert lets autoincrement assign the id. The count uses the group_type argument, while
        // the id comes from the entity's own type. group_name is @Unique, so inserting a name
        // already stored fails with a constraint error that this method does not catch.
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
        long count = querySingleCategoryCount(group_type);

        if (count > 0) {
            long get_id = querySingleCategoryId(groupCategory.getGroup_type());
            groupCategory.setId(get_id);
            groupCategoryDao.update(groupCategory);
        } else {
            groupCategoryDao.insert(groupCategory);
        }
    }

    //更新groupCategory表
    public void updateGroupCategoryList(GroupCategory groupCategory) {
        // update finds the row by primary key, so the entity must already carry its id, for
        // example one returned by querySingleCategory.
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
        groupCategoryDao.update(groupCategory);
    }

    //grouplist表相关数据添加
    public void saveGroupList(String group_id, String uid, GroupInfo groupInfo) {
        // Upsert keyed on group_id alone. An existing row with the same group_id is overwritten
        // with every field of groupInfo, including groupType, belongPage and isDel.
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
        long count = queryGroupCount(group_id);
        if (count > 0) {
            long get_id = queryGroupId(group_id);
            groupInfo.setId(get_id);
            groupInfoDao.update(groupInfo);
        } else {
            groupInfoDao.insert(groupInfo);
        }
    }

    //grouplist表已加入群组数据添加
    public void saveAddGroupList(String group_id, GroupInfo groupInfo) {
        // Performs the same group_id upsert as saveGroupList, using querySingleAddGroup and
        // queryAddGroupId, which also match on group_id only.
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        GroupInfoDao publicGroupInfoDao = daoSession.getGroupInfoDao();
        long count = querySingleAddGroup(group_id);
        if (count > 0) {
            long get_id = queryAddGroupId(group_id);
            groupInfo.setId(get_id);
            publicGroupInfoDao.update(groupInfo);
        } else {
            publicGroupInfoDao.insert(groupInfo);
        }
    }


    //查询对应id的数据
    public long querySingleCategoryId(int group_type) {
        // Stays 0 when no row has this type. SQLite autoincrement ids start at 1, so 0 never names
        // a stored row.
        long id = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            QueryBuilder<GroupCategory> queryBuilder = groupCategoryDao.queryBuilder();
            queryBuilder.where(GroupCategoryDao.Properties.Group_type.eq(group_type));
            // unique() returns null when nothing matches and throws when more than one row
            // matches. A throw lands in the catch, and 0 is returned.
            GroupCategory groupCategory = queryBuilder.build().unique();
            if (null != groupCategory) {
                id = groupCategory.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    //查询对应数据的个数
    public long querySingleCategoryCount(int group_type) {
        long categoryCount = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            QueryBuilder queryBuilder = groupCategoryDao.queryBuilder();
            queryBuilder.where(GroupCategoryDao.Properties.Group_type.eq(group_type));
            // count() asks SQLite for the number of matching rows without loading any entities.
            categoryCount = queryBuilder.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categoryCount;
    }

    //查询数据
    public GroupCategory querySingleCategory(int group_type) {
        GroupCategory groupCategory = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            QueryBuilder queryBuilder = groupCategoryDao.queryBuilder();
            queryBuilder.where(GroupCategoryDao.Properties.Group_type.eq(group_type));
            // Gives null both when no row has this type and when the lookup throws, for example
            // because several rows share the type.
            groupCategory = (GroupCategory) queryBuilder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupCategory;
    }

    //查询所有数据
    public List<GroupCategory> queryAllCategory() {
        // Includes soft-deleted categories. If the query fails, the empty list created here is
        // returned.
        List<GroupCategory> groupCategories = new ArrayList<>();
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            QueryBuilder queryBuilder = groupCategoryDao.queryBuilder();
            groupCategories = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupCategories;
    }

    //查询所有的未删除数据
    public List<GroupCategory> queryAllFalseCategory() {
        // Unlike queryAllCategory, this returns null rather than an empty list when the query
        // fails.
        List<GroupCategory> groupCategories = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            QueryBuilder queryBuilder = groupCategoryDao.queryBuilder();
            // greenDAO stores booleans as 0 or 1, so eq(false) keeps only rows whose isDel column
            // is 0.
            queryBuilder.where(GroupCategoryDao.Properties.IsDel.eq(false));
            groupCategories = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupCategories;
    }

    //查询grouplist单个数据
    public GroupInfo querySingleGroup(String group_id) {
        GroupInfo groupInfo = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.Group_id.eq(group_id));
            // Matches on group_id regardless of uid or groupType.
            groupInfo = (GroupInfo) queryBuilder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupInfo;
    }

    //查询grouplist对应数据个数
    public long queryGroupCount(String group_id) {
        long groupCount = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.Group_id.eq(group_id));
            groupCount = queryBuilder.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupCount;
    }

    //查询grouplist对应数据的id
    public long queryGroupId(String group_id) {
        long groupId = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.Group_id.eq(group_id));
            GroupInfo groupInfo = (GroupInfo) queryBuilder.build().unique();
            // When no row matches, groupInfo is null and getId throws. The catch prints the error
            // and 0 is returned. saveGroupList calls this only after its count found a match.
            groupId = groupInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupId;
    }

    //查询已加入群组对应数据个数
    public long querySingleAddGroup(String group_id) {
        long groupCount = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao publicGroupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = publicGroupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.Group_id.eq(group_id));
            // Runs the same group_id count as queryGroupCount.
            groupCount = queryBuilder.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupCount;
    }

    //查询已加入群组对应数据的id
    public long queryAddGroupId(String group_id) {
        long groupId = 0;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.Group_id.eq(group_id));
            GroupInfo groupInfo = (GroupInfo) queryBuilder.build().unique();
            // As in queryGroupId, a missing row ends in the catch and yields 0.
            groupId = groupInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupId;
    }

    //查询对应群组信息
    public GroupInfo queryAddedAllGroupList(String group_id, String uid) {
        GroupInfo groupInfo = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            // Both conditions must hold, so the row is found only if it is cached for this
            // group_id under this uid. Otherwise the method returns null.
            Query build = queryBuilder.where(queryBuilder.and(GroupInfoDao.Properties.Group_id.eq(group_id), GroupInfoDao.Properties.Uid.eq(uid))).build();
            groupInfo = (GroupInfo) build.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupInfo;
    }

    //查询对应页面榜单数据
    public List<GroupInfo> queryPageGroupList(String groupType) {
        List<GroupInfo> groupInfos = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            // No page or isDel filter is applied, so every row of this groupType comes back,
            // including soft-deleted ones.
            queryBuilder.where(GroupInfoDao.Properties.GroupType.eq(groupType));
            groupInfos = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupInfos;
    }

    public List<GroupInfo> queryPageLists(String groupType, int page) {
        List<GroupInfo> groupInfos = null;
        try {
            DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            QueryBuilder queryBuilder = groupInfoDao.queryBuilder();
            // where with several conditions joins them with AND, so a row needs the given
            // groupType, the given belongPage and isDel set to false.
            queryBuilder.where(GroupInfoDao.Properties.GroupType.eq(groupType), queryBuilder.and(GroupInfoDao.Properties.BelongPage.eq(page), GroupInfoDao.Properties.IsDel.eq(false)));
            // The rows are already limited to belongPage == page, so up to 10 of them are
            // returned from the start of that page.
            queryBuilder.limit(10);
            groupInfos = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupInfos;
    }

    //删除数据库数据
    public void delGroupInfoDao() {
        try {
            DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();

            GroupInfoDao groupInfoDao = daoSession.getGroupInfoDao();
            // Clears every GroupInfo row for all uids and types. Any failure is only printed.
            groupInfoDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delGroupCategoryDao() {
        try {
            DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
            GroupCategoryDao groupCategoryDao = daoSession.getGroupCategoryDao();
            // Clears every category, including soft-deleted ones, with the same print-only error
            // handling.
            groupCategoryDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
