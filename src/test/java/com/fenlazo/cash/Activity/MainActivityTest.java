/*
 * Drives MainActivity under Robolectric: six cards with matching titles and distinct images, five
 * that open screens bearing those titles, and one that opens the store page. It also checks that
 * the notifications screen lists what an external Python server returns, or stays empty when none
 * answers.
 */
package com.fenlazo.cash.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlazo.cash.R;
import com.fenlazo.cash.Utils.Endpoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static final String[] TITLES = {"Earn money", "Redeem points", "Refer", "Refer history",
            "Transaction history", "Rate us"};

    /**
     * JUnit makes a new instance per test, so each test starts from its own created, started and
     * resumed MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private Process server;

    @After
    public void tearDown() throws InterruptedException {
        if (server != null) {
            // Waiting for the process to exit frees the port before the next test, which may need
            // nothing listening there.
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * Relies on MainActivity and NotificationActivity setting a bare RecyclerView as the content
     * view, so it is the content frame's first child.
     */
    private static RecyclerView list(Activity shown) {
        return (RecyclerView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsShowTitlesAndOpenTheirScreens() throws Exception {
        RecyclerView cards = list(activity);
        assertEquals(6, cards.getChildCount());
        Set<Integer> images = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            assertEquals(TITLES[i], text(cards.getChildAt(i), R.id.img_txt));
            // Reads which drawable resource each card image was created from, so cards are told
            // apart without comparing bitmaps.
            images.add(shadowOf(((ImageView) cards.getChildAt(i).findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(6, images.size());
        // Each of cards 0 to 4 starts the activity that bears its title.
        for (int i = 0; i < 5; i++) {
            cards.getChildAt(i).performClick();
            // Started intents are queued in order, so reading the next one right after each click
            // pairs it with that card.
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            assertEquals(TITLES[i], Robolectric.buildActivity(screen, started).setup().get().getTitle());
        }
    }

    @Test
    public void rateUsOpensStorePage() {
        list(activity).getChildAt(5).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The package is hard-coded here while Util builds the URI from getPackageName, so
        // renaming the application id breaks this test.
        assertEquals(Uri.parse("market://details?id=com.fenlazo.cash"), started.getData());
    }

    // Opens the notifications screen from the options menu and waits until its request has ended.
    private RecyclerView openNotifications() throws Exception {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Notifications", menu.getItem(0).getTitle());
        activity.onOptionsItemSelected(menu.getItem(0));
        RecyclerView notifications = list(Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get());
        // Polls up to 200 times at 50 ms, ten seconds in all, idling the main looper so the posted
        // runOnUiThread call can set the adapter.
        for (int i = 0; i < 200 && notifications.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return notifications;
    }

    @Test
    public void notificationsShowServerListWithIndianDates() throws Exception {
        // The stand-in serves its example file on api.base's port; it prints a line once it listens.
        server = new ProcessBuilder("python3", "stubs/notification_server.py", "stubs/notifications.json",
                String.valueOf(new URL(Endpoint.NOTIFICATION_URL).getPort())).start();
        // Blocks until the server prints its first line; URL.getPort gives -1 when the URL names
        // no port, so the endpoint must carry one.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        RecyclerView notifications = openNotifications();
        assertEquals(2, notifications.getChildCount());
        // 20:00 UTC on 15 December is already the 16th in GMT+5:30.
        String[][] rows = {{"Bonus", "50 points added", "16-12-2026"}, {"Welcome", "Hello", "02-01-2026"}};
        int[] ids = {R.id.title_notification, R.id.body_notificaton, R.id.time_notification};
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                assertEquals(rows[i][j], text(notifications.getChildAt(i), ids[j]));
            }
        }
    }

    /**
     * Runs with no server started, so the connection fails, the thread clears its list and the
     * adapter holds zero items.
     */
    @Test
    public void failedNotificationRequestLeavesListEmpty() throws Exception {
        // No server listens at api.base.
        assertEquals(0, openNotifications().getAdapter().getItemCount());
    }
}
