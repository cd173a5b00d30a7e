package com.velmelio.mapi;

public final class BuildConfig {
  public final static boolean debug=false;
  public final static String packageName="com.velmelio.mapi";
  public final static String buildType="release";
  public final static String flavor="";
  public final static int versionCode=6;
  public final static String versionName="1.0.6";
}
