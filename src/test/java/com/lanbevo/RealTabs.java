package com.lanbevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Shadows that let tab screens run under Robolectric (use them all with
 * {@code @Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class,
 * RealTabs.Group.class, RealTabs.Children.class})}). Robolectric's own TabHost, TabSpec,
 * TabActivity and ActivityGroup shadows only record the tabs and never start their screens; the
 * empty shadows here let the framework's code run instead, and Children starts each tab screen
 * (a child of the tab host's activity) through an ActivityController, as LocalActivityManager
 * does through the system.
 */
public final class RealTabs {

	private RealTabs() {
	}

	/** TabHost runs its own code. */
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	/** TabHost.TabSpec runs its own code. */
	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	/** TabActivity runs its own code. */
	@Implements(TabActivity.class)
	public static class Tabs extends ShadowActivity {
	}

	/** ActivityGroup runs its own code. */
	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivity {
	}

	/** The screens a LocalActivityManager starts: created, started and resumed, one in front. */
	@Implements(LocalActivityManager.class)
	public static class Children {
		@RealObject
		private LocalActivityManager manager;
		private final Map<String, ActivityController<? extends Activity>> children = new HashMap<>();
		private String current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			if (current != null && !current.equals(id)) {
				children.get(current).pause();
			}
			ActivityController<? extends Activity> child = children.get(id);
			if (child == null) {
				child = Robolectric.buildActivity(
						Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
				shadowOf(child.get()).setParent(ReflectionHelpers.getField(manager, "mParent"));
				child.create().start().postCreate(null).resume();
				children.put(id, child);
			} else if (!id.equals(current)) {
				child.resume();
			}
			current = id;
			return child.get().getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : children.get(current).get();
		}

		@Implementation
		protected String getCurrentId() {
			return current;
		}

		@Implementation
		protected Activity getActivity(String id) {
			ActivityController<? extends Activity> child = children.get(id);
			return child == null ? null : child.get();
		}
	}
}
