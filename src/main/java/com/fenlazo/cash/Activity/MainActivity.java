/*
 * Builds the home screen in code: each title and image pair becomes a CardPojo carrying its index,
 * and the list goes to a CardAdapter inside a two-column RecyclerView. That RecyclerView is the
 * whole content view, with no layout resource. The options menu holds a single entry, and
 * selecting it opens NotificationActivity. The tests find the cards as the first child of the
 * content frame, so wrapping the list in another view would break them.
 */
package com.fenlazo.cash.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.fenlazo.cash.Adapter.CardAdapter;
import com.fenlazo.cash.Pojo.CardPojo;
import com.fenlazo.cash.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity
{
    // A card's id is its index here, as CardAdapter reads it.
    private static final int[] TITLES = {R.string.earn_money, R.string.redeem_points, R.string.refer,
            R.string.refer_history, R.string.transaction_history, R.string.rate_us};
    /**
     * Read in step with TITLES at the same index, so both arrays must keep the same length and
     * order.
     */
    private static final int[] IMAGES = {R.drawable.earn_money, R.drawable.redeem_points, R.drawable.refer,
            R.drawable.refer_history, R.drawable.transaction_history, R.drawable.rate_us};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CardPojo> cards = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            cards.add(new CardPojo(i, getString(TITLES[i]), IMAGES[i]));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CardAdapter(this, cards));
        setContentView(recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.notifications);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, NotificationActivity.class));
        return true;
    }
}
