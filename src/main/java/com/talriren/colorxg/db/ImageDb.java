/*
 * Wraps a greenDAO session over the ImageDb SQLite database and exposes insert, update, list and
 * delete-all for ColorImage rows. The constructor opens a writable database immediately, builds
 * the DaoMaster and session, and caches the ColorImageDao that every method uses.
 */
package com.talriren.colorxg.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talriren.colorxg.gen.ColorImageDao;
import com.talriren.colorxg.gen.DaoMaster;
import com.talriren.colorxg.gen.DaoSession;

import java.util.List;

public class ImageDb {

    private static ImageDb mImageDb = null;

    private Context context;

    private DaoMaster.DevOpenHelper mHelper;
    private String dbName = "ImageDb";
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private ColorImageDao mImageDao;


    public ImageDb(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mImageDao = mDaoSession.getColorImageDao();
    }

    /**
     * Lazily builds the shared instance on the first call; the Context passed then is kept for the
     * instance's life, and the arguments of later calls are ignored.
     */
    public static ImageDb getInstance(Context c) {
        // 双重锁定只会有一个实例
        if (mImageDb == null) {
            synchronized (ImageDb.class) {
                if (mImageDb == null) {
                    mImageDb = new ImageDb(c);
                }
            }
        }
        return mImageDb;
    }

    /**
     * Recreates the helper if it is missing before asking it for a writable handle.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    // 添加数据
    public void insert(ColorImage colorImage) {
        // Looks the entity up by ImageId first; because that column is the primary key the query
        // returns at most one row, and an existing row turns the insert into a logged no-op
        // instead of a constraint failure.
        ColorImage dd = mImageDao.queryBuilder().where(ColorImageDao.Properties.ImageId.eq(colorImage.getImageId())).build().unique();
        if (dd != null) {
            Log.e("kd", "insert失败");
        } else {
            Log.e("kd", "insert成功");
            mImageDao.insert(colorImage);
        }
    }

    // 更新数据
    public void updata(ColorImage colorImage) {
        mImageDao.update(colorImage);
    }

    // 查询列表
    public List<ColorImage> searAll(){
        return mImageDao.queryBuilder().list();
    }
    //删除全部
    public void deleteAll(){
        mImageDao.deleteAll();
    }

}
