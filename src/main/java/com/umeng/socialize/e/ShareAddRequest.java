/*
 * Builds a POST to /share/add/<app key>/<entity key>/ that records a share. a(Map) puts the
 * target, usid, app key and the message's optional fields into JSON and runs it through the
 * inherited helpers. When the message's media returns true from b(), a(Map) adds that media to the
 * form. c() handles media whose b() is false: for a UMImage or UMRichMedia it reads the bytes,
 * names them by the current time plus the detected type, and adds them as an upload file under
 * b.b.d.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.e.a.b;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMRichMedia;
import com.umeng.socialize.net.base.RequestResult;
import com.umeng.socom.net.z;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加share 记录的请求.
 */
public final class ShareAddRequest extends b {

	private SocialUser f;
	private UMShareMsg l;
	private String j, k;

	public ShareAddRequest(Context context, SocialUser entity,
			String to, String usid, UMShareMsg content) {
		super(context, RequestResult.class, entity, 9, com.umeng.socialize.e.a.d.POST);
		this.context = context;
		this.f = entity;
		this.j = to;
		this.k = usid;
		this.l = content;
	}

	@Override
	protected final String a() {
		return "/share/add/" + com.umeng.socialize.a.n.a(context) + "/"
				+ f.entityKey + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {

		JSONObject jsonData = new JSONObject();

		try {
			// A null to or usid leaves its key out, because JSONObject.put with a null value
			// removes the key.
			jsonData.put("to", this.j);

			if (!TextUtils.isEmpty(this.l.a)) {
				jsonData.put(com.umeng.socialize.e.b.b.a, this.l.a);
			}

			jsonData.put("usid", this.k);
			// "ak" repeats the app key that also forms the request path.
			jsonData.put("ak", com.umeng.socialize.a.n.a(context));

			if (!TextUtils.isEmpty(this.l.d)) {
				jsonData.put("wid", l.d);
			}

			if (l.b != null) {
				jsonData.put(com.umeng.socialize.e.b.b.b, l.b.toString());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject data = a(jsonData, map);
		Map<String, Object> result = a(a, data.toString());

		// 对媒体对象进行处理
		if (l.a() != null && l.a().b()) {
			// This path runs only when b() is true, and c() covers the false case. So each media
			// object goes through exactly one of the two paths.
			a(l.a(), result);
		}

		return result;
	}

	/**
	 * 如果存在MediaObject且MediaObject不是网络media的时候,需要把媒体数据作为文件加入上传参数.
	 */
	@Override
	public final Map<String, z> c() {

		Map<String, z> temp;

		// With no message, no media, or media whose b() is true, only the base class's files are
		// returned.
		if (l == null || l.a() == null
				|| l.a().b()) {
			temp = super.c();
		} else {
			temp = super.c();

			byte[] data;
			String filename;
			String type;

			String fullname;

			// The image's i() value is read as a file path by b(String).
			if (l.a() instanceof UMImage) {
				// 转文件为Bytes
				data = b(((UMImage) l.a())
						.i());
				// 获取type
				type = com.umeng.socialize.util.ImageTypeDetector.detectImageType(data);
				// An empty detected type falls back to png, so a current time of 1234 gives the
				// name 1234.png.
				if (TextUtils.isEmpty(type)) {
					type = "png";
				}

				// 获取文件全名
				filename = System.currentTimeMillis() + "";

				fullname = filename + "." + type;
				// 指定fullName
				z uploadFile = new z(fullname,
						data);
				// Both branches put the file under the same key, so at most one media file is
				// added per request.
				temp.put(com.umeng.socialize.e.b.b.d, uploadFile);
			}
			
			else if(l.a() instanceof UMRichMedia) {
				// 获取媒体的Bytes
				data = ((UMRichMedia)l.a()).g();
				// 获取type
				type = com.umeng.socialize.util.ImageTypeDetector.detectImageType(data);
				if (TextUtils.isEmpty(type)) {
					type = "png";
				}

				// 获取文件全名
				filename = System.currentTimeMillis() + "";

				fullname = filename + "." + type;
				// 指定fullName
				z uploadFile = new z(fullname,
						data);
				temp.put(com.umeng.socialize.e.b.b.d, uploadFile);
			}
		}
		return temp;
	}

	/**
	 * Reads the whole file into memory in 1024-byte chunks. fin.available() only sizes the initial
	 * buffer, which grows as needed. Any exception is printed and null is returned, and a failure
	 * partway through also returns null, because buffer is set only after the loop.
	 */
	private static byte[] b(String path) {
		byte[] buffer = null;
		try (FileInputStream fin = new FileInputStream(path)) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
					fin.available());
			byte[] buff = new byte[1024];
			int count = 0;
			while ((count = fin.read(buff)) != -1) {
				outputStream.write(buff, 0, count);
			}

			buffer = outputStream.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer;
	}

}
