/*
 * Checks app wiring through the system: a received SMS must yield an OtpSmsIntent broadcast with
 * the body's last four characters, and the messaging event action must resolve to
 * MyMessageService. SMS intents carry hand-built PDUs.
 */
package com.fenlazo.cash;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import com.fenlazo.cash.Services.MyMessageService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemDeliveryTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    // A GSM SMS-DELIVER PDU from 1234, sent 16-12-2026 10:00, the body packed in 7 bits a character.
    private static Intent sms(String body) {
        byte[] head = {0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 0, 0x62, 0x21, 0x61, 0x01, 0, 0, 0, (byte) body.length()};
        byte[] pdu = Arrays.copyOf(head, head.length + (body.length() * 7 + 7) / 8);
        for (int i = 0; i < body.length(); i++) {
            // Character i starts at bit 7i, so its byte is 7i / 8 and its offset 7i % 8; for i = 1
            // that is byte 0, offset 7.
            int at = head.length + i * 7 / 8, shift = i * 7 % 8;
            pdu[at] |= body.charAt(i) << shift;
            // At offset 0 or 1 all seven bits fit, since |= narrows to a byte and drops the rest;
            // above that, the top 8 - shift bits go into the next byte, e.g. offset 7 leaves six.
            if (shift > 1) {
                pdu[at + 1] |= body.charAt(i) >> (8 - shift);
            }
        }
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[] {pdu});
    }

    @Test
    public void smsSendsItsLastFourCharactersAsOtp() {
        app.sendBroadcast(sms("Your OTP is 4821"));
        // Too short for an OTP: nothing is sent and nothing is thrown.
        app.sendBroadcast(sms("482"));
        // Idling runs pending broadcast deliveries on the main thread before the recorded list is
        // read.
        shadowOf(getMainLooper()).idle();
        // The two SMS broadcasts, then the one OTP broadcast.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(3, sent.size());
        assertEquals("OtpSmsIntent", sent.get(2).getAction());
        assertEquals("com.fenlazo.cash", sent.get(2).getPackage());
        assertEquals("4821", sent.get(2).getStringExtra("message"));
    }

    @Test
    public void messagingEventReachesService() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyMessageService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // Has no assertion: it passes if creating the service and handling an empty message throw
        // nothing.
        Robolectric.buildService(MyMessageService.class, event).create().get().onMessageReceived(new RemoteMessage(new Bundle()));
    }
}
