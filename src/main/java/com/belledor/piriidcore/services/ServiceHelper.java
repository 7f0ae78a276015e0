/*
 * ServiceHelper wraps CoreServiceClient into callback-style methods for account emails, comments
 * and bookmarks. Each method builds a Retrofit callback, adds the app-id header from a string
 * resource and a "Bearer " token, and enqueues the call. The callback then maps the outcome onto
 * the app's Callback as onSuccess or onFailure. The Retrofit client sits in a static field that
 * the first constructor creates, so every instance after that shares it. A null resultCallback is
 * allowed everywhere, and its result is then dropped.
 */
package com.belledor.piriidcore.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belledor.piriidcore.R;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.AllComment;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.BookmarkPagination;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidcore.models.comment.CommentPostBody;
import com.belledor.piriidcore.models.comment.CommentsPreview;
import com.belledor.piriidcore.services.models.BaseResponse;
import com.belledor.piriidcore.services.models.ResetPassword;
import com.belledor.piriidcore.services.models.ResetPasswordResponse;
import com.belledor.pirimobile.android.helper.ServiceBuilder;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceHelper {

    /**
     * Static and built once, so the base URL read by later constructors is ignored while this
     * client exists.
     */
    private static CoreServiceClient networkClient;
    /**
     * Used only to read string resources for the app-id header.
     */
    private Context context;

    public ServiceHelper(Context context) {
        this.context = context;
        // A blank or whitespace-only resource falls back to CoreServiceUrl.BASE_URL.
        String baseUrl = context.getString(R.string.auth_activation_base_url_test);
        if (baseUrl == null || baseUrl.trim().isEmpty())
            baseUrl = CoreServiceUrl.BASE_URL;
        if (networkClient == null) {
            networkClient = new ServiceBuilder<>(CoreServiceClient.class)
                    .baseUrl(baseUrl)
                    .build();
        }
    }

    /**
     * Reports success only when the response body exists and its success flag is true. An HTTP
     * error status leaves body() null and so reports "Email Activation Error". Network failures
     * wrap the Throwable in an Exception.
     */
    public void activationEmail(String ticket, Callback<Boolean> resultCallback) {
        retrofit2.Callback<ResetPasswordResponse> activationCallback = new retrofit2.Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResetPasswordResponse> call, @NonNull Response<ResetPasswordResponse> response) {
                if (response.body() != null && response.body().getSuccess()) {
                    if (resultCallback != null)
                        resultCallback.onSuccess(true);
                } else {
                    if (resultCallback != null)
                        resultCallback.onFailure(new Exception("Email Activation Error"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResetPasswordResponse> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        // getHeaderMap returns a fresh map, so adding the token here does not leak into other
        // requests.
        Map<String, String> data = getHeaderMap();
        data.put("authorization", "Bearer " + ticket);
        networkClient.sendActivationMail(data)
                .enqueue(activationCallback);
    }

    /**
     * Same outcome rules as activationEmail: a null body or a false success flag gives "Reset
     * Password Error". Unlike activation, no authorization header is added.
     */
    public void resetEmailPassWord(ResetPassword resetPassword, Callback<Boolean> resultCallback) {
        retrofit2.Callback<ResetPasswordResponse> resetPasswordResponseCallback = new retrofit2.Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResetPasswordResponse> call, @NonNull Response<ResetPasswordResponse> response) {
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        if (resultCallback != null)
                            resultCallback.onSuccess(true);
                    } else {
                        if (resultCallback != null)
                            resultCallback.onFailure(new Exception("Reset Password Error"));
                    }
                } else {
                    if (resultCallback != null)
                        resultCallback.onFailure(new Exception("Reset Password Error"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResetPasswordResponse> call, Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        networkClient.sendMailToResetPassword(getHeaderMap(), resetPassword)
                .enqueue(resetPasswordResponseCallback);

    }

    /**
     * Builds a new mutable map on each call with two keys, "pid-app" from resources and "pid-lang"
     * set to "tr", so callers may add entries.
     */
    private Map<String, String> getHeaderMap() {
        Map<String, String> data = new HashMap<>();
        data.put("pid-app", context.getResources().getString(R.string.header_app_name));
        data.put("pid-lang", "tr");
        return data;
    }


    /**
     * timestamp becomes the lastId query parameter. Success needs both a 2xx status and a non-null
     * body. Otherwise the failure carries response.message(), the HTTP reason phrase. The
     * braceless null check on resultCallback covers the whole if/else.
     */
    public void getComments(String token, String id, String timestamp, Callback<AllComment> resultCallback) {
        retrofit2.Callback<AllComment> commentsCallback = new retrofit2.Callback<AllComment>() {
            @Override
            public void onResponse(@NonNull Call<AllComment> call, @NonNull Response<AllComment> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<AllComment> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        // The app id is read on each call, unlike the client, which is fixed once.
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        networkClient.getAllComment(headerAppId, "Bearer " + token, id, timestamp)
                .enqueue(commentsCallback);
    }

    /**
     * Wraps id in the body {"contentId": id}. The success and failure mapping matches getComments.
     */
    public void postRemoveComment(String token, String id, Callback<BaseResponse> resultCallback) {
        retrofit2.Callback<BaseResponse> removeCommentCallback = new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        Map<String, String> data = new HashMap<>();
        data.put("contentId", id);
        networkClient.postRemoveComment(headerAppId, "Bearer " + token, data)
                .enqueue(removeCommentCallback);
    }

    /**
     * The server returns a CommentsPreview, which is converted to a Comment before delivery.
     */
    public void postComment(String token, CommentPostBody body, Callback<Comment> resultCallback) {
        retrofit2.Callback<CommentsPreview> postCommentCallback = new retrofit2.Callback<CommentsPreview>() {
            @Override
            public void onResponse(@NonNull Call<CommentsPreview> call, @NonNull Response<CommentsPreview> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        // asComment receives 0 when the posted body had no rid and 1 when it had
                        // one. For example, a body whose getRid() returns null yields
                        // asComment(0).
                        resultCallback.onSuccess(response.body().asComment(body.getRid() == null ? 0 : 1));
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<CommentsPreview> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        networkClient.postComment(headerAppId, "Bearer " + token, body)
                .enqueue(postCommentCallback);
    }

    /**
     * A null lastID leaves the lastId query parameter out of the request. Results pass through
     * unchanged as a BookmarkPagination.
     */
    public void getBookmarks(String token, String lastID, Callback<BookmarkPagination> resultCallback) {
        retrofit2.Callback<BookmarkPagination> bookmarksCallback = new retrofit2.Callback<BookmarkPagination>() {
            @Override
            public void onResponse(@NonNull Call<BookmarkPagination> call, @NonNull Response<BookmarkPagination> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<BookmarkPagination> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        networkClient.getAllBookMarks(headerAppId, "Bearer " + token, lastID)
                .enqueue(bookmarksCallback);
    }

    /**
     * The Bookmark object is sent as the JSON body, and the raw BaseResponse is passed to the
     * caller on success.
     */
    public void postAddBookmark(String token, Bookmark bookmark, Callback<BaseResponse> resultCallback) {
        retrofit2.Callback<BaseResponse> addBookmarkCallback = new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        networkClient.postAddBookmark(headerAppId, "Bearer " + token, bookmark)
                .enqueue(addBookmarkCallback);
    }

    /**
     * Removes by bookmark id, sending {"id": id}. Compare postRemoveBookmarkUseEntityId, which
     * removes by entity id.
     */
    public void postRemoveBookmark(String token, String id, Callback<BaseResponse> resultCallback) {
        retrofit2.Callback<BaseResponse> removeBookmarkCallback = new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        networkClient.postRemoveBookmark(headerAppId, "Bearer " + token, data)
                .enqueue(removeBookmarkCallback);
    }

    /**
     * Sends {"eid": eid} to the entity-based removal path. The result mapping matches the other
     * bookmark methods.
     */
    public void postRemoveBookmarkUseEntityId(String token, String eid, Callback<BaseResponse> resultCallback) {
        retrofit2.Callback<BaseResponse> removeBookmarkCallback = new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (resultCallback != null)
                    if (response.isSuccessful() && response.body() != null) {
                        resultCallback.onSuccess(response.body());
                    } else {
                        resultCallback.onFailure(new Exception(response.message()));
                    }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                if (resultCallback != null)
                    resultCallback.onFailure(new Exception(t));
            }
        };
        String headerAppId = context.getResources().getString(R.string.header_app_name);
        Map<String, String> data = new HashMap<>();
        data.put("eid", eid);
        networkClient.postRemoveBookmarkUseEntityId(headerAppId, "Bearer " + token, data)
                .enqueue(removeBookmarkCallback);
    }
}
