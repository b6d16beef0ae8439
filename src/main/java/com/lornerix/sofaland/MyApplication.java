/*
 * Application subclass whose startup adds nothing to the platform default.
 */
package com.lornerix.sofaland;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
