/*
 * Room access to the article table: bulk upserts, LiveData reads filtered by authorType or date,
 * mostly sorted newest first with small_authororder breaking ties, and a date-based purge.
 */
package com.belledor.jalmevex.data.repository.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;

import java.util.List;

@Dao
public interface RoomArticleDao {
    /**
     * REPLACE overwrites a stored row with a clashing key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveArticle(List<ArticleContentEntity> articleContentEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveArticle(ArticleContentEntity... articleContentEntityList);

    @Query("SELECT * FROM article WHERE id=:id")
    LiveData<ArticleContentEntity> loadContent(int id);


    @Query("SELECT * FROM article ORDER BY newsDateInMs DESC,small_authororder ASC ")
    LiveData<List<ArticleContentEntity>> getAllArticle();



    /**
     * Deletes rows strictly older than the cutoff; a row dated exactly at it stays.
     */
    @Query("DELETE FROM article WHERE newsDateInMs<:milisecond")
    void deleteOldArticle(long milisecond);

    /**
     * This and getNewsArticle split rows by authorType 2 versus any other; a NULL authorType
     * matches neither.
     */
    @Query("SELECT * FROM article WHERE authorType == 2 ORDER BY newsDateInMs DESC,small_authororder ASC")
    LiveData<List<ArticleContentEntity>> getSporArticle();


    @Query("SELECT * FROM article WHERE authorType !=2 ORDER BY newsDateInMs DESC,small_authororder ASC")
    LiveData<List<ArticleContentEntity>> getNewsArticle();


    @Query("SELECT * FROM article ORDER BY newsDateInMs DESC,small_authororder ASC")
    LiveData<List<ArticleContentEntity>> getFilteredAuthors();

    @Query("SELECT * FROM article")
    LiveData<List<ArticleContentEntity>> getAllContent();

    /**
     * Keeps rows at or after the cutoff, ordered by small_authororder only, not by date.
     */
    @Query("SELECT * FROM article WHERE newsDateInMs >= :milisecond ORDER BY small_authororder ASC" )
    LiveData<List<ArticleContentEntity>> getTodayAuthors(long milisecond);

    @Query("SELECT DISTINCT small_authorname FROM article ORDER BY small_authorname")
    LiveData<List<String>> getAllAuthorsName();




}
