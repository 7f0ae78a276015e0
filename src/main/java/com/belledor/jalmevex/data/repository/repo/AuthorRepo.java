/*
 * Serves author and article data to the UI as LiveData by combining a Room cache, reached through
 * roomArticleDao, with Retrofit calls on apiService. For every category except the archive one,
 * getAuthorsByCategory uses NetworkBoundResource, which reads the cache through
 * getCategorySourceById and fetches from the network only while the shared preference
 * author_cached_should_update is true. The archive category always goes straight to the network
 * and is never written to Room. getCacheUpdatedDate compares the server's modification time with
 * the stored author_cached_updated_date and raises that flag, and it can also refresh the cache at
 * once through cacheAllAuthorWithLastArticle. Article content is read from the cache first and
 * comes from the network when the cached copy has no cards, and network lists pass through
 * prepareImages before they are stored or returned.
 */
package com.belledor.jalmevex.data.repository.repo;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.model.article.UpdatedDate;
import com.belledor.jalmevex.data.model.event.article.MonthlyArticlesRequestEvent;
import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorImage;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.NetworkBoundResource;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.helper.SharedPreferenceHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorRepo {


    /**
     * Used only to read and write the shared preferences that record when the author cache was
     * last refreshed and whether it needs refreshing.
     */
    private final Context context;
    private final YsApiClient apiService;
    private final RoomArticleDao roomArticleDao;

    public AuthorRepo(
            YsApiClient apiService,
            RoomArticleDao roomArticleDao,
            Context context
    ){
        this.apiService = apiService;
        this.roomArticleDao = roomArticleDao;
        this.context = context;
    }

    /**
     * Picks a cache-backed stream or a network-only stream by category. Any id other than the
     * archive one goes through NetworkBoundResource. The archive id calls getAuthors with 20 and
     * the category id, and the returned LiveData receives at most one value.
     */
    public LiveData<Resource<List<ArticleContentEntity>>>getAuthorsByCategory(Integer categoryId){

        // categoryId is unboxed here, so a null argument throws NullPointerException before any
        // branch runs.
        if(categoryId.intValue() != AuthorCategory.ARSIV.getCategoryId()){
            return new NetworkBoundResource<List<ArticleContentEntity>, List<ArticleContentEntity>>(){

                @Override
                protected void saveCallResult(@NonNull List<ArticleContentEntity> item) {

                    // A null or empty response leaves the cache, the timestamp and the flag
                    // untouched, so the next shouldFetch still sees the flag set.
                    if(item != null) {
                        if (item.size() > 0) {
                            // Old rows are pruned with the cutoff from getRemovedCacheDate before
                            // the new batch is saved.
                            roomArticleDao.deleteOldArticle(getRemovedCacheDate());
                            roomArticleDao.saveArticle(prepareImages(item));

                            // Stores the local clock as the refresh time and clears the flag.
                            // Until getCacheUpdatedDate raises the flag again, every non-archive
                            // category is served from the cache only.
                            SharedPreferenceHelper.setSharedPreferenceLong(context,"author_cached_updated_date",System.currentTimeMillis());
                            SharedPreferenceHelper.setSharedPreferenceBoolean(context,"author_cached_should_update",false);

                        }
                    }

                }

                @NonNull
                @Override
                protected LiveData<List<ArticleContentEntity>> loadFromDb() {
                    // authorId is passed as -1 because the non-archive branches of
                    // getCategorySourceById never read it.
                    return getCategorySourceById(-1,categoryId);
                }
                @NonNull
                @Override
                protected Call<List<ArticleContentEntity>> createCall() {

                    // One endpoint fills the cache for every non-archive category. Each category
                    // then reads its own DAO query, chosen in getCategorySourceById.
                    return apiService.getAllAuthorsWithLastArticle();

                }

                @Override
                public boolean shouldFetch(@Nullable List<ArticleContentEntity> data) {

                        // The data argument is ignored. The default of true means that when no
                        // flag has been stored yet, the first load fetches from the network.
                        return SharedPreferenceHelper.getSharedPreferenceBoolean(context,"author_cached_should_update",true);

                }
            }.getAsLiveData();
        }else{

            final  MutableLiveData<Resource<List<ArticleContentEntity>>> archives=
                    new MutableLiveData<>();

            // Each call builds a new LiveData, and archive results are handed straight to the
            // caller without being saved.
            apiService.getAuthors(20,categoryId).enqueue(new Callback<List<ArticleContentEntity>>() {
                @Override
                public void onResponse(@NonNull Call<List<ArticleContentEntity>> call, @NonNull Response<List<ArticleContentEntity>> response) {
                    if(response.isSuccessful()){
                        if(response!=null){
                            if(response.body()!=null){
                               // A 2xx response with a null body sets no value, so observers keep
                               // waiting.
                               archives.setValue(
                                        Resource.success(prepareImages(response.body()))
                                );

                            }

                        }
                    }else{
                        archives.setValue(Resource.error(response.message(),null));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<ArticleContentEntity>> call, @NonNull Throwable t) {
                    archives.setValue(Resource.error(t.getMessage(),null));
                }
            });
            return archives;
        }
}

    /**
     * Builds a string of the distinct first characters of cached author names, after sorting the
     * names with Turkish collation. Example: the names "Zeynep", "ahmet" and "Ali" sort as AHMET,
     * ALI, ZEYNEP, and the result is "aAZ".
     */
    public LiveData<Resource<String>> loadAllAuthorsName() {

        final MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();


        final LiveData<Resource<String>> dbSource = Transformations.map(roomArticleDao.getAllAuthorsName(), new Function<List<String>, Resource<String>>() {
            @Override
            public Resource<String> apply(List<String> input) {

                if(input != null && !input.isEmpty()){
                    // sort names
                    Collections.sort(input, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            // Names are uppercased before comparison so that case does not affect
                            // the order. A new Collator is obtained for every comparison.
                            return Collator.getInstance(new Locale("tr", "TR")).compare(o1.toUpperCase(), o2.toUpperCase());
                        }
                    });

                    // fill name initials
                    String initials = "";
                    for(String name : input){
                        String initial = String.valueOf(name.charAt(0));
                        // contains is case-sensitive, so 'a' and 'A' both count as separate
                        // initials.
                        if(!initials.contains(initial))
                            initials += initial;
                    }
                    return  Resource.success(initials);
                }else{
                    // The observer below ignores this error, so an empty or missing list leaves
                    // result with no value.
                    return Resource.error("","");
                }
            }
        });


        result.addSource(dbSource, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> resources) {

                // The source is removed on its first emission. result therefore reflects the cache
                // only at the first query result and does not follow later database changes.
                result.removeSource(dbSource);

                if (resources.status == Status.SUCCESS) {
                    result.setValue(resources);
                }
            }
        });

        return result;

    }

    public LiveData<List<ArticleContentEntity>> loadFilteredAuthors() {
        return roomArticleDao.getFilteredAuthors();
    }

    /**
     * For cached categories, rotates the list so that the given author's article comes first.
     * Archive results are returned in the order the network call delivers them.
     */
    public LiveData<List<ArticleContentEntity>> getAuthorsDetail(  int authorId, int categoryId ) {

        if (categoryId != AuthorCategory.ARSIV.getCategoryId()) {
            return Transformations.map(getCategorySourceById(authorId, categoryId), (List<ArticleContentEntity> list) -> {

                // If the author is absent, index stays 0, and rotating by the list size leaves the
                // order unchanged.
                int index = 0;
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getAuthorId() == authorId) {
                        index = i;
                        break;
                    }
                }
                // Rotation works in place on the list the DAO emitted. Example: for [a,b,c,d,e]
                // with the author at index 2, rotating by 3 gives [c,d,e,a,b].
                Collections.rotate(list, list.size() - index);
                return list;
            });
        } else {

            return getCategorySourceById(authorId, categoryId);

        }
    }

    /**
     * The rotation getAuthorsDetail applies to a cached list, for AuthorsDetailFunction: the
     * articles move round in place so that the given author's comes first.
     */
    public static void rotateAuthorFirst(int authorId, List<ArticleContentEntity> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAuthorId() == authorId) {
                index = i;
                break;
            }
        }
        // For an empty list the distance is 0 and nothing moves.
        Collections.rotate(list, list.size() - index);
    }

    /**
     * Serves the cached article if it has at least one card, otherwise fetches it from the
     * network. Each source is removed after its first value, so result is set at most once.
     */
    public LiveData<Resource<ArticleContentEntity>>getArticleContent(Integer articleId){
        MediatorLiveData<Resource<ArticleContentEntity>> result = new MediatorLiveData<>();
        LiveData<Resource<ArticleContentEntity>> dbSource =
                Transformations.map(getArticleFromDb(articleId),(ArticleContentEntity inputArticle)->{

                    // A cached row without cards counts as incomplete and triggers a network
                    // fetch, the same as a missing row. Its error data is never forwarded.
                    if(inputArticle == null || inputArticle.getCards() == null || inputArticle.getCards().size() <= 0){
                        return Resource.error("",inputArticle);
                    }else{
                        return Resource.success(inputArticle);
                    }
                });

        result.addSource(dbSource,(Resource<ArticleContentEntity> resource)->{
            result.removeSource(dbSource);

            if(resource.status == Status.SUCCESS){
                result.setValue(resource);
            }else if(resource.status == Status.ERROR){
                // The network result goes only to result and is not written to Room.
                final LiveData<Resource<ArticleContentEntity>> networkSource = getArticleFromNetwork(articleId);

                result.addSource(networkSource, new Observer<Resource<ArticleContentEntity>>() {
                    @Override
                    public void onChanged(@Nullable Resource<ArticleContentEntity> articleContentEntityResource) {
                        result.removeSource(networkSource);
                        // Network errors are passed on unchanged, with the message and null data
                        // set by getArticleFromNetwork.
                        result.setValue(articleContentEntityResource);
                    }
                });

            }
        });

        return result;
    }

    /**
     * Refreshes the cache in the background without returning anything. cacheDate is the server's
     * modification time handed over by getCacheUpdatedDate, so the next comparison there is made
     * against the server's own value rather than the local clock.
     */
    public void cacheAllAuthorWithLastArticle(long cacheDate){
        apiService.getAllAuthorsWithLastArticle().enqueue(new Callback<List<ArticleContentEntity>>() {
            @Override
            public void onResponse(Call<List<ArticleContentEntity>> call, Response<List<ArticleContentEntity>> response) {
                if(response.isSuccessful()){
                    if(response!=null){
                        if(response.body()!=null){
                            if(response.body().size()>0){
                                // The rows are saved on an AsyncTask while the preferences below
                                // are written right away, so the flag is cleared before the new
                                // rows reach Room.
                                saveAuthorsAndArticle(response);
                                //Save last cache date after updating the cache
                                SharedPreferenceHelper.setSharedPreferenceLong(context,"author_cached_updated_date",cacheDate);
                                SharedPreferenceHelper.setSharedPreferenceBoolean(context,"author_cached_should_update",false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ArticleContentEntity>> call, Throwable t) {

                //Do nothing for this cache failure.
            }
        });
    }

    /**
     * With fetchItems false, this only raises the flag and leaves the refresh to the next
     * getAuthorsByCategory call through shouldFetch. Failures and non-2xx responses change
     * nothing.
     */
    public void getCacheUpdatedDate(boolean fetchItems){
        //Send request for the last modified date for draft authors.
        apiService.getCacheUpdatedDate("AuthorDraft").enqueue(new Callback<UpdatedDate>() {
            @Override
            public void onResponse(Call<UpdatedDate> call, Response<UpdatedDate> response) {
                if(response!=null){
                    if(response.isSuccessful()){
                        if(response.body()!=null){

                            long lastCacheDate = SharedPreferenceHelper.getSharedPreferenceLong(context,"author_cached_updated_date",0);
                            // 0 means no refresh has been recorded. Example: a stored value of
                            // 1000 and a server value of 2000 raise the flag, while a stored value
                            // of 2000 or more leaves everything as it is.
                            if(  lastCacheDate==0    ||   lastCacheDate < response.body().getModifiedDateInMS()  ){
                                //Set flag to true to call the cache api. This flag is checked in shouldFetch.
                                SharedPreferenceHelper.setSharedPreferenceBoolean(context,"author_cached_should_update", true);

                                if(fetchItems)
                                    cacheAllAuthorWithLastArticle(response.body().getModifiedDateInMS());
                            }


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdatedDate> call, Throwable t) {
                //Ignore failed request
            }
        });
    }

    /**
     * Network only. A 2xx body is passed on as it comes, and both an error status and a transport
     * failure give an error with null data.
     */
    public LiveData<Resource<List<ArticleMonthly>>> loadAllArticlePerMonth(MonthlyArticlesRequestEvent event){
        final MutableLiveData<Resource<List<ArticleMonthly>>> data = new MutableLiveData<>();

        apiService.getAllArticlePerMonth(event.getAuthorId(),event.getDate()).enqueue(new Callback<List<ArticleMonthly>>() {
            @Override
            public void onResponse(Call<List<ArticleMonthly>> call, Response<List<ArticleMonthly>> response) {
                if(response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                }else{
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<ArticleMonthly>> call, Throwable t) {

                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;
    }

    public long getRemovedCacheDate(){
        long currentTimeStamp = System.currentTimeMillis();
        // keep the last three days
        currentTimeStamp = currentTimeStamp - ( 259200000 );
        return currentTimeStamp;

    }

    // <editor-fold defaultstate="collapsed" desc="private methods">

    private List<ArticleContentEntity> prepareImages(List<ArticleContentEntity> list){

        for(ArticleContentEntity entity: list){

            if(entity.getAuthor()!=null){
                if(entity.getAuthor().getAuthorImages()!=null){
                    for(AuthorImage imageObj: entity.getAuthor().getAuthorImages()){
                        // A null type becomes -1 so that the switch never unboxes null and the
                        // image takes the fallback branch.
                        int typeId = imageObj.getTypeId()!=null?imageObj.getTypeId():-1;
                        switch (typeId){
                            case 113:
                                entity.getAuthor().setImageProfil(imageObj.getFilePath());
                                break;
                            case 30:
                                entity.getAuthor().setImageOval(imageObj.getFilePath());
                                break;
                            default:
                                if(entity.getAuthor().getImageOval()==null || entity.getAuthor().getImageOval().isEmpty()) {
                                    entity.getAuthor().setImageOval(imageObj.getFilePath());
                                }
                                if(entity.getAuthor().getImageProfil()==null || entity.getAuthor().getImageProfil().isEmpty()) {
                                    entity.getAuthor().setImageProfil(imageObj.getFilePath());
                                }
                                break;
                        }
                    }
                }
            }

        }
        return list;
    }

    /**
     * Prunes and then saves on an AsyncTask background thread, in the same order as
     * saveCallResult.
     */
    private void saveAuthorsAndArticle(Response<List<ArticleContentEntity>> response){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                roomArticleDao.deleteOldArticle(getRemovedCacheDate());
                roomArticleDao.saveArticle(prepareImages(response.body()));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.execute();
    }

    /**
     * Emits an empty list on a transport failure. On a non-2xx status or a null body it emits
     * nothing.
     */
    private LiveData<List<ArticleContentEntity>>getArchiveDetailAuthorsList(int authorId, int categoryId){

        final MutableLiveData<List<ArticleContentEntity>> archives = new MutableLiveData<>();
        Call<List<ArticleContentEntity>>call = apiService.getAllAuthorsWithArticleId(authorId, categoryId);
        call.enqueue(new Callback<List<ArticleContentEntity>>() {
            @Override
            public void onResponse(Call<List<ArticleContentEntity>> call, Response<List<ArticleContentEntity>> response) {
                if(response.isSuccessful()){
                    if(response!=null) {
                        if (response.body() != null) {
                            archives.setValue(prepareImages(response.body()));
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<List<ArticleContentEntity>> call, Throwable t) {
                archives.setValue(new ArrayList<>());
            }
        });
        return archives;
    }

    /**
     * Maps a category id to a LiveData source. TODAY and any unrecognised id query today's
     * authors, ALL, NEWS and SPOR use their own DAO queries, and ARSIV goes to the network, which
     * is the only branch that reads authorId.
     */
    public LiveData<List<ArticleContentEntity>> getCategorySourceById( int authorId, int categoryId ){

        LiveData<List<ArticleContentEntity>> full = null;
        if(categoryId == AuthorCategory.TODAY.getCategoryId()){
            Calendar currentDay = Calendar.getInstance();
            // Truncates the current time to local midnight in the device time zone. Example:
            // 15:42:10.500 becomes 00:00:00.000 of the same day, and that instant is passed to
            // getTodayAuthors.
            currentDay.set(Calendar.HOUR_OF_DAY,0);
            currentDay.set(Calendar.MINUTE,0);
            currentDay.set(Calendar.SECOND,0);
            currentDay.set(Calendar.MILLISECOND,0);
            full = roomArticleDao.getTodayAuthors(currentDay.getTimeInMillis());
        }else if(categoryId == AuthorCategory.ALL.getCategoryId()){
            full = roomArticleDao.getAllArticle();
        } else if(categoryId == AuthorCategory.NEWS.getCategoryId()){
            full = roomArticleDao.getNewsArticle();
        } else if(categoryId == AuthorCategory.SPOR.getCategoryId()){
            full =roomArticleDao.getSporArticle();
        }else if( categoryId == AuthorCategory.ARSIV.getCategoryId()){
            full = getArchiveDetailAuthorsList(authorId, categoryId);
        }else {
            // Unrecognised ids fall back to the same midnight-based query as TODAY.
            Calendar currentDay = Calendar.getInstance();
            currentDay.set(Calendar.HOUR_OF_DAY,0);
            currentDay.set(Calendar.MINUTE,0);
            currentDay.set(Calendar.SECOND,0);
            currentDay.set(Calendar.MILLISECOND,0);
            full = roomArticleDao.getTodayAuthors(currentDay.getTimeInMillis());
        }
        return full;
    }

    private LiveData<ArticleContentEntity> getArticleFromDb(Integer articleId){

        return roomArticleDao.loadContent(articleId);
    }

    /**
     * Emits a single Resource, and the fetched article is not saved to Room.
     */
    private LiveData<Resource<ArticleContentEntity>> getArticleFromNetwork(Integer articleId){
        MutableLiveData<Resource<ArticleContentEntity>> content = new MutableLiveData<>();
        apiService.getArticleContent(articleId).enqueue(new Callback<ArticleContentEntity>() {
            @Override
            public void onResponse(Call<ArticleContentEntity> call, Response<ArticleContentEntity> response) {
                // A 2xx response with a null body is treated as a failure, not as a success with
                // no data.
                if(response.isSuccessful() && response.body() != null){
                    content.setValue(Resource.success(response.body()));
                }else{
                    content.setValue(Resource.error("Yükleme Başarısız",null));
                }
            }

            @Override
            public void onFailure(Call<ArticleContentEntity> call, Throwable t) {
                content.setValue(Resource.error("Yükleme Başarısız",null));
            }
        });

        return content;

    }

    // </editor-fold>

}
