package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.o;

import java.util.List;

/**
 * a() carries no data. The other method delivers the status with a list of o.
 */
public interface c {
	void a();

	void a(int status, List<o> bundle);
}
