/*
 * Retrofit interface for the account and comment service, where each method only builds a Call
 * that the caller must enqueue or execute. The two email methods take every header from a map the
 * caller builds. The comment and bookmark methods fix content-type, language "tr" and environment
 * "android" headers, and take the app id and bearer token as separate arguments. Paths come from
 * CoreServiceUrl and resolve against the base URL set when ServiceHelper builds the client.
 */
package com.belledor.piriidcore.services;

import com.belledor.piriidcore.models.comment.AllComment;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.BookmarkPagination;
import com.belledor.piriidcore.models.comment.CommentPostBody;
import com.belledor.piriidcore.models.comment.CommentsPreview;
import com.belledor.piriidcore.services.models.BaseResponse;
import com.belledor.piriidcore.services.models.ResetPassword;
import com.belledor.piriidcore.services.models.ResetPasswordResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CoreServiceClient {

    /**
     * The ResetPassword body is serialized by the client's converter, and all headers, including
     * any authorization, come from headerMap.
     */
    @POST(CoreServiceUrl.RESET_PASSWORD)
    Call<ResetPasswordResponse> sendMailToResetPassword(@HeaderMap Map<String, String> headerMap, @Body ResetPassword resetPassword);

    /**
     * Sends no body, so the authorization must travel in headerMap. ServiceHelper adds it under
     * the lowercase key "authorization", which HTTP matches case-insensitively.
     */
    @POST(CoreServiceUrl.VERIFY_MAIL)
    Call<ResetPasswordResponse> sendActivationMail(@HeaderMap Map<String, String> headerMap);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lastId drops it from
     * the URL. ServiceHelper passes its timestamp argument as lastId.
     */
    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @GET(CoreServiceUrl.GET_COMMENTS)
    Call<AllComment> getAllComment(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Query("userId") String userId,
            @Query("lastId") String lastId
    );

    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @POST(CoreServiceUrl.POST_COMMENT)
    Call<CommentsPreview> postComment(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Body CommentPostBody body
    );


    /**
     * The body map is sent as a JSON object. ServiceHelper fills it with the single key
     * "contentId".
     */
    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @POST(CoreServiceUrl.REMOVE_COMMENT)
    Call<BaseResponse> postRemoveComment(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Body Map<String, String> body
    );

    /**
     * lastId is the only query parameter here, and a null value omits it from the request.
     */
    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @GET(CoreServiceUrl.GET_BOOKMARKS)
    Call<BookmarkPagination> getAllBookMarks(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Query("lastId") String lastId
    );


    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @POST(CoreServiceUrl.POST_BOOKMARK)
    Call<BaseResponse> postAddBookmark(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Body Bookmark bookmark
    );

    /**
     * ServiceHelper sends the body {"id": <bookmark id>} here.
     */
    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @POST(CoreServiceUrl.REMOVE_BOOKMARK)
    Call<BaseResponse> postRemoveBookmark(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Body Map<String, String> body
    );

    /**
     * Same headers as postRemoveBookmark, but ServiceHelper sends the body {"eid": <entity id>} to
     * a different path.
     */
    @Headers({"content-type: application/json", "pid-lang: tr", "pid-env: android"})
    @POST(CoreServiceUrl.REMOVE_BOOKMARK_USE_ENTITY)
    Call<BaseResponse> postRemoveBookmarkUseEntityId(
            @Header("pid-app") String applicationHeaderId,
            @Header("Authorization") String bearerToken,
            @Body Map<String, String> body
    );
}
