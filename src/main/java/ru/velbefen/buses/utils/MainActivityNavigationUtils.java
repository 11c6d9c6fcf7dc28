/*
 * Moves between tab and screen fragments inside one container of a FragmentManager using hide,
 * show, add and back-stack pops. Tabs are told apart by a fixed set of five class-name tags.
 * navigateTo puts other screens on top and names each back stack entry after the screen it covers,
 * which lets getBackStackFragmentTag and popToFragment return there. onBackPressed either lets the
 * current BaseView handle Back or pops, and it calls the listener when tab fragments outnumber
 * back stack entries.
 */
package ru.velbefen.buses.utils;

import ru.velbefen.buses.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.ui.base.BaseView;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;

import unnamed.ChatFragment;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenCallbacks;
import unnamed.TabFragment;
import kotlin.Unit;

public final class MainActivityNavigationUtils {
	/**
	 * Optional hooks; every call site checks for a null listener first.
	 */
	public interface NavigationCallbacks {
		void onBackStackEmpty();

		void onBeforeFragmentRemoved();

		void onTabsHidden();

		void onNavigationReset();
	}

	public enum Tab {
		SEARCH,
		ORDERS_LIST,
		PERSONAL_CABINET,
		CHAT,
		SETTINGS;

		private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

		/**
		 * Returns an R.id value for each tab, not a string resource.
		 */
		public final int getTitleRes() {
			switch (this) {
				case SEARCH: {
					return R.id.action_search;
				} case ORDERS_LIST: {
					return R.id.action_orders_list;
				} case PERSONAL_CABINET: {
					return R.id.action_personal_cabinet;
				} case CHAT: {
					return R.id.action_chat;
				} case SETTINGS: {
					return R.id.action_settings;
				} default: {
					throw new NoWhenBranchMatchedException();
				}
			}
		}
	}

	private NavigationCallbacks listener;
	/**
	 * Starts on SEARCH; getCurrentTabTag turns it into the tag used to find the tab's fragment.
	 */
	private Tab currentTab = Tab.SEARCH;
	/**
	 * Id of the view that holds every fragment. It stays 0 until setContainerId is called, and
	 * both adding and findFragmentById depend on it.
	 */
	private int containerId;
	/**
	 * Class names of the five tab fragments. Membership in this set is what separates a tab from
	 * any other screen throughout this class.
	 */
	private Set<String> tabFragmentTags;

	public MainActivityNavigationUtils() {
		Set<String> tabFragmentTags2;
		String[] strArr = new String[5];
		strArr[0] = SearchFragment.class.getName();
		strArr[1] = OrdersListFragment.class.getName();
		strArr[2] = PersonalCabinetFragment.class.getName();
		strArr[3] = ChatFragment.class.getName();
		strArr[4] = SettingsFragment.class.getName();
		tabFragmentTags2 = SetsKt.setOf(strArr);
		this.tabFragmentTags = tabFragmentTags2;
	}

	private final void showTabFragment(FragmentManager fm, Fragment fragment, String newTag, boolean backstackPopped) {
		if (backstackPopped) {
			notifyTabsHidden();
		}
		showFragment(fm, fragment, "", false);
		hideOtherTabs(fm, newTag);
	}

	private final void popOrNotifyBack(FragmentManager fm) {
		// Example: after switchTab opens a first tab and then a second, there are two tab
		// fragments but only one recorded entry, so this reaches onBackStackEmpty instead of
		// popping.
		if (!isTabsOutOfSync(fm)) {
			popToFragment(fm, getBackStackFragmentTag(fm), true);
			return;
		}
		NavigationCallbacks navigationCallbacks = this.listener;
		if (navigationCallbacks != null) {
			navigationCallbacks.onBackStackEmpty();
		}
	}

	/**
	 * Counts how many of the five tabs currently have a fragment in the manager, from 0 to 5.
	 */
	private final int countTabFragments(FragmentManager fm) {
		int count = 0;
		for (String tag : this.tabFragmentTags) {
			if (fm.findFragmentByTag(tag) != null) {
				count++;
			}
		}
		return count;
	}

	private final Fragment findCurrentFragment(FragmentManager fm) {
		// Hidden tabs still sit in the container, so this can be a hidden tab rather than the
		// visible one.
		Fragment findFragmentById = fm.findFragmentById(this.containerId);
		if (!(findFragmentById instanceof TabFragment)) {
			findFragmentById = findFirstTabFragment(fm);
		}
		// Any tab result is swapped for the current tab's fragment, which is null if that tab was
		// never created. Non-tab screens are returned as found.
		if (findFragmentById instanceof TabFragment && this.tabFragmentTags.contains(((TabFragment) findFragmentById).getFragmentTag())) {
			findFragmentById = fm.findFragmentByTag(getCurrentTabTag());
		}
		return findFragmentById;
	}

	private final String getCurrentTag(FragmentManager fm) {
		String screenName;
		Fragment findCurrentFragment = findCurrentFragment(fm);
		if (!(findCurrentFragment instanceof TabFragment)) {
			findCurrentFragment = null;
		}
		// Returns "" when there is no TabFragment or its tag is null. addFragment then records no
		// back stack entry.
		if (findCurrentFragment != null && (screenName = ((TabFragment) findCurrentFragment).getFragmentTag()) != null) {
			return screenName;
		}
		return "";
	}

	// Id of the topmost back stack entry that is the given tag or a tab; 0 if none is found
	private final int findBackStackEntryId(FragmentManager fm, String fragmentTag) {
		// Scans from the top entry down. An entry named after any tab also ends the scan, so the
		// pop in popToFragment stops at the nearest tab entry. An exception on one entry only
		// skips that entry.
		for (int backStackEntryCount = fm.getBackStackEntryCount() - 1; -1 < backStackEntryCount; backStackEntryCount--) {
			try {
				FragmentManager.BackStackEntry backStackEntryAt = fm.getBackStackEntryAt(backStackEntryCount);
				Intrinsics.checkNotNullExpressionValue(backStackEntryAt, "getBackStackEntryAt(...)");
				if (!Intrinsics.areEqual(backStackEntryAt.getName(), fragmentTag)) {
					Set<String> set = this.tabFragmentTags;
					String name = backStackEntryAt.getName();
					if (name == null) {
						name = "";
					}
					if (!set.contains(name)) {
						continue;
					}
				}
				return backStackEntryAt.getId();
			} catch (Exception e) {
			}
		}
		return 0;
	}

	/**
	 * Returns the first TabFragment in the manager's list order, otherwise the current tab found
	 * by tag, which may be null.
	 */
	private final Fragment findFirstTabFragment(FragmentManager fm) {
		int size = fm.getFragments().size();
		for (int i = 0; i < size; i++) {
			Fragment fragment = fm.getFragments().get(i);
			if (fragment instanceof TabFragment) {
				return fragment;
			}
		}
		return fm.findFragmentByTag(getCurrentTabTag());
	}

	private final void hideOtherTabs(FragmentManager fm, String originTag) {
		for (String str : this.tabFragmentTags) {
			if (!Intrinsics.areEqual(str, originTag)) {
				Fragment findFragmentByTag = fm.findFragmentByTag(str);
				if (findFragmentByTag != null) {
					// Each hide runs in its own transaction. A failing hide is logged as a
					// non-fatal error and the loop goes on with the other tabs.
					try {
						hideFragment(fm, findFragmentByTag);
					} catch (Exception e) {
						FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. MainActivityNavigationUtils hideAnotherTabs " + e));
					}
				}
			}
		}
	}

	// Walks the fragments from the top down to the given tab and removes the non-tab ones above it
	private final void removeFragmentsAbove(FragmentManager fm, String tabTag) {
		String screenName;
		// Example with fragments [search tab, orders tab, screen A, screen B], all TabFragments,
		// and tabTag set to the search tag: B and A are queued, orders gets onTabDeselected,
		// search gets onTabSelected and the walk stops; then A and B are removed.
		int size = fm.getFragments().size();
		if (size > 0) {
			ArrayList tagsList = new ArrayList();
			int i = size - 1;
			while (true) {
				try {
					// An exception at one index, such as a null fragment tag, only skips that
					// index.
					Fragment fragment = fm.getFragments().get(i);
					screenName = "";
					if (fragment instanceof TabFragment) {
						screenName = ((TabFragment) fragment).getFragmentTag();
					}
					else {
						CharSequence tag = fragment.getTag();
						// Only screens in the container: a message shown as the screen closes stays.
						if (fragment.getId() == this.containerId && tag != null && tag.length() != 0) {
							tagsList.add(fragment.getTag());
						}
					}
					if (screenName.length() > 0) {
						if (Intrinsics.areEqual((Object) screenName, (Object) tabTag)) {
							if (this.tabFragmentTags.contains(tabTag) && (fragment instanceof ScreenCallbacks)) {
								((ScreenCallbacks) fragment).onTabSelected();
							}
							// Setting i to 0 makes the check below end the walk after this
							// fragment.
							i = 0;
						} else if (!this.tabFragmentTags.contains(screenName)) {
							// Non-tab screens go to the front of the list and plain tagged
							// fragments to the end; all of them are removed below either way.
							tagsList.add(0, screenName);
						} else if (this.tabFragmentTags.contains(tabTag) && (fragment instanceof ScreenCallbacks)) {
							((ScreenCallbacks) fragment).onTabDeselected();
						}
					}
				} catch (Exception e) {
				}
				// If tabTag is never found, the walk reaches index 0 and queues every non-tab
				// screen for removal.
				if (i <= 0) {
					break;
				}
				i--;
			}
			for (Object obj : tagsList) {
				try {
					Fragment findFragmentByTag = fm.findFragmentByTag((String) obj);
					if (findFragmentByTag != null) {
						fm.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
					}
				} catch (Exception e2) {
				}
			}
		}
	}

	public final void navigateTo(FragmentManager fm, Fragment newFragment) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(newFragment, "fragment");
		// The new screen's tag is its class name. Its back stack entry is named after the screen
		// it covers, and getBackStackFragmentTag later returns that name.
		String name = newFragment.getClass().getName();
		Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
		addFragment(fm, newFragment, name, getCurrentTag(fm), false);
	}

	public final void addFragment(FragmentManager fm, Fragment fragment, String tag, String backStackTag, boolean backstackPopped) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(backStackTag, "backStackTag");
		try {
			FragmentTransaction beginTransaction = fm.beginTransaction();
			Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
			// Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named backStackTag is popped too.
			// The pop is only enqueued, not run at once.
			if (backstackPopped) {
				fm.popBackStack(backStackTag, 1);
			}
			// The covered screen is hidden rather than removed, so its state stays until it is
			// shown again.
			Fragment findFragmentByTag = fm.findFragmentByTag(backStackTag);
			if (findFragmentByTag != null) {
				beginTransaction.hide(findFragmentByTag);
			}
			beginTransaction.add(this.containerId, fragment, tag);
			// No entry is recorded after a pop or for an empty tag, as with the first tab that
			// switchTab adds.
			if (!backstackPopped && backStackTag.length() > 0) {
				beginTransaction.addToBackStack(backStackTag);
			}
			// Commits even after the state has been saved. Any exception before this point means
			// nothing is added.
			beginTransaction.commitAllowingStateLoss();
		} catch (Exception e) {
		}
	}

	public final void onBackPressed(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		// Calls that use the same FragmentManager instance are serialised by locking on it.
		synchronized (fm) {
			Fragment findCurrentFragment = findCurrentFragment(fm);
			// A visible keyboard or a screen that is not a BaseView sends Back to navigation;
			// otherwise the screen's own onBackPressed handles it.
			if (!(findCurrentFragment instanceof BaseView) || ((BaseView) findCurrentFragment).isKeyboardVisible()) {
				popOrNotifyBack(fm);
				return;
			}
			((BaseView) findCurrentFragment).onBackPressed();
		}
	}

	public final void popToFragment(FragmentManager fm, String backStackFragmentTag, boolean backstackPopped) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(backStackFragmentTag, "backStackFragmentTag");
		// The listener gets onBeforeFragmentRemoved even when nothing ends up popped.
		NavigationCallbacks navigationCallbacks = this.listener;
		if (navigationCallbacks != null) {
			navigationCallbacks.onBeforeFragmentRemoved();
		}
		Fragment findFragmentByTag = fm.findFragmentByTag(backStackFragmentTag);
		BaseView baseView = findFragmentByTag instanceof BaseView ? (BaseView) findFragmentByTag : null;
		if (baseView != null) {
			baseView.hideKeyboard();
		}
		// Nothing is popped when the target is missing or is already the current screen.
		if (findFragmentByTag != null && !Intrinsics.areEqual(backStackFragmentTag, getCurrentTag(fm))) {
			try {
				// The pop runs first to undo the recorded transactions. removeFragmentsAbove then
				// clears screens the back stack did not cover. Each step's failure is caught, so
				// the next step still runs.
				fm.popBackStackImmediate(findBackStackEntryId(fm, backStackFragmentTag), 1);
			} catch (Throwable th) {
				ResultKt.createFailure(th);
			}
			try {
				removeFragmentsAbove(fm, backStackFragmentTag);
			} catch (Throwable th2) {
				ResultKt.createFailure(th2);
			}
			// Only a tab target is shown explicitly, with the other tabs hidden.
			if (this.tabFragmentTags.contains(backStackFragmentTag)) {
				showTabFragment(fm, findFragmentByTag, backStackFragmentTag, backstackPopped);
			}
		}
	}

	public final void navigateBackOrDefault(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		// Does the same as the Back path, except that when tabs are out of sync nothing happens
		// and no listener is called.
		if (!isTabsOutOfSync(fm)) {
			popToFragment(fm, getBackStackFragmentTag(fm), true);
		}
	}

	public final String getBackStackFragmentTag(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		int backStackEntryCount = fm.getBackStackEntryCount();
		// The top entry is read only when entries outnumber tab fragments, and a tab-named entry
		// maps to the current tab. The index moves down only after an exception.
		if (backStackEntryCount > countTabFragments(fm)) {
			int i = backStackEntryCount - 1;
			while (-1 < i) {
				try {
					FragmentManager.BackStackEntry backStackEntryAt = fm.getBackStackEntryAt(i);
					String name = backStackEntryAt.getName();
					if (name == null) {
						name = "";
					}
					if (this.tabFragmentTags.contains(name)) {
						return getCurrentTabTag();
					}
					return name;
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. MainActivityNavigationUtils getBackStackFragmentTag e: " + e));
					i--;
				}
			}
		}
		return getCurrentTabTag();
	}

	public final Tab getCurrentTab() {
		return this.currentTab;
	}

	/**
	 * Null when the current tab has no fragment yet or its fragment does not implement
	 * ScreenCallbacks.
	 */
	public final ScreenCallbacks findActiveTabFragment(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Fragment findFragmentByTag = fm.findFragmentByTag(getCurrentTabTag());
		if (findFragmentByTag instanceof ScreenCallbacks) {
			return (ScreenCallbacks) findFragmentByTag;
		}
		return null;
	}

	public final String getCurrentTabTag() {
		// Depends on the order in which Tab is declared; reordering the constants changes which
		// class name each ordinal returns.
		switch (this.currentTab.ordinal()) {
			case 0: {
				String name = SearchFragment.class.getName();
				Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
				return name;
			} case 1: {
				String name2 = OrdersListFragment.class.getName();
				Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
				return name2;
			} case 2: {
				String name3 = PersonalCabinetFragment.class.getName();
				Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
				return name3;
			} case 3: {
				String name4 = ChatFragment.class.getName();
				Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
				return name4;
			} case 4: {
				String name5 = SettingsFragment.class.getName();
				Intrinsics.checkNotNullExpressionValue(name5, "getName(...)");
				return name5;
			} default: {
				throw new NoWhenBranchMatchedException();
			}
		}
	}

	public final void hideFragment(FragmentManager fm, Fragment fragment) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		FragmentTransaction beginTransaction = fm.beginTransaction();
		Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
		beginTransaction.hide(fragment);
		beginTransaction.commitAllowingStateLoss();
	}

	/**
	 * Only passes the call on to the listener; no fragment or back stack state changes here.
	 */
	public final void resetNavigation() {
		NavigationCallbacks navigationCallbacks = this.listener;
		if (navigationCallbacks != null) {
			navigationCallbacks.onNavigationReset();
		}
	}

	public final boolean isTabsOutOfSync(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		// True when tab fragments outnumber back stack entries, for example two tabs against one
		// entry.
		return countTabFragments(fm) > fm.getBackStackEntryCount();
	}

	public final void clearListener() {
		this.listener = null;
	}

	/**
	 * Must be set before any fragment is added to or looked up in the container.
	 */
	public final void setContainerId(int i) {
		this.containerId = i;
	}

	public final void setCurrentTab(Tab tab) {
		Intrinsics.checkNotNullParameter(tab, "currentTab");
		this.currentTab = tab;
	}

	public final void setListener(NavigationCallbacks navigationCallbacks) {
		this.listener = navigationCallbacks;
	}

	public final void showFragment(FragmentManager fm, Fragment fragment, String backstackTag, boolean backstackPopped) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(backstackTag, "backStackTag");
		FragmentTransaction beginTransaction = fm.beginTransaction();
		Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
		// backstackTag matters only when backstackPopped is true.
		if (backstackPopped) {
			fm.popBackStack(backstackTag, 1);
		}
		beginTransaction.show(fragment).commitAllowingStateLoss();
	}

	public final void switchTab(FragmentManager fm, Tab data, String tabTag, Function0 fragmentFactory) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		Intrinsics.checkNotNullParameter(data, "currentTab");
		Intrinsics.checkNotNullParameter(tabTag, "fragmentTag");
		Intrinsics.checkNotNullParameter(fragmentFactory, "fragmentGetting");
		Fragment findFragmentByTag = fm.findFragmentByTag(tabTag);
		// Read before setCurrentTab below, so it is the tag of the tab being left.
		String currentTabTag = getCurrentTabTag();
		if (findFragmentByTag != null) {
			showFragment(fm, findFragmentByTag, currentTabTag, false);
			BaseView baseView = findFragmentByTag instanceof BaseView ? (BaseView) findFragmentByTag : null;
			// Only a reused tab gets showProgress; a newly created tab does not.
			if (baseView != null) {
				baseView.showProgress();
			}
		} else {
			Fragment createdFragment = (Fragment) fragmentFactory.invoke();
			List<Fragment> fragments = fm.getFragments();
			Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
			// The very first fragment is added with an empty back stack tag, so it hides nothing
			// and records no entry. Later new tabs hide the tab being left and record an entry
			// named after it.
			addFragment(fm, createdFragment, tabTag, ((Collection) fragments).size() <= 0 ? "" : currentTabTag, false);
		}
		// tabTag should match what getCurrentTabTag gives for data; otherwise later lookups of the
		// current tab will miss this fragment.
		setCurrentTab(data);
		hideOtherTabs(fm, tabTag);
	}

	public final void notifyTabsHidden() {
		NavigationCallbacks navigationCallbacks = this.listener;
		if (navigationCallbacks != null) {
			navigationCallbacks.onTabsHidden();
		}
	}

	/**
	 * Called as a screen over the current tab is shown: the other tabs' fragments stay hidden
	 * beneath it.
	 */
	public final void clearBackStack(FragmentManager fm) {
		Intrinsics.checkNotNullParameter(fm, "manager");
		// Only hides every tab except the current one; the back stack is left untouched.
		hideOtherTabs(fm, getCurrentTabTag());
	}
}
