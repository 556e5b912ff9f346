/*
 * Checks that WeChat's login and pay answers reach the app: handsOn first resolves the explicit
 * intent against the manifest to confirm the entry activity is declared, exported and translucent,
 * then listens for the callback's broadcast action, launches the activity and drains the main
 * looper, and finally requires the activity to be finishing and exactly one broadcast carrying the
 * errcode and the call-specific extra unchanged.
 */
package com.evmeza.aidouzu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import com.evmeza.aidouzu.BuildConfig;
import com.evmeza.aidouzu.R;
import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each callback activity the way WeChat does: an explicit intent whose extras carry its answer. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loginAnswerReachesTheApp() {
        handsOn(WXEntryActivity.class, AbsWXCallbackActivity.ACTION, "_wxapi_sendauth_resp_token", "auth-code-1");
        assertEquals("aidouzu", app.getString(R.string.app_name));
    }

    @Test
    public void payAnswerReachesTheApp() {
        handsOn(WXPayEntryActivity.class, AbsWXPayCallbackActivity.ACTION, "_wxapi_payresp_prepayid", "prepay-1");
    }

    private void handsOn(Class<? extends Activity> type, String action, String key, String value) {
        Intent wechat = new Intent()
                .setComponent(new ComponentName(BuildConfig.APPLICATION_ID, type.getName()))
                .putExtra("_wxapi_baseresp_errcode", -2)
                .putExtra(key, value);
        // resolveActivity gives null when the manifest lacks the activity, so the test then fails
        // here with a NullPointerException.
        ActivityInfo info = app.getPackageManager().resolveActivity(wechat, 0).activityInfo;
        assertEquals(type.getName(), info.name);
        // The activity must be exported because WeChat, another app, starts it.
        assertTrue(info.exported);
        assertEquals(R.style.DCloudTranslucentTheme, info.getThemeResource());

        List<Intent> received = new ArrayList<>();
        // The receiver is registered before launch because the broadcast goes out during onCreate.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        Activity activity = Robolectric.buildActivity(type, wechat).setup().get();
        // The broadcast is only queued on the main looper, so without idling, received would stay
        // empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // A second copy of the answer would also fail here.
        assertEquals(1, received.size());
        Bundle answer = received.get(0).getExtras();
        assertEquals(-2, answer.getInt("_wxapi_baseresp_errcode"));
        assertEquals(value, answer.getString(key));
    }
}
