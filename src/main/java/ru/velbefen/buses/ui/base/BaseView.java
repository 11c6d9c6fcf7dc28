/*
 * Contract a base screen implements for keyboard, back press, pull-to-refresh and progress
 * handling, plus static helpers in BaseViewHelper that act on a host through its setRefreshing.
 */
package ru.velbefen.buses.ui.base;

public interface BaseView {

	boolean isKeyboardVisible();
	void hideKeyboard();

	void onBackPressed();

	boolean isRefreshable();
	void setRefreshing(final boolean refresh);

	void showProgress();

	abstract class BaseViewHelper {

		public static boolean isAlwaysVisible(final BaseView host) {
			return true;
		}

		public static void startRefreshing(final BaseView host) {
			host.setRefreshing(true);
		}

		public static void stopRefreshing(final BaseView host) {
			host.setRefreshing(true);
		}

		public static void onShown(BaseView host) {

		}
	}

}
