/*
 * Comparator that orders Friend objects only by the first character of their SortInfo key, so
 * friends whose keys share a first character compare as equal.
 */
package com.umeng.socialize.view.friends;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.SortInfo;

import java.util.Comparator;

final class NameComparator implements Comparator {
    
    final FriendsLoader owner;

    private NameComparator(FriendsLoader owner) {
		this.owner = owner;
	}

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    NameComparator(FriendsLoader owner, byte unused) {
        this(owner);
    }

	@Override
    public final int compare(Object obj, Object otherObj) {
        Friend first = ((Friend) obj);
        Friend second = ((Friend) otherObj);
        SortInfo firstInfo = first.getSortInfo();
        SortInfo secondInfo = second.getSortInfo();
        // For example, keys "Bob" and "Amy" give 'B' - 'A' = 1, so the first sorts after the
        // second. Subtracting two chars cannot overflow an int, and an empty key throws
        // StringIndexOutOfBoundsException.
        return firstInfo.key.charAt(0) - secondInfo.key.charAt(0);
    }
}
