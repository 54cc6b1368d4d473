/*
 * Fetches notifications for a plain vertical list. A background thread reads the JSON array at
 * Endpoint.NOTIFICATION_URL, makes one NotificationPojo per object and posts a NotificationAdapter
 * to the UI thread. The adapter is set even after a failure, so the list then shows empty.
 */
package com.fenlazo.cash.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.fenlazo.cash.Adapter.NotificationAdapter;
import com.fenlazo.cash.Pojo.NotificationPojo;
import com.fenlazo.cash.Utils.Endpoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class NotificationActivity extends Activity
{
    private final String TAG = NotificationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // The request runs off the main thread, and the list is shown once it has ended.
        new Thread(() -> {
            List<NotificationPojo> np = new ArrayList<>();
            try (Scanner scanner = new Scanner(new URL(Endpoint.NOTIFICATION_URL).openStream(), "UTF-8"))
            {
                // The \\A delimiter matches only at the start of input, so next() returns the
                // whole body as one token; an empty body throws and lands in the catch.
                JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject o = array.getJSONObject(i);
                    np.add(new NotificationPojo(o.getString("title"), o.getString("msg"), o.getString("date")));
                }
            } catch (Exception e)
            {
                Log.e(TAG, "Exception notifications" + e);
                // Any failure, including one missing field in one object, drops entries already
                // parsed, so a partial list is never shown.
                np.clear();
            }
            runOnUiThread(() -> recyclerView.setAdapter(new NotificationAdapter(np, this)));
        }).start();
    }
}
