/*
 * Caches a recommendation row's name, line and traffic views for reuse.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class RecommentHolder
{
    
    TextView nameView;
    TextView lineView;
    TextView trafficView;
}
