/*
 * Opens the detail screen for a tapped NetQuery row, choosing the screen by the adapter's
 * layoutType.
 */
package com.lanbevo.adapter;

import android.os.Bundle;
import android.view.View;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.NetQuery;
import com.lanbevo.view.DirectDetailsActivity;
import com.lanbevo.view.NetDetailActivity;

final class NetQueryClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        // Every layoutType except 1 opens DirectDetailsActivity with just the record's id under
        // "id".
        if(adapter.layoutType!=1){
  		   Bundle bundle = new Bundle();
           bundle.putInt("id", adapter.netQueries.get(position).getNetId());
           Logger.debug("lineid=" + adapter.netQueries.get(position).getNetId());
           adapter.openActivity(DirectDetailsActivity.class, bundle);
        }else{

    		// For layoutType 1, the name, address, phones, owner and coordinates are copied into a
    		// bundle handed to NetDetailActivity under key "b".
    		NetQuery iq = (NetQuery) adapter.getItem(position);
    		Bundle b=new Bundle();
    		b.putString("name", iq.getNetCompany());
    		b.putString("adress", iq.getNetAddress());
    		b.putString("phone", iq.getPhone());
    		b.putString("mobile", iq.getMobile());
    		b.putString("own", iq.getOwner());
    		b.putFloat("longitude", iq.getLongitude());
    		b.putFloat("latitude", iq.getLatitude());
    		
           CommonUtils.startActivityWithBundle(adapter.context, NetDetailActivity.class, "b", b);
        }
    }

    NetQueryClickListener(NetQueryAdapter co, int i)
    {
        adapter = co;
        position = i;
    }

    final NetQueryAdapter adapter;
    private final int position;
}
