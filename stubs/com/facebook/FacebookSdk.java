// Stand-in for the Facebook SDK (not served here): nothing to set up without its servers.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
