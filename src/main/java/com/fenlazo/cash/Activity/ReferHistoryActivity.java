/*
 * An Activity subclass with an empty body; nothing here overrides the platform.
 */
package com.fenlazo.cash.Activity;

import android.app.Activity;

public class ReferHistoryActivity extends Activity
{
}
