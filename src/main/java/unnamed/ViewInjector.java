/*
 * Declares one void inject method for each receiving type: activities, fragments, dialogs,
 * presenters, view holders, adapters, validation managers, timers and helper classes from across
 * the app's packages. Each method takes exactly one object and returns nothing, so an
 * implementation can only act on the argument or on other state, never through a return value.
 * None of the methods has a body, so any implementing class must define all of them. Parameter
 * types that are not imported resolve to the class of the same name in package unnamed.
 */
package unnamed;

import ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager;
import ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter;
import ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler;
import ru.velbefen.buses.push.VelbefenFirebaseMessagingService;
import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;
import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.support.BookingTimer;
import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesRefundPresenter;
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher;
import ru.velbefen.buses.ui.components.contactsview.PhoneViewHolder;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsFragment;
import ru.velbefen.buses.ui.main.abusedetails.AbuseDetailsPresenter;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListFragment;
import ru.velbefen.buses.ui.main.abuseslist.AbusesListPresenter;
import ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment;
import ru.velbefen.buses.ui.main.appratedialog.AppRateDialogPresenter;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationPresenter;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationValidationManager;
import ru.velbefen.buses.ui.main.authorizationphoneverification.RetryGetPhoneVerificationCodeTimer;
import ru.velbefen.buses.ui.main.barcode.BarcodeFragment;
import ru.velbefen.buses.ui.main.buslayout.BusLayoutFragment;
import ru.velbefen.buses.ui.main.chatskip.ChatSkipPresenter;
import ru.velbefen.buses.ui.main.citysearch.CitySearchBottomSheetDialog;
import ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsFragment;
import ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter;
import ru.velbefen.buses.ui.main.faqs.FaqsFragment;
import ru.velbefen.buses.ui.main.fiscalreceipts.FiscalReceiptsFragment;
import ru.velbefen.buses.ui.main.insurance.InsuranceFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment;
import ru.velbefen.buses.ui.main.orderdetails.OrderDetailsPresenter;
import ru.velbefen.buses.ui.main.orderslist.OrdersListFragment;
import ru.velbefen.buses.ui.main.orderslist.OrdersListPresenter;
import ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter;
import ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditValidationManager;
import ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment;
import ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewPresenter;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsBottomSheetDialog;
import ru.velbefen.buses.ui.main.paymentsystems.PaymentSystemsPresenter;
import ru.velbefen.buses.ui.main.pdfviewer.PdfViewerFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetFragment;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter;
import ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetValidationManager;
import ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionWithLeftIconHolder;
import ru.velbefen.buses.ui.main.phonescall.PhonesCallDialog;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestFragment;
import ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter;
import ru.velbefen.buses.ui.main.route.RouteFragment;
import ru.velbefen.buses.ui.main.route.RoutePresenter;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsFragment;
import ru.velbefen.buses.ui.main.salesubscriptions.SaleSubscriptionsPresenter;
import ru.velbefen.buses.ui.main.search.SearchFragment;
import ru.velbefen.buses.ui.main.search.SearchPresenter;
import ru.velbefen.buses.ui.main.settings.SettingsFragment;
import ru.velbefen.buses.ui.main.settings.SettingsPresenter;
import ru.velbefen.buses.ui.main.textdocuments.TextDocumentsFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter;
import ru.velbefen.buses.ui.main.ticketbook.TicketBookValidationManager;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChooseFragment;
import ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter;
import ru.velbefen.buses.ui.main.ticketreturn.TicketReturnValidationManager;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter;
import ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindValidationManager;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment;
import ru.velbefen.buses.ui.main.tripdetails.TripDetailsPresenter;
import ru.velbefen.buses.ui.main.tripslist.TripsListFragment;
import ru.velbefen.buses.ui.main.tripslist.TripsListPresenter;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListItemViewHolder;
import ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder;
import ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersFragment;
import ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsFragment;
import ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity;
import ru.velbefen.buses.ui.onboarding.OnBoardingFragment;
import ru.velbefen.buses.ui.splash.LaunchActivity;
import ru.velbefen.buses.utils.NetWorkUtils;

public interface ViewInjector {
    /**
     * The parameter type is imported from the shortcuts package, unlike several later targets that
     * live in this package.
     */
    void injectMainActivityShortcutsHandler(MainActivityShortcutsHandler mainActivityShortcutsHandler);

    void injectBarcodeFragment(BarcodeFragment barcodeFragment);

    /**
     * Takes a TicketViewHolder2. TicketViewHolder is a different type and goes through
     * injectTicketViewHolder.
     */
    void injectTicketViewHolder2(TicketViewHolder2 uiKTicketHolder);

    /**
     * BrowserTypeChooseDialog is not imported, so it is the class of that name in package unnamed.
     */
    void injectBrowserTypeChooseDialog(BrowserTypeChooseDialog browserTypeChooseDialog);

    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);

    /**
     * The parameter name carries a uiK prefix, but the type is the plain
     * CitySearchBottomSheetDialog from the citysearch package; the same prefix shows up on other
     * parameter names here and never on a type.
     */
    void injectCitySearchBottomSheetDialog(CitySearchBottomSheetDialog uiKCitySearchBottomSheetDialog);

    /**
     * The search screen's presenter and its fragment are separate targets with separate methods,
     * and injectSearchFragment takes the fragment.
     */
    void injectSearchPresenter(SearchPresenter searchPresenter);

    void injectAddressLocationFragment(AddressLocationFragment addressLocationFragment);

    void injectSaleSubscriptionsPresenter(SaleSubscriptionsPresenter saleSubscriptionsPresenter);

    void injectBusLayoutFragment(BusLayoutFragment busLayoutFragment);

    void injectUserSettingsPresenter(UserSettingsPresenter userSettingsPresenter);

    /**
     * Validation managers are also accepted for ticket booking, ticket return, return lookup, the
     * personal cabinet and phone verification, each imported from its own screen package.
     */
    void injectPassengerAddNewEditValidationManager(PassengerAddNewEditValidationManager passengerAddNewEditValidationManager);

    void injectRefreshTokenManager(RefreshTokenManager refreshTokenManager);

    void injectPaymentFormWebViewPresenter(PaymentFormWebViewPresenter paymentFormWebViewPresenter);

    void injectAbusesListPresenter(AbusesListPresenter abusesListPresenter);

    void injectPersonalCabinetPresenter(PersonalCabinetPresenter personalCabinetPresenter);

    /**
     * The type comes from the personalcabinet.recyclerview package; the uiK prefix is on the
     * parameter name only.
     */
    void injectPersonalCabinetAccountActionWithLeftIconHolder(PersonalCabinetAccountActionWithLeftIconHolder uiKPersonalCabinetAccountActionWithLeftIconHolder);

    void injectTripsListFiltersFragment(TripsListFiltersFragment tripsListFiltersFragment);

    void injectTicketBookFragment(TicketBookFragment ticketBookFragment);

    void injectOrdersListPresenter(OrdersListPresenter ordersListPresenter);

    /**
     * The seats adapter and the seats holder from the same recyclerview package are distinct
     * targets; the holder goes through injectTicketBookPassengerSeatsHolder.
     */
    void injectTicketBookPassengerSeatsAdapter(TicketBookPassengerSeatsAdapter ticketBookPassengerSeatsAdapter);

    /**
     * TicketReturnViewHolder is not imported, so it resolves in package unnamed and not in the
     * ticketreturn package that supplies TicketReturnFragment and TicketReturnPresenter.
     */
    void injectTicketReturnViewHolder(TicketReturnViewHolder ticketReturnViewHolder);

    void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);

    /**
     * ViewComfortAmenityHolder is a type in package unnamed.
     */
    void injectViewComfortAmenityHolder(ViewComfortAmenityHolder viewComfortAmenityHolder);

    /**
     * AuthSessionManager resolves in package unnamed, while the refresh-token manager and
     * presenter come from the auth.refreshtoken package.
     */
    void injectAuthSessionManager(AuthSessionManager authSessionManager);

    void injectAuthorizationPhoneVerificationValidationManager(AuthorizationPhoneVerificationValidationManager authorizationPhoneVerificationValidationManager);

    /**
     * This parameter, and those of injectCountriesIdentityCardsStoragesFetcher and
     * injectCountriesIdentityCardsRefundReasonsStoragesFetcher, are all named fetcher, yet the
     * three methods take three different types; the type here is the presenter.
     */
    void injectCountriesIdentityCardsRefundReasonsStoragesFetcherPresenter(CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter fetcher);

    void injectTicketReturnFragment(TicketReturnFragment ticketReturnFragment);

    void injectPaymentFormWebViewFragment(PaymentFormWebViewFragment paymentFormWebViewFragment);

    void injectRefreshTokenPresenter(RefreshTokenPresenter refreshTokenPresenter);

    void injectTicketBookPassengerChooseFragment(TicketBookPassengerChooseFragment ticketBookPassengerChooseFragment);

    /**
     * FiscalReceiptsHolder resolves in package unnamed, while FiscalReceiptsFragment is imported
     * from the fiscalreceipts package.
     */
    void injectFiscalReceiptsHolder(FiscalReceiptsHolder fiscalReceiptsHolder);

    void injectAbusesListFragment(AbusesListFragment abusesListFragment);

    void injectTicketReturnFindValidationManager(TicketReturnFindValidationManager ticketReturnFindValidationManager);

    void injectTextDocumentsFragment(TextDocumentsFragment textDocumentsFragment);

    void injectAppThemeManager(AppThemeManager appThemeManager);

    /**
     * The messaging service type is imported from the push package.
     */
    void injectVelbefenFirebaseMessagingService(VelbefenFirebaseMessagingService velbefenFirebaseMessagingService);

    /**
     * AmenitiesDescriptionsContentHolder resolves in package unnamed; the uiK prefix is on the
     * parameter name only.
     */
    void injectAmenitiesDescriptionsContentHolder(AmenitiesDescriptionsContentHolder uiKAmenitiesDescriptionsContentHolder);

    void injectCompanyReviewsPresenter(CompanyReviewsPresenter companyReviewsPresenter);

    /**
     * LaunchActivity comes from the splash package, OnBoardingActivity from the onboarding package
     * and MainActivity from ui.main, and each has its own method.
     */
    void injectLaunchActivity(LaunchActivity launchActivity);

    void injectUserPassengersPresenter(UserPassengersPresenter userPassengersPresenter);

    void injectCustomTabsManager(CustomTabsManager customTabsManager);

    /**
     * PriceFormatter resolves in package unnamed.
     */
    void injectPriceFormatter(PriceFormatter priceFormatter);

    void injectUserSettingsFragment(UserSettingsFragment userSettingsFragment);

    void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);

    void injectChatSkipPresenter(ChatSkipPresenter chatSkipPresenter);

    /**
     * Takes TicketViewHolder. The similarly named injectTicketViewHolder2 takes the unrelated
     * TicketViewHolder2 type.
     */
    void injectTicketViewHolder(TicketViewHolder ticketViewHolder);

    /**
     * BookingTimer is imported from the support package, whereas
     * RetryGetPhoneVerificationCodeTimer comes from the authorizationphoneverification package.
     */
    void injectBookingTimer(BookingTimer bookingTimer);

    void injectRetryGetPhoneVerificationCodeTimer(RetryGetPhoneVerificationCodeTimer retryGetPhoneVerificationCodeTimer);

    void injectTripsListTripHolder(TripsListTripHolder tripsListTripHolder);

    void injectTripsListFragment(TripsListFragment tripsListFragment);

    void injectPaymentFormExternalBrowserFragment(PaymentFormExternalBrowserFragment paymentFormExternalBrowserFragment);

    void injectSettingsFragment(SettingsFragment settingsFragment);

    void injectAbuseDetailsPresenter(AbuseDetailsPresenter abuseDetailsPresenter);

    void injectOrdersListFragment(OrdersListFragment ordersListFragment);

    void injectReviewRequestFragment(ReviewRequestFragment reviewRequestFragment);

    void injectUserPassengersFragment(UserPassengersFragment userPassengersFragment);

    /**
     * ExecutorSimpleImpl is taken as the concrete class from package unnamed, not as an interface
     * type.
     */
    void injectExecutorSimpleImpl(ExecutorSimpleImpl executorSimpleImpl);

    /**
     * FaqViewHolder resolves in package unnamed, while FaqsFragment comes from the faqs package.
     */
    void injectFaqViewHolder(FaqViewHolder faqViewHolder);

    void injectRoutePresenter(RoutePresenter routePresenter);

    /**
     * AbuseViewHolder resolves in package unnamed; the abuse list and abuse details screens are
     * imported from their own packages.
     */
    void injectAbuseViewHolder(AbuseViewHolder abuseViewHolder);

    void injectAbuseDetailsFragment(AbuseDetailsFragment abuseDetailsFragment);

    /**
     * AppThemeModeDialogFragment resolves in package unnamed, whereas AppThemeManager is imported
     * from the support package.
     */
    void injectAppThemeModeDialogFragment(AppThemeModeDialogFragment uiKAppThemeModeDialogFragment);

    void injectDiscountsHolder(DiscountsHolder discountsHolder);

    void injectPaymentSystemsPresenter(PaymentSystemsPresenter paymentSystemsPresenter);

    /**
     * RouteUtils resolves in package unnamed.
     */
    void injectRouteUtils(RouteUtils routeUtils);

    void injectAppRateDialogPresenter(AppRateDialogPresenter appRateDialogPresenter);

    void injectTicketReturnFindPresenter(TicketReturnFindPresenter ticketReturnFindPresenter);

    void injectAppRateDialogFragment(AppRateDialogFragment appRateDialogFragment);

    void injectFiscalReceiptsFragment(FiscalReceiptsFragment fiscalReceiptsFragment);

    void injectStationsStationHolder(StationsStationHolder stationsStationHolder);

    /**
     * HistoryViewHolder resolves in package unnamed.
     */
    void injectHistoryViewHolder(HistoryViewHolder historyViewHolder);

    void injectOrdersListOrderHolder(OrdersListOrderHolder ordersListOrderHolder);

    /**
     * RouteBottomSheetDialogFragment resolves in package unnamed and is a different type from
     * RouteFragment in the route package.
     */
    void injectRouteBottomSheetDialogFragment(RouteBottomSheetDialogFragment routeBottomSheetDialogFragment);

    void injectTicketReturnFindFragment(TicketReturnFindFragment ticketReturnFindFragment);

    /**
     * NetWorkUtils is imported from the utils package, with its capitalisation as shown.
     */
    void injectNetWorkUtils(NetWorkUtils netWorkUtils);

    void injectPassengerAddNewEditFragment(PassengerAddNewEditFragment passengerAddNewEditFragment);

    void injectTripsListPresenter(TripsListPresenter tripsListPresenter);

    void injectTicketBookPassengerSeatsHolder(TicketBookPassengerSeatsHolder ticketBookPassengerSeatsHolder);

    void injectOrderDetailsPresenter(OrderDetailsPresenter orderDetailsPresenter);

    void injectTicketReturnPresenter(TicketReturnPresenter ticketReturnPresenter);

    /**
     * TripsListTripsCountHolder resolves in package unnamed, while TripsListTripHolder and
     * TripsListItemViewHolder come from tripslist.recyclerview.
     */
    void injectTripsListTripsCountHolder(TripsListTripsCountHolder tripsListTripsCountHolder);

    void injectTicketBookPresenter(TicketBookPresenter ticketBookPresenter);

    void injectPaymentSystemsBottomSheetDialog(PaymentSystemsBottomSheetDialog paymentSystemsBottomSheetDialog);

    void injectSearchFragment(SearchFragment searchFragment);

    /**
     * PhoneCountryCodeTextWatcher resolves in package unnamed.
     */
    void injectPhoneCountryCodeTextWatcher(PhoneCountryCodeTextWatcher phoneCountryCodeTextWatcher);

    void injectTripsListItemViewHolder(TripsListItemViewHolder tripsListItemViewHolder);

    void injectSaleSubscriptionsFragment(SaleSubscriptionsFragment saleSubscriptionsFragment);

    void injectReviewRequestPresenter(ReviewRequestPresenter reviewRequestPresenter);

    /**
     * ChangeHostDialogFragment resolves in package unnamed.
     */
    void injectChangeHostDialogFragment(ChangeHostDialogFragment changeHostDialogFragment);

    void injectCitySearchPresenter(CitySearchPresenter citySearchPresenter);

    void injectTicketReturnValidationManager(TicketReturnValidationManager ticketReturnValidationManager);

    void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);

    void injectAuthorizationPhoneVerificationFragment(AuthorizationPhoneVerificationFragment authorizationPhoneVerificationFragment);

    void injectMainActivity(MainActivity mainActivity);

    void injectTripDetailsPresenter(TripDetailsPresenter tripDetailsPresenter);

    void injectRouteFragment(RouteFragment routeFragment);

    void injectCompanyReviewsFragment(CompanyReviewsFragment companyReviewsFragment);

    /**
     * The parameter is named fetcher like two other parameters here, but its type is
     * CountriesIdentityCardsStoragesFetcher, which has no refund-reasons part in its name.
     */
    void injectCountriesIdentityCardsStoragesFetcher(CountriesIdentityCardsStoragesFetcher fetcher);

    void injectPhoneViewHolder(PhoneViewHolder phoneViewHolder);

    void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);

    /**
     * CountriesRefundPresenter comes from the same countriesidentitycardsrefundreasons package as
     * the three fetcher-named targets.
     */
    void injectCountriesRefundPresenter(CountriesRefundPresenter countriesRefundPresenter);

    void injectInsuranceFragment(InsuranceFragment insuranceFragment);

    void injectPassengerAddNewEditPresenter(PassengerAddNewEditPresenter passengerAddNewEditPresenter);

    void injectSettingsPresenter(SettingsPresenter settingsPresenter);

    /**
     * The type is CountriesIdentityCardsRefundReasonsStoragesFetcher itself; its presenter has a
     * separate method.
     */
    void injectCountriesIdentityCardsRefundReasonsStoragesFetcher(CountriesIdentityCardsRefundReasonsStoragesFetcher fetcher);

    void injectTicketBookPassengerChoosePresenter(TicketBookPassengerChoosePresenter ticketBookPassengerChoosePresenter);

    void injectPhonesCallDialog(PhonesCallDialog phonesCallDialog);

    void injectPersonalCabinetFragment(PersonalCabinetFragment personalCabinetFragment);

    void injectAuthorizationPhoneVerificationPresenter(AuthorizationPhoneVerificationPresenter authorizationPhoneVerificationPresenter);

    void injectFaqsFragment(FaqsFragment faqsFragment);

    void injectPersonalCabinetValidationManager(PersonalCabinetValidationManager personalCabinetValidationManager);

    /**
     * DeepLinksUrlOpenHandler is imported from the deeplinks package.
     */
    void injectDeepLinksUrlOpenHandler(DeepLinksUrlOpenHandler deepLinksUrlOpenHandler);

    void injectTicketBookValidationManager(TicketBookValidationManager ticketBookValidationManager);
}
