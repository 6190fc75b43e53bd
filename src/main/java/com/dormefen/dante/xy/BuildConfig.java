package com.dormefen.dante.xy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
