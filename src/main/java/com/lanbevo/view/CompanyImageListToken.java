/*
 * Gson type token for reading a JSON array into ArrayList<CompanyImageBean>.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.CompanyImageBean;

import java.util.ArrayList;

final class CompanyImageListToken extends TypeToken<ArrayList<CompanyImageBean>> {
}
