/*
 * Shows a list of tappable cards, each an image and title taken from a CardPojo, and turns a tap
 * into navigation. Rows are bound by position from the list given to the constructor. Each view
 * holder registers itself as its row's click listener. On a tap it looks the same list up again by
 * the holder's current adapter position and dispatches on the card's numeric id. The list is kept
 * by reference, so any change to it must be followed by a notify call before counts and positions
 * agree again.
 */
package com.fenlazo.cash.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlazo.cash.Activity.EarnMoneyActivity;
import com.fenlazo.cash.Activity.RedeemPointActivity;
import com.fenlazo.cash.Activity.ReferActivity;
import com.fenlazo.cash.Activity.ReferHistoryActivity;
import com.fenlazo.cash.Activity.TransactionHistoryActivity;
import com.fenlazo.cash.Pojo.CardPojo;
import com.fenlazo.cash.R;
import com.fenlazo.cash.Utils.Util;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder>
{
    /**
     * Used by the holders' click handling to start screens and by Util for the rate action.
     */
    private Context context;
    private List<CardPojo> cpList;

    public CardAdapter(Context context, List<CardPojo> cpList) {
        this.context = context;
        this.cpList = cpList;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the row root's layout attributes are not resolved against the
        // RecyclerView when it is inflated.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cards_in_list, null);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position)
    {
        CardPojo cp = cpList.get(position);
        holder.imageView.setImageResource(cp.getImage());
        holder.textView.setText(cp.getTitle());
    }

    @Override
    public int getItemCount() {
        return cpList.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView imageView;
        TextView textView;

        public CardViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.img_txt);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The position is read at click time rather than captured at bind time, so it reflects
            // any moves in the list since the row was bound.
            int pos = getAdapterPosition();
            CardPojo pojo = cpList.get(pos);
            // Navigation depends on the card id, not its place in the list: 0 earn, 1 redeem, 2
            // refer, 3 referral history, 4 transaction history, 5 rate; any other id does nothing.
            if(pojo.getId() == 5)
            {
                Util.openGooglePlayForRateUs(context);
            }
            else if(pojo.getId() == 2)
            {
                context.startActivity(new Intent(context, ReferActivity.class));
            }
            else if(pojo.getId() == 1)
            {
                context.startActivity(new Intent(context, RedeemPointActivity.class));
            }
            else if(pojo.getId() == 4)
            {
                context.startActivity(new Intent(context, TransactionHistoryActivity.class));
            }
            else if(pojo.getId() == 0)
            {
                context.startActivity(new Intent(context, EarnMoneyActivity.class));
            }
            else if(pojo.getId() == 3)
            {
                context.startActivity(new Intent(context, ReferHistoryActivity.class));
            }
        }
    }
}
