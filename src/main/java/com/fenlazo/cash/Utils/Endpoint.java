/*
 * Holds the server API addresses as constants, each built from one shared base plus a relative
 * path.
 */
package com.fenlazo.cash.Utils;

public class Endpoint
{
    /**
     * The base ends in a slash, so the paths below are appended without a leading one. Changing
     * this moves every endpoint at once, as does the system property api.base.
     */
    private static final String V1_SERVER_BASE_URL = System.getProperty("api.base", "https://api-server.example/api/v1/");

    /**
     * These strings are fixed when the class is first initialized, so setting api.base afterwards
     * has no effect; it must be set before any code touches Endpoint.
     */
    public static final String LOGIN = V1_SERVER_BASE_URL + "login";
    public static final String REGISTER = V1_SERVER_BASE_URL + "register";
    public static final String FORGOT_PASSWORD = V1_SERVER_BASE_URL + "send-password";
    public static final String OTP_VERIFICATION = V1_SERVER_BASE_URL + "otp";
    public static final String OTP_RESEND = V1_SERVER_BASE_URL + "otp-resend";
    public static final String NOTIFICATION_URL = V1_SERVER_BASE_URL + "notifications";
    public static final String SEND_TOKEN_TO_SERVER = V1_SERVER_BASE_URL + "user/fcm-token";
    public static final String GET_WALLET_DETAIL = V1_SERVER_BASE_URL + "user/wallet";
    public static final String LOGOUT = V1_SERVER_BASE_URL + "logout";
    public static final String VERIFICATION_FORGOT_PASSWORD = V1_SERVER_BASE_URL +"verifi-password";
    /**
     * Each address is plain string concatenation with no slash or query added, so any parameters
     * must be supplied by the caller when making the request.
     */
    public static final String CREDIT_POINTS_TO_USER = V1_SERVER_BASE_URL+"user/add-points-to-wallet";
    public static final String GET_TRANSACTION_HISTORY_LIST = V1_SERVER_BASE_URL+"user/transaction-history";
    public static final String GET_REFERAL_HISTORY_LIST = V1_SERVER_BASE_URL+"user/referal-history";
    public static final String ADD_REDEEM_REQUEST = V1_SERVER_BASE_URL+"user/redeem-points";
    public static final String EARN_MONEY_LIMIT_TEST = V1_SERVER_BASE_URL +"add-view-limit";
    public static final String GET_POINTS_VALUES = V1_SERVER_BASE_URL +"points-value";
}
