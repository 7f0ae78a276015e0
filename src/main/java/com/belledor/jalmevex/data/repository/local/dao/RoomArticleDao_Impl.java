/*
 * Stores news articles in the SQLite table article through Room and reads them back as
 * ArticleContentEntity objects. Two nested objects are flattened into prefixed columns:
 * PiriIdEntity into the piriIdentity columns and AuthorSmallEntity into the small_author columns.
 * Writes go through one insertion adapter, whose bind method sets the order of the 34 parameters.
 * Deletes go through one reusable prepared statement, and both run inside transactions on the
 * shared RoomDatabase. Each read hands a Callable to the database's invalidation tracker, which
 * reruns it and rebuilds the entities from a cursor whenever the article table changes, so saves
 * and deletes made here refresh every LiveData returned below.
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

import com.belledor.jalmevex.data.model.PiriIdEntity;
import com.belledor.jalmevex.data.repository.local.converters.CardConverter;
import com.belledor.jalmevex.data.repository.local.converters.ImageListConverter;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect on what the
 * code does at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomArticleDao_Impl implements RoomArticleDao {
  // The database every method works against: it opens and ends transactions, runs cursors and
  // supplies the invalidation tracker that drives the LiveData queries. The adapter and statement
  // below are built against this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both saveArticle overloads. It takes its SQL from
  // createQuery and calls bind once per entity, so bind must fill exactly the placeholders that
  // the SQL declares.
  private final EntityInsertionAdapter<ArticleContentEntity> __insertionAdapterOfArticleContentEntity;

  // Reusable DELETE statement for deleteOldArticle. Each use must acquire it, bind the cutoff and
  // release it afterwards; a missing release would stop later calls from getting the shared copy
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldArticle;

  // Only stores the database and creates the two helpers. The read queries are not prepared here;
  // each query method builds its own RoomSQLiteQuery when it is called.
  public RoomArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter keeps two things together: the column list of the INSERT and the bind
    // method that fills it. They must change together, because positions are matched by number and
    // not by name.
    this.__insertionAdapterOfArticleContentEntity = new EntityInsertionAdapter<ArticleContentEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE conflict handling means that a new row colliding with an existing row on a
        // unique constraint deletes the old row and writes the new one in its place. Saving an
        // article that is already stored therefore overwrites every column, including all identity
        // and author columns, instead of failing. The 34 column names here must stay in the same
        // order as the bind indices below. Adding a field means adding a column name, a
        // placeholder and a bind call, all at matching positions.
        return "INSERT OR REPLACE INTO `article` (`id`,`title`,`spot`,`shareUrl`,`newsDate`,`newsDateInMs`,`approve`,`audioUrl`,`audioVideoId`,`cards`,`authorType`,`isSound`,`firstUrl`,`piriIdentityid`,`piriIdentitykey`,`piriIdentityentityType`,`small_authorid`,`small_authorfixed`,`small_authororder`,`small_authorname`,`small_authorsurName`,`small_authorabout`,`small_authorcategoryId`,`small_authorcategory`,`small_authorgooglePlus`,`small_authortwitter`,`small_authorfacebook`,`small_authoremail`,`small_authorapprove`,`small_authorauthorType`,`small_authorauthorImage`,`small_authorauthorImages`,`small_authorimageOval`,`small_authorimageProfil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleContentEntity value) {
        // Parameter 1, id, is always bound as a number and has no null branch. Each nullable
        // String column after it follows one pattern: a null getter result binds SQL NULL, and
        // anything else binds the text.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSpot() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpot());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShareUrl());
        }
        if (value.getNewsDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsDate());
        }
        // The millisecond timestamp is always bound as a number, never NULL. deleteOldArticle and
        // getTodayAuthors compare against this column, and four queries sort on it. Example: a
        // stored value of 0 counts as older than any positive cutoff passed to deleteOldArticle.
        stmt.bindLong(6, value.getNewsDateInMs());
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0. Every reader turns
        // any nonzero value back into true.
        _tmp = value.isApprove() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getAudioUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAudioUrl());
        }
        // audioVideoId is a nullable Integer. The null check keeps it from being unboxed when it
        // is absent, and a present value is widened to long. The readers call isNull first, so
        // NULL comes back as null instead of 0.
        if (value.getAudioVideoId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAudioVideoId());
        }
        final String _tmp_1;
        // CardConverter turns the card list into a single text value. If the converter returns
        // null, NULL is stored. Every reader passes the stored text back through
        // CardConverter.stringToCards.
        _tmp_1 = CardConverter.cardsToString(value.getCards());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Column 11 holds the article-level authorType that getNewsArticle and getSporArticle
        // filter on. A null value is stored as NULL, and neither of those queries returns such a
        // row, because a SQL comparison with NULL is never true.
        if (value.getAuthorType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAuthorType());
        }
        final Integer _tmp_2;
        // isSound is a nullable Boolean, so it is converted in two steps: null stays null and
        // binds NULL, true becomes 1 and false becomes 0. This keeps all three states apart. Null,
        // false and true are stored as NULL, 0 and 1, and the readers map them back the same way.
        if (value.isSound() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSound() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getFirstUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirstUrl());
        }
        // Embedded identity object. When it is present, its three fields fill parameters 14 to 16,
        // each with its own null check.
        final PiriIdEntity _tmpEntity;
        _tmpEntity = value.getEntity();
        if (_tmpEntity != null) {
          if (_tmpEntity.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEntity.getId());
          }
          if (_tmpEntity.getKey() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEntity.getKey());
          }
          if (_tmpEntity.getEntityType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEntity.getEntityType());
          }
        } else {
          // Writing NULL to all three columns is the case the readers test for: they rebuild a
          // PiriIdEntity only when at least one of the three columns holds a value. Example: an
          // identity whose id, key and entityType are all null is stored as three NULLs and read
          // back as a null identity, not as an empty object.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final AuthorSmallEntity _tmpAuthor;
        _tmpAuthor = value.getAuthor();
        // A present author fills parameters 17 to 34, in the same order as the small_author column
        // names in the INSERT.
        if (_tmpAuthor != null) {
          // The author's id, fixed flag, order and approve flag are bound without null checks. Any
          // non-null author therefore writes numbers into small_authorid, small_authorfixed,
          // small_authororder and small_authorapprove, so a stored author always reads back as an
          // object, even when all its text fields were null.
          stmt.bindLong(17, _tmpAuthor.getId());
          final int _tmp_3;
          _tmp_3 = _tmpAuthor.isFixed() ? 1 : 0;
          stmt.bindLong(18, _tmp_3);
          // small_authororder is the secondary sort key in getAllArticle, getNewsArticle,
          // getSporArticle and getFilteredAuthors, and the only sort key in getTodayAuthors.
          stmt.bindLong(19, _tmpAuthor.getOrder());
          if (_tmpAuthor.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAuthor.getName());
          }
          if (_tmpAuthor.getSurName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAuthor.getSurName());
          }
          if (_tmpAuthor.getAbout() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAuthor.getAbout());
          }
          // categoryId and, further down, authorType are nullable Integers on the author, so each
          // is checked for null before bindLong unboxes it.
          if (_tmpAuthor.getCategoryId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpAuthor.getCategoryId());
          }
          if (_tmpAuthor.getCategory() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAuthor.getCategory());
          }
          if (_tmpAuthor.getGooglePlus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAuthor.getGooglePlus());
          }
          if (_tmpAuthor.getTwitter() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAuthor.getTwitter());
          }
          if (_tmpAuthor.getFacebook() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAuthor.getFacebook());
          }
          if (_tmpAuthor.getEmail() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAuthor.getEmail());
          }
          final int _tmp_4;
          _tmp_4 = _tmpAuthor.isApprove() ? 1 : 0;
          stmt.bindLong(29, _tmp_4);
          if (_tmpAuthor.getAuthorType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpAuthor.getAuthorType());
          }
          if (_tmpAuthor.getAuthorImage() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAuthor.getAuthorImage());
          }
          final String _tmp_5;
          // ImageListConverter flattens the author's image list to text, and stringToAuthorImages
          // reverses this on read. A null result from the converter binds NULL.
          _tmp_5 = ImageListConverter.authorImagesToString(_tmpAuthor.getAuthorImages());
          if (_tmp_5 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_5);
          }
          if (_tmpAuthor.getImageOval() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpAuthor.getImageOval());
          }
          if (_tmpAuthor.getImageProfil() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpAuthor.getImageProfil());
          }
        } else {
          // With no author, all 18 author columns become NULL. This is the only write path that
          // makes a row read back with a null author, because the readers return null only when
          // every one of these columns is NULL.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // A single-parameter statement shared across calls to deleteOldArticle; its one placeholder is
    // the cutoff time.
    this.__preparedStmtOfDeleteOldArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict, so rows whose newsDateInMs equals the cutoff are kept.
        // Example: with a cutoff of 1000, a row at 999 is removed, and rows at 1000 and 1001
        // remain.
        final String _query = "DELETE FROM article WHERE newsDateInMs<?";
        return _query;
      }
    };
  }

  // Writes any number of entities in one transaction. If an insert throws partway,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. Example:
  // with three entities where the second fails, none of the three is kept. An empty array opens
  // and commits a transaction that changes nothing.
  @Override
  public void saveArticle(final ArticleContentEntity... articleContentEntity) {
    // Fails immediately when the calling thread is inside a suspending Room transaction, where
    // this blocking call is not allowed. Otherwise the write runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleContentEntity.insert(articleContentEntity);
      // Marks the batch for commit. This line is reached only when every insert has returned
      // without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits the batch if it was marked successful and rolls it back otherwise.
      // On commit, observers of the article table are notified, so the LiveData queries below
      // rerun.
      __db.endTransaction();
    }
  }

  // List form of the same batch write, with the same all-or-nothing rollback. If two entities in
  // the list collide on a unique column, REPLACE leaves the one that comes later in the list
  // stored.
  @Override
  public void saveArticle(final List<ArticleContentEntity> articleContentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleContentEntity.insert(articleContentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every article whose newsDateInMs is below time. The cutoff is bound on the acquired
  // statement before the transaction starts, the delete runs inside the transaction, and the
  // statement is released only after the transaction has ended. A committed delete invalidates the
  // article table, so every LiveData returned by this class reruns its query.
  @Override
  public void deleteOldArticle(final long time) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if the shared one is already
    // in use. Every acquire must be paired with the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldArticle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and that number is ignored. Zero
      // matching rows is not an error and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement can be handed out again, even when the
      // delete throws.
      __preparedStmtOfDeleteOldArticle.release(_stmt);
    }
  }

  // Returns every stored article with no ORDER BY, so the order of the list is whatever SQLite
  // yields and may differ between runs; getAllArticle gives date order. The query does not run
  // here. The LiveData runs it when it is observed and again after each invalidation of the
  // article table.
  @Override
  public LiveData<List<ArticleContentEntity>> getAllContent() {
    final String _sql = "SELECT * FROM article";
    // The query has no bind arguments. The RoomSQLiteQuery is taken from Room's pool here, and the
    // callable keeps it and reuses it on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the article table. The false argument means the callable is not wrapped in a
    // transaction, so each run of its single SELECT reads whatever has been committed at that
    // moment.
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        // Opens a new cursor on each run, without copying it and with no cancellation signal. The
        // finally block closes it even if a converter throws while the rows are mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow fails the whole run if the table lacks any of these 34 columns,
          // so the table schema and this list must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          // The _1 and _2 suffixes separate fields that share a name. _Id_1 is the identity id and
          // _Id_2 the author id, and likewise _Approve_1 and _AuthorType_1 are the author's
          // columns, not the article-level ones.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          // The list is sized to the row count, so adding every row never regrows it. An empty
          // table yields an empty list, never null.
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            // A PiriIdEntity is built only if at least one of its three columns holds a value. All
            // three NULL means the article was saved without an identity object.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // The author is null only when all 18 author columns are NULL. Because bind always
            // writes numbers for id, fixed, order and approve when an author exists, this test in
            // practice separates rows saved without an author from rows saved with one.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              // Android's SQLite cursor returns 0 from getInt for a NULL column. An author row
              // that has some NULL numeric columns but is not entirely NULL therefore reads those
              // values as 0, with no error.
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              // Any nonzero stored value reads as true, which matches the 1 and 0 written by bind.
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              // categoryId is nullable, so isNull is checked first. Calling getInt directly would
              // turn NULL into 0 and lose the difference between no category and category 0.
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              // The text from small_authorauthorImages is handed to ImageListConverter, which
              // rebuilds the image list. A NULL column is passed to the converter as null.
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            // The nested identity and author objects are built first and attached at the end, so
            // each item is complete before it is added to the list.
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            // getLong keeps the full millisecond value, which deleteOldArticle and getTodayAuthors
            // compare against.
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            // The two-step decode mirrors the write: NULL stays null, 0 becomes false and any
            // other value becomes true. Example: a stored 1 gives true, a stored 0 gives false and
            // NULL gives null.
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            // The identity and author may be null here, so code that reads these items must handle
            // a missing identity or author.
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor on both the return path and the exception path;
          // each rerun opens a new cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once the callable, and with it the LiveData that holds
      // it, is garbage collected. Releasing it any earlier would leave later reruns without their
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Newest first by newsDateInMs. Articles with the same timestamp are ordered by
  // small_authororder ascending, and SQLite places NULL, from rows saved without an author, before
  // any number. Example: two articles at 5000 with author orders 2 and NULL come out NULL first
  // and then 2, and both follow every article at 6000.
  @Override
  public LiveData<List<ArticleContentEntity>> getAllArticle() {
    // The trailing space in the SQL text does not change the result. getFilteredAuthors runs this
    // same ordering.
    final String _sql = "SELECT * FROM article ORDER BY newsDateInMs DESC,small_authororder ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        // Each rerun reads the table afresh, so the list reflects every save or delete committed
        // before that rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            // Same test as the other readers: an identity is rebuilt only when any of its three
            // columns holds a value. The sort order does not affect this mapping.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // An author that reads back as null also sorted with a NULL small_authororder, so rows
            // without an author lead each group of equal timestamps in this list.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          // The list is already in SQL order, so callers can display it as it is without sorting
          // again.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches a single article by id. The id is bound once, when the LiveData is created, so the
  // returned LiveData always follows that one id, and another id needs another call. The whole
  // article table is observed, so a change to any other row also causes a rerun, which produces an
  // equal result.
  @Override
  public LiveData<ArticleContentEntity> loadContent(final int id) {
    final String _sql = "SELECT * FROM article WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the LiveData exists; every rerun reuses this binding.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<ArticleContentEntity>() {
      @Override
      public ArticleContentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          final ArticleContentEntity _result;
          // Only the first matching row is read. If no row has this id, for example after
          // deleteOldArticle has removed it, the callable returns null and the LiveData emits
          // null.
          if (_cursor.moveToFirst()) {
            final PiriIdEntity _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // Same all-NULL test for the author as in the list queries, applied here to a single
            // row.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            _result = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _result.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _result.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _result.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _result.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _result.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _result.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _result.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _result.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _result.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _result.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _result.setFirstUrl(_tmpFirstUrl);
            _result.setEntity(_tmpEntity);
            _result.setAuthor(_tmpAuthor);
          } else {
            // Null tells observers that the article is missing; no exception is raised.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns articles whose newsDateInMs is at or after time, sorted only by small_authororder, so
  // articles with equal author order have no set order among themselves. The inclusive >= is the
  // exact complement of the strict < in deleteOldArticle: with the same cutoff, a row at exactly
  // that time is kept by the delete and listed here.
  @Override
  public LiveData<List<ArticleContentEntity>> getTodayAuthors(final long time) {
    final String _sql = "SELECT * FROM article WHERE newsDateInMs >= ? ORDER BY small_authororder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is set once, when the LiveData is created. Reruns keep using it, so it does not
    // move forward as time passes.
    _statement.bindLong(_argIndex, time);
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          // Rows without an author have a NULL small_authororder and therefore come first in this
          // ascending sort, ahead of every ordered author.
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // The null-author case is decided here, row by row, in the same way as in the other
            // list queries.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          // An empty list means no article is dated at or after the cutoff.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns articles whose article-level authorType is not 2, newest first, with author order
  // breaking ties. Rows with a NULL authorType are left out, because NULL != 2 is not true in SQL.
  // Such rows also fail the == 2 in getSporArticle, so they appear only in the unfiltered queries.
  @Override
  public LiveData<List<ArticleContentEntity>> getNewsArticle() {
    // The filter uses the article column authorType, not the author's small_authorauthorType, so
    // the two values can differ without affecting which list a row lands in.
    final String _sql = "SELECT * FROM article WHERE authorType !=2 ORDER BY newsDateInMs DESC,small_authororder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          // The list is sized to the filtered row count, since the cursor covers only rows that
          // passed the WHERE clause.
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // The author test does not involve authorType. A row in this list can still have a
            // null author if it was saved without one.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects only articles whose authorType equals 2; SQLite treats == the same as =. Together with
  // getNewsArticle, every row with a non-NULL authorType lands in exactly one of the two lists.
  // The ordering is the same: newest first, then author order.
  @Override
  public LiveData<List<ArticleContentEntity>> getSporArticle() {
    // A change to the value 2 here must be matched in getNewsArticle, or rows will fall into both
    // lists or into neither.
    final String _sql = "SELECT * FROM article WHERE authorType == 2 ORDER BY newsDateInMs DESC,small_authororder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // Same author reconstruction as in getNewsArticle; only the set of rows differs.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          // An empty list means that no stored article has authorType 2.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Has no WHERE clause. It returns every article in the same order as getAllArticle, newest first
  // with author order breaking ties, so any narrowing of the list must happen in the caller.
  @Override
  public LiveData<List<ArticleContentEntity>> getFilteredAuthors() {
    final String _sql = "SELECT * FROM article ORDER BY newsDateInMs DESC,small_authororder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like every query here, it reruns after any write to the article table, including writes
    // through saveArticle and deleteOldArticle.
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<ArticleContentEntity>>() {
      @Override
      public List<ArticleContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "spot");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfNewsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDate");
          final int _cursorIndexOfNewsDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "newsDateInMs");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioVideoId");
          final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfIsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSound");
          final int _cursorIndexOfFirstUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUrl");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentitykey");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "piriIdentityentityType");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorid");
          final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authororder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorname");
          final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorsurName");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorabout");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategoryId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorcategory");
          final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorgooglePlus");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authortwitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorfacebook");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authoremail");
          final int _cursorIndexOfApprove_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorapprove");
          final int _cursorIndexOfAuthorType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorType");
          final int _cursorIndexOfAuthorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImage");
          final int _cursorIndexOfAuthorImages = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorauthorImages");
          final int _cursorIndexOfImageOval = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageOval");
          final int _cursorIndexOfImageProfil = CursorUtil.getColumnIndexOrThrow(_cursor, "small_authorimageProfil");
          final List<ArticleContentEntity> _result = new ArrayList<ArticleContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PiriIdEntity _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = new PiriIdEntity();
              _tmpEntity.setId(_cursor.getString(_cursorIndexOfId_1));
              _tmpEntity.setKey(_cursor.getString(_cursorIndexOfKey));
              _tmpEntity.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
            }
            final AuthorSmallEntity _tmpAuthor;
            // Rows appear here whether or not they have an author, and the author field is null
            // for those saved without one.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFixed) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurName) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfApprove_1) && _cursor.isNull(_cursorIndexOfAuthorType_1) && _cursor.isNull(_cursorIndexOfAuthorImage) && _cursor.isNull(_cursorIndexOfAuthorImages) && _cursor.isNull(_cursorIndexOfImageOval) && _cursor.isNull(_cursorIndexOfImageProfil)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = new AuthorSmallEntity();
              _tmpAuthor.setId(_cursor.getInt(_cursorIndexOfId_2));
              final boolean _tmpIsFixed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFixed);
              _tmpIsFixed = _tmp != 0;
              _tmpAuthor.setFixed(_tmpIsFixed);
              _tmpAuthor.setOrder(_cursor.getInt(_cursorIndexOfOrder));
              _tmpAuthor.setName(_cursor.getString(_cursorIndexOfName));
              _tmpAuthor.setSurName(_cursor.getString(_cursorIndexOfSurName));
              _tmpAuthor.setAbout(_cursor.getString(_cursorIndexOfAbout));
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _tmpAuthor.setCategoryId(_tmpCategoryId);
              _tmpAuthor.setCategory(_cursor.getString(_cursorIndexOfCategory));
              _tmpAuthor.setGooglePlus(_cursor.getString(_cursorIndexOfGooglePlus));
              _tmpAuthor.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
              _tmpAuthor.setFacebook(_cursor.getString(_cursorIndexOfFacebook));
              _tmpAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              final boolean _tmpApprove;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfApprove_1);
              _tmpApprove = _tmp_1 != 0;
              _tmpAuthor.setApprove(_tmpApprove);
              final Integer _tmpAuthorType;
              if (_cursor.isNull(_cursorIndexOfAuthorType_1)) {
                _tmpAuthorType = null;
              } else {
                _tmpAuthorType = _cursor.getInt(_cursorIndexOfAuthorType_1);
              }
              _tmpAuthor.setAuthorType(_tmpAuthorType);
              _tmpAuthor.setAuthorImage(_cursor.getString(_cursorIndexOfAuthorImage));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAuthorImages);
              _tmpAuthor.setAuthorImages(ImageListConverter.stringToAuthorImages(_tmp_2));
              _tmpAuthor.setImageOval(_cursor.getString(_cursorIndexOfImageOval));
              _tmpAuthor.setImageProfil(_cursor.getString(_cursorIndexOfImageProfil));
            }
            final ArticleContentEntity _item;
            _item = new ArticleContentEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSpot;
            _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
            _item.setSpot(_tmpSpot);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpNewsDate;
            _tmpNewsDate = _cursor.getString(_cursorIndexOfNewsDate);
            _item.setNewsDate(_tmpNewsDate);
            final long _tmpNewsDateInMs;
            _tmpNewsDateInMs = _cursor.getLong(_cursorIndexOfNewsDateInMs);
            _item.setNewsDateInMs(_tmpNewsDateInMs);
            final boolean _tmpApprove_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove_1 = _tmp_3 != 0;
            _item.setApprove(_tmpApprove_1);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final Integer _tmpAudioVideoId;
            if (_cursor.isNull(_cursorIndexOfAudioVideoId)) {
              _tmpAudioVideoId = null;
            } else {
              _tmpAudioVideoId = _cursor.getInt(_cursorIndexOfAudioVideoId);
            }
            _item.setAudioVideoId(_tmpAudioVideoId);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCards);
            _item.setCards(CardConverter.stringToCards(_tmp_4));
            final Integer _tmpAuthorType_1;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType_1 = null;
            } else {
              _tmpAuthorType_1 = _cursor.getInt(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType_1);
            final Boolean _tmpIsSound;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsSound)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSound);
            }
            if (_tmp_5 == null) {
              _tmpIsSound = null;
            } else {
              _tmpIsSound = _tmp_5 != 0;
            }
            _item.setSound(_tmpIsSound);
            final String _tmpFirstUrl;
            _tmpFirstUrl = _cursor.getString(_cursorIndexOfFirstUrl);
            _item.setFirstUrl(_tmpFirstUrl);
            _item.setEntity(_tmpEntity);
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns each distinct small_authorname once, sorted by SQLite's default binary text
  // comparison. Uppercase letters therefore sort before lowercase ones, and non-ASCII characters
  // sort by byte value. Rows without an author name contribute NULL, which DISTINCT keeps as a
  // single entry and the sort puts first, so the list can begin with a null element.
  @Override
  public LiveData<List<String>> getAllAuthorsName() {
    final String _sql = "SELECT DISTINCT small_authorname FROM article ORDER BY small_authorname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This callable returns plain strings and has no entity mapping, but it is rerun on the same
    // article-table invalidations as the other queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the number of distinct names, not to the number of articles.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. getString returns null for the NULL name, and
            // that null is added to the list like any other entry.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this query's pooled statement once the callable is garbage collected, in the
        // same way as the other LiveData queries.
        _statement.release();
      }
    });
  }
}
