/*
 * Saves, deletes and reads headline rows in the SQLite table headlineentity through a
 * RoomDatabase, mapping each Headline to and from the table's 33 columns. The constructor builds
 * two reusable statements once: an insert-or-replace adapter used by both saveHeadlines overloads,
 * and a delete statement shared by every deleteOldHeadlines call. Writes run at once on the
 * calling thread, each wrapped in its own transaction. Reads return LiveData whose query runs when
 * observed and runs again whenever the database's invalidation tracker reports a change to
 * headlineentity, turning each cursor row back into a new Headline.
 */
package com.belledor.jalmevex.data.repository.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belledor.jalmevex.data.model.headline.Headline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomHeadlineEntityDao_Impl implements RoomHeadlineEntityDao {
  // Backs every statement and query in this class. It also supplies the transaction calls used by
  // the writes and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Built once and reused by both saveHeadlines overloads. Its createQuery gives the SQL text and
  // its bind fills the parameters for one Headline at a time.
  private final EntityInsertionAdapter<Headline> __insertionAdapterOfHeadline;

  // Reused for every delete. Each acquire must be paired with a release, or later callers cannot
  // reuse the statement; deleteOldHeadlines does the release in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldHeadlines;

  // Only builds the two statement holders with their SQL text and binding code; no query runs
  // here.
  public RoomHeadlineEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeadline = new EntityInsertionAdapter<Headline>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing row on a uniqueness
        // constraint replace that row rather than fail, so saving a headline again overwrites the
        // stored copy. The column order here fixes the parameter numbers used in bind below.
        return "INSERT OR REPLACE INTO `headlineentity` (`id`,`headlineCategoryId`,`headlineTypeId`,`title`,`video`,`gallery`,`spot`,`linkName`,`image`,`imageVertical`,`contentType`,`newsDate`,`fixed`,`updateOrder`,`order`,`url`,`duration`,`mainCategoryId`,`galleryImageCount`,`mainCategoryName`,`categoryName`,`color`,`sponsorId`,`newsUrl`,`priority`,`priorityName`,`priorityColor`,`customImage`,`advState`,`saveDate`,`mansetCategory`,`newsType`,`videoFilePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Headline value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHeadlineCategoryId());
        stmt.bindLong(3, value.getHeadlineTypeId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The read paths treat any
        // nonzero value as true.
        final int _tmp;
        _tmp = value.isVideo() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGallery() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getSpot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpot());
        }
        if (value.getLinkName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLinkName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getImageVertical() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageVertical());
        }
        stmt.bindLong(11, value.getContentType());
        if (value.getNewsDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNewsDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isFixed() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getUpdateOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdateOrder());
        }
        // order is a boxed Integer, so a missing value is stored as NULL rather than 0.
        // loadHeadlines sorts on this column, and SQLite places NULLs before every number in
        // ascending order.
        if (value.getOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrder());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDuration());
        }
        // mainCategoryId and galleryImageCount are boxed as well, and the readers keep their NULLs
        // through isNull checks.
        if (value.getMainCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMainCategoryId());
        }
        if (value.getGalleryImageCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGalleryImageCount());
        }
        if (value.getMainCategoryName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMainCategoryName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCategoryName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColor());
        }
        if (value.getSponsorId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSponsorId());
        }
        if (value.getNewsUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNewsUrl());
        }
        // priority is a primitive, so a row always gets a number here, never NULL.
        stmt.bindLong(25, value.getPriority());
        if (value.getPriorityName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPriorityName());
        }
        if (value.getPriorityColor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPriorityColor());
        }
        final int _tmp_3;
        _tmp_3 = value.isCustomImage() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        // advState may be NULL. loadHeadlines treats NULL the same as 1, so a headline saved with
        // a null advState still passes that filter.
        if (value.getAdvState() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getAdvState());
        }
        // saveDate and the two fields after it are primitives and always bound. The readers fetch
        // saveDate with getLong, so the full long value is kept.
        stmt.bindLong(30, value.getSaveDate());
        stmt.bindLong(31, value.getMansetCategory());
        stmt.bindLong(32, value.getNewsType());
        // Last parameter, number 33, matching the thirty-third placeholder in the insert.
        if (value.getVideoFilePath() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVideoFilePath());
        }
      }
    };
    // The same compiled delete is handed out on each acquire, which is why deleteOldHeadlines
    // binds it fresh every time.
    this.__preparedStmtOfDeleteOldHeadlines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose category and type ids both match the bound values. Rows that
        // match only one of the two stay.
        final String _query = "DELETE FROM headlineentity WHERE headlineCategoryId=? AND headlineTypeId=? ";
        return _query;
      }
    };
  }

  @Override
  public void saveHeadlines(final Headline... headlines) {
    // Throws if called from inside a suspending transaction, before any work starts, so these
    // blocking writes never mix with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per element, in array order. A later element that conflicts
      // with an earlier one in the same batch replaces it.
      __insertionAdapterOfHeadline.insert(headlines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveHeadlines(final List<Headline> headlines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeadline.insert(headlines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldHeadlines(final int headlineCategoryId, final int headlineTypeId) {
    __db.assertNotSuspendingTransaction();
    // The values are bound before the transaction begins. The statement is held until the finally
    // block releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldHeadlines.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, headlineCategoryId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, headlineTypeId);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so callers cannot tell how many rows
      // went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release and both sit in finally, so the statement is handed
      // back even when the delete throws and the transaction rolls back.
      __db.endTransaction();
      __preparedStmtOfDeleteOldHeadlines.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Headline>> getAllHeadlines() {
    final String _sql = "SELECT * FROM headlineentity";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the invalidation tracker watches; a write to any other table does
    // not rerun this query. The false flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"headlineentity"}, false, new Callable<List<Headline>>() {
      @Override
      public List<Headline> call() throws Exception {
        // Runs the query with no cancellation signal. The cursor is closed in the finally block
        // below on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row, because SELECT *
          // does not fix the column order. getColumnIndexOrThrow throws if the table lacks a named
          // column, so the entity's columns and these names must stay in step.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeadlineCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineCategoryId");
          final int _cursorIndexOfHeadlineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineTypeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "linkName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "imageVertical");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed");
          final int _cursorIndexOfUpdateOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOrder");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
          final int _cursorIndexOfGalleryImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImageCount");
          final int _cursorIndexOfMainCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryName");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "newsUrl");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityName");
          final int _cursorIndexOfPriorityColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityColor");
          final int _cursorIndexOfCustomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "customImage");
          final int _cursorIndexOfAdvState = CursorUtil.getColumnIndexOrThrow(_cursor, "advState");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final int _cursorIndexOfMansetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mansetCategory");
          final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
          final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
          // The list is sized from the cursor's row count up front, so adding rows does not grow
          // the backing array.
          final List<Headline> _result = new ArrayList<Headline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Headline _item;
            // Each row builds a fresh Headline through the no-argument constructor and setters, so
            // the Headline type needs both a public no-argument constructor and a setter for every
            // column.
            _item = new Headline();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpHeadlineCategoryId;
            _tmpHeadlineCategoryId = _cursor.getInt(_cursorIndexOfHeadlineCategoryId);
            _item.setHeadlineCategoryId(_tmpHeadlineCategoryId);
            final int _tmpHeadlineTypeId;
            _tmpHeadlineTypeId = _cursor.getInt(_cursorIndexOfHeadlineTypeId);
            _item.setHeadlineTypeId(_tmpHeadlineTypeId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVideo);
            // Reverse of the 1/0 encoding in bind: 0 gives false, and any other integer, such as 1
            // or 2, gives true.
            _tmpVideo = _tmp != 0;
            _item.setVideo(_tmpVideo);
            final boolean _tmpGallery;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGallery);
            _tmpGallery = _tmp_1 != 0;
            _item.setGallery(_tmpGallery);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpLinkName;
            _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
            _item.setLinkName(_tmpLinkName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpImageVertical;
            _tmpImageVertical = _cursor.getString(_cursorIndexOfImageVertical);
            _item.setImageVertical(_tmpImageVertical);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final boolean _tmpFixed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFixed);
            _tmpFixed = _tmp_2 != 0;
            _item.setFixed(_tmpFixed);
            final String _tmpUpdateOrder;
            _tmpUpdateOrder = _cursor.getString(_cursorIndexOfUpdateOrder);
            _item.setUpdateOrder(_tmpUpdateOrder);
            final Integer _tmpOrder;
            // Checking isNull first keeps a stored NULL as a null Integer instead of reading it as
            // a number. The same pattern is used for mainCategoryId, galleryImageCount and
            // advState.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final Integer _tmpMainCategoryId;
            if (_cursor.isNull(_cursorIndexOfMainCategoryId)) {
              _tmpMainCategoryId = null;
            } else {
              _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
            }
            _item.setMainCategoryId(_tmpMainCategoryId);
            final Integer _tmpGalleryImageCount;
            if (_cursor.isNull(_cursorIndexOfGalleryImageCount)) {
              _tmpGalleryImageCount = null;
            } else {
              _tmpGalleryImageCount = _cursor.getInt(_cursorIndexOfGalleryImageCount);
            }
            _item.setGalleryImageCount(_tmpGalleryImageCount);
            final String _tmpMainCategoryName;
            _tmpMainCategoryName = _cursor.getString(_cursorIndexOfMainCategoryName);
            _item.setMainCategoryName(_tmpMainCategoryName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmpSponsorId;
            _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            _item.setSponsorId(_tmpSponsorId);
            final String _tmpNewsUrl;
            _tmpNewsUrl = _cursor.getString(_cursorIndexOfNewsUrl);
            _item.setNewsUrl(_tmpNewsUrl);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpPriorityName;
            _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
            _item.setPriorityName(_tmpPriorityName);
            final String _tmpPriorityColor;
            _tmpPriorityColor = _cursor.getString(_cursorIndexOfPriorityColor);
            _item.setPriorityColor(_tmpPriorityColor);
            final boolean _tmpCustomImage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomImage);
            _tmpCustomImage = _tmp_3 != 0;
            _item.setCustomImage(_tmpCustomImage);
            final Integer _tmpAdvState;
            if (_cursor.isNull(_cursorIndexOfAdvState)) {
              _tmpAdvState = null;
            } else {
              _tmpAdvState = _cursor.getInt(_cursorIndexOfAdvState);
            }
            _item.setAdvState(_tmpAdvState);
            final long _tmpSaveDate;
            _tmpSaveDate = _cursor.getLong(_cursorIndexOfSaveDate);
            _item.setSaveDate(_tmpSaveDate);
            final int _tmpMansetCategory;
            _tmpMansetCategory = _cursor.getInt(_cursorIndexOfMansetCategory);
            _item.setMansetCategory(_tmpMansetCategory);
            final int _tmpNewsType;
            _tmpNewsType = _cursor.getInt(_cursorIndexOfNewsType);
            _item.setNewsType(_tmpNewsType);
            final String _tmpVideoFilePath;
            _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
            _item.setVideoFilePath(_tmpVideoFilePath);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null. Each run returns a new list with new
          // Headline objects.
          return _result;
        } finally {
          // Closing here frees the cursor even if a lookup or setter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns at most limit visible headlines for one category and type pair, ordered by their order
  // field. The filter values are fixed when this method is called; showing another category needs
  // a new call and a new LiveData.
  @Override
  public LiveData<List<Headline>> loadHeadlines(final int headlineCategoryId,
      final int headlineTypeId, final int limit) {
    // Keeps rows whose advState is NULL or 1, and drops any other value such as 0 or 2. order is
    // quoted because ORDER is an SQL keyword. Example: with 8 matching rows and limit 5, the 5
    // rows with the lowest order come back, and NULL orders come first. In SQLite a negative LIMIT
    // means no limit, and 0 returns nothing.
    final String _sql = "SELECT * FROM headlineentity WHERE headlineCategoryId=? AND headlineTypeId=? AND (advState IS NULL OR advState==1)  ORDER BY `order` ASC LIMIT ?";
    // Three placeholders: category id, type id and limit, bound by position in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bound values stay on this query object and are reused on every rerun.
    _statement.bindLong(_argIndex, headlineCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, headlineTypeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Same observation setup as getAllHeadlines: reruns follow any write to headlineentity,
    // including rows of other categories. Each rerun queries the table again, so saved or deleted
    // headlines show up in the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"headlineentity"}, false, new Callable<List<Headline>>() {
      @Override
      public List<Headline> call() throws Exception {
        // Runs the bound query on each rerun. The cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookups as in getAllHeadlines. Any column added to the table must be read
          // here and in getAllHeadlines alike, or the two views of a Headline will differ.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeadlineCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineCategoryId");
          final int _cursorIndexOfHeadlineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineTypeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "linkName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "imageVertical");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed");
          final int _cursorIndexOfUpdateOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOrder");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
          final int _cursorIndexOfGalleryImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImageCount");
          final int _cursorIndexOfMainCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryName");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
          final int _cursorIndexOfNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "newsUrl");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityName");
          final int _cursorIndexOfPriorityColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityColor");
          final int _cursorIndexOfCustomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "customImage");
          final int _cursorIndexOfAdvState = CursorUtil.getColumnIndexOrThrow(_cursor, "advState");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final int _cursorIndexOfMansetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mansetCategory");
          final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
          final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
          // The list holds at most limit entries, since the cursor already has the SQL LIMIT
          // applied.
          final List<Headline> _result = new ArrayList<Headline>(_cursor.getCount());
          // Rows arrive already sorted by order, and the loop keeps that sequence in the list.
          while(_cursor.moveToNext()) {
            final Headline _item;
            _item = new Headline();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpHeadlineCategoryId;
            _tmpHeadlineCategoryId = _cursor.getInt(_cursorIndexOfHeadlineCategoryId);
            _item.setHeadlineCategoryId(_tmpHeadlineCategoryId);
            final int _tmpHeadlineTypeId;
            _tmpHeadlineTypeId = _cursor.getInt(_cursorIndexOfHeadlineTypeId);
            _item.setHeadlineTypeId(_tmpHeadlineTypeId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVideo);
            // Any nonzero stored value reads as true, the reverse of bind's 1/0 encoding.
            _tmpVideo = _tmp != 0;
            _item.setVideo(_tmpVideo);
            final boolean _tmpGallery;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGallery);
            _tmpGallery = _tmp_1 != 0;
            _item.setGallery(_tmpGallery);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpLinkName;
            _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
            _item.setLinkName(_tmpLinkName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpImageVertical;
            _tmpImageVertical = _cursor.getString(_cursorIndexOfImageVertical);
            _item.setImageVertical(_tmpImageVertical);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final boolean _tmpFixed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFixed);
            _tmpFixed = _tmp_2 != 0;
            _item.setFixed(_tmpFixed);
            final String _tmpUpdateOrder;
            _tmpUpdateOrder = _cursor.getString(_cursorIndexOfUpdateOrder);
            _item.setUpdateOrder(_tmpUpdateOrder);
            final Integer _tmpOrder;
            // A NULL order stays null on the Headline. Such rows sort ahead of numbered ones
            // because of the ascending sort.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final Integer _tmpMainCategoryId;
            if (_cursor.isNull(_cursorIndexOfMainCategoryId)) {
              _tmpMainCategoryId = null;
            } else {
              _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
            }
            _item.setMainCategoryId(_tmpMainCategoryId);
            final Integer _tmpGalleryImageCount;
            if (_cursor.isNull(_cursorIndexOfGalleryImageCount)) {
              _tmpGalleryImageCount = null;
            } else {
              _tmpGalleryImageCount = _cursor.getInt(_cursorIndexOfGalleryImageCount);
            }
            _item.setGalleryImageCount(_tmpGalleryImageCount);
            final String _tmpMainCategoryName;
            _tmpMainCategoryName = _cursor.getString(_cursorIndexOfMainCategoryName);
            _item.setMainCategoryName(_tmpMainCategoryName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmpSponsorId;
            _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId);
            _item.setSponsorId(_tmpSponsorId);
            final String _tmpNewsUrl;
            _tmpNewsUrl = _cursor.getString(_cursorIndexOfNewsUrl);
            _item.setNewsUrl(_tmpNewsUrl);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpPriorityName;
            _tmpPriorityName = _cursor.getString(_cursorIndexOfPriorityName);
            _item.setPriorityName(_tmpPriorityName);
            final String _tmpPriorityColor;
            _tmpPriorityColor = _cursor.getString(_cursorIndexOfPriorityColor);
            _item.setPriorityColor(_tmpPriorityColor);
            final boolean _tmpCustomImage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomImage);
            _tmpCustomImage = _tmp_3 != 0;
            _item.setCustomImage(_tmpCustomImage);
            final Integer _tmpAdvState;
            // Every row that reaches this point has advState NULL or 1, because of the WHERE
            // clause.
            if (_cursor.isNull(_cursorIndexOfAdvState)) {
              _tmpAdvState = null;
            } else {
              _tmpAdvState = _cursor.getInt(_cursorIndexOfAdvState);
            }
            _item.setAdvState(_tmpAdvState);
            final long _tmpSaveDate;
            _tmpSaveDate = _cursor.getLong(_cursorIndexOfSaveDate);
            _item.setSaveDate(_tmpSaveDate);
            final int _tmpMansetCategory;
            _tmpMansetCategory = _cursor.getInt(_cursorIndexOfMansetCategory);
            _item.setMansetCategory(_tmpMansetCategory);
            final int _tmpNewsType;
            _tmpNewsType = _cursor.getInt(_cursorIndexOfNewsType);
            _item.setNewsType(_tmpNewsType);
            final String _tmpVideoFilePath;
            _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
            _item.setVideoFilePath(_tmpVideoFilePath);
            _result.add(_item);
          }
          // No matching rows yields an empty list rather than null, so observers need not
          // null-check it.
          return _result;
        } finally {
          // Frees the cursor before returning or rethrowing.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
