package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.b.g;

final class z extends a_2 {

	private final g e;
	private final String d;

	private final Context c;
	private final String b;
	final s a;

	z(s controller, String key, Context context, String content) {
		super();
		this.a = controller;
		b = key;
		c = context;
		d = content;
		e = null;
	}

	/**
	 * Returns null, so the completion step reads the value for key b from com.umeng.socom.b.a_2
	 * itself.
	 */
	@Override
	protected final Object a() {
		com.umeng.socom.b.a_2.b(b);
		return null;
	}

	@Override
	protected final void a(Object obj) {
		super.a((String) obj);
		// s.c is shown in b() and dismissed here, so both steps must run for it to close.
		s.c.dismiss();

		// e is always null here, so no g callback is passed on.
		s.access$700(a, c,
				com.umeng.socom.b.a_2.c(b), d, e);
	}

	@Override
	protected final void b() {
		super.b();
		s.c.show();
	}
}
