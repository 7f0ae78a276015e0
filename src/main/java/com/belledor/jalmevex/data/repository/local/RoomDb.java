/*
 * Declares the Room database that stores article content, headlines and leagues at schema version
 * 3, and keeps one shared instance per process. Callers go through getDatabase, which builds the
 * database the first time it is asked for. Each abstract DAO getter is filled in by the concrete
 * subclass.
 */
package com.belledor.jalmevex.data.repository.local;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao;
import com.belledor.jalmevex.data.repository.local.dao.RoomHeadlineEntityDao;
import com.belledor.jalmevex.data.repository.local.dao.RoomLeagueDao;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;

@Database(entities =
        {
                ArticleContentEntity.class,
                Headline.class,
                League.class
        },
        version = 3)
public abstract class RoomDb extends RoomDatabase {

    public abstract RoomArticleDao roomArticleDao();

    public abstract RoomHeadlineEntityDao roomHeadlineEntityDao();

    public abstract RoomLeagueDao roomLeagueDao();

    @VisibleForTesting
    public static final String DATABASE_NAME = "room_database";

    public static RoomDb INSTANCE;

    // The first check skips the lock once the database exists. The second check, made inside the
    // lock, stops two threads that both saw null from each building a database. Only the first
    // caller's context is used; contexts passed on later calls are ignored.
    public static RoomDb getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDb.class) {
                if (INSTANCE == null) {
                    INSTANCE = buildDatabase(context);
                }
            }
        }
        return INSTANCE;
    }

    // No migrations are added here, so fallbackToDestructiveMigration applies on any version
    // change (for example 2 to 3): tables are dropped and recreated, and the stored rows are lost.
    private static RoomDb buildDatabase(final Context context) {
        return Room.databaseBuilder(context,
                RoomDb.class,
                DATABASE_NAME).fallbackToDestructiveMigration()
                .build();
    }

}
