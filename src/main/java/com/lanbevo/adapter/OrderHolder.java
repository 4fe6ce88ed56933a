/*
 * Caches the six text views of one order row and keeps a reference to the OrderListAdapter that
 * created it.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class OrderHolder
{

    OrderHolder(OrderListAdapter orderListAdapter)
    {
        super();
        this.adapter=orderListAdapter;
    }
    
    final OrderListAdapter adapter;
    TextView goodNameView;
    TextView receiptView;
    TextView contactView;
    TextView statusView;
    TextView addressView;
    TextView dateView;
    
}
