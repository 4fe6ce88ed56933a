/*
 * Gson type token for parsing a JSON array into ArrayList of NewInformation.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.NewInformation;

import java.util.ArrayList;

final class NewInformationTypeToken extends TypeToken<ArrayList<NewInformation>> {
}
