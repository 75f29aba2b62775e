/*
 * Loads the titles and audios string arrays into a ContentListAdapter and opens
 * DesignDetailsActivity for the tapped row. The row index travels as the "position" extra, which
 * the detail screen uses to pick its image and title, and taps only navigate while a network
 * connection exists.
 */
package com.solrinor.biologyequationsnformulae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrinor.biologyequationsnformulae.adapters.ContentListAdapter;

public class ContentListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	ListView contentListView = null;
	ContentListAdapter adapter;
	
	String titles[], audios[];
	
	@Override
	public void onDestroy () {
		super.onDestroy();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list);
		
		contentListView = (ListView) this.findViewById(R.id.listview);
		
		titles = getResources().getStringArray(R.array.titles);
		audios = getResources().getStringArray(R.array.audios);
		
		adapter = new ContentListAdapter(this, titles, audios);
		
		contentListView.setAdapter(adapter);
		
		contentListView.setOnItemClickListener(this);
		
	}
	
	
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		// When offline, isOnLine already posts a toast and this branch also shows an alert, so the
		// user sees both.
		if(isOnLine()) {
			Intent intent = new Intent(this, DesignDetailsActivity.class);
			intent.putExtra("position", position);
			startActivity(intent);
		}else{
			showDialog("Please Connect to Internet.");
			return;
		}
    }
	
	
	
}
