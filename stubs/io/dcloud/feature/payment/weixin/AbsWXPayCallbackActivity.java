/*
 * Plain stand-in for the io.dcloud runtime's WeChat Pay callback, which no registry serves.
 * It decides nothing about payment: it hands WeChat's answer on to the app, as a broadcast
 * within the app's own package, and closes.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    public static final String ACTION = "io.dcloud.feature.payment.weixin.ANSWER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtras(getIntent()));
        finish();
    }
}
