/*
 * Caches the six text views of one route row for RunLineAdapter, plus a reference to that adapter.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class RunLineHolder
{

    RunLineHolder(RunLineAdapter a)
    {
        super();
        adapter=a;
    }
    
    final RunLineAdapter adapter;
    TextView provinceView;
    TextView typeView;
    TextView heavyPriceView;
    TextView lightPriceView;
    TextView timeView;
    TextView serviceView;
}
