/*
 * Gson type token that carries the generic type ArrayList<MyOrderBean> for parsing.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.MyOrderBean;

import java.util.ArrayList;

final class OrderInformationTypeToken extends TypeToken<ArrayList<MyOrderBean>> {
}
