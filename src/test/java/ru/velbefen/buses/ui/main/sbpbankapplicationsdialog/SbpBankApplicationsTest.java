/*
 * Pays an unpaid order by SBP and checks where the payment link opens, given which apps the
 * Robolectric package manager reports. install registers fake activities that handle https VIEW
 * intents, paySbp goes from order details through the payment systems sheet to the SBP row, and
 * nextView reads the link that gets opened. Every helper reads the activity field, so each test
 * sets it with startMain before calling them.
 */
package ru.velbefen.buses.ui.main.sbpbankapplicationsdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.Orders;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog;

@RunWith(RobolectricTestRunner.class)
public class SbpBankApplicationsTest {

    /**
     * BANK only handles links to one host, while BROWSER handles any host; the bank list is
     * expected to offer only BANK.
     */
    private static final ComponentName BANK = new ComponentName("ru.bank.app", "ru.bank.app.SbpPayActivity");
    private static final ComponentName BROWSER = new ComponentName("org.browser", "org.browser.BrowserActivity");

    private MainActivity activity;
    /**
     * Assigned inside a waitFor lambda, which cannot assign a local variable, so nextView's result
     * is kept in a field.
     */
    private Intent viewed;

    /** The next activity started to view a link, past others (the app's permission request). */
    private Intent nextView() {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop discards non-VIEW
        // intents and ends with null once the queue is empty.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
        return next;
    }

    /** An app that opens https links: of the given host only (a bank app), or of any host (a browser). */
    private void install(ComponentName app, String host) {
        // The activity has to be known to the package manager before a filter can be attached to
        // it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        // With no authority the filter matches any https host, which is what makes an app a
        // browser here.
        if (host != null) {
            filter.addDataAuthority(host, null);
        }
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Opens the unpaid order, taps Pay and picks SBP (the second payment system). */
    private void paySbp(String email) throws Exception {
        activity.onOrderIdSelected(Orders.book(email, false).getId());
        OrderDetailsFragment details = AppHarness.waitForFragment(activity, OrderDetailsFragment.class);
        AppHarness.waitFor(() -> details.getView() != null
                && details.requireView().findViewById(R.id.viewPayment).getVisibility() == View.VISIBLE);
        details.requireView().findViewById(R.id.cardButtonPay).performClick();
        AppHarness.waitFor(() -> Orders.find(activity, PaymentSystemsBottomSheetDialog.class) != null
                && Orders.find(activity, PaymentSystemsBottomSheetDialog.class).getView() != null);
        RecyclerView rows = Orders.find(activity, PaymentSystemsBottomSheetDialog.class).requireView().findViewById(R.id.recyclerView);
        // More than one row is needed because the tap goes to position 1.
        AppHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        Orders.tapRow(rows, 1);
    }

    /** With a bank app installed, the SBP link offers it; picking it opens the link in that app. */
    @Test
    public void sbpLinkOpensInThePickedBankApp() throws Exception {
        activity = AppHarness.startMain();
        install(BANK, "mobile-api.buses.test");
        install(BROWSER, null);
        paySbp("sbp@example.com");
        AppHarness.waitFor(() -> Orders.find(activity, SbpBankApplicationsDialog.class) != null);
        SbpBankApplicationsDialog banks = Orders.find(activity, SbpBankApplicationsDialog.class);
        AppHarness.waitFor(() -> banks.getDialog() != null);
        ListView list = ((AlertDialog) banks.requireDialog()).getListView();
        // Only one entry: the browser's any-host filter does not put it in the bank list.
        assertEquals(1, list.getAdapter().getCount());

        // A null view and id 0 are enough to fire the list's item click listener for position 0.
        list.performItemClick(null, 0, 0);
        AppHarness.idle();
        Intent bank = nextView();
        assertNotNull(bank);
        // The link intent names the bank's component explicitly instead of leaving the choice to
        // the system.
        assertEquals(BANK, bank.getComponent());
        assertTrue(bank.getDataString(), bank.getDataString().contains("system=sbp"));
    }

    /** A browser alone is no bank app: the SBP link opens in it as before, with no bank list. */
    @Test
    public void withoutBankAppsTheSbpLinkOpensInTheBrowser() throws Exception {
        activity = AppHarness.startMain();
        install(BROWSER, null);
        paySbp("sbp-browser@example.com");
        // The browser path shows no dialog, so the test waits for the VIEW intent itself.
        AppHarness.waitFor(() -> (viewed = nextView()) != null);
        Intent browser = viewed;
        // No component means an implicit intent, left for the system to resolve to the browser.
        assertNull(browser.getComponent());
        assertTrue(browser.getDataString(), browser.getDataString().contains("system=sbp"));
        assertNull(Orders.find(activity, SbpBankApplicationsDialog.class));
    }
}
