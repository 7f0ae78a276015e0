/*
 * Room access to the headlineentity table, whose rows are grouped by headlineCategoryId and
 * headlineTypeId. loadHeadlines reads one group, keeping only rows with advState NULL or 1, sorted
 * by order and capped at take; the other calls upsert, read everything, or clear one group.
 */
package com.belledor.jalmevex.data.repository.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belledor.jalmevex.data.model.headline.Headline;

import java.util.List;

@Dao
public interface RoomHeadlineEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHeadlines(List<Headline> headlineEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHeadlines(Headline... headlineEntities);

    //tip ve id arasindaki kombinasyona gore ayirmamiz gerekiyor
    @Query("SELECT * FROM headlineentity WHERE headlineCategoryId=:headlineCategoryId AND headlineTypeId=:headlineTypeId AND (advState IS NULL OR advState==1)  ORDER BY `order` ASC LIMIT :take")
    LiveData<List<Headline>> loadHeadlines(int headlineCategoryId, int headlineTypeId, int take);


    @Query("SELECT * FROM headlineentity")
    LiveData<List<Headline>> getAllHeadlines();

    /**
     * Deletes only the rows of one category and type pair; other groups stay untouched.
     */
    @Query("DELETE FROM headlineentity WHERE headlineCategoryId=:headlineCategoryId AND headlineTypeId=:headlineTypeId ")
    void deleteOldHeadlines(int headlineCategoryId, int headlineTypeId);
}
