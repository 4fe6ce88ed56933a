/*
 * Gson type token that carries the generic type ArrayList<OrderListBean> for parsing.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.OrderListBean;

import java.util.ArrayList;

final class OrderListTypeToken extends TypeToken<ArrayList<OrderListBean>> {
}
