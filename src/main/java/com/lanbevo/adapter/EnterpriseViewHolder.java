/*
 * Caches an enterprise row's name, line and traffic text views.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class EnterpriseViewHolder
{
	TextView name;
	TextView line;
	TextView traffic;
}
