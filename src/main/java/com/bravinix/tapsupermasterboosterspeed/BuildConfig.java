package com.bravinix.tapsupermasterboosterspeed;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
