/*
 * Opens LogisticsDetailActivity for one recommended entry, passing its id and name in a bundle
 * under key "b". The entry object is captured at bind time, so later list changes do not affect
 * which entry opens.
 */
package com.lanbevo.adapter;

import android.os.Bundle;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.Recomment;
import com.lanbevo.view.LogisticsDetailActivity;

final class RecommentClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View v)
    {
        Bundle bundle=new Bundle();
        bundle.putInt("id", recomment.getId());
        bundle.putString("name", recomment.getRecommentName());
        CommonUtils.startActivityWithBundle(adapter.activity,LogisticsDetailActivity.class, "b", bundle);
    }

    RecommentClickListener(RecommentAdapter recommentAdapter,Recomment re)
    {
        adapter=recommentAdapter;
        recomment=re;
    }

    final RecommentAdapter adapter;
    private final Recomment recomment;
}
