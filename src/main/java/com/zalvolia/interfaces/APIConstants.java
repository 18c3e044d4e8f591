/*
 * Holds the server's API root and full endpoint addresses for login, sign-up, OTP send and verify,
 * and the two password-reset steps. Being interface fields, all of them are implicitly public,
 * static and final.
 */
package com.zalvolia.interfaces;

public interface APIConstants {
    String BASE_URL = "https://prod.socialapp.example/api/v1/";
    public static final String LOGIN_URL = "https://prod.socialapp.example/api/v1/user/login";
    public static final String SIGN_UP_URL = "https://prod.socialapp.example/api/v1/user/signup";
    public static final String SEND_OTP_URL = "https://prod.socialapp.example/api/v1/user/mobile/verify";
    public static final String VERIFY_OTP_URL = "https://prod.socialapp.example/api/v1/user/verifyOtp";
    public static final String RESET_PASSWORD_URL = "https://prod.socialapp.example/api/v1/user/forgotPwd";
    public static final String NEW_PASSWORD_URL = "https://prod.socialapp.example/api/v1/user/changePasswordWithOtp";
    /**
     * Passed as the content-type argument on API calls, as WhoLikesFragment does for its likes
     * request.
     */
    String CONTENT_TYPE = "application/json";

}
