/*
 * Declares the Room access contract for the league table: replace-on-conflict saves from an array
 * or a list, LiveData reads of one row by id or of all rows (optionally filtered on isCup) sorted
 * by order, and a delete of every row.
 */
package com.belledor.jalmevex.data.repository.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belledor.jalmevex.data.model.spor.League;

import java.util.List;

@Dao
public interface RoomLeagueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLeague(League... leagues);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLeague(List<League> leagues);

    @Query("SELECT * FROM league WHERE id=:Id")
    LiveData<League> loadLeague(int Id);

    /**
     * order is backquoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM league ORDER BY `order` ASC")
    LiveData<List<League>> getAllLeague();

    @Query("SELECT * FROM league WHERE isCup = :isCUp ORDER BY `order` ASC")
    LiveData<List<League>> getAllLeague(boolean isCUp);


    @Query("DELETE FROM league")
    void deleteLeagues();
}
