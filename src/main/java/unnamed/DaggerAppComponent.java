/*
 * Builds the app's object graph and fills fields of screens, presenters, list holders and helper
 * objects with shared helper instances. A caller gets a Builder from builder(), must supply the
 * application module through applicationModule(), and then calls build(). build() creates default
 * instances for the other sixteen modules and returns an AppComponentImpl typed as ViewInjector.
 * The AppComponentImpl constructor runs initialize, which wraps one factory per helper in
 * DoubleCheck, so each helper is created on its first get() and reused for the life of that
 * component. Each public inject method passes its argument to a private helper, which reads the
 * providers it needs, casts each result and hands it to the matching MembersInjector static
 * setter.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velbefen.buses.auth.AuthorizationManager_MembersInjector;
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager;
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager_MembersInjector;
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter;
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter_MembersInjector;
import ru.velbefen.buses.daggermodules.AppThemeModule_ProvideAppThemeManagerFactory;
import ru.velbefen.buses.daggermodules.ApplicationModule_ProvideContextFactory;
import ru.velbefen.buses.daggermodules.AuthorizationManagerModule_ProvideAuthorizationManagerFactory;
import ru.velbefen.buses.daggermodules.ColorModule_ProvideColorFactory;
import ru.velbefen.buses.daggermodules.CustomTabsManagerModule_ProvideCustomTabsManagerFactory;
import ru.velbefen.buses.daggermodules.DrawableModule_ProvideDrawableFactory;
import ru.velbefen.buses.daggermodules.FirebaseMessagingNotifierModule_ProvideModuleFactory;
import ru.velbefen.buses.daggermodules.FirebaseTokenModule_ProvideModuleFactory;
import ru.velbefen.buses.daggermodules.InternetModule_ProvideInternetFactory;
import ru.velbefen.buses.daggermodules.MainActivityNavigationModule_ProvideMainActivityNavigationFactory;
import ru.velbefen.buses.daggermodules.MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory;
import ru.velbefen.buses.daggermodules.MoneyModule_ProvideMoneyFactory;
import ru.velbefen.buses.daggermodules.NetworkModule_ProvideNetWorkFactory;
import ru.velbefen.buses.daggermodules.PreferencesModule_ProvidePreferencesFactory;
import ru.velbefen.buses.daggermodules.RouteModule_ProvideRouteFactory;
import ru.velbefen.buses.daggermodules.StringModule_ProvideStringFactory;
import ru.velbefen.buses.daggermodules.WordModule_ProvideWordFactory;
import ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler;
import ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler_MembersInjector;
import ru.velbefen.buses.push.VelbefenFirebaseMessagingService;
import ru.velbefen.buses.push.VelbefenFirebaseMessagingService_MembersInjector;
import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;
import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.support.AppThemeManager_MembersInjector;
import ru.velbefen.buses.support.BookingTimer;
import ru.velbefen.buses.support.BookingTimer_MembersInjector;
import ru.velbefen.buses.support.ExecutorSimpleImpl_MembersInjector;
import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.support.customtabs.CustomTabsManager_MembersInjector;
import ru.velbefen.buses.support.textwatcher.PhoneCountryCodeTextWatcher_MembersInjector;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment_MembersInjector;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher_MembersInjector;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesRefundPresenter;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher_MembersInjector;
import ru.velbefen.buses.ui.components.contactsview.PhoneViewHolder;
import ru.velbefen.buses.ui.components.contactsview.PhonesHolder_MembersInjector;
import ru.velbefen.buses.ui.components.discountsview.DiscountsHolder_MembersInjector;
import ru.velbefen.buses.ui.components.faqsview.FaqsHolder_MembersInjector;
import ru.velbefen.buses.ui.components.historydirectionsview.HistoryDirectionsDescriptionHolder_MembersInjector;
import ru.velbefen.buses.ui.components.historyordersview.HistoryOrdersHolder_MembersInjector;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder_MembersInjector;
import ru.velbefen.buses.ui.components.viewcomfort.ViewComfortAmenityHolder_MembersInjector;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.MainActivity_MembersInjector;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.abuseslist.recyclerview.AbusesHolder_MembersInjector;
import ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment;
import ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment_MembersInjector;
import ru.velbefen.buses.ui.main.amenitiesdescriptionsdialog.recyclerview.AmenitiesDescriptionsContentHolder_MembersInjector;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment_MembersInjector;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.appthememodechoosedialog.AppThemeModeChooseDialog_MembersInjector;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment_MembersInjector;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationValidationManager;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.authorizationphoneverification.RetryGetPhoneVerificationCodeTimer;
import ru.velbefen.buses.ui.main.authorizationphoneverification.RetryGetPhoneVerificationCodeTimer_MembersInjector;
import ru.velbefen.buses.ui.main.barcode.BarcodeFragment;
import ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialog_MembersInjector;
import ru.velbefen.buses.ui.main.buslayout.BusLayoutFragment;
import ru.velbefen.buses.ui.main.change_host.ChangeHostDialogFragment_MembersInjector;
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter;
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.citysearch.CitySearchBottomSheetDialog;
import ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter;
import ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsFragment;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.faqs.FaqsFragment;
import ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment;
import ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment_MembersInjector;
import ru.velbefen.buses.ui.main.fiscalreceipts.recyclerview.FiscalReceiptsHolder_MembersInjector;
import ru.velbefen.buses.ui.main.insurance.InsuranceFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment_MembersInjector;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsHolder_MembersInjector;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment_MembersInjector;
import ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter;
import ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder;
import ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder_MembersInjector;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment_MembersInjector;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditValidationManager;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment;
import ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment_MembersInjector;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment_MembersInjector;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog_MembersInjector;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment_MembersInjector;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetValidationManager;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionWithLeftIconHolder;
import ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector;
import ru.velbefen.buses.ui.main.phonescall.PhonesCallDialog;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestFragment;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.route.RouteFragment;
import ru.velbefen.buses.ui.main.route.RouteFragment_MembersInjector;
import ru.velbefen.buses.ui.main.route.RoutePresenter;
import ru.velbefen.buses.ui.main.route.RoutePresenter_MembersInjector;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsFragment;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.main.search.SearchFragment_MembersInjector;
import ru.velbefen.buses.ui.main.search.SearchPresenter;
import ru.velbefen.buses.ui.main.search.SearchPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsFragment_MembersInjector;
import ru.velbefen.buses.ui.main.settings.SettingsPresenter;
import ru.velbefen.buses.ui.main.settings.SettingsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.textdocuments.TextDocumentsFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment_MembersInjector;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookValidationManager;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter_MembersInjector;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder_MembersInjector;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragment;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnValidationManager;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturn.recyclerview.TicketReturnHolder_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindValidationManager;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindValidationManager_MembersInjector;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment_MembersInjector;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment_MembersInjector;
import ru.velbefen.buses.ui.main.tripslist.TripsListPresenter;
import ru.velbefen.buses.ui.main.tripslist.TripsListPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListItemViewHolder;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAbuseHolder_MembersInjector;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder_MembersInjector;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripsCountHolder_MembersInjector;
import ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment;
import ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment_MembersInjector;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersFragment;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter_MembersInjector;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsFragment;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter_MembersInjector;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity_MembersInjector;
import ru.velbefen.buses.ui.onboarding.OnBoardingFragment;
import ru.velbefen.buses.ui.onboarding.OnBoardingFragment_MembersInjector;
import ru.velbefen.buses.ui.splash.LaunchActivity;
import ru.velbefen.buses.ui.splash.LaunchActivity_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;
import ru.velbefen.buses.utils.NetWorkUtils;
import ru.velbefen.buses.utils.NetWorkUtils_MembersInjector;
import ru.velbefen.buses.utils.RouteUtils_MembersInjector;
import ru.velbefen.buses.utils.StringUtils_MembersInjector;

/**
 * DaggerAppComponent keeps no state of its own and builder() is its only public member. All wiring
 * lives in the nested Builder and AppComponentImpl classes.
 */
public final class DaggerAppComponent {
  /**
   * The private constructor means the outer class is never instantiated, so callers reach the
   * graph only through builder() followed by build().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Separate builders never share module objects, and the
   * components they build never share cached providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder gathers seventeen module references and turns them into one AppComponentImpl. Its only
   * public setter is applicationModule(), so the other sixteen fields start null and build() fills
   * them with no-argument instances.
   */
  public static final class Builder {
    /**
     * Typed ContextModule despite the field name. It is the one module with no default, and
     * initialize turns it into the appContext provider.
     */
    private ContextModule applicationModuleField;

    /**
     * Feeds the MainActivityNavigationUtils provider, whose factory is given no Context.
     */
    private MainActivityNavigationModule mainActivityNavigationModuleField;

    /**
     * Feeds the PreferenceStore provider; initialize also passes appContext to that factory.
     */
    private PreferencesModule preferencesModuleField;

    /**
     * Feeds the NetWorkUtils provider, which only the presenter helpers read.
     */
    private NetworkModule networkModuleField;

    /**
     * Feeds the provider whose objects are cast to PriceFormatter wherever they are read.
     */
    private StringModule stringModuleField;

    /**
     * Holds a ContextModule2, which initialize passes together with appContext to the color
     * factory.
     */
    private ContextModule2 colorModuleField;

    /**
     * Feeds the DrawableUtils provider, whose factory also takes appContext.
     */
    private DrawableModule drawableModuleField;

    /**
     * Feeds the provider whose objects are cast to CapabilityChecker at every read.
     */
    private InternetModule internetModuleField;

    /**
     * Feeds the AppThemeManager provider; no Context is passed to its factory.
     */
    private AppThemeModule appThemeModuleField;

    /**
     * A MoneyUtilsModule; the money factory receives only this module and no Context.
     */
    private MoneyUtilsModule moneyModuleField;

    /**
     * Holds a ContextModule3, which initialize passes together with appContext to the route
     * factory.
     */
    private ContextModule3 routeModuleField;

    /**
     * Feeds the WordsFormatUtils provider, whose factory also takes appContext.
     */
    private WordModule wordModuleField;

    /**
     * Feeds the AuthSessionManager provider; only this module reaches that factory.
     */
    private AuthorizationManagerModule authorizationManagerModuleField;

    /**
     * Feeds the FirebaseTokenManager provider, whose factory takes only the module.
     */
    private FirebaseTokenModule firebaseTokenModuleField;

    /**
     * Feeds the FirebaseMessagingNotifier provider, whose factory also takes appContext.
     */
    private FirebaseMessagingNotifierModule firebaseMessagingNotifierModuleField;

    /**
     * Feeds the MainActivityShortcutsHandler provider, whose factory also takes appContext.
     */
    private MainActivityShortcutsHandlerModule shortcutsHandlerModuleField;

    /**
     * Feeds the CustomTabsManager provider; no Context is passed to its factory.
     */
    private CustomTabsModule customTabsManagerModuleField;

    /**
     * Private, so Builder instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns the component typed as ViewInjector, so callers see only the inject methods. The
     * defaults are written back into the Builder's own fields. A second build() on the same
     * Builder therefore reuses those module objects, but it still creates a new AppComponentImpl
     * with new DoubleCheck providers, so each component runs its own factories and keeps its own
     * cached results.
     */
    public ViewInjector build() {
      // build() checks this module through Preconditions.checkBuilderRequirement before it
      // defaults the others. This is the module that every binding taking appContext is fed from.
      Preconditions.checkBuilderRequirement(this.applicationModuleField, ContextModule.class);
      // On a first build() this field is always null, because no Builder method sets it. The same
      // holds for the fifteen checks that follow.
      if (this.mainActivityNavigationModuleField == null) {
        this.mainActivityNavigationModuleField = new MainActivityNavigationModule();
      }
      if (this.preferencesModuleField == null) {
        this.preferencesModuleField = new PreferencesModule();
      }
      if (this.networkModuleField == null) {
        this.networkModuleField = new NetworkModule();
      }
      if (this.stringModuleField == null) {
        this.stringModuleField = new StringModule();
      }
      if (this.colorModuleField == null) {
        this.colorModuleField = new ContextModule2();
      }
      if (this.drawableModuleField == null) {
        this.drawableModuleField = new DrawableModule();
      }
      if (this.internetModuleField == null) {
        this.internetModuleField = new InternetModule();
      }
      if (this.appThemeModuleField == null) {
        this.appThemeModuleField = new AppThemeModule();
      }
      if (this.moneyModuleField == null) {
        this.moneyModuleField = new MoneyUtilsModule();
      }
      if (this.routeModuleField == null) {
        this.routeModuleField = new ContextModule3();
      }
      if (this.wordModuleField == null) {
        this.wordModuleField = new WordModule();
      }
      if (this.authorizationManagerModuleField == null) {
        this.authorizationManagerModuleField = new AuthorizationManagerModule();
      }
      if (this.firebaseTokenModuleField == null) {
        this.firebaseTokenModuleField = new FirebaseTokenModule();
      }
      if (this.firebaseMessagingNotifierModuleField == null) {
        this.firebaseMessagingNotifierModuleField = new FirebaseMessagingNotifierModule();
      }
      if (this.shortcutsHandlerModuleField == null) {
        this.shortcutsHandlerModuleField = new MainActivityShortcutsHandlerModule();
      }
      if (this.customTabsManagerModuleField == null) {
        this.customTabsManagerModuleField = new CustomTabsModule();
      }
      // Arguments go in the constructor's parameter order. The Builder fields are passed as they
      // stand after the defaults above, so after this line none of them is null.
      return new AppComponentImpl(applicationModuleField, mainActivityNavigationModuleField, preferencesModuleField, networkModuleField, stringModuleField, colorModuleField, drawableModuleField, internetModuleField, appThemeModuleField, moneyModuleField, routeModuleField, wordModuleField, authorizationManagerModuleField, firebaseTokenModuleField, firebaseMessagingNotifierModuleField, shortcutsHandlerModuleField, customTabsManagerModuleField);
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module, so the failure points at
     * this call rather than at build(). The Builder is returned so the call can chain straight
     * into build().
     */
    public Builder applicationModule(ContextModule applicationModule) {
      this.applicationModuleField = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * The ViewInjector that build() returns. It keeps seventeen DoubleCheck providers and no module
   * references, and each public inject method fills fields of the object passed in without
   * returning anything.
   */
  private static final class AppComponentImpl implements ViewInjector {
    /**
     * The Context provider. Ten other providers receive this provider object as a factory
     * argument, which is why initialize assigns it before any of them.
     */
    Provider appContext;

    /**
     * Cast to DrawableUtils at each read. Fragments, bottom sheets, MainActivity and several
     * holders read it, so all of them receive one cached instance.
     */
    Provider drawableUtils;

    /**
     * Read only by injectMainActivityMembers.
     */
    Provider shortcutsHandler;

    /**
     * Cast to AuthSessionManager at each read. Fragment, bottom-sheet and presenter helpers read
     * it, as do a few single-purpose helpers, so all of them share one session object.
     */
    Provider authorizationManager;

    /**
     * Read by seven helpers: SearchFragment, SettingsFragment, FiscalReceiptsFragment,
     * MainActivity, OrdersListFragment, PaymentSystemsBottomSheetDialog and
     * PersonalCabinetFragment.
     */
    Provider customTabsManager;

    /**
     * Read by the MainActivity helper and the Firebase messaging service helper, so the activity
     * and the service share one notifier.
     */
    Provider firebaseMessagingNotifier;

    /**
     * Cast to PreferenceStore at each read. Fragments, dialogs, fetchers, LaunchActivity, the
     * theme manager and the session manager all read this one instance.
     */
    Provider preferences;

    /**
     * Cast to PriceFormatter at each read, including the reads that feed setters named
     * injectStringUtils.
     */
    Provider stringUtils;

    /**
     * Cast to ColorUtils at each read.
     */
    Provider colorUtils;

    /**
     * Cast to WordsFormatUtils at each read; timers, several fragments and several holders use it.
     */
    Provider wordsFormatUtils;

    /**
     * Cast to CapabilityChecker at each read. Every presenter helper reads it, as do a few
     * fragments and RefreshTokenManager.
     */
    Provider internetUtils;

    /**
     * Read only by injectTripDetailsFragmentMembers.
     */
    Provider routeUtils;

    /**
     * Read in three places: the PriceFormatter, TicketBookFragment and TripDetailsFragment
     * helpers.
     */
    Provider moneyUtils;

    /**
     * Cast to NetWorkUtils; only presenter helpers read it.
     */
    Provider networkUtils;

    /**
     * Cast to FirebaseTokenManager where it is read; its factory receives only the module.
     */
    Provider firebaseTokenManager;

    /**
     * Read by every BaseFragment and SafetyBottomSheetDialogFragment setter group and by
     * MainActivity.
     */
    Provider mainActivityNavigationUtils;

    /**
     * Read by the RouteFragment, MainActivity, OnBoardingActivity and AddressLocationFragment
     * helpers.
     */
    Provider appThemeManager;

    private final AppComponentImpl component = this;

    /**
     * The seventeen modules go straight to initialize and are not stored. After construction only
     * the providers built from them remain.
     */
    AppComponentImpl(ContextModule applicationModuleParam,
        MainActivityNavigationModule mainActivityNavigationModuleParam,
        PreferencesModule preferencesModuleParam, NetworkModule networkModuleParam,
        StringModule stringModuleParam, ContextModule2 colorModuleParam,
        DrawableModule drawableModuleParam, InternetModule internetModuleParam,
        AppThemeModule appThemeModuleParam, MoneyUtilsModule moneyModuleParam,
        ContextModule3 routeModuleParam, WordModule wordModuleParam,
        AuthorizationManagerModule authorizationManagerModuleParam,
        FirebaseTokenModule firebaseTokenModuleParam,
        FirebaseMessagingNotifierModule firebaseMessagingNotifierModuleParam,
        MainActivityShortcutsHandlerModule shortcutsHandlerModuleParam,
        CustomTabsModule customTabsManagerModuleParam) {

      initialize(applicationModuleParam, mainActivityNavigationModuleParam, preferencesModuleParam, networkModuleParam, stringModuleParam, colorModuleParam, drawableModuleParam, internetModuleParam, appThemeModuleParam, moneyModuleParam, routeModuleParam, wordModuleParam, authorizationManagerModuleParam, firebaseTokenModuleParam, firebaseMessagingNotifierModuleParam, shortcutsHandlerModuleParam, customTabsManagerModuleParam);
    }

    /**
     * Fills the four BaseFragment fields. A DoubleCheck provider runs its factory on the first
     * get() and returns the cached object after that, so this fragment receives the same four
     * objects as every other fragment from this component. The casts throw ClassCastException if a
     * factory returns a different type.
     */
    @SuppressWarnings("unchecked")
    private BarcodeFragment injectBarcodeFragmentMembers(BarcodeFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * RefreshTokenManager receives the CapabilityChecker, the PreferenceStore and the
     * AuthSessionManager. If no earlier injection has read those providers, this call runs their
     * three factories.
     */
    @SuppressWarnings("unchecked")
    private RefreshTokenManager injectRefreshTokenManagerMembers(
        RefreshTokenManager instance) {
      RefreshTokenManager_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      RefreshTokenManager_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      RefreshTokenManager_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * BookingTimer receives the WordsFormatUtils and PriceFormatter instances. The retry timer
     * below receives the same pair, so both timers share those two objects.
     */
    @SuppressWarnings("unchecked")
    private BookingTimer injectBookingTimerMembers(BookingTimer instance) {
      BookingTimer_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      BookingTimer_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * Sets the same two fields in the same order as injectBookingTimerMembers, but through this
     * class's own injector.
     */
    @SuppressWarnings("unchecked")
    private RetryGetPhoneVerificationCodeTimer injectRetryGetPhoneVerificationCodeTimerMembers(
        RetryGetPhoneVerificationCodeTimer instance) {
      RetryGetPhoneVerificationCodeTimer_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      RetryGetPhoneVerificationCodeTimer_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * RefreshTokenPresenter is the one presenter that also receives the PriceFormatter. It gets
     * the usual NetWorkUtils, CapabilityChecker and AuthSessionManager as well, with NetWorkUtils
     * set first.
     */
    @SuppressWarnings("unchecked")
    private RefreshTokenPresenter injectRefreshTokenPresenterMembers(
        RefreshTokenPresenter instance) {
      RefreshTokenPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      RefreshTokenPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      RefreshTokenPresenter_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      RefreshTokenPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * BrowserTypeChooseDialog receives a single field, the shared PreferenceStore.
     */
    @SuppressWarnings("unchecked")
    private BrowserTypeChooseDialog injectBrowserTypeChooseDialogMembers(
        BrowserTypeChooseDialog instance) {
      BrowserTypeChooseDialog_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * Sets only the four BaseFragment fields; no ReviewRequestFragment-specific setter runs.
     */
    @SuppressWarnings("unchecked")
    private ReviewRequestFragment injectReviewRequestFragmentMembers(
        ReviewRequestFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * BusLayoutFragment receives only the four base-class fields: drawable, PriceFormatter,
     * session and navigation.
     */
    @SuppressWarnings("unchecked")
    private BusLayoutFragment injectBusLayoutFragmentMembers(BusLayoutFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * ReviewRequestPresenter receives the presenter trio in the order CapabilityChecker,
     * NetWorkUtils, AuthSessionManager.
     */
    @SuppressWarnings("unchecked")
    private ReviewRequestPresenter injectReviewRequestPresenterMembers(
        ReviewRequestPresenter instance) {
      ReviewRequestPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      ReviewRequestPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      ReviewRequestPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * ChangeHostDialogFragment receives only the PreferenceStore, the same instance its siblings
     * read.
     */
    @SuppressWarnings("unchecked")
    private ChangeHostDialogFragment injectChangeHostDialogFragmentMembers(
        ChangeHostDialogFragment instance) {
      ChangeHostDialogFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * The helper is named after the base-class injector it calls,
     * SafetyBottomSheetDialogFragment_MembersInjector, while the instance is a
     * RouteBottomSheetDialogFragment. It sets that base's four fields and nothing else.
     */
    @SuppressWarnings("unchecked")
    private RouteBottomSheetDialogFragment injectSafetyBottomSheetDialogFragmentMembers(
        RouteBottomSheetDialogFragment instance) {
      SafetyBottomSheetDialogFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * ChatSkipPresenter receives the presenter trio in the order CapabilityChecker, NetWorkUtils,
     * AuthSessionManager.
     */
    @SuppressWarnings("unchecked")
    private ChatSkipPresenter injectChatSkipPresenterMembers(ChatSkipPresenter instance) {
      ChatSkipPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      ChatSkipPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      ChatSkipPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * Base-class fields come first, then RouteFragment's own WordsFormatUtils and AppThemeManager,
     * so six get() calls run in all.
     */
    @SuppressWarnings("unchecked")
    private RouteFragment injectRouteFragmentMembers(RouteFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      RouteFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      RouteFragment_MembersInjector.injectAppThemeManager(instance, (AppThemeManager) appThemeManager.get());
      return instance;
    }

    /**
     * The city search sheet receives the four SafetyBottomSheetDialogFragment fields and no
     * subclass-specific ones.
     */
    @SuppressWarnings("unchecked")
    private CitySearchBottomSheetDialog injectCitySearchBottomSheetDialogMembers(
        CitySearchBottomSheetDialog instance) {
      SafetyBottomSheetDialogFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * RoutePresenter receives the presenter trio; the AuthSessionManager is the same object
     * RouteFragment receives.
     */
    @SuppressWarnings("unchecked")
    private RoutePresenter injectRoutePresenterMembers(RoutePresenter instance) {
      RoutePresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      RoutePresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      RoutePresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * CitySearchPresenter receives CapabilityChecker, NetWorkUtils and AuthSessionManager, in that
     * order.
     */
    @SuppressWarnings("unchecked")
    private CitySearchPresenter injectCitySearchPresenterMembers(CitySearchPresenter instance) {
      CitySearchPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      CitySearchPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      CitySearchPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * RouteUtils receives only WordsFormatUtils. initialize gives the routeUtils factory just its
     * module and appContext, so a RouteUtils gets this field here only when it is passed to
     * injectRouteUtils.
     */
    @SuppressWarnings("unchecked")
    private RouteUtils injectRouteUtilsMembers(RouteUtils instance) {
      RouteUtils_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      return instance;
    }

    /**
     * CompanyReviewsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private CompanyReviewsFragment injectCompanyReviewsFragmentMembers(
        CompanyReviewsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * SaleSubscriptionsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private SaleSubscriptionsFragment injectSaleSubscriptionsFragmentMembers(
        SaleSubscriptionsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * CompanyReviewsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private CompanyReviewsPresenter injectCompanyReviewsPresenterMembers(
        CompanyReviewsPresenter instance) {
      CompanyReviewsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      CompanyReviewsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      CompanyReviewsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * SaleSubscriptionsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private SaleSubscriptionsPresenter injectSaleSubscriptionsPresenterMembers(
        SaleSubscriptionsPresenter instance) {
      SaleSubscriptionsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      SaleSubscriptionsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      SaleSubscriptionsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * The refund-reasons fetcher receives only the PreferenceStore.
     */
    @SuppressWarnings("unchecked")
    private CountriesIdentityCardsRefundReasonsStoragesFetcher injectCountriesIdentityCardsRefundReasonsStoragesFetcherMembers(
        CountriesIdentityCardsRefundReasonsStoragesFetcher instance) {
      CountriesIdentityCardsRefundReasonsStoragesFetcher_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * SearchFragment receives four base fields plus ColorUtils, CustomTabsManager and
     * PreferenceStore, for seven get() calls.
     */
    @SuppressWarnings("unchecked")
    private SearchFragment injectSearchFragmentMembers(SearchFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      SearchFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      SearchFragment_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      SearchFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * The refund-reasons fetcher presenter receives the standard presenter trio through its own
     * injector.
     */
    @SuppressWarnings("unchecked")
    private CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter injectCountriesIdentityCardsRefundReasonsStoragesFetcherPresenterMembers(
        CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance) {
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * SearchPresenter receives CapabilityChecker, NetWorkUtils and AuthSessionManager.
     */
    @SuppressWarnings("unchecked")
    private SearchPresenter injectSearchPresenterMembers(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      SearchPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      SearchPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * CountriesIdentityCardsStoragesFetcher receives only the PreferenceStore, the same single
     * field as the refund-reasons fetcher.
     */
    @SuppressWarnings("unchecked")
    private CountriesIdentityCardsStoragesFetcher injectCountriesIdentityCardsStoragesFetcherMembers(
        CountriesIdentityCardsStoragesFetcher instance) {
      CountriesIdentityCardsStoragesFetcher_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * SettingsFragment receives the same three extras as SearchFragment, but sets PreferenceStore
     * before CustomTabsManager.
     */
    @SuppressWarnings("unchecked")
    private SettingsFragment injectSettingsFragmentMembers(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      SettingsFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      SettingsFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      SettingsFragment_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      return instance;
    }

    /**
     * The helper and the injector it calls are named after
     * CountriesIdentityCardsStoragesFetcherPresenter, while the instance is a
     * CountriesRefundPresenter. injectCountriesRefundPresenter is its only caller.
     */
    @SuppressWarnings("unchecked")
    private CountriesRefundPresenter injectCountriesIdentityCardsStoragesFetcherPresenterMembers(
        CountriesRefundPresenter instance) {
      CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      CountriesIdentityCardsStoragesFetcherPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * SettingsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private SettingsPresenter injectSettingsPresenterMembers(SettingsPresenter instance) {
      SettingsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      SettingsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      SettingsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * CustomTabsManager receives ColorUtils. The customTabsManager provider's factory gets only
     * its module, so the cached instance gets this field here only when it is passed to
     * injectCustomTabsManager.
     */
    @SuppressWarnings("unchecked")
    private CustomTabsManager injectCustomTabsManagerMembers(CustomTabsManager instance) {
      CustomTabsManager_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * StationsStationHolder receives WordsFormatUtils, ColorUtils and DrawableUtils. Every holder
     * built from this component shares those three instances.
     */
    @SuppressWarnings("unchecked")
    private StationsStationHolder injectStationsStationHolderMembers(
        StationsStationHolder instance) {
      StationsStationHolder_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      StationsStationHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      StationsStationHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * DeepLinksUrlOpenHandler receives a single PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private DeepLinksUrlOpenHandler injectDeepLinksUrlOpenHandlerMembers(
        DeepLinksUrlOpenHandler instance) {
      DeepLinksUrlOpenHandler_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * Sets the PriceFormatter's MoneyUtils. initialize gives the stringUtils factory only its
     * module and appContext, so it does not route through here; the cached PriceFormatter gets
     * MoneyUtils this way only when it is passed to injectPriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private PriceFormatter injectStringUtilsMembers(PriceFormatter instance) {
      StringUtils_MembersInjector.injectMoneyUtils(instance, (MoneyUtils) moneyUtils.get());
      return instance;
    }

    /**
     * DiscountsHolder receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private DiscountsHolder injectDiscountsHolderMembers(DiscountsHolder instance) {
      DiscountsHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * TextDocumentsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private TextDocumentsFragment injectTextDocumentsFragmentMembers(
        TextDocumentsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * ExecutorSimpleImpl is the only target that reads appContext directly rather than through
     * another factory. It receives the Context, the PriceFormatter and the AuthSessionManager.
     */
    @SuppressWarnings("unchecked")
    private ExecutorSimpleImpl injectExecutorSimpleImplMembers(ExecutorSimpleImpl instance) {
      ExecutorSimpleImpl_MembersInjector.injectAppContext(instance, (Context) appContext.get());
      ExecutorSimpleImpl_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      ExecutorSimpleImpl_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TicketBookFragment receives eight fields: four base fields, then preferences, colors, words
     * and money. It is one of three readers of moneyUtils.
     */
    @SuppressWarnings("unchecked")
    private TicketBookFragment injectTicketBookFragmentMembers(TicketBookFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TicketBookFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      TicketBookFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TicketBookFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      TicketBookFragment_MembersInjector.injectMoneyUtils(instance, (MoneyUtils) moneyUtils.get());
      return instance;
    }

    /**
     * FaqsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private FaqsFragment injectFaqsFragmentMembers(FaqsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * TicketBookPassengerChooseFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private TicketBookPassengerChooseFragment injectTicketBookPassengerChooseFragmentMembers(
        TicketBookPassengerChooseFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * FaqViewHolder is filled through FaqsHolder_MembersInjector with PriceFormatter, ColorUtils
     * and DrawableUtils.
     */
    @SuppressWarnings("unchecked")
    private FaqViewHolder injectFaqsHolderMembers(FaqViewHolder instance) {
      FaqsHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      FaqsHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      FaqsHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * The passenger-choose presenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TicketBookPassengerChoosePresenter injectTicketBookPassengerChoosePresenterMembers(
        TicketBookPassengerChoosePresenter instance) {
      TicketBookPassengerChoosePresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TicketBookPassengerChoosePresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TicketBookPassengerChoosePresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * FiscalReceiptsFragment receives four base fields plus CustomTabsManager.
     */
    @SuppressWarnings("unchecked")
    private FiscalReceiptsFragment injectFiscalReceiptsFragmentMembers(
        FiscalReceiptsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      FiscalReceiptsFragment_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      return instance;
    }

    /**
     * The seats adapter receives only the PriceFormatter; the seats holder below receives the same
     * instance along with colors and drawables.
     */
    @SuppressWarnings("unchecked")
    private TicketBookPassengerSeatsAdapter injectTicketBookPassengerSeatsAdapterMembers(
        TicketBookPassengerSeatsAdapter instance) {
      TicketBookPassengerSeatsAdapter_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * FiscalReceiptsHolder receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private FiscalReceiptsHolder injectFiscalReceiptsHolderMembers(FiscalReceiptsHolder instance) {
      FiscalReceiptsHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * TicketBookPassengerSeatsHolder receives PriceFormatter, ColorUtils and DrawableUtils, in
     * that order.
     */
    @SuppressWarnings("unchecked")
    private TicketBookPassengerSeatsHolder injectTicketBookPassengerSeatsHolderMembers(
        TicketBookPassengerSeatsHolder instance) {
      TicketBookPassengerSeatsHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      TicketBookPassengerSeatsHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TicketBookPassengerSeatsHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * HistoryViewHolder is filled through HistoryDirectionsDescriptionHolder_MembersInjector with
     * PriceFormatter and DrawableUtils.
     */
    @SuppressWarnings("unchecked")
    private HistoryViewHolder injectHistoryDirectionsDescriptionHolderMembers(
        HistoryViewHolder instance) {
      HistoryDirectionsDescriptionHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      HistoryDirectionsDescriptionHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * TicketBookPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TicketBookPresenter injectTicketBookPresenterMembers(TicketBookPresenter instance) {
      TicketBookPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TicketBookPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TicketBookPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TicketViewHolder is filled through HistoryOrdersHolder_MembersInjector, with
     * WordsFormatUtils set before PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private TicketViewHolder injectHistoryOrdersHolderMembers(TicketViewHolder instance) {
      HistoryOrdersHolder_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      HistoryOrdersHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * The ticket-book validation manager receives only the PriceFormatter, as do the other
     * validation managers here.
     */
    @SuppressWarnings("unchecked")
    private TicketBookValidationManager injectTicketBookValidationManagerMembers(
        TicketBookValidationManager instance) {
      TicketBookValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * InsuranceFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private InsuranceFragment injectInsuranceFragmentMembers(InsuranceFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * TicketReturnFindFragment receives four base fields plus ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnFindFragment injectTicketReturnFindFragmentMembers(
        TicketReturnFindFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TicketReturnFindFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * LaunchActivity receives only PreferenceStore and AuthSessionManager and does not take the
     * navigation or theme helpers that MainActivity takes.
     */
    @SuppressWarnings("unchecked")
    private LaunchActivity injectLaunchActivityMembers(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      LaunchActivity_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TicketReturnFindPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnFindPresenter injectTicketReturnFindPresenterMembers(
        TicketReturnFindPresenter instance) {
      TicketReturnFindPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TicketReturnFindPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TicketReturnFindPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * MainActivity receives seven fields from seven different providers. Three of them,
     * drawableUtils, shortcutsHandler and firebaseMessagingNotifier, have factories that were
     * given appContext.
     */
    @SuppressWarnings("unchecked")
    private MainActivity injectMainActivityMembers(MainActivity instance) {
      MainActivity_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      MainActivity_MembersInjector.injectAppThemeManager(instance, (AppThemeManager) appThemeManager.get());
      MainActivity_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      MainActivity_MembersInjector.injectShortcutsHandler(instance, (MainActivityShortcutsHandler) shortcutsHandler.get());
      MainActivity_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      MainActivity_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      MainActivity_MembersInjector.injectFirebaseMessagingNotifier(instance, (FirebaseMessagingNotifier) firebaseMessagingNotifier.get());
      return instance;
    }

    /**
     * TicketReturnFindValidationManager receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnFindValidationManager injectTicketReturnFindValidationManagerMembers(
        TicketReturnFindValidationManager instance) {
      TicketReturnFindValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * NetWorkUtils receives AuthSessionManager. initialize gives the networkUtils factory only its
     * module and appContext, so the cached NetWorkUtils gets this field here only when it is
     * passed to injectNetWorkUtils.
     */
    @SuppressWarnings("unchecked")
    private NetWorkUtils injectNetWorkUtilsMembers(NetWorkUtils instance) {
      NetWorkUtils_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TicketReturnFragment receives four base fields plus ColorUtils and PreferenceStore, for six
     * get() calls.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnFragment injectTicketReturnFragmentMembers(TicketReturnFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TicketReturnFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TicketReturnFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * OnBoardingActivity receives only the AppThemeManager, the same instance MainActivity
     * receives.
     */
    @SuppressWarnings("unchecked")
    private OnBoardingActivity injectOnBoardingActivityMembers(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectAppThemeManager(instance, (AppThemeManager) appThemeManager.get());
      return instance;
    }

    /**
     * TicketReturnViewHolder is filled through TicketReturnHolder_MembersInjector with the
     * PriceFormatter only.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnViewHolder injectTicketReturnHolderMembers(TicketReturnViewHolder instance) {
      TicketReturnHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * OnBoardingFragment receives just the PriceFormatter through its own injector, not the
     * four-field base-fragment group.
     */
    @SuppressWarnings("unchecked")
    private OnBoardingFragment injectOnBoardingFragmentMembers(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * TicketReturnPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnPresenter injectTicketReturnPresenterMembers(TicketReturnPresenter instance) {
      TicketReturnPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TicketReturnPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TicketReturnPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * OrderDetailsFragment receives four base fields plus ColorUtils and CapabilityChecker.
     */
    @SuppressWarnings("unchecked")
    private OrderDetailsFragment injectOrderDetailsFragmentMembers(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      OrderDetailsFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      OrderDetailsFragment_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      return instance;
    }

    /**
     * TicketReturnValidationManager receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private TicketReturnValidationManager injectTicketReturnValidationManagerMembers(
        TicketReturnValidationManager instance) {
      TicketReturnValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * OrderDetailsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private OrderDetailsPresenter injectOrderDetailsPresenterMembers(OrderDetailsPresenter instance) {
      OrderDetailsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      OrderDetailsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      OrderDetailsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TripDetailsFragment receives eight fields and is the only reader of routeUtils. It is also
     * one of three readers of moneyUtils.
     */
    @SuppressWarnings("unchecked")
    private TripDetailsFragment injectTripDetailsFragmentMembers(TripDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TripDetailsFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TripDetailsFragment_MembersInjector.injectRouteUtils(instance, (RouteUtils) routeUtils.get());
      TripDetailsFragment_MembersInjector.injectMoneyUtils(instance, (MoneyUtils) moneyUtils.get());
      TripDetailsFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      return instance;
    }

    /**
     * Takes a TicketViewHolder2. This holder and OrdersListOrderHolder are the two holders here
     * that receive the AuthSessionManager.
     */
    @SuppressWarnings("unchecked")
    private TicketViewHolder2 injectOrderDetailsTicketsHolderMembers(TicketViewHolder2 instance) {
      // The PriceFormatter, color and drawable fields are set first, and the AuthSessionManager is
      // set last.
      OrderDetailsTicketsHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      OrderDetailsTicketsHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      OrderDetailsTicketsHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      OrderDetailsTicketsHolder_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TripDetailsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TripDetailsPresenter injectTripDetailsPresenterMembers(TripDetailsPresenter instance) {
      TripDetailsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TripDetailsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TripDetailsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * OrdersListFragment receives four base fields plus CapabilityChecker, ColorUtils and
     * CustomTabsManager.
     */
    @SuppressWarnings("unchecked")
    private OrdersListFragment injectOrdersListFragmentMembers(OrdersListFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      OrdersListFragment_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      OrdersListFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      OrdersListFragment_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      return instance;
    }

    /**
     * TripsListItemViewHolder is filled through TripsListAbuseHolder_MembersInjector with
     * PriceFormatter and ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private TripsListItemViewHolder injectTripsListAbuseHolderMembers(TripsListItemViewHolder instance) {
      TripsListAbuseHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      TripsListAbuseHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * OrdersListOrderHolder receives five fields, the most of any holder in this component.
     */
    @SuppressWarnings("unchecked")
    private OrdersListOrderHolder injectOrdersListOrderHolderMembers(
        OrdersListOrderHolder instance) {
      OrdersListOrderHolder_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      OrdersListOrderHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      OrdersListOrderHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      OrdersListOrderHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      OrdersListOrderHolder_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TripsListFiltersFragment receives four base fields plus WordsFormatUtils.
     */
    @SuppressWarnings("unchecked")
    private TripsListFiltersFragment injectTripsListFiltersFragmentMembers(
        TripsListFiltersFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TripsListFiltersFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      return instance;
    }

    /**
     * Assigns all seventeen providers. DoubleCheck.provider only wraps a factory, so no helper is
     * created here; a failing factory surfaces at its first get() inside some inject call. Each
     * create() call receives the appContext field's value at the moment it runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContextModule applicationModuleParam,
        final MainActivityNavigationModule mainActivityNavigationModuleParam,
        final PreferencesModule preferencesModuleParam, final NetworkModule networkModuleParam,
        final StringModule stringModuleParam, final ContextModule2 colorModuleParam,
        final DrawableModule drawableModuleParam, final InternetModule internetModuleParam,
        final AppThemeModule appThemeModuleParam, final MoneyUtilsModule moneyModuleParam,
        final ContextModule3 routeModuleParam, final WordModule wordModuleParam,
        final AuthorizationManagerModule authorizationManagerModuleParam,
        final FirebaseTokenModule firebaseTokenModuleParam,
        final FirebaseMessagingNotifierModule firebaseMessagingNotifierModuleParam,
        final MainActivityShortcutsHandlerModule shortcutsHandlerModuleParam,
        final CustomTabsModule customTabsManagerModuleParam) {
      // This provider and the next take no Context, so placing them ahead of appContext does no
      // harm.
      this.mainActivityNavigationUtils = DoubleCheck.provider(MainActivityNavigationModule_ProvideMainActivityNavigationFactory.create(mainActivityNavigationModuleParam));
      this.appThemeManager = DoubleCheck.provider(AppThemeModule_ProvideAppThemeManagerFactory.create(appThemeModuleParam));
      // Must run before every line that passes appContext. Each create() receives the field's
      // current value, so moving this line below them would hand them null.
      this.appContext = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      // The first of ten factories that take appContext; the rest follow from here to the
      // networkUtils line.
      this.drawableUtils = DoubleCheck.provider(DrawableModule_ProvideDrawableFactory.create(drawableModuleParam, appContext));
      // The shortcuts handler factory takes appContext, although
      // injectMainActivityShortcutsHandler itself sets nothing.
      this.shortcutsHandler = DoubleCheck.provider(MainActivityShortcutsHandlerModule_ProvideMainActivityShortcutsHandlerFactory.create(shortcutsHandlerModuleParam, appContext));
      // The session factory receives only its module. Its preferences and token fields are set
      // only through injectAuthSessionManager.
      this.authorizationManager = DoubleCheck.provider(AuthorizationManagerModule_ProvideAuthorizationManagerFactory.create(authorizationManagerModuleParam));
      // The custom tabs factory receives only its module.
      this.customTabsManager = DoubleCheck.provider(CustomTabsManagerModule_ProvideCustomTabsManagerFactory.create(customTabsManagerModuleParam));
      // The same notifier instance goes to MainActivity and to the Firebase messaging service.
      this.firebaseMessagingNotifier = DoubleCheck.provider(FirebaseMessagingNotifierModule_ProvideModuleFactory.create(firebaseMessagingNotifierModuleParam, appContext));
      // The PreferenceStore factory takes appContext. It is among the most widely read providers
      // here.
      this.preferences = DoubleCheck.provider(PreferencesModule_ProvidePreferencesFactory.create(preferencesModuleParam, appContext));
      // Objects from this provider are cast to PriceFormatter at every read.
      this.stringUtils = DoubleCheck.provider(StringModule_ProvideStringFactory.create(stringModuleParam, appContext));
      // The ContextModule2 passed in colorModuleParam drives this factory.
      this.colorUtils = DoubleCheck.provider(ColorModule_ProvideColorFactory.create(colorModuleParam, appContext));
      this.wordsFormatUtils = DoubleCheck.provider(WordModule_ProvideWordFactory.create(wordModuleParam, appContext));
      this.internetUtils = DoubleCheck.provider(InternetModule_ProvideInternetFactory.create(internetModuleParam, appContext));
      // The ContextModule3 passed in routeModuleParam drives this factory, and only
      // TripDetailsFragment reads the result.
      this.routeUtils = DoubleCheck.provider(RouteModule_ProvideRouteFactory.create(routeModuleParam, appContext));
      // The money factory receives no Context. The PriceFormatter, TicketBookFragment and
      // TripDetailsFragment helpers read it.
      this.moneyUtils = DoubleCheck.provider(MoneyModule_ProvideMoneyFactory.create(moneyModuleParam));
      // The last factory that takes appContext; only presenter helpers read it.
      this.networkUtils = DoubleCheck.provider(NetworkModule_ProvideNetWorkFactory.create(networkModuleParam, appContext));
      // Only injectAuthorizationManagerMembers and
      // injectVelbefenFirebaseMessagingServiceMembers read firebaseTokenManager, so both
      // receive the same FirebaseTokenManager instance.
      this.firebaseTokenManager = DoubleCheck.provider(FirebaseTokenModule_ProvideModuleFactory.create(firebaseTokenModuleParam));
    }

    /**
     * OrdersListPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private OrdersListPresenter injectOrdersListPresenterMembers(OrdersListPresenter instance) {
      OrdersListPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      OrdersListPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      OrdersListPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TripsListFragment receives four base fields plus colors, words, CapabilityChecker and
     * PreferenceStore, for eight get() calls.
     */
    @SuppressWarnings("unchecked")
    private TripsListFragment injectTripsListFragmentMembers(TripsListFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      TripsListFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TripsListFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      TripsListFragment_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TripsListFragment_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * AbuseDetailsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private AbuseDetailsFragment injectAbuseDetailsFragmentMembers(
        AbuseDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * PassengerAddNewEditFragment receives four base fields plus ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private PassengerAddNewEditFragment injectPassengerAddNewEditFragmentMembers(
        PassengerAddNewEditFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      PassengerAddNewEditFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * TripsListPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private TripsListPresenter injectTripsListPresenterMembers(TripsListPresenter instance) {
      TripsListPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      TripsListPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      TripsListPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * Like RefreshTokenPresenter, AbuseDetailsPresenter sets NetWorkUtils before
     * CapabilityChecker.
     */
    @SuppressWarnings("unchecked")
    private AbuseDetailsPresenter injectAbuseDetailsPresenterMembers(AbuseDetailsPresenter instance) {
      AbuseDetailsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      AbuseDetailsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      AbuseDetailsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * PassengerAddNewEditPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private PassengerAddNewEditPresenter injectPassengerAddNewEditPresenterMembers(
        PassengerAddNewEditPresenter instance) {
      PassengerAddNewEditPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      PassengerAddNewEditPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      PassengerAddNewEditPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * TripsListTripHolder receives four fields, starting with ColorUtils rather than the
     * PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private TripsListTripHolder injectTripsListTripHolderMembers(TripsListTripHolder instance) {
      TripsListTripHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      TripsListTripHolder_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      TripsListTripHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      TripsListTripHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * AbuseViewHolder is filled through AbusesHolder_MembersInjector with PriceFormatter,
     * ColorUtils and DrawableUtils.
     */
    @SuppressWarnings("unchecked")
    private AbuseViewHolder injectAbusesHolderMembers(AbuseViewHolder instance) {
      AbusesHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      AbusesHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      AbusesHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * PassengerAddNewEditValidationManager receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private PassengerAddNewEditValidationManager injectPassengerAddNewEditValidationManagerMembers(
        PassengerAddNewEditValidationManager instance) {
      PassengerAddNewEditValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * TripsListTripsCountHolder receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private TripsListTripsCountHolder injectTripsListTripsCountHolderMembers(
        TripsListTripsCountHolder instance) {
      TripsListTripsCountHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * AbusesListFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private AbusesListFragment injectAbusesListFragmentMembers(AbusesListFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * PaymentFormExternalBrowserFragment receives four base fields plus ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private PaymentFormExternalBrowserFragment injectPaymentFormExternalBrowserFragmentMembers(
        PaymentFormExternalBrowserFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      PaymentFormExternalBrowserFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * UserPassengersFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private UserPassengersFragment injectUserPassengersFragmentMembers(
        UserPassengersFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * AbusesListPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private AbusesListPresenter injectAbusesListPresenterMembers(AbusesListPresenter instance) {
      AbusesListPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      AbusesListPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      AbusesListPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * PaymentFormWebViewFragment receives four base fields plus ColorUtils, the same set as the
     * external-browser fragment.
     */
    @SuppressWarnings("unchecked")
    private PaymentFormWebViewFragment injectPaymentFormWebViewFragmentMembers(
        PaymentFormWebViewFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      PaymentFormWebViewFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * UserPassengersPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private UserPassengersPresenter injectUserPassengersPresenterMembers(
        UserPassengersPresenter instance) {
      UserPassengersPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      UserPassengersPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      UserPassengersPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * AddressLocationFragment receives four base fields plus AppThemeManager.
     */
    @SuppressWarnings("unchecked")
    private AddressLocationFragment injectAddressLocationFragmentMembers(
        AddressLocationFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      AddressLocationFragment_MembersInjector.injectAppThemeManager(instance, (AppThemeManager) appThemeManager.get());
      return instance;
    }

    /**
     * PaymentFormWebViewPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private PaymentFormWebViewPresenter injectPaymentFormWebViewPresenterMembers(
        PaymentFormWebViewPresenter instance) {
      PaymentFormWebViewPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      PaymentFormWebViewPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      PaymentFormWebViewPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * UserSettingsFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private UserSettingsFragment injectUserSettingsFragmentMembers(UserSettingsFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * AmenitiesDescriptionsContentHolder receives only DrawableUtils.
     */
    @SuppressWarnings("unchecked")
    private AmenitiesDescriptionsContentHolder injectAmenitiesDescriptionsContentHolderMembers(
        AmenitiesDescriptionsContentHolder instance) {
      AmenitiesDescriptionsContentHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * The only bottom sheet here with subclass fields: after the four base fields it also receives
     * CustomTabsManager and PreferenceStore.
     */
    @SuppressWarnings("unchecked")
    private PaymentSystemsBottomSheetDialog injectPaymentSystemsBottomSheetDialogMembers(
        PaymentSystemsBottomSheetDialog instance) {
      SafetyBottomSheetDialogFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      PaymentSystemsBottomSheetDialog_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      PaymentSystemsBottomSheetDialog_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * UserSettingsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private UserSettingsPresenter injectUserSettingsPresenterMembers(UserSettingsPresenter instance) {
      UserSettingsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      UserSettingsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      UserSettingsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * AppRateDialogFragment receives only the AuthSessionManager, through its own injector rather
     * than a base-class group.
     */
    @SuppressWarnings("unchecked")
    private AppRateDialogFragment injectAppRateDialogFragmentMembers(AppRateDialogFragment instance) {
      AppRateDialogFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * PaymentSystemsPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private PaymentSystemsPresenter injectPaymentSystemsPresenterMembers(
        PaymentSystemsPresenter instance) {
      PaymentSystemsPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      PaymentSystemsPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      PaymentSystemsPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * ViewComfortAmenityHolder receives only DrawableUtils, as the amenities content holder does.
     */
    @SuppressWarnings("unchecked")
    private ViewComfortAmenityHolder injectViewComfortAmenityHolderMembers(
        ViewComfortAmenityHolder instance) {
      ViewComfortAmenityHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      return instance;
    }

    /**
     * AppRateDialogPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private AppRateDialogPresenter injectAppRateDialogPresenterMembers(
        AppRateDialogPresenter instance) {
      AppRateDialogPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      AppRateDialogPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      AppRateDialogPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * PdfViewerFragment receives only the four base-class fields.
     */
    @SuppressWarnings("unchecked")
    private PdfViewerFragment injectPdfViewerFragmentMembers(PdfViewerFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * AppThemeManager receives the PreferenceStore. The appThemeManager factory gets only its
     * module, so this field is set here only when an instance is passed to injectAppThemeManager.
     */
    @SuppressWarnings("unchecked")
    private AppThemeManager injectAppThemeManagerMembers(AppThemeManager instance) {
      AppThemeManager_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * PersonalCabinetAccountActionWithLeftIconHolder receives DrawableUtils and then ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private PersonalCabinetAccountActionWithLeftIconHolder injectPersonalCabinetAccountActionWithLeftIconHolderMembers(
        PersonalCabinetAccountActionWithLeftIconHolder instance) {
      PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * AppThemeModeDialogFragment is filled through AppThemeModeChooseDialog_MembersInjector with
     * the PreferenceStore.
     */
    @SuppressWarnings("unchecked")
    private AppThemeModeDialogFragment injectAppThemeModeChooseDialogMembers(
        AppThemeModeDialogFragment instance) {
      AppThemeModeChooseDialog_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      return instance;
    }

    /**
     * PersonalCabinetFragment receives four base fields plus ColorUtils and CustomTabsManager.
     */
    @SuppressWarnings("unchecked")
    private PersonalCabinetFragment injectPersonalCabinetFragmentMembers(
        PersonalCabinetFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      PersonalCabinetFragment_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      PersonalCabinetFragment_MembersInjector.injectCustomTabsManager(instance, (CustomTabsManager) customTabsManager.get());
      return instance;
    }

    /**
     * Sets the PreferenceStore first and the FirebaseTokenManager second, so on a first call the
     * preferences factory, which takes appContext, runs before the token factory.
     */
    @SuppressWarnings("unchecked")
    private AuthSessionManager injectAuthorizationManagerMembers(AuthSessionManager instance) {
      AuthorizationManager_MembersInjector.injectPreferences(instance, (PreferenceStore) preferences.get());
      AuthorizationManager_MembersInjector.injectFirebaseTokenManager(instance, (FirebaseTokenManager) firebaseTokenManager.get());
      return instance;
    }

    /**
     * PersonalCabinetPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private PersonalCabinetPresenter injectPersonalCabinetPresenterMembers(
        PersonalCabinetPresenter instance) {
      PersonalCabinetPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      PersonalCabinetPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      PersonalCabinetPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * AuthorizationPhoneVerificationFragment receives four base fields plus WordsFormatUtils.
     */
    @SuppressWarnings("unchecked")
    private AuthorizationPhoneVerificationFragment injectAuthorizationPhoneVerificationFragmentMembers(
        AuthorizationPhoneVerificationFragment instance) {
      BaseFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      BaseFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      BaseFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      BaseFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      AuthorizationPhoneVerificationFragment_MembersInjector.injectWordsFormatUtils(instance, (WordsFormatUtils) wordsFormatUtils.get());
      return instance;
    }

    /**
     * PersonalCabinetValidationManager receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private PersonalCabinetValidationManager injectPersonalCabinetValidationManagerMembers(
        PersonalCabinetValidationManager instance) {
      PersonalCabinetValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * AuthorizationPhoneVerificationPresenter receives the standard presenter trio.
     */
    @SuppressWarnings("unchecked")
    private AuthorizationPhoneVerificationPresenter injectAuthorizationPhoneVerificationPresenterMembers(
        AuthorizationPhoneVerificationPresenter instance) {
      AuthorizationPhoneVerificationPresenter_MembersInjector.injectInternetUtils(instance, (CapabilityChecker) internetUtils.get());
      AuthorizationPhoneVerificationPresenter_MembersInjector.injectNetworkUtils(instance, (NetWorkUtils) networkUtils.get());
      AuthorizationPhoneVerificationPresenter_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      return instance;
    }

    /**
     * PhoneCountryCodeTextWatcher receives PriceFormatter and then ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private PhoneCountryCodeTextWatcher injectPhoneCountryCodeTextWatcherMembers(
        PhoneCountryCodeTextWatcher instance) {
      PhoneCountryCodeTextWatcher_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      PhoneCountryCodeTextWatcher_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * AuthorizationPhoneVerificationValidationManager receives only the PriceFormatter.
     */
    @SuppressWarnings("unchecked")
    private AuthorizationPhoneVerificationValidationManager injectAuthorizationPhoneVerificationValidationManagerMembers(
        AuthorizationPhoneVerificationValidationManager instance) {
      AuthorizationPhoneVerificationValidationManager_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      return instance;
    }

    /**
     * PhonesCallDialog receives only the four SafetyBottomSheetDialogFragment fields.
     */
    @SuppressWarnings("unchecked")
    private PhonesCallDialog injectPhonesCallDialogMembers(PhonesCallDialog instance) {
      SafetyBottomSheetDialogFragment_MembersInjector.injectDrawableUtils(instance, (DrawableUtils) drawableUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectAuthorizationManager(instance, (AuthSessionManager) authorizationManager.get());
      SafetyBottomSheetDialogFragment_MembersInjector.injectNavigationUtils(instance, (MainActivityNavigationUtils) mainActivityNavigationUtils.get());
      return instance;
    }

    /**
     * Sets the token manager and then the notifier; both are the instances the session manager and
     * MainActivity receive.
     */
    @SuppressWarnings("unchecked")
    private VelbefenFirebaseMessagingService injectVelbefenFirebaseMessagingServiceMembers(
        VelbefenFirebaseMessagingService instance) {
      VelbefenFirebaseMessagingService_MembersInjector.injectFirebaseTokenManager(instance, (FirebaseTokenManager) firebaseTokenManager.get());
      VelbefenFirebaseMessagingService_MembersInjector.injectFirebaseMessagingNotifier(instance, (FirebaseMessagingNotifier) firebaseMessagingNotifier.get());
      return instance;
    }

    /**
     * PhoneViewHolder is filled through PhonesHolder_MembersInjector with PriceFormatter and
     * ColorUtils.
     */
    @SuppressWarnings("unchecked")
    private PhoneViewHolder injectPhonesHolderMembers(PhoneViewHolder instance) {
      PhonesHolder_MembersInjector.injectStringUtils(instance, (PriceFormatter) stringUtils.get());
      PhonesHolder_MembersInjector.injectColorUtils(instance, (ColorUtils) colorUtils.get());
      return instance;
    }

    /**
     * The handler argument is accepted but no provider is read, so this call never runs a factory.
     */
    @Override
    public void injectMainActivityShortcutsHandler(MainActivityShortcutsHandler handler) {
      // Nothing to inject.
    }

    /**
     * Delegates to the four-field base-fragment helper; the returned instance is discarded.
     */
    @Override
    public void injectBarcodeFragment(BarcodeFragment instance) {
      injectBarcodeFragmentMembers(instance);
    }

    /**
     * Hands a TicketViewHolder2 to the order-details tickets holder helper, which sets four fields
     * including the session.
     */
    @Override
    public void injectTicketViewHolder2(TicketViewHolder2 instance) {
      injectOrderDetailsTicketsHolderMembers(instance);
    }

    /**
     * Sets the dialog's single PreferenceStore field.
     */
    @Override
    public void injectBrowserTypeChooseDialog(BrowserTypeChooseDialog instance) {
      injectBrowserTypeChooseDialogMembers(instance);
    }

    /**
     * Sets only the theme manager on the onboarding activity.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity instance) {
      injectOnBoardingActivityMembers(instance);
    }

    /**
     * Sets the four bottom-sheet base fields on the city search sheet.
     */
    @Override
    public void injectCitySearchBottomSheetDialog(CitySearchBottomSheetDialog instance) {
      injectCitySearchBottomSheetDialogMembers(instance);
    }

    /**
     * Sets the presenter trio on SearchPresenter.
     */
    @Override
    public void injectSearchPresenter(SearchPresenter instance) {
      injectSearchPresenterMembers(instance);
    }

    /**
     * Sets five fields on AddressLocationFragment, including the theme manager.
     */
    @Override
    public void injectAddressLocationFragment(AddressLocationFragment instance) {
      injectAddressLocationFragmentMembers(instance);
    }

    /**
     * Sets the four base-class fields on BusLayoutFragment.
     */
    @Override
    public void injectBusLayoutFragment(BusLayoutFragment instance) {
      injectBusLayoutFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on SaleSubscriptionsPresenter.
     */
    @Override
    public void injectSaleSubscriptionsPresenter(SaleSubscriptionsPresenter instance) {
      injectSaleSubscriptionsPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on UserSettingsPresenter.
     */
    @Override
    public void injectUserSettingsPresenter(UserSettingsPresenter instance) {
      injectUserSettingsPresenterMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the passenger validation manager.
     */
    @Override
    public void injectPassengerAddNewEditValidationManager(
        PassengerAddNewEditValidationManager instance) {
      injectPassengerAddNewEditValidationManagerMembers(instance);
    }

    /**
     * Sets internet, preferences and session fields on RefreshTokenManager.
     */
    @Override
    public void injectRefreshTokenManager(RefreshTokenManager instance) {
      injectRefreshTokenManagerMembers(instance);
    }

    /**
     * Sets the presenter trio on PaymentFormWebViewPresenter.
     */
    @Override
    public void injectPaymentFormWebViewPresenter(PaymentFormWebViewPresenter instance) {
      injectPaymentFormWebViewPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on AbusesListPresenter.
     */
    @Override
    public void injectAbusesListPresenter(AbusesListPresenter instance) {
      injectAbusesListPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on PersonalCabinetPresenter.
     */
    @Override
    public void injectPersonalCabinetPresenter(PersonalCabinetPresenter instance) {
      injectPersonalCabinetPresenterMembers(instance);
    }

    /**
     * Sets drawable and color fields on the account-action holder.
     */
    @Override
    public void injectPersonalCabinetAccountActionWithLeftIconHolder(
        PersonalCabinetAccountActionWithLeftIconHolder instance) {
      injectPersonalCabinetAccountActionWithLeftIconHolderMembers(instance);
    }

    /**
     * Sets five fields on TripsListFiltersFragment.
     */
    @Override
    public void injectTripsListFiltersFragment(TripsListFiltersFragment instance) {
      injectTripsListFiltersFragmentMembers(instance);
    }

    /**
     * Sets eight fields on TicketBookFragment, reading moneyUtils among them.
     */
    @Override
    public void injectTicketBookFragment(TicketBookFragment instance) {
      injectTicketBookFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on OrdersListPresenter.
     */
    @Override
    public void injectOrdersListPresenter(OrdersListPresenter instance) {
      injectOrdersListPresenterMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the seats adapter.
     */
    @Override
    public void injectTicketBookPassengerSeatsAdapter(TicketBookPassengerSeatsAdapter instance) {
      injectTicketBookPassengerSeatsAdapterMembers(instance);
    }

    /**
     * Passes a TicketReturnViewHolder to the TicketReturnHolder helper, which sets one field.
     */
    @Override
    public void injectTicketReturnViewHolder(TicketReturnViewHolder instance) {
      injectTicketReturnHolderMembers(instance);
    }

    /**
     * Sets six fields on OrderDetailsFragment.
     */
    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment instance) {
      injectOrderDetailsFragmentMembers(instance);
    }

    /**
     * Sets DrawableUtils on the amenity holder.
     */
    @Override
    public void injectViewComfortAmenityHolder(ViewComfortAmenityHolder instance) {
      injectViewComfortAmenityHolderMembers(instance);
    }

    /**
     * The only public path that sets the session manager's preferences and token fields, because
     * the authorizationManager factory receives only its module.
     */
    @Override
    public void injectAuthSessionManager(AuthSessionManager instance) {
      injectAuthorizationManagerMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the phone verification validation manager.
     */
    @Override
    public void injectAuthorizationPhoneVerificationValidationManager(
        AuthorizationPhoneVerificationValidationManager instance) {
      injectAuthorizationPhoneVerificationValidationManagerMembers(instance);
    }

    /**
     * Sets the presenter trio on the refund-reasons fetcher presenter.
     */
    @Override
    public void injectCountriesIdentityCardsRefundReasonsStoragesFetcherPresenter(
        CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter instance) {
      injectCountriesIdentityCardsRefundReasonsStoragesFetcherPresenterMembers(instance);
    }

    /**
     * Sets six fields on TicketReturnFragment.
     */
    @Override
    public void injectTicketReturnFragment(TicketReturnFragment instance) {
      injectTicketReturnFragmentMembers(instance);
    }

    /**
     * Sets five fields on PaymentFormWebViewFragment.
     */
    @Override
    public void injectPaymentFormWebViewFragment(PaymentFormWebViewFragment instance) {
      injectPaymentFormWebViewFragmentMembers(instance);
    }

    /**
     * Sets four fields, including the PriceFormatter, on RefreshTokenPresenter.
     */
    @Override
    public void injectRefreshTokenPresenter(RefreshTokenPresenter instance) {
      injectRefreshTokenPresenterMembers(instance);
    }

    /**
     * Sets the four base-class fields on the passenger-choose fragment.
     */
    @Override
    public void injectTicketBookPassengerChooseFragment(TicketBookPassengerChooseFragment instance) {
      injectTicketBookPassengerChooseFragmentMembers(instance);
    }

    /**
     * Sets the PriceFormatter on FiscalReceiptsHolder.
     */
    @Override
    public void injectFiscalReceiptsHolder(FiscalReceiptsHolder instance) {
      injectFiscalReceiptsHolderMembers(instance);
    }

    /**
     * Sets the four base-class fields on AbusesListFragment.
     */
    @Override
    public void injectAbusesListFragment(AbusesListFragment instance) {
      injectAbusesListFragmentMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the return-find validation manager.
     */
    @Override
    public void injectTicketReturnFindValidationManager(TicketReturnFindValidationManager instance) {
      injectTicketReturnFindValidationManagerMembers(instance);
    }

    /**
     * Sets the four base-class fields on TextDocumentsFragment.
     */
    @Override
    public void injectTextDocumentsFragment(TextDocumentsFragment instance) {
      injectTextDocumentsFragmentMembers(instance);
    }

    /**
     * Sets PreferenceStore on whichever AppThemeManager the caller passes, whether or not it is
     * the cached one.
     */
    @Override
    public void injectAppThemeManager(AppThemeManager instance) {
      injectAppThemeManagerMembers(instance);
    }

    /**
     * Sets token manager and notifier on the Firebase messaging service.
     */
    @Override
    public void injectVelbefenFirebaseMessagingService(VelbefenFirebaseMessagingService instance) {
      injectVelbefenFirebaseMessagingServiceMembers(instance);
    }

    /**
     * Sets DrawableUtils on the amenities content holder.
     */
    @Override
    public void injectAmenitiesDescriptionsContentHolder(
        AmenitiesDescriptionsContentHolder instance) {
      injectAmenitiesDescriptionsContentHolderMembers(instance);
    }

    /**
     * Sets the presenter trio on CompanyReviewsPresenter.
     */
    @Override
    public void injectCompanyReviewsPresenter(CompanyReviewsPresenter instance) {
      injectCompanyReviewsPresenterMembers(instance);
    }

    /**
     * Sets preferences and session on LaunchActivity.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity instance) {
      injectLaunchActivityMembers(instance);
    }

    /**
     * Sets the presenter trio on UserPassengersPresenter.
     */
    @Override
    public void injectUserPassengersPresenter(UserPassengersPresenter instance) {
      injectUserPassengersPresenterMembers(instance);
    }

    /**
     * Sets ColorUtils on whichever CustomTabsManager the caller passes.
     */
    @Override
    public void injectCustomTabsManager(CustomTabsManager instance) {
      injectCustomTabsManagerMembers(instance);
    }

    /**
     * Routes through injectStringUtilsMembers, which sets the MoneyUtils field on the
     * PriceFormatter passed in.
     */
    @Override
    public void injectPriceFormatter(PriceFormatter instance) {
      injectStringUtilsMembers(instance);
    }

    /**
     * Sets the four base-class fields on UserSettingsFragment.
     */
    @Override
    public void injectUserSettingsFragment(UserSettingsFragment instance) {
      injectUserSettingsFragmentMembers(instance);
    }

    /**
     * Sets eight fields on TripDetailsFragment, including the only routeUtils read.
     */
    @Override
    public void injectTripDetailsFragment(TripDetailsFragment instance) {
      injectTripDetailsFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on ChatSkipPresenter.
     */
    @Override
    public void injectChatSkipPresenter(ChatSkipPresenter instance) {
      injectChatSkipPresenterMembers(instance);
    }

    /**
     * Passes a TicketViewHolder to the history-orders helper, which sets words and PriceFormatter.
     */
    @Override
    public void injectTicketViewHolder(TicketViewHolder instance) {
      injectHistoryOrdersHolderMembers(instance);
    }

    /**
     * Sets words and PriceFormatter on BookingTimer.
     */
    @Override
    public void injectBookingTimer(BookingTimer instance) {
      injectBookingTimerMembers(instance);
    }

    /**
     * Sets the same two fields as BookingTimer on the retry timer.
     */
    @Override
    public void injectRetryGetPhoneVerificationCodeTimer(
        RetryGetPhoneVerificationCodeTimer instance) {
      injectRetryGetPhoneVerificationCodeTimerMembers(instance);
    }

    /**
     * Sets four fields on TripsListTripHolder.
     */
    @Override
    public void injectTripsListTripHolder(TripsListTripHolder instance) {
      injectTripsListTripHolderMembers(instance);
    }

    /**
     * Sets eight fields on TripsListFragment.
     */
    @Override
    public void injectTripsListFragment(TripsListFragment instance) {
      injectTripsListFragmentMembers(instance);
    }

    /**
     * Sets five fields on the external-browser payment fragment.
     */
    @Override
    public void injectPaymentFormExternalBrowserFragment(
        PaymentFormExternalBrowserFragment instance) {
      injectPaymentFormExternalBrowserFragmentMembers(instance);
    }

    /**
     * Sets seven fields on SettingsFragment.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment instance) {
      injectSettingsFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on AbuseDetailsPresenter, NetWorkUtils first.
     */
    @Override
    public void injectAbuseDetailsPresenter(AbuseDetailsPresenter instance) {
      injectAbuseDetailsPresenterMembers(instance);
    }

    /**
     * Sets seven fields on OrdersListFragment.
     */
    @Override
    public void injectOrdersListFragment(OrdersListFragment instance) {
      injectOrdersListFragmentMembers(instance);
    }

    /**
     * Sets the four base-class fields on ReviewRequestFragment.
     */
    @Override
    public void injectReviewRequestFragment(ReviewRequestFragment instance) {
      injectReviewRequestFragmentMembers(instance);
    }

    /**
     * Sets the four base-class fields on UserPassengersFragment.
     */
    @Override
    public void injectUserPassengersFragment(UserPassengersFragment instance) {
      injectUserPassengersFragmentMembers(instance);
    }

    /**
     * Sets Context, PriceFormatter and session on ExecutorSimpleImpl; on a first call this get()
     * creates the Context singleton if no factory has read it yet.
     */
    @Override
    public void injectExecutorSimpleImpl(ExecutorSimpleImpl instance) {
      injectExecutorSimpleImplMembers(instance);
    }

    /**
     * Passes a FaqViewHolder to the FaqsHolder helper, which sets three fields.
     */
    @Override
    public void injectFaqViewHolder(FaqViewHolder instance) {
      injectFaqsHolderMembers(instance);
    }

    /**
     * Sets the presenter trio on RoutePresenter.
     */
    @Override
    public void injectRoutePresenter(RoutePresenter instance) {
      injectRoutePresenterMembers(instance);
    }

    /**
     * Passes an AbuseViewHolder to the AbusesHolder helper, which sets three fields.
     */
    @Override
    public void injectAbuseViewHolder(AbuseViewHolder instance) {
      injectAbusesHolderMembers(instance);
    }

    /**
     * Sets the four base-class fields on AbuseDetailsFragment.
     */
    @Override
    public void injectAbuseDetailsFragment(AbuseDetailsFragment instance) {
      injectAbuseDetailsFragmentMembers(instance);
    }

    /**
     * Passes the dialog to the AppThemeModeChooseDialog helper, which sets PreferenceStore.
     */
    @Override
    public void injectAppThemeModeDialogFragment(AppThemeModeDialogFragment instance) {
      injectAppThemeModeChooseDialogMembers(instance);
    }

    /**
     * Sets the PriceFormatter on DiscountsHolder.
     */
    @Override
    public void injectDiscountsHolder(DiscountsHolder instance) {
      injectDiscountsHolderMembers(instance);
    }

    /**
     * Sets the presenter trio on PaymentSystemsPresenter.
     */
    @Override
    public void injectPaymentSystemsPresenter(PaymentSystemsPresenter instance) {
      injectPaymentSystemsPresenterMembers(instance);
    }

    /**
     * Sets WordsFormatUtils on whichever RouteUtils the caller passes.
     */
    @Override
    public void injectRouteUtils(RouteUtils instance) {
      injectRouteUtilsMembers(instance);
    }

    /**
     * Sets the presenter trio on AppRateDialogPresenter.
     */
    @Override
    public void injectAppRateDialogPresenter(AppRateDialogPresenter instance) {
      injectAppRateDialogPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on TicketReturnFindPresenter.
     */
    @Override
    public void injectTicketReturnFindPresenter(TicketReturnFindPresenter instance) {
      injectTicketReturnFindPresenterMembers(instance);
    }

    /**
     * Sets only the session on AppRateDialogFragment.
     */
    @Override
    public void injectAppRateDialogFragment(AppRateDialogFragment instance) {
      injectAppRateDialogFragmentMembers(instance);
    }

    /**
     * Sets five fields on FiscalReceiptsFragment.
     */
    @Override
    public void injectFiscalReceiptsFragment(FiscalReceiptsFragment instance) {
      injectFiscalReceiptsFragmentMembers(instance);
    }

    /**
     * Sets three fields on StationsStationHolder.
     */
    @Override
    public void injectStationsStationHolder(StationsStationHolder instance) {
      injectStationsStationHolderMembers(instance);
    }

    /**
     * Passes a HistoryViewHolder to the history-directions helper, which sets two fields.
     */
    @Override
    public void injectHistoryViewHolder(HistoryViewHolder instance) {
      injectHistoryDirectionsDescriptionHolderMembers(instance);
    }

    /**
     * Sets five fields on OrdersListOrderHolder.
     */
    @Override
    public void injectOrdersListOrderHolder(OrdersListOrderHolder instance) {
      injectOrdersListOrderHolderMembers(instance);
    }

    /**
     * Routes the route sheet to the helper named after SafetyBottomSheetDialogFragment, which sets
     * four base fields.
     */
    @Override
    public void injectRouteBottomSheetDialogFragment(RouteBottomSheetDialogFragment instance) {
      injectSafetyBottomSheetDialogFragmentMembers(instance);
    }

    /**
     * Sets five fields on TicketReturnFindFragment.
     */
    @Override
    public void injectTicketReturnFindFragment(TicketReturnFindFragment instance) {
      injectTicketReturnFindFragmentMembers(instance);
    }

    /**
     * Sets the session on whichever NetWorkUtils the caller passes.
     */
    @Override
    public void injectNetWorkUtils(NetWorkUtils instance) {
      injectNetWorkUtilsMembers(instance);
    }

    /**
     * Sets five fields on PassengerAddNewEditFragment.
     */
    @Override
    public void injectPassengerAddNewEditFragment(PassengerAddNewEditFragment instance) {
      injectPassengerAddNewEditFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on TripsListPresenter.
     */
    @Override
    public void injectTripsListPresenter(TripsListPresenter instance) {
      injectTripsListPresenterMembers(instance);
    }

    /**
     * Sets three fields on the seats holder.
     */
    @Override
    public void injectTicketBookPassengerSeatsHolder(TicketBookPassengerSeatsHolder instance) {
      injectTicketBookPassengerSeatsHolderMembers(instance);
    }

    /**
     * Sets the presenter trio on OrderDetailsPresenter.
     */
    @Override
    public void injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
      injectOrderDetailsPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on TicketReturnPresenter.
     */
    @Override
    public void injectTicketReturnPresenter(TicketReturnPresenter instance) {
      injectTicketReturnPresenterMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the trips-count holder.
     */
    @Override
    public void injectTripsListTripsCountHolder(TripsListTripsCountHolder instance) {
      injectTripsListTripsCountHolderMembers(instance);
    }

    /**
     * Sets the presenter trio on TicketBookPresenter.
     */
    @Override
    public void injectTicketBookPresenter(TicketBookPresenter instance) {
      injectTicketBookPresenterMembers(instance);
    }

    /**
     * Sets six fields on the payment systems sheet.
     */
    @Override
    public void injectPaymentSystemsBottomSheetDialog(PaymentSystemsBottomSheetDialog instance) {
      injectPaymentSystemsBottomSheetDialogMembers(instance);
    }

    /**
     * Sets seven fields on SearchFragment.
     */
    @Override
    public void injectSearchFragment(SearchFragment instance) {
      injectSearchFragmentMembers(instance);
    }

    /**
     * Sets PriceFormatter and ColorUtils on the text watcher.
     */
    @Override
    public void injectPhoneCountryCodeTextWatcher(PhoneCountryCodeTextWatcher instance) {
      injectPhoneCountryCodeTextWatcherMembers(instance);
    }

    /**
     * Passes a TripsListItemViewHolder to the TripsListAbuseHolder helper, which sets two fields.
     */
    @Override
    public void injectTripsListItemViewHolder(TripsListItemViewHolder instance) {
      injectTripsListAbuseHolderMembers(instance);
    }

    /**
     * Sets the four base-class fields on SaleSubscriptionsFragment.
     */
    @Override
    public void injectSaleSubscriptionsFragment(SaleSubscriptionsFragment instance) {
      injectSaleSubscriptionsFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on ReviewRequestPresenter.
     */
    @Override
    public void injectReviewRequestPresenter(ReviewRequestPresenter instance) {
      injectReviewRequestPresenterMembers(instance);
    }

    /**
     * Sets PreferenceStore on ChangeHostDialogFragment.
     */
    @Override
    public void injectChangeHostDialogFragment(ChangeHostDialogFragment instance) {
      injectChangeHostDialogFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on CitySearchPresenter.
     */
    @Override
    public void injectCitySearchPresenter(CitySearchPresenter instance) {
      injectCitySearchPresenterMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the return validation manager.
     */
    @Override
    public void injectTicketReturnValidationManager(TicketReturnValidationManager instance) {
      injectTicketReturnValidationManagerMembers(instance);
    }

    /**
     * Sets the PriceFormatter on OnBoardingFragment.
     */
    @Override
    public void injectOnBoardingFragment(OnBoardingFragment instance) {
      injectOnBoardingFragmentMembers(instance);
    }

    /**
     * Sets five fields on the phone verification fragment.
     */
    @Override
    public void injectAuthorizationPhoneVerificationFragment(
        AuthorizationPhoneVerificationFragment instance) {
      injectAuthorizationPhoneVerificationFragmentMembers(instance);
    }

    /**
     * Sets seven fields on MainActivity. On the first call this can run up to seven factories,
     * three of which were given appContext.
     */
    @Override
    public void injectMainActivity(MainActivity instance) {
      injectMainActivityMembers(instance);
    }

    /**
     * Sets the presenter trio on TripDetailsPresenter.
     */
    @Override
    public void injectTripDetailsPresenter(TripDetailsPresenter instance) {
      injectTripDetailsPresenterMembers(instance);
    }

    /**
     * Sets six fields on RouteFragment.
     */
    @Override
    public void injectRouteFragment(RouteFragment instance) {
      injectRouteFragmentMembers(instance);
    }

    /**
     * Sets the four base-class fields on CompanyReviewsFragment.
     */
    @Override
    public void injectCompanyReviewsFragment(CompanyReviewsFragment instance) {
      injectCompanyReviewsFragmentMembers(instance);
    }

    /**
     * Sets PreferenceStore on the identity-cards fetcher.
     */
    @Override
    public void injectCountriesIdentityCardsStoragesFetcher(
        CountriesIdentityCardsStoragesFetcher instance) {
      injectCountriesIdentityCardsStoragesFetcherMembers(instance);
    }

    /**
     * Passes a PhoneViewHolder to the PhonesHolder helper, which sets two fields.
     */
    @Override
    public void injectPhoneViewHolder(PhoneViewHolder instance) {
      injectPhonesHolderMembers(instance);
    }

    /**
     * Sets the four base-class fields on PdfViewerFragment.
     */
    @Override
    public void injectPdfViewerFragment(PdfViewerFragment instance) {
      injectPdfViewerFragmentMembers(instance);
    }

    /**
     * Passes a CountriesRefundPresenter to the helper named after the storages-fetcher presenter,
     * which sets the trio.
     */
    @Override
    public void injectCountriesRefundPresenter(CountriesRefundPresenter instance) {
      injectCountriesIdentityCardsStoragesFetcherPresenterMembers(instance);
    }

    /**
     * Sets the four base-class fields on InsuranceFragment.
     */
    @Override
    public void injectInsuranceFragment(InsuranceFragment instance) {
      injectInsuranceFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on PassengerAddNewEditPresenter.
     */
    @Override
    public void injectPassengerAddNewEditPresenter(PassengerAddNewEditPresenter instance) {
      injectPassengerAddNewEditPresenterMembers(instance);
    }

    /**
     * Sets the presenter trio on SettingsPresenter.
     */
    @Override
    public void injectSettingsPresenter(SettingsPresenter instance) {
      injectSettingsPresenterMembers(instance);
    }

    /**
     * Sets PreferenceStore on the refund-reasons fetcher.
     */
    @Override
    public void injectCountriesIdentityCardsRefundReasonsStoragesFetcher(
        CountriesIdentityCardsRefundReasonsStoragesFetcher instance) {
      injectCountriesIdentityCardsRefundReasonsStoragesFetcherMembers(instance);
    }

    /**
     * Sets the presenter trio on the passenger-choose presenter.
     */
    @Override
    public void injectTicketBookPassengerChoosePresenter(
        TicketBookPassengerChoosePresenter instance) {
      injectTicketBookPassengerChoosePresenterMembers(instance);
    }

    /**
     * Sets the four bottom-sheet base fields on PhonesCallDialog.
     */
    @Override
    public void injectPhonesCallDialog(PhonesCallDialog instance) {
      injectPhonesCallDialogMembers(instance);
    }

    /**
     * Sets six fields on PersonalCabinetFragment.
     */
    @Override
    public void injectPersonalCabinetFragment(PersonalCabinetFragment instance) {
      injectPersonalCabinetFragmentMembers(instance);
    }

    /**
     * Sets the presenter trio on the phone verification presenter.
     */
    @Override
    public void injectAuthorizationPhoneVerificationPresenter(
        AuthorizationPhoneVerificationPresenter instance) {
      injectAuthorizationPhoneVerificationPresenterMembers(instance);
    }

    /**
     * Sets the four base-class fields on FaqsFragment.
     */
    @Override
    public void injectFaqsFragment(FaqsFragment instance) {
      injectFaqsFragmentMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the personal cabinet validation manager.
     */
    @Override
    public void injectPersonalCabinetValidationManager(PersonalCabinetValidationManager instance) {
      injectPersonalCabinetValidationManagerMembers(instance);
    }

    /**
     * Sets the PriceFormatter on DeepLinksUrlOpenHandler.
     */
    @Override
    public void injectDeepLinksUrlOpenHandler(DeepLinksUrlOpenHandler instance) {
      injectDeepLinksUrlOpenHandlerMembers(instance);
    }

    /**
     * Sets the PriceFormatter on the ticket-book validation manager.
     */
    @Override
    public void injectTicketBookValidationManager(TicketBookValidationManager instance) {
      injectTicketBookValidationManagerMembers(instance);
    }
  }
}
