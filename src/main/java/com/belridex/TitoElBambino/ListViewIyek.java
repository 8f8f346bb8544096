/*
 * Adapter that turns the song rows built by MainActivity into a list of title views. Each row is a
 * map keyed by MainActivity.JUDUL and MainActivity.ASSET. Tapping a row opens TampilanLirik with
 * that row's lyrics asset name and its title.
 */
package com.belridex.TitoElBambino;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewIyek extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    /**
     * One map shared by every getView call and overwritten by each, so it holds whichever row was
     * bound last.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();


    public ListViewIyek(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new view is inflated for every position, and convertView is never reused.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.activity_list_view_iyek, parent, false);
        resultp = data.get(position);
        TextView judul = itemView.findViewById(R.id.jdlMusic);
        judul.setText(resultp.get(MainActivity.JUDUL));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The row is read again for this position, because by the time of the tap resultp
                // may hold a row that was bound later.
                resultp = data.get(position);
                Intent inten = new Intent(context, TampilanLirik.class);
                inten.putExtra("assetlirik", resultp.get(MainActivity.ASSET));
                inten.putExtra("text", resultp.get(MainActivity.JUDUL));
                context.startActivity(inten);
            }
        });
        return itemView;
    }
}
