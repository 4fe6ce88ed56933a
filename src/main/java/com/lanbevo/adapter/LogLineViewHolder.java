/*
 * Caches a logistics-line row's five text views on the row's tag.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class LogLineViewHolder
{
   TextView journeyBegin;

   TextView journeyEnd;

   TextView transportTypeView;

   TextView cargoPrice;

   TextView lightPrice;
}
