package unnamed;

import ru.velbefen.buses.ui.base.BaseView;

/**
 * The BaseView state of a dialog, kept as BaseFragment keeps its own: a dialog answers the
 * BaseView calls by passing them here.
 */
public final class DialogDelegate implements BaseView {
    private boolean refreshable = true;

    @Override
    public boolean isKeyboardVisible() {
        return BaseView.BaseViewHelper.isAlwaysVisible(this);
    }

    @Override
    public void hideKeyboard() {
        BaseView.BaseViewHelper.startRefreshing(this);
    }

    @Override
    public void onBackPressed() {
        BaseView.BaseViewHelper.onShown(this);
    }

    @Override
    public boolean isRefreshable() {
        return refreshable;
    }

    @Override
    public void setRefreshing(boolean refresh) {
        refreshable = refresh;
    }

    @Override
    public void showProgress() {
    }

    public void hideProgress() {
    }

    /** A dialog shows no progress of its own. */
    public boolean isProgressVisible() {
        return false;
    }

    /** Unlocks the dialog again, as it starts. */
    public void resetState() {
        refreshable = true;
    }
}
