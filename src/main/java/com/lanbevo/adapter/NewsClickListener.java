/*
 * Opens NewsContentActivity for the news item at a fixed position, passing its id and title as the
 * extras "newsId" and "title". The item is read from the adapter's list when tapped, not when the
 * row was bound.
 */
package com.lanbevo.adapter;

import android.content.Intent;
import android.view.View;

import com.lanbevo.view.NewsContentActivity;

final class NewsClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
    	
    	Intent intent = new Intent();
    	intent.setClass(adapter.context, NewsContentActivity.class);  
    	intent.putExtra("newsId", adapter.newsList.get(position).getId());
    	intent.putExtra("title", adapter.newsList.get(position).getTitle());
        adapter.context.startActivity(intent);
    }

    NewsClickListener(NewsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    final NewsAdapter adapter;
    private final int position;
}
