// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.Friend (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * A friend in a friend list: id, name, the key the list is sorted by (the name), and whether the friend is still
 * in the platform's list.
 */
public class Friend extends FriendInfo {

	private final String id;
	private final String name;
	private final SortInfo sortInfo;
	private boolean alive = true;

	public Friend(String id, String name) {
		this.id = id;
		this.name = name;
		this.sortInfo = new SortInfo(name);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public SortInfo getSortInfo() {
		return sortInfo;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}
}
