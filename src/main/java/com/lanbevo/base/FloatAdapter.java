package com.lanbevo.base;

import com.google.gson.aa;
import com.google.gson.v;
import com.google.gson.w;

import java.lang.reflect.Type;

final class FloatAdapter implements v {

	private FloatAdapter() {
	}

	FloatAdapter(byte dummy) {
		this();
	}

	private static Float parseFloat(w json) {
		
		try {
		
			Float result;
			
			if(json.b().equals("")){
				result = (float) 0.00;
			}else{
				result = Float.parseFloat(json.b());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new aa(e);
		}
	}

	@Override
	public Object a(w paramJsonElement, Type paramType) {
		
		return parseFloat(paramJsonElement);
	}
		
}
