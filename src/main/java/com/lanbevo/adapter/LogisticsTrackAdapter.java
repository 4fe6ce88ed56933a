/*
 * Lists logistics tracking records, each row showing route, transport style, cargo and light
 * prices, prescription and service. The list reference is set only in the constructor, and there
 * is no holder: every getView call inflates a fresh row, finds its six text views and fills them
 * from the record at that position.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogisticsTrack;

import java.util.List;

public final class LogisticsTrackAdapter extends BaseAdapter
{

   private List<LogisticsTrack>	tracks;
   private LayoutInflater		inflater;

   public LogisticsTrackAdapter(List<LogisticsTrack> tracks, Context context)
   {
      this.tracks = tracks;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final int getCount()
   {
      return tracks.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return tracks.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      LogisticsTrack track = tracks.get(position);
      // convertView is overwritten, so recycled rows are not reused; inflating against parent
      // without attaching keeps the row root's layout parameters.
      convertView = inflater.inflate(R.layout.item_logistics_track, parent, false);
      TextView fromTo = (TextView) convertView.findViewById(R.id.track_from_to);
      TextView transportStyle = (TextView) convertView.findViewById(R.id.track_transport_style);
      TextView cargo = (TextView) convertView.findViewById(R.id.track_cargo_price);
      TextView light = (TextView) convertView.findViewById(R.id.track_light_price);
      TextView prescription = (TextView) convertView.findViewById(R.id.track_prescription);
      TextView service = (TextView) convertView.findViewById(R.id.track_service);
      // The route comes preformatted from getFromTo, whereas LogisticsDetailAdapter builds it from
      // separate origin and destination.
      fromTo.setText(track.getFromTo());
      transportStyle.setText(track.getTransportStyle());
      cargo.setText(track.getCargoPrice());
      light.setText(track.getLightPrice());
      prescription.setText(track.getPrescription());
      service.setText(track.getService());
      return convertView;
   }

}
