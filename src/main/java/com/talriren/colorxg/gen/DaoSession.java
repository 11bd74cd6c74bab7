/*
 * Sets up a greenDAO session that holds the single ColorImageDao, configured from a clone of the
 * master's DaoConfig.
 */
package com.talriren.colorxg.gen;

import com.talriren.colorxg.db.ColorImage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig colorImageDaoConfig;

    private final ColorImageDao colorImageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so clearing or filling it does not
        // touch other sessions made from the same config map.
        colorImageDaoConfig = daoConfigMap.get(ColorImageDao.class).clone();
        colorImageDaoConfig.initIdentityScope(type);

        colorImageDao = new ColorImageDao(colorImageDaoConfig, this);

        // Registration lets the session's generic entity methods route ColorImage objects to this
        // DAO.
        registerDao(ColorImage.class, colorImageDao);
    }
    
    /**
     * Empties only the cached entities in the identity scope; table rows are untouched.
     */
    public void clear() {
        colorImageDaoConfig.clearIdentityScope();
    }

    public ColorImageDao getColorImageDao() {
        return colorImageDao;
    }

}
