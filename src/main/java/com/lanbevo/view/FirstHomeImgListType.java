/*
 * Gson type token for ArrayList<HomeImgBean>, which keeps the element type available for
 * deserialization.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class FirstHomeImgListType extends TypeToken<ArrayList<HomeImgBean>>
{
}
