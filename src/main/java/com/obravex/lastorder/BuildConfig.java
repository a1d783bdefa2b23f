package com.obravex.lastorder;

public final class BuildConfig {
    public static final String API_URL = "https://api.shop.example/";
    public static final String APPLICATION_ID = "com.obravex.lastorder";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String MAIN_URL = "https://app.shop.example";
    public static final int VERSION_CODE = 441;
    public static final String VERSION_NAME = "3.6.0";
    public static final String[] REAL_CONFIG = new String[]{};
}
