/*
 * Lists uploaded company images, each row showing the image, its name and a delete button. Every
 * getView inflates a new row, loads the picture by URL through CommonUtils and attaches an
 * ImageDeleteClickListener bound to that position. images and context are package-visible because
 * the delete listener and DeleteResponseHandler read them to send the request and drop the deleted
 * entry.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.CompanyImageBean;

import java.util.List;

public final class CompanyImageAdapter extends BaseAdapter
{

	public CompanyImageAdapter(List<CompanyImageBean> images, Context context)
	{
		this.images = images;
		this.context = context;
	}

	/**
	 * Replaces the backing list and redraws; the adapter works on the caller's list itself.
	 */
	public void setImages(List<CompanyImageBean> images)
	{
		this.images = images;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return images.size();
	}

	@Override
	public Object getItem(int i)
	{
		return images.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent)
	{
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_uploadimage, null);
        ImageView image= (ImageView) convertView.findViewById(R.id.company_image);
        TextView text= (TextView) convertView.findViewById(R.id.image_name);
        Button deleteButton= (Button) convertView.findViewById(R.id.delete_image);
        CommonUtils.loadImageCopy(context, image, images.get(i).getUrl());
        text.setText(images.get(i).getName());
        deleteButton.setOnClickListener(new ImageDeleteClickListener(this, i));
		return convertView;
	}

	List<CompanyImageBean> images;
	Context context;
}
