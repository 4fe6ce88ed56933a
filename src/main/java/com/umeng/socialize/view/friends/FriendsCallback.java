/*
 * Receives friend-list events: a start, a first loaded list, an appended list, a refreshed list,
 * or an error.
 */
package com.umeng.socialize.view.friends;

import com.umeng.socialize.bean.Friend;

import java.util.List;

public interface FriendsCallback {

    public abstract void onFirstLoad(List<Friend> friendsList);

    public abstract void onAppend(List<Friend> friendsList);

    public abstract void onRefresh(List<Friend> friendsList);
    
    public abstract void onError();
    
    public abstract void onStart();

}
