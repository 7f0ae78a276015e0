/*
 * Implements RoomLeagueDao on a RoomDatabase by binding League getters to SQLite statement slots
 * and reading cursor columns back through League setters. The constructor prepares one insertion
 * adapter and one shared delete statement, and every later write reuses them. Both save overloads
 * and the delete run on the calling thread inside a transaction that commits only if no exception
 * escapes. The three reads return LiveData from the database's invalidation tracker, which reruns
 * a Callable over a pooled query whenever the league table changes. Each Callable turns stored
 * integers into booleans and keeps a NULL tournamentId as null.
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

import com.belledor.jalmevex.data.model.spor.League;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomLeagueDao_Impl implements RoomLeagueDao {
    // Database that every statement and transaction runs against; it also supplies the
    // invalidation tracker the LiveData reads depend on.
    private final RoomDatabase __db;

    // Builds and caches the INSERT OR REPLACE statement and binds one League per row; both
    // saveLeague overloads share it.
    private final EntityInsertionAdapter<League> __insertionAdapterOfLeague;

    // Pooled DELETE statement; each acquire must be paired with a release so later calls can reuse
    // it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteLeagues;

    public RoomLeagueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeague = new EntityInsertionAdapter<League>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders in the same order as the listed columns, so bind positions 1
                // to 11 must follow this list exactly. OR REPLACE makes a row that clashes with a
                // stored row on a unique key replace it rather than fail.
                return "INSERT OR REPLACE INTO `league` (`id`,`name`,`leagueIcon`,`seasonId`,`isCup`,`sportId`,`sportCatMain`,`weekCount`,`listOrder`,`tournamentId`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, League value) {
                stmt.bindLong(1, value.getId());
                // Nullable strings need an explicit bindNull, because bindString rejects null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLeagueIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLeagueIcon());
                }
                stmt.bindLong(4, value.getSeasonId());
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers
                // map any non-zero value back to true.
                _tmp = value.isCup() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getSportId());
                final int _tmp_1;
                _tmp_1 = value.isSportCatMain() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getWeekCount());
                stmt.bindLong(9, value.getListOrder());
                // tournamentId is an Integer, so null is written as SQL NULL instead of being
                // unboxed, which would throw.
                if (value.getTournamentId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getTournamentId());
                }
                stmt.bindLong(11, value.getOrder());
            }
        };
        // Holds the DELETE text; the shared statement reuses one compiled instance while no other
        // caller has it acquired.
        this.__preparedStmtOfDeleteLeagues = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM league";
                return _query;
            }
        };
    }

    @Override
    public void saveLeague(League... leagues) {
        // Room's check that this blocking write is not run from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction makes the whole array all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row. An empty
        // array commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLeague.insert(leagues);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveLeague(List<League> leagues) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing batch as the array overload. Rows go in list order, so if two
            // entries clash on a key, the later one replaces the earlier under REPLACE.
            __insertionAdapterOfLeague.insert(leagues);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLeagues() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins, so the finally block can hand it back whether or
        // not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeagues.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded; on an empty table this simply deletes zero
            // rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released last so the statement returns to the pool even when the delete or commit
            // throws.
            __preparedStmtOfDeleteLeagues.release(_stmt);
        }
    }

    // Returns leagues whose isCup column matches the flag, in ascending order. The query is only
    // bound here; it runs later, off the calling thread, while the LiveData is active, and again
    // after each change to the table.
    @Override
    public LiveData<List<League>> getAllLeague(boolean isCUp) {
        final String _sql = "SELECT * FROM league WHERE isCup = ? ORDER BY `order` ASC";
        // Borrows a pooled query with one argument slot. It stays bound for the life of the
        // LiveData and goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Example: isCUp true binds 1 and matches rows stored with isCup 1; false binds 0.
        final int _tmp = isCUp ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Only the league table is watched, so writes through saveLeague or deleteLeagues trigger
        // a fresh query; false asks the tracker not to wrap each rerun in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"league"}, false, new Callable<List<League>>() {
            @Override
            public List<League> call() throws Exception {
                // Each rerun opens a new cursor on the same bound statement; the finally block
                // closes it even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name rather than by SELECT * position, and a missing
                    // name throws, so the table must still have all eleven of these columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLeagueIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueIcon");
                    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
                    final int _cursorIndexOfIsCup = CursorUtil.getColumnIndexOrThrow(_cursor, "isCup");
                    final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
                    final int _cursorIndexOfSportCatMain = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCatMain");
                    final int _cursorIndexOfWeekCount = CursorUtil.getColumnIndexOrThrow(_cursor, "weekCount");
                    final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "listOrder");
                    final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    // Sized to the row count so the list never grows while filling; items keep the
                    // cursor's ascending order sequence.
                    final List<League> _result = new ArrayList<League>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final League _item;
                        _item = new League();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        // getString gives null for a NULL column, so name and leagueIcon may come
                        // back null.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpLeagueIcon;
                        _tmpLeagueIcon = _cursor.getString(_cursorIndexOfLeagueIcon);
                        _item.setLeagueIcon(_tmpLeagueIcon);
                        final int _tmpSeasonId;
                        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
                        _item.setSeasonId(_tmpSeasonId);
                        final boolean _tmpIsCup;
                        final int _tmp;
                        // Any non-zero stored value reads as true: 1 or 2 gives true, and only 0
                        // gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCup);
                        _tmpIsCup = _tmp != 0;
                        _item.setCup(_tmpIsCup);
                        final int _tmpSportId;
                        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
                        _item.setSportId(_tmpSportId);
                        final boolean _tmpSportCatMain;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSportCatMain);
                        _tmpSportCatMain = _tmp_1 != 0;
                        _item.setSportCatMain(_tmpSportCatMain);
                        final int _tmpWeekCount;
                        _tmpWeekCount = _cursor.getInt(_cursorIndexOfWeekCount);
                        _item.setWeekCount(_tmpWeekCount);
                        final int _tmpListOrder;
                        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
                        _item.setListOrder(_tmpListOrder);
                        final Integer _tmpTournamentId;
                        // getInt returns a primitive and cannot report NULL, so isNull is checked
                        // first to keep a missing tournamentId as null.
                        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
                            _tmpTournamentId = null;
                        } else {
                            _tmpTournamentId = _cursor.getInt(_cursorIndexOfTournamentId);
                        }
                        _item.setTournamentId(_tmpTournamentId);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage-collected, which cannot happen while the LiveData
            // still holds it. The pooled query is therefore not returned while reruns could still
            // use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same mapping as the filtered overload but over every row, ascending by order; SQLite gives
    // rows that tie on order no defined sequence.
    @Override
    public LiveData<List<League>> getAllLeague() {
        final String _sql = "SELECT * FROM league ORDER BY `order` ASC";
        // Zero argument slots, so nothing is bound, yet the pooled query is still held until
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"league"}, false, new Callable<List<League>>() {
            @Override
            public List<League> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLeagueIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueIcon");
                    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
                    final int _cursorIndexOfIsCup = CursorUtil.getColumnIndexOrThrow(_cursor, "isCup");
                    final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
                    final int _cursorIndexOfSportCatMain = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCatMain");
                    final int _cursorIndexOfWeekCount = CursorUtil.getColumnIndexOrThrow(_cursor, "weekCount");
                    final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "listOrder");
                    final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final List<League> _result = new ArrayList<League>(_cursor.getCount());
                    // An empty table ends the loop at once and emits an empty list rather than
                    // null.
                    while (_cursor.moveToNext()) {
                        final League _item;
                        _item = new League();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpLeagueIcon;
                        _tmpLeagueIcon = _cursor.getString(_cursorIndexOfLeagueIcon);
                        _item.setLeagueIcon(_tmpLeagueIcon);
                        final int _tmpSeasonId;
                        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
                        _item.setSeasonId(_tmpSeasonId);
                        final boolean _tmpIsCup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCup);
                        _tmpIsCup = _tmp != 0;
                        _item.setCup(_tmpIsCup);
                        final int _tmpSportId;
                        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
                        _item.setSportId(_tmpSportId);
                        final boolean _tmpSportCatMain;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSportCatMain);
                        _tmpSportCatMain = _tmp_1 != 0;
                        _item.setSportCatMain(_tmpSportCatMain);
                        final int _tmpWeekCount;
                        _tmpWeekCount = _cursor.getInt(_cursorIndexOfWeekCount);
                        _item.setWeekCount(_tmpWeekCount);
                        final int _tmpListOrder;
                        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
                        _item.setListOrder(_tmpListOrder);
                        final Integer _tmpTournamentId;
                        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
                            _tmpTournamentId = null;
                        } else {
                            _tmpTournamentId = _cursor.getInt(_cursorIndexOfTournamentId);
                        }
                        _item.setTournamentId(_tmpTournamentId);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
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

    // Emits the league with the given id, or null when no row matches. It recomputes after any
    // change to the league table, including changes to rows with other ids.
    @Override
    public LiveData<League> loadLeague(int Id) {
        final String _sql = "SELECT * FROM league WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, Id);
        return __db.getInvalidationTracker().createLiveData(new String[]{"league"}, false, new Callable<League>() {
            @Override
            public League call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLeagueIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueIcon");
                    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
                    final int _cursorIndexOfIsCup = CursorUtil.getColumnIndexOrThrow(_cursor, "isCup");
                    final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
                    final int _cursorIndexOfSportCatMain = CursorUtil.getColumnIndexOrThrow(_cursor, "sportCatMain");
                    final int _cursorIndexOfWeekCount = CursorUtil.getColumnIndexOrThrow(_cursor, "weekCount");
                    final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "listOrder");
                    final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final League _result;
                    // Only the first row is mapped; moveToFirst returns false on an empty result.
                    if (_cursor.moveToFirst()) {
                        _result = new League();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpLeagueIcon;
                        _tmpLeagueIcon = _cursor.getString(_cursorIndexOfLeagueIcon);
                        _result.setLeagueIcon(_tmpLeagueIcon);
                        final int _tmpSeasonId;
                        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
                        _result.setSeasonId(_tmpSeasonId);
                        final boolean _tmpIsCup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCup);
                        _tmpIsCup = _tmp != 0;
                        _result.setCup(_tmpIsCup);
                        final int _tmpSportId;
                        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
                        _result.setSportId(_tmpSportId);
                        final boolean _tmpSportCatMain;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSportCatMain);
                        _tmpSportCatMain = _tmp_1 != 0;
                        _result.setSportCatMain(_tmpSportCatMain);
                        final int _tmpWeekCount;
                        _tmpWeekCount = _cursor.getInt(_cursorIndexOfWeekCount);
                        _result.setWeekCount(_tmpWeekCount);
                        final int _tmpListOrder;
                        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
                        _result.setListOrder(_tmpListOrder);
                        final Integer _tmpTournamentId;
                        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
                            _tmpTournamentId = null;
                        } else {
                            _tmpTournamentId = _cursor.getInt(_cursorIndexOfTournamentId);
                        }
                        _result.setTournamentId(_tmpTournamentId);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _result.setOrder(_tmpOrder);
                    } else {
                        // With no match the LiveData emits null, for example after deleteLeagues,
                        // so observers must handle a null League.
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
}
