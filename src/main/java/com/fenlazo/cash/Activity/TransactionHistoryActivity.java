/*
 * Extends Activity with no fields or methods, leaving all behaviour inherited.
 */
package com.fenlazo.cash.Activity;

import android.app.Activity;

public class TransactionHistoryActivity extends Activity
{
}
