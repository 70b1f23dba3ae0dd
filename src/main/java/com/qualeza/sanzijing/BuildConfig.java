package com.qualeza.sanzijing;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
