package com.lanbevo.base;

import com.google.gson.aa;
import com.google.gson.v;
import com.google.gson.w;

import java.lang.reflect.Type;

final class IntegerAdapter implements v {

	private IntegerAdapter() {
	}

	IntegerAdapter(byte dummy) {
		this();
	}

	private static Integer parseInteger(w json) {
		
		try {
		
			Integer result;
			
			if(json.b().equals("")){
				result = 0;
			}else{
				result = Integer.parseInt(json.b());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new aa(e);
		}
	}

	@Override
	public Object a(w paramJsonElement, Type paramType) {
		
		return parseInteger(paramJsonElement);
	}
		
}
