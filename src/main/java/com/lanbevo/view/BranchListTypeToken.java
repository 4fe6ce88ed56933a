/*
 * Gson type token for turning a JSON array into ArrayList<BranchBean>.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.BranchBean;

import java.util.ArrayList;

final class BranchListTypeToken extends
        TypeToken<ArrayList<BranchBean>> {
}
