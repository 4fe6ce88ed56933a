/*
 * Gson type token for turning a JSON array into ArrayList<ContactBean>.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.ContactBean;

import java.util.ArrayList;

final class ContactListTypeToken extends TypeToken<ArrayList<ContactBean>> {
}
