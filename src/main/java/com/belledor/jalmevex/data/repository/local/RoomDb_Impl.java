/*
 * Concrete Room database for three tables: article, headlineentity and league. It supplies the
 * open helper that creates, drops, migrates and validates the SQLite schema, the invalidation
 * tracker that watches those tables, a bulk clear, and lazily built DAO objects. createOpenHelper
 * plugs a RoomOpenHelper delegate into the SQLite helper factory, so table creation, schema checks
 * and callbacks run when the database is actually opened. The hooks share state inherited from
 * RoomDatabase: mCallbacks, mDatabase and the invalidation tracker.
 */
package com.belledor.jalmevex.data.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao;
import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao_Impl;
import com.belledor.jalmevex.data.repository.local.dao.RoomHeadlineEntityDao;
import com.belledor.jalmevex.data.repository.local.dao.RoomHeadlineEntityDao_Impl;
import com.belledor.jalmevex.data.repository.local.dao.RoomLeagueDao;
import com.belledor.jalmevex.data.repository.local.dao.RoomLeagueDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends RoomDb, so the RoomDb.getDatabase singleton hands out an instance of this class, which
 * holds the SQL and the DAO wiring behind the abstract getters.
 */
public final class RoomDb_Impl extends RoomDb {
  /**
   * Cached DAO instances. They are volatile so that the unlocked null check in each getter sees a
   * fully built object published by another thread.
   */
  private volatile RoomArticleDao _roomArticleDao;

  private volatile RoomHeadlineEntityDao _roomHeadlineEntityDao;

  private volatile RoomLeagueDao _roomLeagueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 matches @Database(version = 3) on RoomDb. The first hash passed after the
    // delegate is the same value that createAllTables stores in room_master_table, and
    // RoomOpenHelper compares the stored value with it on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated call harmless. Primitive fields become INTEGER NOT NULL,
        // while nullable ones leave NOT NULL off. Columns with the small_author and piriIdentity
        // prefixes are stored flat in the same article row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `title` TEXT, `spot` TEXT, `shareUrl` TEXT, `newsDate` TEXT, `newsDateInMs` INTEGER NOT NULL, `approve` INTEGER NOT NULL, `audioUrl` TEXT, `audioVideoId` INTEGER, `cards` TEXT, `authorType` INTEGER, `isSound` INTEGER, `firstUrl` TEXT, `piriIdentityid` TEXT, `piriIdentitykey` TEXT, `piriIdentityentityType` TEXT, `small_authorid` INTEGER, `small_authorfixed` INTEGER, `small_authororder` INTEGER, `small_authorname` TEXT, `small_authorsurName` TEXT, `small_authorabout` TEXT, `small_authorcategoryId` INTEGER, `small_authorcategory` TEXT, `small_authorgooglePlus` TEXT, `small_authortwitter` TEXT, `small_authorfacebook` TEXT, `small_authoremail` TEXT, `small_authorapprove` INTEGER, `small_authorauthorType` INTEGER, `small_authorauthorImage` TEXT, `small_authorauthorImages` TEXT, `small_authorimageOval` TEXT, `small_authorimageProfil` TEXT, PRIMARY KEY(`id`))");
        // The primary key is composite, so the same id may appear once per pair of
        // headlineCategoryId and headlineTypeId. The `order` column is quoted because ORDER is an
        // SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `headlineentity` (`id` INTEGER NOT NULL, `headlineCategoryId` INTEGER NOT NULL, `headlineTypeId` INTEGER NOT NULL, `title` TEXT, `video` INTEGER NOT NULL, `gallery` INTEGER NOT NULL, `spot` TEXT, `linkName` TEXT, `image` TEXT, `imageVertical` TEXT, `contentType` INTEGER NOT NULL, `newsDate` TEXT, `fixed` INTEGER NOT NULL, `updateOrder` TEXT, `order` INTEGER, `url` TEXT, `duration` TEXT, `mainCategoryId` INTEGER, `galleryImageCount` INTEGER, `mainCategoryName` TEXT, `categoryName` TEXT, `color` TEXT, `sponsorId` TEXT, `newsUrl` TEXT, `priority` INTEGER NOT NULL, `priorityName` TEXT, `priorityColor` TEXT, `customImage` INTEGER NOT NULL, `advState` INTEGER, `saveDate` INTEGER NOT NULL, `mansetCategory` INTEGER NOT NULL, `newsType` INTEGER NOT NULL, `videoFilePath` TEXT, PRIMARY KEY(`headlineCategoryId`, `id`, `headlineTypeId`))");
        // In this table `order` is NOT NULL, whereas the headline table's `order` column allows
        // null. Only tournamentId and the two text columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `league` (`id` INTEGER NOT NULL, `name` TEXT, `leagueIcon` TEXT, `seasonId` INTEGER NOT NULL, `isCup` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `sportCatMain` INTEGER NOT NULL, `weekCount` INTEGER NOT NULL, `listOrder` INTEGER NOT NULL, `tournamentId` INTEGER, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row whose identity_hash records which schema created the
        // file. RoomOpenHelper reads that row on open to decide whether the file matches this
        // code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at a single row even if table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b02745dc0dba745c3b43fc7170a1f9e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration. The three drops must cover every entity table,
        // otherwise createAllTables would keep an old table with a stale layout.
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `headlineentity`");
        _db.execSQL("DROP TABLE IF EXISTS `league`");
        // mCallbacks may be null when no callbacks were added to the builder. An indexed loop over
        // the size avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after the tables exist, so callbacks can insert
      // starting rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is stored and the invalidation tracker is set up before user callbacks run.
      // Observers and DAO queries made inside onOpen therefore already see a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops FTS sync triggers before any migration step, so table changes during migration do
      // not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: there are no post-migration steps for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table and compares it with the schema that
      // TableInfo.read takes from the open file. The first table that differs makes opening fail
      // with an Expected/Found message. Tables are checked in the order article, headlineentity,
      // league.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(34);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 means
        // the column is not part of it), default value and origin. For article, only id has
        // position 1.
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("spot", new TableInfo.Column("spot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("newsDate", new TableInfo.Column("newsDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("newsDateInMs", new TableInfo.Column("newsDateInMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("approve", new TableInfo.Column("approve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("audioVideoId", new TableInfo.Column("audioVideoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("authorType", new TableInfo.Column("authorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("isSound", new TableInfo.Column("isSound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("firstUrl", new TableInfo.Column("firstUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("piriIdentityid", new TableInfo.Column("piriIdentityid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("piriIdentitykey", new TableInfo.Column("piriIdentitykey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("piriIdentityentityType", new TableInfo.Column("piriIdentityentityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorid", new TableInfo.Column("small_authorid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorfixed", new TableInfo.Column("small_authorfixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authororder", new TableInfo.Column("small_authororder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorname", new TableInfo.Column("small_authorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorsurName", new TableInfo.Column("small_authorsurName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorabout", new TableInfo.Column("small_authorabout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorcategoryId", new TableInfo.Column("small_authorcategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorcategory", new TableInfo.Column("small_authorcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorgooglePlus", new TableInfo.Column("small_authorgooglePlus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authortwitter", new TableInfo.Column("small_authortwitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorfacebook", new TableInfo.Column("small_authorfacebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authoremail", new TableInfo.Column("small_authoremail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorapprove", new TableInfo.Column("small_authorapprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorauthorType", new TableInfo.Column("small_authorauthorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorauthorImage", new TableInfo.Column("small_authorauthorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorauthorImages", new TableInfo.Column("small_authorauthorImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorimageOval", new TableInfo.Column("small_authorimageOval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("small_authorimageProfil", new TableInfo.Column("small_authorimageProfil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected schema has no foreign keys or indices, so any key or index
        // found on the file table would count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        // TableInfo equality covers columns, foreign keys and indices. A single differing flag,
        // such as nullability on one column, fails the whole check.
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // The capacity of 33 matches the number of columns put into the map below, as 34 and 11 do
        // for the other two tables.
        final HashMap<String, TableInfo.Column> _columnsHeadlineentity = new HashMap<String, TableInfo.Column>(33);
        // Primary-key positions follow the key's declared order: headlineCategoryId is 1, id is 2
        // and headlineTypeId is 3. If the positions were swapped, the check would fail against a
        // table built by createAllTables.
        _columnsHeadlineentity.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("headlineCategoryId", new TableInfo.Column("headlineCategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("headlineTypeId", new TableInfo.Column("headlineTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("video", new TableInfo.Column("video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("gallery", new TableInfo.Column("gallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("spot", new TableInfo.Column("spot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("linkName", new TableInfo.Column("linkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("imageVertical", new TableInfo.Column("imageVertical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("newsDate", new TableInfo.Column("newsDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("fixed", new TableInfo.Column("fixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("updateOrder", new TableInfo.Column("updateOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("mainCategoryId", new TableInfo.Column("mainCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("galleryImageCount", new TableInfo.Column("galleryImageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("mainCategoryName", new TableInfo.Column("mainCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("sponsorId", new TableInfo.Column("sponsorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("newsUrl", new TableInfo.Column("newsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("priorityName", new TableInfo.Column("priorityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("priorityColor", new TableInfo.Column("priorityColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("customImage", new TableInfo.Column("customImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("advState", new TableInfo.Column("advState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("saveDate", new TableInfo.Column("saveDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("mansetCategory", new TableInfo.Column("mansetCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("newsType", new TableInfo.Column("newsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeadlineentity.put("videoFilePath", new TableInfo.Column("videoFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeadlineentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeadlineentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeadlineentity = new TableInfo("headlineentity", _columnsHeadlineentity, _foreignKeysHeadlineentity, _indicesHeadlineentity);
        final TableInfo _existingHeadlineentity = TableInfo.read(_db, "headlineentity");
        if (!_infoHeadlineentity.equals(_existingHeadlineentity)) {
          return new RoomOpenHelper.ValidationResult(false, "headlineentity(com.belledor.jalmevex.data.model.headline.Headline).\n"
                  + " Expected:\n" + _infoHeadlineentity + "\n"
                  + " Found:\n" + _existingHeadlineentity);
        }
        // League has a single-column key on id. Its `order` column is expected with notNull set to
        // true, unlike the headline table's.
        final HashMap<String, TableInfo.Column> _columnsLeague = new HashMap<String, TableInfo.Column>(11);
        _columnsLeague.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueIcon", new TableInfo.Column("leagueIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("isCup", new TableInfo.Column("isCup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("sportCatMain", new TableInfo.Column("sportCatMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("weekCount", new TableInfo.Column("weekCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("listOrder", new TableInfo.Column("listOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("tournamentId", new TableInfo.Column("tournamentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeague = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeague = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeague = new TableInfo("league", _columnsLeague, _foreignKeysLeague, _indicesLeague);
        final TableInfo _existingLeague = TableInfo.read(_db, "league");
        if (!_infoLeague.equals(_existingLeague)) {
          return new RoomOpenHelper.ValidationResult(false, "league(com.belledor.jalmevex.data.model.spor.League).\n"
                  + " Expected:\n" + _infoLeague + "\n"
                  + " Found:\n" + _existingLeague);
        }
        // Reached only when all three tables matched, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2b02745dc0dba745c3b43fc7170a1f9e", "2bc90a2f6956f1b1fb560f1fc78715d7");
    // The file name comes from the Room configuration, which is RoomDb.DATABASE_NAME when the
    // database is built through RoomDb. The callback attached here is what routes create, upgrade
    // and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation is used. This
    // method only returns it and opens nothing itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views. Table-change notifications
    // are therefore tracked only for the three tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names in createAllTables, or observers would miss writes to
    // an unlisted table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article","headlineentity","league");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part way rolls them all back instead
      // of leaving one table cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `headlineentity`");
      _db.execSQL("DELETE FROM `league`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. Without setTransactionSuccessful being reached,
      // endTransaction rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only closed the nested level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoomArticleDao roomArticleDao() {
    // Fast path without locking once the DAO exists. Locking on this database object makes
    // concurrent first calls share a single DAO instance.
    if (_roomArticleDao != null) {
      return _roomArticleDao;
    } else {
      synchronized(this) {
        if(_roomArticleDao == null) {
          _roomArticleDao = new RoomArticleDao_Impl(this);
        }
        return _roomArticleDao;
      }
    }
  }

  /**
   * Same lazy, lock-once pattern as roomArticleDao, for the headline DAO.
   */
  @Override
  public RoomHeadlineEntityDao roomHeadlineEntityDao() {
    if (_roomHeadlineEntityDao != null) {
      return _roomHeadlineEntityDao;
    } else {
      synchronized(this) {
        if(_roomHeadlineEntityDao == null) {
          _roomHeadlineEntityDao = new RoomHeadlineEntityDao_Impl(this);
        }
        return _roomHeadlineEntityDao;
      }
    }
  }

  /**
   * Same lazy, lock-once pattern as roomArticleDao, for the league DAO.
   */
  @Override
  public RoomLeagueDao roomLeagueDao() {
    if (_roomLeagueDao != null) {
      return _roomLeagueDao;
    } else {
      synchronized(this) {
        if(_roomLeagueDao == null) {
          _roomLeagueDao = new RoomLeagueDao_Impl(this);
        }
        return _roomLeagueDao;
      }
    }
  }
}
