/*
 * Caches a NetQuery row's name, address and organisation views; addressView is filled only for
 * layoutType 0.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class NetQueryHolder
{

    NetQueryHolder(NetQueryAdapter netQueryAdapter)
    {
        adapter = netQueryAdapter;
    }

    final NetQueryAdapter adapter;
    TextView nameView;
    TextView addressView;
	TextView orgView;
}
