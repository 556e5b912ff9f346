/*
 * Plain stand-in for the io.dcloud runtime's WeChat login callback, which no registry serves.
 * It hands WeChat's answer on to the app, as a broadcast within the app's own package, and closes.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    public static final String ACTION = "io.dcloud.feature.oauth.weixin.ANSWER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtras(getIntent()));
        finish();
    }
}
