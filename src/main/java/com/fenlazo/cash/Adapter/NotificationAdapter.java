/*
 * Fills notification rows with a title, a message and a day stamp. Each row's date arrives as a
 * string of epoch seconds. It is parsed to a Long, scaled to milliseconds and formatted as
 * day-month-year in a fixed +5:30 offset, so the shown day does not depend on the device's time
 * zone. The formatter and the intermediate values live in fields that every bind overwrites, and
 * they serve only as scratch space.
 */
package com.fenlazo.cash.Adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.cash.Pojo.NotificationPojo;
import com.fenlazo.cash.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>
{
    private List<NotificationPojo> np;
    private Context context;
    /**
     * Scratch for onBindViewHolder only; these are rebuilt on each bind, so no value carries over
     * from one row to the next.
     */
    private SimpleDateFormat sdf;
    private String formattedDate;
    private Date d;
    private Long seconds;
    public NotificationAdapter(List<NotificationPojo> np, Context context) {
        this.np = np;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_notification,parent,false);
        return new ViewHolder(v);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationPojo pojo = np.get(position);
        holder.title.setText(pojo.getTitle());
        holder.msg.setText(pojo.getMsg());

        // Long.valueOf throws NumberFormatException unless the string is a plain integer, and
        // nothing here catches it.
        seconds = Long.valueOf(pojo.getDate());
        // Converts seconds to the milliseconds Date expects, for example 90 becomes 90000.
        d = new Date (seconds*1000L);
        sdf = new SimpleDateFormat("dd-MM-yyyy");
        // The fixed offset means the same stamp shows the same day on every device, whatever its
        // local zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        formattedDate = sdf.format(d);

        holder.time.setText(formattedDate);
    }

    @Override
    public int getItemCount() {
        return np.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView time,msg,title;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time_notification);
            msg = itemView.findViewById(R.id.body_notificaton);
            title = itemView.findViewById(R.id.title_notification);
        }
    }
}
