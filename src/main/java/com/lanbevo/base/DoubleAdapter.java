package com.lanbevo.base;

import com.google.gson.aa;
import com.google.gson.v;
import com.google.gson.w;

import java.lang.reflect.Type;

final class DoubleAdapter implements v {

	private DoubleAdapter() {
	}

	DoubleAdapter(byte dummy) {
		this();
	}

	private static Double parseDouble(w json) {
		
		try {
		
			Double result;
			
			if(json.b().equals("")){
				result = 0.00;
			}else{
				result = Double.parseDouble(json.b());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new aa(e);
		}
	}

	@Override
	public Object a(w paramJsonElement, Type paramType) {
		
		return parseDouble(paramJsonElement);
	}
		
}
