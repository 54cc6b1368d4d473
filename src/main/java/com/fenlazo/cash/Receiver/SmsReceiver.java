/*
 * Handles incoming SMS broadcasts. Each message in the intent's PDU array is decoded, and its
 * trimmed body is cut to the last four characters. That code is rebroadcast as the "message" extra
 * of an OtpSmsIntent action, limited to this app's package. Any exception inside, including a
 * missing extra or a body shorter than four characters, is only logged.
 */
package com.fenlazo.cash.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver
{

    private final String TAG = SmsReceiver.class.getSimpleName();
    final SmsManager sms = SmsManager.getDefault();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final Bundle bundle = intent.getExtras();

        try
        {
            if (bundle != null)
            {
                // A long SMS can arrive as several PDUs, and each PDU in this loop sends its own
                // broadcast.
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                for (Object aPdusObj : pdusObj)
                {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) aPdusObj);


                    String senderAddress = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody().trim();

                    Log.e(TAG, "Received SMS, Sender: " + senderAddress);
                    // the OTP is the last four characters of the message
                    int end = message.length();
                    // A trimmed body "Your code 4821" has length 14, so first is 10 and otp is
                    // "4821"; a body under four characters makes first negative and substring
                    // throws.
                    int first = message.length() - 4;
                    String otp = message.substring(first, end);

                    Intent i = new Intent("OtpSmsIntent");
                    // Restricting the broadcast to this package keeps other apps from receiving
                    // the extracted code.
                    i.setPackage(context.getPackageName());
                    i.putExtra("message", otp);
                    context.sendBroadcast(i);
                }
            }
        } catch (Exception e)
        {
            Log.e("VIN: ", "Exception smsReceiver" + e);
        }
    }
}
