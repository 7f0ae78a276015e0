/*
 * Holds the default base URL and the endpoint paths that CoreServiceClient's annotations refer to.
 */
package com.belledor.piriidcore.services;

public class CoreServiceUrl {

    /**
     * ServiceHelper uses this only when the app's base-URL string resource is blank.
     */
    public static final String BASE_URL = "https://service-test.example/";

    /**
     * Under Retrofit's URL resolution, a path with a leading slash replaces any path on the base
     * URL, while the paths without one append to it.
     */
    public static final String VERIFY_MAIL = "/api/auth/email/sendActivation";
    public static final String RESET_PASSWORD = "/api/auth/email/sendResetPassword";
    public static final String GET_COMMENTS = "api/auth/myComments/getMyComments";
    public static final String POST_COMMENT = "api/comments/postComment";
    public static final String REMOVE_COMMENT = "api/auth/myComments/removeMyComment";

    public static final String GET_BOOKMARKS = "api/bookmark";
    public static final String POST_BOOKMARK = "api/bookmark/add";
    public static final String REMOVE_BOOKMARK = "api/bookmark/removebyid";
    public static final String REMOVE_BOOKMARK_USE_ENTITY = "api/bookmark/remove";

}
