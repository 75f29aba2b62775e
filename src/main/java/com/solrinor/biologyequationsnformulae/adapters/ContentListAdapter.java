/*
 * Supplies rows for a list view, one per entry of the titles array, each inflated from a list-item
 * layout and showing that entry's text. Row count, item lookup and row text all index the same
 * titles array by position, and rows are reused through a holder cached in each view's tag.
 */
package com.solrinor.biologyequationsnformulae.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinor.biologyequationsnformulae.R;

public class ContentListAdapter extends BaseAdapter {
    private Context mContext;
	String []titles;
	String []audios;
    private Integer[] mThumbIds = {
            R.drawable.icon_all, R.drawable.icon_ourwork,
            R.drawable.icon_send2friend, R.drawable.icon_rateus,
            R.drawable.icon_sendfeedback, R.drawable.icon_exit,
    };
    public ContentListAdapter(Context c, String []titles, String []audios) {
        mContext = c;
        this.titles = titles;
        this.audios = audios;
    }

    @Override
    public int getCount() {
        // A null titles array makes this throw NullPointerException, so the constructor needs a
        // non-null array.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are stable only while the titles array is
        // unchanged.
        return position;
    }

    // inflate a new row or reuse the recycled one through its holder
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	ContentHolder holder = null;
        if (convertView == null) { 
        	// The context must be an Activity, or this cast throws ClassCastException.
        	Activity act = (Activity)mContext;
            convertView = act.getLayoutInflater().inflate(R.layout.content_list_item, null);
            holder = new ContentHolder();
            holder.iconIV = (ImageView)convertView.findViewById(R.id.icon_image);
            holder.titleTV = (TextView)convertView.findViewById(R.id.icon_text);
            // Caching the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        }
        else{
        	holder= (ContentHolder)convertView.getTag();
        }
        TextView titleTV = holder.titleTV;
        // Text is set on every call because a recycled row still shows its previous title.
        titleTV.setText(titles[position]);
        return convertView;
    }
    class ContentHolder{
    	ImageView iconIV;
    	TextView titleTV;
    }
    
}
