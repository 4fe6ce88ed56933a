/*
 * Shows a favorites list built from six Favorites entries written into initView, not loaded from
 * storage or the network. The list goes with this activity to FavoritesAdapter, which is set on
 * the list view; the entries differ only in their last argument.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ListView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.FavoritesAdapter;
import com.lanbevo.bean.Favorites;

import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends BaseActivity {

	@Override
	public void onClick(View v) {

	}

	private ListView favoritesListView;
	private List<Favorites> favorites;
	private FavoritesAdapter favoritesAdapter;

	@Override
	protected final void initTitle() {
		setTitleText("收藏夹");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_favorites);
		favoritesListView = (ListView) findViewById(R.id.list_favorites);
		// Each entry is built from five positional strings whose order must match the Favorites
		// constructor.
		favorites = new ArrayList<Favorites>();
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "已认证"));
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "已认证"));
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "未认证"));
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "已认证"));
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "未认证"));
		favorites.add(new Favorites("温州物流", "河北省专线", "汽运", "45", "未认证"));
		favoritesAdapter = new FavoritesAdapter(favorites, this);
		favoritesListView.setAdapter(favoritesAdapter);

	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListener() {

	}

}
