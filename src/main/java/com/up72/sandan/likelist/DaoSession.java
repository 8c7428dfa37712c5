/*
 * Builds and registers the one LikeListDao for a database, so the session's generic entity calls
 * route LikeList to it.
 */
package com.up72.sandan.likelist;

import com.up72.sandan.dao.LikeList;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession{
    private final DaoConfig likeListDaoConfig;

    private final LikeListDao likeListDao;
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity cache stays apart from other sessions built from the
        // same map. A map without LikeListDao throws NullPointerException here.
        likeListDaoConfig = daoConfigMap.get(LikeListDao.class).clone();
        likeListDaoConfig.initIdentityScope(type);

        likeListDao = new LikeListDao(likeListDaoConfig, this);

        registerDao(LikeList.class, likeListDao);
    }

    /**
     * Empties the identity cache, so later loads build fresh objects.
     */
    public void clear() {
        likeListDaoConfig.clearIdentityScope();
    }

    public LikeListDao getLikeListDao() {
        return likeListDao;
    }

}
