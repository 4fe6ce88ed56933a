package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * a() carries no data. The other method delivers the status with the comment list.
 */
public interface b {
	void a();

	void a(int status, List<UMComment> comments);
}
