/*
 * Retrofit service with one GET call that fetches Instagram media from a complete URL given at
 * call time.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import com.belledor.pirimobile.commons.cardloader.instagram.Instagram;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ServiceClient {

    @GET
    Call<Instagram> getInstagramMedia(@Url String url, @Query("__a") int arg);
}
