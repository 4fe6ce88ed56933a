/*
 * Lists OrderListBean records, one recycled row per order, showing route, date, goods name,
 * receiver, phone and acceptance status. Views are looked up once per inflated row and kept in an
 * OrderHolder stored as the row's tag. The list passed to the constructor is used directly and has
 * no setter to replace it.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.OrderListBean;

import java.util.List;

public final class OrderListAdapter extends BaseAdapter
{    
    public OrderListAdapter(Context context,List<OrderListBean> orders)
    {
        super();
        this.context=context;
        this.orders=orders;
    }
    
    private Context context;
    private List<OrderListBean> orders;
    @Override
    public int getCount()
    {
        return orders.size();
    }

    @Override
    public Object getItem(int position)
    {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OrderHolder holder;
        // Inflation and view lookup happen only when no recycled row is offered.
        if(convertView==null){
            holder=new OrderHolder(this);
            convertView=LayoutInflater.from(context).inflate(R.layout.adapter_orderlist_item, null);
            holder.addressView=(TextView)convertView.findViewById(R.id.id_address);
            holder.dateView=(TextView)convertView.findViewById(R.id.id_date);
            holder.goodNameView=(TextView)convertView.findViewById(R.id.id_goodname);
            holder.receiptView=(TextView)convertView.findViewById(R.id.id_recepit);
            holder.contactView=(TextView)convertView.findViewById(R.id.id_contact);
            holder.statusView=(TextView)convertView.findViewById(R.id.id_status);
            convertView.setTag(holder);
        }else{
            holder=(OrderHolder)convertView.getTag();
        }
        OrderListBean order=orders.get(position);
        // The route is the send and receive areas joined by " - ".
        holder.addressView.setText(order.getSend_area()+" - "+order.getReceive_area());
        // Keeps the first 11 characters of the date string; a shorter date throws
        // StringIndexOutOfBoundsException.
        holder.dateView.setText(order.getDate().subSequence(0, 11));
        holder.goodNameView.setText(order.getName());
        holder.receiptView.setText(order.getReceive_contact());
        holder.contactView.setText(order.getReceive_mobile());
        // Status 0 shows the first label; any other value, including negatives, shows the second.
        holder.statusView.setText(order.getStatus()==0?"未受理":"已受理");
        return convertView;
    }

    
    
}
