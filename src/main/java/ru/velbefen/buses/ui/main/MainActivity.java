package ru.velbefen.buses.ui.main;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.velbefen.buses.R;
import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler;
import ru.velbefen.buses.model.AppThemeMode;
import ru.velbefen.buses.model.CountriesToIdentityCardsList;
import ru.velbefen.buses.model.InsuranceTermRangesData;
import ru.velbefen.buses.model.PaymentFormParentSource;
import ru.velbefen.buses.model.UserSettingsModel;
import ru.velbefen.buses.model.push.IntentFilterNotificationType;
import ru.velbefen.buses.model.push.PushDataType;
import ru.velbefen.buses.model.push.PushEventType;
import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;
import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.swagger.model.BusLayout;
import ru.velbefen.buses.swagger.model.City;
import ru.velbefen.buses.swagger.model.Owner;
import ru.velbefen.buses.swagger.model.PaymentForm;
import ru.velbefen.buses.swagger.model.SearchRefundResponse;
import ru.velbefen.buses.ui.base.BaseView;
import ru.velbefen.buses.ui.components.DatePickerDialog.ParentSource;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment;
import ru.velbefen.buses.ui.main.appthememodechoosedialog.AppThemeModeChooseDialogFragmentOnClickImpl;
import ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialogFragmentOnClickListener;
import ru.velbefen.buses.ui.main.buslayout.BusLayoutFragment;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsFragment;
import ru.velbefen.buses.ui.main.faqs.FaqsFragment;
import ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment;
import ru.velbefen.buses.ui.main.insurance.InsuranceFragment;
import ru.velbefen.buses.ui.main.insurance.InsuranceManager;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragmentOnClickListener;
import ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog;
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestFragment;
import ru.velbefen.buses.ui.main.route.RouteFragment;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsFragment;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragment;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragmentOnClickListener;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsFragment;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;

import unnamed.ActivityIntents;
import unnamed.AppThemeModeDialogFragment;
import unnamed.AuthSessionManager;
import unnamed.BrowserTypeChooseDialog;
import unnamed.BundleUtils;
import unnamed.ChatFragment;
import unnamed.ContextExtensionsKt;
import unnamed.DrawableUtils;
import unnamed.FirebaseMessagingNotifier;
import unnamed.DateUtils;
import unnamed.MainActivityBinding;
import unnamed.NotificationManagerExtensionsKt;
import unnamed.ScreenCallbacks;
import unnamed.StringCallback;
import unnamed.WindowUtils;

/**
 * The single activity. The five tabs and every screen opened over them share one container run
 * by MainActivityNavigationUtils; the screens ask for one another through the listener
 * interfaces below. Launcher shortcuts, deep links and push payloads arrive as intents (from
 * LaunchActivity or a notification) and are routed to the same screens.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainActivity extends AppCompatActivity implements
        MainActivityNavigationUtils.NavigationCallbacks,
        StringCallback,
        FirebaseMessagingNotifier.PushCallback,
        SearchFragment.Listener,
        TripsListFragment.Callbacks,
        TripsListFiltersFragment.FiltersListener,
        TripDetailsFragment.Listener,
        TicketBookFragment.TicketBookListener,
        BusLayoutFragment.Listener,
        TicketBookPassengerChooseFragment.Listener,
        PassengerAddNewEditFragment.Listener,
        InsuranceFragment.InsuranceListener,
        OrdersListFragment.OrderIdListener,
        OrderDetailsFragment.OrderDetailsListener,
        PaymentSystemsBottomSheetDialog.PaymentSystemsListener,
        PaymentFormWebViewFragment.PaymentFormListener,
        PaymentFormExternalBrowserFragment.Listener,
        TicketReturnFindFragment.Listener,
        PersonalCabinetFragment.PersonalCabinetListener,
        UserSettingsFragment.Listener,
        UserPassengersFragment.PassengerListener,
        SaleSubscriptionsFragment.Listener,
        AbusesListFragment.Listener,
        AbuseDetailsFragment.Listener,
        SettingsFragment.SettingsListener {

    @Inject
    public MainActivityNavigationUtils navigationUtils;
    @Inject
    public AppThemeManager appThemeManager;
    @Inject
    public DrawableUtils drawableUtils;
    @Inject
    public MainActivityShortcutsHandler shortcutsHandler;
    @Inject
    public AuthSessionManager authorizationManager;
    @Inject
    public CustomTabsManager customTabsManager;
    @Inject
    public FirebaseMessagingNotifier firebaseMessagingNotifier;

    private MainActivityBinding binding;
    /**
     * Shown by showLoadingDialog until the view of the screen tagged loadingFragmentTag exists.
     */
    private AlertDialog loadingDialog;
    private String loadingFragmentTag;
    /** Set by refreshOrders: the orders list is loading again, and Back to it must not cancel that load. */
    private boolean ordersRefreshed;

    /**
     * Push payloads broadcast by VelbefenFirebaseMessagingService while this activity exists.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            firebaseMessagingNotifier.handleIntent(intent);
        }
    };

    /**
     * Shortcuts: my orders opens the orders tab, ticket refund the return-ticket search of the
     * settings tab.
     */
    private final MainActivityShortcutsHandler.ShortcutCallback shortcutCallback = new MainActivityShortcutsHandler.ShortcutCallback() {
        @Override
        public void onRefundStarted() {
            // Nothing to prepare: onCommonAction resets the navigation and onRefundOpened opens
            // the form.
        }

        @Override
        public void onCommonAction() {
            resetToCurrentTab();
        }

        @Override
        public void onOrdersOpened() {
            openTab(Tab.ORDERS_LIST, MainActivityOrdersListAll.INSTANCE, () -> { });
        }

        @Override
        public void onRefundOpened() {
            openReturnTicketFind();
        }
    };

    /**
     * Deep links: a schedule opens the trips list over the search tab (with a departure, the
     * trips list opens that trip itself), a refund the return-ticket search, an order its details.
     */
    private final DeepLinksUrlOpenHandler.DeepLinkCallback deepLinkCallback = new DeepLinksUrlOpenHandler.DeepLinkCallback() {
        @Override
        public void onPrepare() {
            selectTab(Tab.SEARCH);
        }

        @Override
        public void onReset() {
            resetToCurrentTab();
        }

        @Override
        public void onScheduleSelected(String cityFromKey, String cityToKey, int routeId, int rpFromId, int rpToId, int departureId, Date date, String title) {
            open(TripsListFragment.Companion.newInstance(cityFromKey, cityToKey, date, routeId, rpFromId, rpToId, departureId));
        }

        @Override
        public void onRouteSelected(String cityFromKey, String cityToKey, Date date) {
            open(TripsListFragment.Companion.newInstance(cityFromKey, cityToKey, date, null, null, null, null));
        }

        @Override
        public void onRefund() {
            openReturnTicketFind();
        }

        @Override
        public void onOrderIdSelected(long orderId) {
            openOrderInOrdersTab(orderId);
        }
    };

    /**
     * Brings the screen tagged tag back: the screens over it are closed, and a tab is shown again.
     */
    public static void openTagFromActivity(MainActivity activity, String tag, boolean backstackPopped) {
        activity.navigationUtils.popToFragment(activity.getSupportFragmentManager(), tag, backstackPopped);
    }

    private static String tabTag(Tab tab) {
        switch (tab) {
            case ORDERS_LIST:
                return OrdersListFragment.class.getName();
            case PERSONAL_CABINET:
                return PersonalCabinetFragment.class.getName();
            case CHAT:
                return ChatFragment.class.getName();
            case SETTINGS:
                return SettingsFragment.class.getName();
            default:
                return SearchFragment.class.getName();
        }
    }

    private static Function0 tabFactory(Tab tab) {
        switch (tab) {
            case ORDERS_LIST:
                return MainActivityTabOrdersList.INSTANCE;
            case PERSONAL_CABINET:
                return MainActivityTabPersonalCabinet.INSTANCE;
            case CHAT:
                return (Function0<Fragment>) ChatFragment::new;
            case SETTINGS:
                return MainActivityTabSettings.INSTANCE;
            default:
                return MainActivityTabSearch.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first: the theme, navigation and handlers below all use the fields.
        VelbefenApplication.Companion.getAppComponent().injectMainActivity(this);
        // A process restored straight into this screen has no session in memory yet.
        authorizationManager.ensureSessionValid();
        binding = (MainActivityBinding) new MainActivityBindingInflater(this).invoke();
        setContentView(binding.getRoot());

        navigationUtils.setContainerId(binding.fragmentContainer.getId());
        navigationUtils.setListener(this);
        firebaseMessagingNotifier.setListener(this);
        ContextCompat.registerReceiver(this, pushReceiver,
                new IntentFilter(IntentFilterNotificationType.PUSH_NOTIFICATION.getType()), ContextCompat.RECEIVER_NOT_EXPORTED);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle state) {
                if (loadingFragmentTag != null && loadingFragmentTag.equals(fragment.getTag())) {
                    hideLoadingDialog();
                }
            }
        }, false);

        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            for (Tab tab : Tab.values()) {
                // The listener also fires when openTab marks the tab it has just switched to.
                if (tab.getTitleRes() == item.getItemId() && tab != navigationUtils.getCurrentTab()) {
                    selectTab(tab);
                }
            }
            return true;
        });
        binding.bottomNavigationView.setOnItemReselectedListener(item -> resetToCurrentTab());
        // Back on the current tab's own screen, the tab starts again (ScreenCallbacks.onStartAction),
        // but an orders list that refreshOrders reloads keeps that load.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            ScreenCallbacks tab = navigationUtils.findActiveTabFragment(getSupportFragmentManager());
            if (tab != null && tab == getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId())) {
                if (tab instanceof OrdersListFragment && ordersRefreshed) {
                    ordersRefreshed = false;
                } else {
                    tab.onStartAction();
                }
            }
        });

        shortcutsHandler.publishShortcuts();
        // After a recreation the fragment manager restores the tabs and screens itself, and the
        // starting intent has already been handled.
        if (savedInstanceState == null) {
            selectTab(Tab.SEARCH);
            getSupportFragmentManager().executePendingTransactions();
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        customTabsManager.onStart(this);
    }

    @Override
    protected void onStop() {
        customTabsManager.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        unregisterReceiver(pushReceiver);
        firebaseMessagingNotifier.clearListener();
        navigationUtils.clearListener();
        customTabsManager.onDestroy();
        super.onDestroy();
    }

    /**
     * The framework can ask for the theme before onCreate injects appThemeManager.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        return appThemeManager != null ? appThemeManager.applyThemeTo(this, theme) : theme;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (appThemeManager != null) {
            appThemeManager.applySystemTheme(this);
            WindowUtils.setWindowBackgroundColor(getWindow(), ContextExtensionsKt.resolveThemeInt(this, R.attr.background_primary));
        }
    }

    @Override
    public void onBackPressed() {
        navigationUtils.onBackPressed(getSupportFragmentManager());
    }

    /**
     * A shortcut, then a deep link, then a push payload; the first that matches handles the
     * intent.
     */
    private void handleIntent(Intent intent) {
        if (shortcutsHandler.handleIntent(shortcutCallback, intent)) {
            return;
        }
        if (new DeepLinksUrlOpenHandler().handleIntent(deepLinkCallback, intent)) {
            return;
        }
        if (intent != null && intent.getExtras() != null) {
            handlePush(intent.getExtras());
        }
    }

    /**
     * Opens what a tapped push is about. Order events open the order, an abuse answer the
     * complaint, app_rate the rating dialog, review_request the trip review and sale_subscription
     * the trips list of its cities and date. Ids may arrive as strings.
     */
    private void handlePush(Bundle extras) {
        String event = extras.getString(PushDataType.EVENT.getKey());
        PushEventType eventType = event != null ? PushEventType.Companion.findByType(event) : null;
        if (eventType == null) {
            return;
        }
        resetToCurrentTab();
        switch (eventType) {
            case ABUSE_ANSWER: {
                Long abuseId = BundleUtils.getLongOrNull(extras, PushDataType.ABUSE_ID.getKey());
                if (abuseId != null) {
                    openAbuseInSettingsTab(abuseId);
                }
                break;
            }
            case APP_RATE:
                showDialog(AppRateDialogFragment.Companion.newInstance());
                break;
            case REVIEW_REQUEST:
                // The push carries no rating range, so the review form's own defaults (1 to 5)
                // apply.
                open(ReviewRequestFragment.Companion.newInstance(1, 5, extras.getString(PushDataType.DIRECTION.getKey(), ""),
                        extras.getString(PushDataType.RIDE_DATE.getKey(), ""), extras.getString(PushDataType.HASH.getKey(), ""),
                        extras.getString(PushDataType.TICKET_IDS.getKey(), "")));
                break;
            case SALE_SUBSCRIPTION: {
                String cityFrom = extras.getString(PushDataType.CITY_FROM.getKey());
                String cityTo = extras.getString(PushDataType.CITY_TO.getKey());
                String date = extras.getString(PushDataType.DATE.getKey());
                if (cityFrom != null && cityTo != null) {
                    selectTab(Tab.SEARCH);
                    open(TripsListFragment.Companion.newInstance(cityFrom, cityTo, date != null ? DateUtils.Companion.parseIsoDate(date) : null, null, null, null, null));
                }
                break;
            }
            default: {
                Long orderId = BundleUtils.getLongOrNull(extras, PushDataType.TICKET_ORDER_ID.getKey());
                if (orderId != null) {
                    openOrderInOrdersTab(orderId);
                }
                break;
            }
        }
    }

    public final void selectTab(Tab tab) {
        openTab(tab, tabFactory(tab));
    }

    /**
     * The screens over the current tab are closed first. An existing tab fragment is shown again;
     * a missing one is built by factory.
     */
    private void openTab(Tab tab, Function0 factory) {
        FragmentManager fm = getSupportFragmentManager();
        navigationUtils.popToFragment(fm, navigationUtils.getCurrentTabTag(), false);
        navigationUtils.switchTab(fm, tab, tabTag(tab), factory);
        markSelectedTab(tab);
    }

    /**
     * Marking an already marked item would count as a reselection, which resets the tab.
     */
    private void markSelectedTab(Tab tab) {
        if (binding.bottomNavigationView.getSelectedItemId() != tab.getTitleRes()) {
            binding.bottomNavigationView.setSelectedItemId(tab.getTitleRes());
        }
    }

    /**
     * A tab built by newTabFactory opens its target itself; an existing tab runs whenTabExists
     * instead.
     */
    private void openTab(Tab tab, Function0 newTabFactory, Runnable whenTabExists) {
        boolean exists = getSupportFragmentManager().findFragmentByTag(tabTag(tab)) != null;
        openTab(tab, exists ? tabFactory(tab) : newTabFactory);
        if (exists) {
            whenTabExists.run();
        }
    }

    private void resetToCurrentTab() {
        hideLoadingDialog();
        navigationUtils.popToFragment(getSupportFragmentManager(), navigationUtils.getCurrentTabTag(), false);
    }

    private void openOrderInOrdersTab(long orderId) {
        openTab(Tab.ORDERS_LIST, new MainActivityOrdersListWithDetails(orderId), () -> onOrderIdSelected(orderId));
    }

    private void openAbuseInSettingsTab(long abuseId) {
        openTab(Tab.SETTINGS, new MainActivityAbuseListAndDetails(abuseId), () -> openAbuse(abuseId));
    }

    private void openReturnTicketFind() {
        openTab(Tab.SETTINGS, MainActivityReturnTicketFind.INSTANCE, this::openTicketFind);
    }

    /**
     * Opens fragment over the current screen.
     */
    private void open(Fragment fragment) {
        navigationUtils.navigateTo(getSupportFragmentManager(), fragment);
    }

    /**
     * Closes the screens over the one tagged with type's class name.
     */
    private void popTo(Class<? extends Fragment> type) {
        // popToFragment returns to a tab and removes every other screen, the one asked for too.
        // The screens over type were added in back stack entries named after it.
        getSupportFragmentManager().popBackStackImmediate(type.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The screen returned to locked its taps when it opened the next one; as in popToFragment,
        // hideKeyboard gives them back.
        Fragment screen = find(type);
        if (screen instanceof BaseView) {
            ((BaseView) screen).hideKeyboard();
        }
    }

    private <T extends Fragment> T find(Class<T> type) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(type.getName());
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    private void showDialog(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        loadingFragmentTag = null;
    }

    private static Calendar daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar;
    }

    /**
     * The chosen day goes back to the screen named by parentSource.
     */
    private void showDatePickerDialog(ParentSource parentSource, Date date, Calendar minDate, Calendar maxDate,
                                List<? extends Calendar> selectableDays, boolean highlightToday, String title,
                                DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {
        Calendar current = Calendar.getInstance();
        current.setTime(date);
        DatePickerDialog dialog = DatePickerDialog.newInstance((view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            onDatePicked(parentSource, picked.getTime());
        }, current);
        if (minDate != null) {
            dialog.setMinDate(minDate);
        }
        if (maxDate != null) {
            dialog.setMaxDate(maxDate);
        }
        if (selectableDays != null && !selectableDays.isEmpty()) {
            dialog.setSelectableDays(selectableDays.toArray(new Calendar[0]));
        }
        if (highlightToday) {
            dialog.setHighlightedDays(new Calendar[]{Calendar.getInstance()});
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
        showDialog(dialog);
    }

    private void onDatePicked(ParentSource parentSource, Date date) {
        if (parentSource == ParentSource.SEARCH) {
            SearchFragment search = find(SearchFragment.class);
            if (search != null) {
                search.setSelectedDateFromListener(date);
            }
        } else if (parentSource == ParentSource.TRIPS_LIST) {
            TripsListFragment tripsList = find(TripsListFragment.class);
            if (tripsList != null) {
                tripsList.onDateSelected(date);
            }
        } else if (parentSource == ParentSource.TRIP_DETAILS) {
            TripDetailsFragment tripDetails = find(TripDetailsFragment.class);
            if (tripDetails != null) {
                tripDetails.onDateSelected(date);
            }
        } else if (parentSource == ParentSource.TICKET_BOOK) {
            TicketBookFragment ticketBook = find(TicketBookFragment.class);
            if (ticketBook != null) {
                ticketBook.onDateSelected(date);
            }
        }
    }

    /* MainActivityNavigationUtils.NavigationCallbacks */

    /**
     * Back from the root of a tab returns to the search tab; from the search tab it leaves.
     */
    @Override
    public void onBackStackEmpty() {
        if (navigationUtils.getCurrentTab() != Tab.SEARCH) {
            selectTab(Tab.SEARCH);
        } else {
            finish();
        }
    }

    @Override
    public void onBeforeFragmentRemoved() {
        ActivityIntents.hideKeyboard(this);
    }

    /**
     * A tab shown again by going back becomes the current one once the pop has run.
     */
    @Override
    public void onTabsHidden() {
        binding.getRoot().post(() -> {
            for (Tab tab : Tab.values()) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabTag(tab));
                if (fragment != null && !fragment.isHidden()) {
                    navigationUtils.setCurrentTab(tab);
                    markSelectedTab(tab);
                    return;
                }
            }
        });
    }

    /**
     * A screen asks for the bottom navigation again (BaseFragment.showNavigation, the payment
     * sheet): the screens stay as they are.
     */
    @Override
    public void onNavigationReset() {
        binding.bottomNavigationView.setVisibility(View.VISIBLE);
    }

    /* StringCallback */

    /**
     * The screen name is no title: each screen shows its own title text on the toolbar it sets as
     * the action bar, whose own title stays empty.
     */
    @Override
    public void onResult(String screenName) {
        setTitle(null);
    }

    /* FirebaseMessagingNotifier.PushCallback; isDestroyed is Activity's */

    /**
     * An empty title or body falls back to the event's own text. Tapping the notification brings
     * this activity back with extras, which handlePush opens.
     */
    @Override
    public void showNotification(Context context, PushEventType eventType, String title, String body, Bundle extras, int notificationId) {
        NotificationManager notificationManager = ContextExtensionsKt.getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }
        NotificationManagerExtensionsKt.showNotification(notificationManager, context, MainActivity.class, null,
                title.isEmpty() ? eventType.getTitle(context) : title, body.isEmpty() ? eventType.getMessage(context) : body,
                notificationId, extras, null, null);
    }

    /**
     * An answer to the complaint on screen refreshes it instead of raising a notification.
     */
    @Override
    public boolean isAbuseKnown(long abuseId) {
        AbuseDetailsFragment abuseDetails = find(AbuseDetailsFragment.class);
        if (abuseDetails != null && abuseDetails.getAbuseId() == abuseId) {
            abuseDetails.abuseRefresh(abuseId);
            return true;
        }
        return false;
    }

    /**
     * A payment of the order on screen refreshes it instead of raising a notification.
     */
    @Override
    public boolean isPaymentKnown(long ticketOrderId) {
        OrderDetailsFragment orderDetails = find(OrderDetailsFragment.class);
        if (orderDetails != null && orderDetails.currentOrderId() == ticketOrderId) {
            orderDetails.refreshOrderInfo(ticketOrderId);
            return true;
        }
        return false;
    }

    /* SearchFragment.Listener and TripsListFragment.Callbacks */

    public final void showTripsList(City cityFrom, City cityTo, Date date) {
        open(TripsListFragment.Companion.newInstanceFromCities(cityFrom, cityTo, date));
    }

    @Override
    public void searchTickets(City departureCity, City arrivalCity, Date date) {
        showTripsList(departureCity, arrivalCity, date);
    }

    /**
     * Search and trips list ask alike: the two numbers are the first and last day offered,
     * counted from today (remote config intervals); the sixth flag says no date is chosen yet,
     * and today is then highlighted.
     */
    @Override
    public void showDatePicker(ParentSource parentSource, Date date, boolean showYear, int yearStart, int yearEnd,
                               boolean showFullWeekDays, boolean hidePastDates,
                               DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {
        showDatePickerDialog(parentSource, date, daysFromToday(yearStart), daysFromToday(yearEnd), null, showFullWeekDays, null,
                onDismissListener, onCancelListener);
    }

    /**
     * The search screen's nearest-order card reports the id of the order tapped.
     */
    @Override
    public void onDateSelected(long time) {
        onOrderIdSelected(time);
    }

    @Override
    public void openTicketBook(int routeId, int rpFromId, int rpToId, int departureId, Date date, TicketBookFragment.ParentSource parentSource) {
        open(TicketBookFragment.Companion.newInstance(parentSource, routeId, rpFromId, rpToId, departureId, date));
    }

    @Override
    public void openTrip(int routeId, int rpFromId, int rpToId, int departureId, Date date, String departureTime, String title) {
        open(TripDetailsFragment.FragmentFactory.newInstance(routeId, rpFromId, rpToId, departureId, date, departureTime, title));
    }

    @Override
    public void openFilters(TripsListFiltersModel filtersModel, ArrayList trips) {
        open(TripsListFiltersFragment.Companion.newInstance(filtersModel, trips));
    }

    /* TripsListFiltersFragment.FiltersListener */

    @Override
    public void applyFilters(TripsListFiltersModel filtersModel) {
        popTo(TripsListFragment.class);
        TripsListFragment tripsList = find(TripsListFragment.class);
        if (tripsList != null) {
            tripsList.setFilters(filtersModel);
            tripsList.setRefreshing(true);
        }
    }

    @Override
    public void resetFilters() {
        popTo(TripsListFragment.class);
        TripsListFragment tripsList = find(TripsListFragment.class);
        if (tripsList != null) {
            tripsList.removeFilters();
            tripsList.setRefreshing(true);
        }
    }

    /* TripDetailsFragment.Listener */

    @Override
    public void onRouteReady(List routePoints, String distanceString, int selectedPoint) {
        open(RouteFragment.Companion.newInstance(routePoints, distanceString, selectedPoint));
    }

    @Override
    public void onCompanySelected(long companyId, String companyName) {
        open(CompanyReviewsFragment.Companion.newInstance(companyId, companyName));
    }

    /**
     * Only the allowed dates can be picked; the title, when given, heads the calendar.
     */
    @Override
    public void showDatePicker(ParentSource parentSource, Date currentDate, boolean isDateReserve, List allowedDates,
                               boolean isAnyDate, boolean isReturnTrip, String dialogTitle,
                               DialogInterface.OnDismissListener dialogDismissListener, DialogInterface.OnCancelListener dialogCancelListener) {
        showDatePickerDialog(parentSource, currentDate, null, null, allowedDates, false, dialogTitle, dialogDismissListener, dialogCancelListener);
    }

    @Override
    public void openTicketBooking(int routeId, int rpFromId, int rpToId, int departureId, Date date, TicketBookFragment.ParentSource source) {
        openTicketBook(routeId, rpFromId, rpToId, departureId, date, source);
    }

    /* TicketBookFragment.TicketBookListener */

    /**
     * position is the passenger whose seat changes, maxSelectedSeats that passenger's current
     * seat (tapping it again closes the layout).
     */
    @Override
    public void openSeatSelection(BusLayout busLayout, ArrayList freeSeatsNumbersArray, ArrayList selectedSeatsNumbersArray, int maxSelectedSeats, int position) {
        open(BusLayoutFragment.Companion.newInstance(busLayout, freeSeatsNumbersArray, selectedSeatsNumbersArray, position, maxSelectedSeats));
    }

    /**
     * The booking goes on after insurance was chosen: the insurance screen closes.
     */
    @Override
    public void onReset() {
        popTo(TicketBookFragment.class);
    }

    @Override
    public void openPassengerChoose(TicketBookPassengerChooseFragmentOnClickListener callback, int freeSeats, int remainingSeats,
                                    CountriesToIdentityCardsList countriesIdentityCards, Long ownerId) {
        open(TicketBookPassengerChooseFragment.Companion.newInstance(callback, freeSeats, remainingSeats, countriesIdentityCards, ownerId));
    }

    @Override
    public void onLoaded() {
        hideLoadingDialog();
    }

    @Override
    public void onBack() {
        navigationUtils.navigateBackOrDefault(getSupportFragmentManager());
    }

    @Override
    public void openOrder(long orderId) {
        onOrderIdSelected(orderId);
    }

    @Override
    public void onCompanyClicked(long companyId, String companyName) {
        onCompanySelected(companyId, companyName);
    }

    @Override
    public void openPassengerAddNewEdit(PassengerAddNewEditFragmentOnClickListener callback, PassengerAddNewEditFragment.PassengerAddNewEditMode addEditMode,
                                        PassengerAddNewEditFragment.PassengerAddNewEditParentType parentType, long passengerId,
                                        CountriesToIdentityCardsList countriesIdentityCards, Long ownerId) {
        open(PassengerAddNewEditFragment.Factory.newInstance(callback, addEditMode, parentType, passengerId, countriesIdentityCards, ownerId));
    }

    @Override
    public void openInsurance(InsuranceTermRangesData insuranceTermRanges, InsuranceManager insuranceManager) {
        open(InsuranceFragment.Companion.newInstance(insuranceTermRanges, insuranceManager));
    }

    /**
     * Serves the ticket-book and insurance screens alike; headers may come as pairs or map
     * entries.
     */
    @Override
    public void openPdf(PdfViewerFragment.PdfViewerMode pdfViewerMode, String pdfUrl, ArrayList requestHeaders, String title) {
        ArrayList<Pair<String, String>> headers = new ArrayList<>();
        for (Object header : requestHeaders) {
            headers.add(header instanceof Map.Entry
                    ? new Pair<>((String) ((Map.Entry) header).getKey(), (String) ((Map.Entry) header).getValue())
                    : (Pair<String, String>) header);
        }
        open(PdfViewerFragment.Companion.newInstance(pdfViewerMode, pdfUrl != null ? pdfUrl : "", headers, title));
    }

    /**
     * Only the available dates can be picked unless booking without tickets is allowed; the
     * message, when there is one, is shown as a toast.
     */
    @Override
    public void openDatePicker(ParentSource parentSource, Date selectedDate, boolean canSelectDateWithoutAvailableTickets,
                               List availableDates, boolean isDateEmpty, boolean showLegend, String message,
                               DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener) {
        if (!message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        showDatePickerDialog(parentSource, selectedDate, canSelectDateWithoutAvailableTickets ? Calendar.getInstance() : null, null,
                canSelectDateWithoutAvailableTickets ? null : availableDates, isDateEmpty, null, dismissListener, cancelListener);
    }

    /**
     * A booking made from a trip opens the new order in the orders tab.
     */
    @Override
    public void openTrip(long orderId) {
        openOrderInOrdersTab(orderId);
    }

    @Override
    public void onAbort() {
        navigationUtils.navigateBackOrDefault(getSupportFragmentManager());
    }

    @Override
    public void onOrderReady() {
        hideLoadingDialog();
    }

    @Override
    public void openPassengers(ArrayList faq) {
        open(FaqsFragment.Companion.newInstance(faq));
    }

    /* BusLayoutFragment.Listener */

    @Override
    public void onSeatChanged(int passengerKey, int seatNumber) {
        popTo(TicketBookFragment.class);
        TicketBookFragment ticketBook = find(TicketBookFragment.class);
        if (ticketBook != null) {
            ticketBook.onPassengerSeatChange(passengerKey, seatNumber);
        }
    }

    /* TicketBookPassengerChooseFragment.Listener and UserPassengersFragment.PassengerListener */

    @Override
    public void openPassengerEditor(PassengerAddNewEditFragmentOnClickListener onClickListener, PassengerAddNewEditFragment.PassengerAddNewEditMode mode,
                                    PassengerAddNewEditFragment.PassengerAddNewEditParentType parentType, long id,
                                    CountriesToIdentityCardsList countriesIdentityCardsList, Long currentDateInMillis) {
        open(PassengerAddNewEditFragment.Factory.newInstance(onClickListener, mode, parentType, id, countriesIdentityCardsList, currentDateInMillis));
    }

    @Override
    public void onDone() {
        popTo(TicketBookFragment.class);
    }

    @Override
    public void openAddNewEdit(PassengerAddNewEditFragmentOnClickListener passengerAddNewEditFragmentOnClickListener,
                               PassengerAddNewEditFragment.PassengerAddNewEditMode mode, PassengerAddNewEditFragment.PassengerAddNewEditParentType type,
                               long ownerId, CountriesToIdentityCardsList countriesToIdentityCardsList, Long currentDateInMillis) {
        open(PassengerAddNewEditFragment.Factory.newInstance(passengerAddNewEditFragmentOnClickListener, mode, type, ownerId,
                countriesToIdentityCardsList, currentDateInMillis));
    }

    @Override
    public void onPassengerListChanged() {
        hideLoadingDialog();
    }

    @Override
    public void onListUpdated() {
        hideLoadingDialog();
    }

    /* PassengerAddNewEditFragment.Listener: back returns to the screen the editor was opened from */

    @Override
    public void onTicketBookRequested() {
        popTo(TicketBookFragment.class);
    }

    @Override
    public void onPassengerChooseRequested() {
        popTo(TicketBookPassengerChooseFragment.class);
    }

    @Override
    public void onUserPassengersRequested() {
        popTo(UserPassengersFragment.class);
    }

    /* InsuranceFragment.InsuranceListener (openPdf above) */

    @Override
    public void onInsuranceChecked(boolean isInsuranceAdded) {
        TicketBookFragment ticketBook = find(TicketBookFragment.class);
        if (ticketBook != null) {
            ticketBook.onInsuranceSelected(isInsuranceAdded);
        }
    }

    /* OrdersListFragment.OrderIdListener */

    @Override
    public void onOrderIdSelected(long orderId) {
        open(OrderDetailsFragment.Companion.newInstance(orderId));
    }

    /* OrderDetailsFragment.OrderDetailsListener */

    /**
     * Shows the trips list of the search tab for the order's cities, behind a loading dialog.
     */
    @Override
    public void searchTrip(City cityFrom, City cityTo) {
        Fragment search = find(SearchFragment.class);
        if (search == null) {
            showTripsList(cityFrom, cityTo, null);
            return;
        }
        showLoadingDialog(TripsListFragment.class.getName(), new MainActivityTripsListChangeTab(search, cityFrom, cityTo, this),
                getString(R.string.loader_progress_title), getString(R.string.loader_progress_message), true);
    }

    /**
     * The documents of an order are its fiscal receipts.
     */
    @Override
    public void showDocuments(List documents) {
        open(FiscalReceiptsFragment.Companion.newInstance(documents));
    }

    @Override
    public void openCompany(long companyId, String companyName) {
        onCompanySelected(companyId, companyName);
    }

    @Override
    public void openPdfViewer(PdfViewerFragment.PdfViewerMode mode, String url, ArrayList headers, String title) {
        open(PdfViewerFragment.Companion.newInstance(mode, url, headers, title));
    }

    /**
     * Booking again with the order's passengers and contacts; the form has no field for the
     * owner's name.
     */
    @Override
    public void openTicketBook(int routeId, int rpFromId, int rpToId, int departureId, Date departureDate, TicketBookFragment.ParentSource source,
                               ArrayList passengers, String ownerName, String ownerPhone, String ownerEmail, Boolean hasInsurance) {
        open(TicketBookFragment.Companion.newInstanceWithPassengers(source, routeId, rpFromId, rpToId, departureId, departureDate,
                passengers, ownerPhone, null, ownerEmail, hasInsurance));
    }

    /**
     * The review token is the review request's hash and the review id its ticket ids.
     */
    @Override
    public void openReview(int ratingStars, int ratingLimit, String reviewId, String reviewToken, String route, String date) {
        open(ReviewRequestFragment.Companion.newInstance(ratingStars, ratingLimit, route, date, reviewToken, reviewId));
    }

    @Override
    public void refreshOrders() {
        OrdersListFragment ordersList = find(OrdersListFragment.class);
        if (ordersList != null) {
            ordersList.refreshAll();
            ordersRefreshed = true;
        }
    }

    @Override
    public void openRefund(SearchRefundResponse searchRefundResponse, Owner owner) {
        open(TicketReturnFragment.Companion.newInstance(searchRefundResponse, owner));
    }

    /* Payment: PaymentSystemsBottomSheetDialog, PaymentFormWebViewFragment, PaymentFormExternalBrowserFragment */

    private void returnToOrderDetails() {
        popTo(OrderDetailsFragment.class);
        OrderDetailsFragment orderDetails = find(OrderDetailsFragment.class);
        if (orderDetails != null) {
            orderDetails.refreshOrderInfo(orderDetails.currentOrderId());
        }
    }

    @Override
    public void onDialogClosed() {
        returnToOrderDetails();
    }

    @Override
    public long getBookingTimeLeft() {
        OrderDetailsFragment orderDetails = find(OrderDetailsFragment.class);
        return orderDetails != null ? orderDetails.getBookingTimeLeft() : 0L;
    }

    @Override
    public long getBookingDuration() {
        return getBookingTimeLeft();
    }

    /**
     * The dialog stays until the view of the screen tagged fragmentTag is created; without a tag
     * it closes as soon as onStartLoading has run.
     */
    @Override
    public void showLoadingDialog(String fragmentTag, Function1 onStartLoading, String progressTitle, String progressMessage, boolean cancelable) {
        hideLoadingDialog();
        loadingDialog = new AlertDialog.Builder(this).setTitle(progressTitle).setMessage(progressMessage).setCancelable(cancelable).show();
        loadingFragmentTag = fragmentTag;
        if (onStartLoading != null) {
            onStartLoading.invoke(navigationUtils);
        }
        if (fragmentTag == null) {
            hideLoadingDialog();
        }
    }

    /**
     * A new form for the same order (Google Pay) opens over the current one.
     */
    @Override
    public void onPaymentFormReady(long orderId, PaymentForm paymentForm, PaymentFormParentSource paymentFormParentSource) {
        open(Boolean.TRUE.equals(paymentForm.getIsExternalBrowserOpen())
                ? PaymentFormExternalBrowserFragment.Companion.create(orderId, paymentForm, paymentFormParentSource)
                : PaymentFormWebViewFragment.Companion.newInstance(orderId, paymentForm, paymentFormParentSource));
    }

    @Override
    public void onChangePaymentMethod() {
        returnToOrderDetails();
    }

    @Override
    public void onClose() {
        returnToOrderDetails();
    }

    @Override
    public void onPaymentMethods() {
        returnToOrderDetails();
    }

    @Override
    public void onPaymentFormWebView() {
        popTo(PaymentFormWebViewFragment.class);
    }

    @Override
    public void onOrderDetails() {
        returnToOrderDetails();
    }

    /* TicketReturnFindFragment.Listener */

    @Override
    public void onTicketReturnFindViewCreated() {
        hideLoadingDialog();
    }

    @Override
    public void closeTicketReturnFind() {
        navigationUtils.navigateBackOrDefault(getSupportFragmentManager());
    }

    @Override
    public void onTicketReturnFound(SearchRefundResponse response, int reasonPosition, String comment, String email) {
        open(TicketReturnFragment.Companion.newInstance(response, reasonPosition, comment, email));
    }

    /* PersonalCabinetFragment.PersonalCabinetListener */

    @Override
    public void onSettingsOpened(UserSettingsModel settings) {
        open(UserSettingsFragment.Factory.newInstance(settings));
    }

    @Override
    public void onFormSubmitted() {
        ActivityIntents.hideKeyboard(this);
    }

    @Override
    public void onCancelRequested() {
        selectTab(Tab.SEARCH);
    }

    /* Screens that report they are ready: UserSettings, AbuseDetails, SaleSubscriptions, AbusesList */

    @Override
    public void onViewReady() {
        hideLoadingDialog();
    }

    @Override
    public void onFragmentReady() {
        hideLoadingDialog();
    }

    @Override
    public void onAbuseSelected(long abuseId) {
        open(AbuseDetailsFragment.Companion.newInstance(abuseId));
    }

    /* SettingsFragment.SettingsListener */

    /**
     * Feedback is the list of the user's complaints and the answers to them.
     */
    @Override
    public void openFeedback() {
        open(AbusesListFragment.Companion.newInstance());
    }

    @Override
    public void openTicketFind() {
        open(TicketReturnFindFragment.Companion.newInstance());
    }

    /**
     * Shares the app's store page.
     */
    @Override
    public void openShare() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void openAbuse(long abuseId) {
        open(AbusesListFragment.Companion.newInstanceWithAbuseId(abuseId));
    }

    /**
     * The dialog stores and applies the mode; a changed mode is then applied to this screen.
     */
    @Override
    public void changeAppTheme(Function0 onChanged) {
        showDialog(AppThemeModeDialogFragment.Companion.newInstance(new AppThemeModeChooseDialogFragmentOnClickImpl() {
            @Override
            public void onModeChanged(AppThemeMode modePrevious, AppThemeMode modeNew) {
                onChanged.invoke();
                if (modePrevious != modeNew) {
                    recreate();
                }
            }
        }));
    }

    @Override
    public void changeBrowserType(BrowserTypeChooseDialogFragmentOnClickListener listener) {
        showDialog(BrowserTypeChooseDialog.Companion.newInstance(listener));
    }
}
