/*
 * Opens this app's own store listing by sending a view intent for a market URI built from the
 * package name.
 */
package com.fenlazo.cash.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Util
{
    public static void openGooglePlayForRateUs(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
