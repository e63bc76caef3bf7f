package com.fenrovo.summerlakefree;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.fenrovo.summerlakefree";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.06";
    public static final int VERSION_CODE = 6;
}
