/*
 * Provides the screen for adding or editing one passenger. The form shows once the country and
 * identity-card storages have loaded. On submit, the form is checked locally and then validated
 * through the presenter. It is then saved either to the server, when the user is authorised, or
 * straight to local Realm storage. Storage callbacks then hand the stored passenger back to the
 * click listener, or pop to the root. The mode, parent type, passenger key, country list and
 * reference timestamp arrive in the arguments bundle. The same keys are written back on save, so
 * restoreArguments can read either bundle.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.Month
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.extension.toEpochMillisStartOfDay
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import ru.velbefen.buses.realm.realmstorages.PassengersStorage
import ru.velbefen.buses.support.countrytoidentitycardspinners.CountryToIdentityCardSpinners
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.swagger.model.Gender
import ru.velbefen.buses.swagger.model.PassengerRequest
import ru.velbefen.buses.swagger.model.PassengerWithId
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DatePickerDialogFragment
import unnamed.EditTextGroup
import unnamed.FormViewBinding2
import unnamed.InputExampleWatcher
import unnamed.PassengerAddNewEditView
import unnamed.PassengerRealm
import unnamed.ActivityIntents
import unnamed.ContextExtensionsKt

class PassengerAddNewEditFragment : BaseFragment(R.layout.fragment_passenger_add_new_edit), PassengerAddNewEditView, DatePickerDialogFragment.DateSelectListener, CountriesIdentityCardsStoragesFetcher.CountriesStoragesListener, PassengersStorage.PassengersListener, CountryToIdentityCardSpinners.Host
{	
	companion object Factory
	{	
		/*
		newInstance
		*/
		fun newInstance(
			onClickListener: PassengerAddNewEditFragmentOnClickListener,
			mode: PassengerAddNewEditMode,
			parentType: PassengerAddNewEditParentType,
			passengerKey: Long,
			countriesToIdentityCardsList: CountriesToIdentityCardsList, 
			currTimestampUtcMillis: Long?): PassengerAddNewEditFragment
		{
			val fragment = PassengerAddNewEditFragment()
			val arguments: Bundle? = Bundle()

			// Writing the listener to the bundle may throw; the error is swallowed and the
			// fragment is still built, just without a listener.
			try { arguments?.putParcelable("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER", onClickListener) } catch (exception: Exception) {  }

			arguments?.putLong("EXTRA_PASSENGER_KEY", passengerKey)
			arguments?.putString("EXTRA_ADD_EDIT_TYPE", mode.name)
			arguments?.putString("EXTRA_PARENT_TYPE", parentType.name)
			// The list is stored as Gson JSON, and restoreArguments parses it back with fromJson
			// into the same type.
			arguments?.putString("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST", GsonBuilder().create().toJson(countriesToIdentityCardsList))
			// A null timestamp is encoded as -1, and restoreArguments turns -1 back into null.
			arguments?.putLong("EXTRA_CURRENT_DATE_IN_MILLIS", currTimestampUtcMillis ?: -1L)

			fragment.arguments = arguments
			return fragment
		}
	}
	/*
	PassengerAddNewEditMode
	*/
	enum class PassengerAddNewEditMode { ADD, EDIT; }
	/*
	PassengerAddNewEditParentType
	*/
	enum class PassengerAddNewEditParentType { TICKET_BOOK, TICKET_BOOK_PASSENGER_CHOOSE, USER_PASSENGERS; }
	/*
	Listener
	*/
    interface Listener 
    { 
    	fun onTicketBookRequested(); 
    	fun onPassengerChooseRequested(); 
    	fun onUserPassengersRequested(); 
    }

    override val fragmentTag: String = PassengerAddNewEditFragment::class.java.getName();

    override val screenName: String = "PassengerAddNewEditFragment";

    override fun isKeyboardVisible(): Boolean = false;

    override fun onAttach(context: Context)
    {
        super.onAttach(context);
        // The host activity must implement Listener; otherwise this cast throws ClassCastException
        // during attach.
        listener = context as Listener;
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState);
        VelbefenApplication.appComponent.injectPassengerAddNewEditFragment(this);
        // The arguments are read first; saved state read in onViewCreated then overrides them, and
        // only saved state carries the spinner selections.
        restoreArguments(arguments);
    }
    /*
    onCreateMenu
    */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) 
    {
        // The menu is cleared before inflating, so repeated calls do not stack items; the remove
        // item is added only in EDIT mode and taken out otherwise.
        menu.clear();
        inflater.inflate(R.menu.common_menu, menu);
        addRemoveMenuItemPassengerRemove(mode == PassengerAddNewEditMode.EDIT);
        super.onCreateMenu(menu, inflater);
    }

	/*
	onViewCreated
	*/
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) 
	{
		super.onViewCreated(view, savedInstanceState);
		// Saved values replace those from arguments, including the spinner selections that
		// fillFormFromStorage and setupViews then use.
		restoreArguments(savedInstanceState);
		storage = PassengersStorage(lifecycleHandler).setListener3(this);
		passengerRealmStorage = CountryStorage(lifecycleHandler);
		passengerStorage = IdentityCardTypeStorage(lifecycleHandler);
		// Decides once per view whether submits go to the server or only to local storage; see
		// onPassengerValidated.
		remoteMode = authorizationManager.isAuthorized();
		setupToolbarTitle(binding.includedLayout.toolbar, binding.includedLayout.toolbarTitle, stringUtils.getStringResource(R.string.passenger_add_edit_toolbar_title));
		setupToolbarNavigation(binding.includedLayout.toolbar);
		requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
		EditTextGroup.setupEditTexts(listOf(binding.editLastName, binding.editFirstName, binding.editPatronymic, binding.editBirthDate, binding.editDocumentNumber));

		// The picker opens on the reference timestamp when one was passed, else on the device
		// clock; its upper bound is now, and its lower bound is a fixed start-of-day.
		val initialDateCalendar = Calendar.getInstance();
		if (currTimestampUtcMillis != null) { initialDateCalendar.setTimeInMillis(currTimestampUtcMillis as Long); }
		val lastDayCalendar = Calendar.getInstance();
		val minDateCalendar = Calendar.getInstance();
		minDateCalendar.setTimeInMillis(LocalDate.of(1910, Month.JANUARY, 1).toEpochMillisStartOfDay());
		datePickerDialog = DatePickerDialogFragment.Companion.newInstance(this, initialDateCalendar, lastDayCalendar, minDateCalendar);
			
		// Dismissing the picker sets the refreshing flag back to true, which re-enables the
		// birth-date click and submit guards.
		datePickerDialog?.setOnDismissListener { setRefreshing(true); }
		getChildFragmentManager()?.let {
			fragmentManager -> 
			try 
			{
				// Any fragment already holding the picker tag is removed first, so only one picker
				// instance is registered under it.
				fragmentManager?.findFragmentByTag(DatePickerDialogFragment::class.java.getName())?.let { fragment -> fragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss() };
				val fragmentTransaction = fragmentManager?.beginTransaction();
				fragmentTransaction?.add(datePickerDialog!!, DatePickerDialogFragment::class.java.getName());
				fragmentTransaction?.commitAllowingStateLoss();
			} 
			catch (exception: Exception) {  }
			
		};
		datePickerDialog!!.dismissAllowingStateLoss();
		binding.editLastName.setTextChangedListener(InputExampleWatcher(binding.textInputLayoutLastName));
		binding.editFirstName.setTextChangedListener(InputExampleWatcher(binding.textInputLayoutFirstName));
		binding.editPatronymic.setTextChangedListener(InputExampleWatcher(binding.textInputLayoutPatronymic));
		binding.editBirthDate.setTextChangedListener(InputExampleWatcher(binding.textInputLayoutBirthDate));
		binding.editFirstName.setOnFocusChangeListener { _: View?, hasFocus: Boolean -> 
			val firstName = binding.editFirstName.text.toString();
			// A gender is suggested only when none is chosen yet, the field has just lost focus
			// and the name is non-empty.
			if (binding.radioGroup.checkedRadioButtonId == -1 && hasFocus == false && firstName.length > 0) { presenter.suggestGender(firstName); };
		};
		val passengerFragment = this;
		binding.editBirthDate.setOnClickListener {
			var birthDate: Date? = null;
			// An empty field opens the picker at getDefaultBirthDate; unparseable text leaves
			// birthDate null, so setCurrentDate gets null.
			if (binding.editBirthDate.text.toString().length == 0) { birthDate = getDefaultBirthDate(); } else { try { birthDate = DateUtils.Companion.parseDateRu(binding.editBirthDate.text?.toString()); } catch (exception: Exception) {  } };
			val dialog = datePickerDialog!!;
			dialog.setListener(passengerFragment);
			dialog.setOnDismissListener { passengerFragment.setRefreshing(true); };
			var currentCalendar: Calendar? = null;
			if (birthDate != null) 
			{ 
				currentCalendar = Calendar.getInstance();
				currentCalendar.setTime(birthDate);
			};
			dialog.setCurrentDate(currentCalendar);

			// The refreshing flag acts as a busy guard here: it is cleared while the picker
			// transaction runs, then set again at once.
			if (passengerFragment.isRefreshable() == true) 
			{ 
				passengerFragment.setRefreshing(false); 
				
				passengerFragment.getChildFragmentManager()?.let {
					fragmentManager -> 
					try 
					{
						fragmentManager?.findFragmentByTag(DatePickerDialogFragment::class.java.getName())?.let { fragment -> fragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss() };
						val fragmentTransaction = fragmentManager?.beginTransaction();
						fragmentTransaction?.add(dialog, DatePickerDialogFragment::class.java.getName());
						fragmentTransaction?.commitAllowingStateLoss();
					} 
					catch (exception: Exception) {  }
				};

				passengerFragment.setRefreshing(true);
			}
		};
		// The birth date is entered only through the picker, so the soft keyboard is turned off
		// for this field.
		EditTextGroup.disableKeyboard(binding.editBirthDate);
		binding.cardView.setOnClickListener {
			getActivity()?.let {
				activity -> 
				activity?.let { ActivityIntents.hideKeyboard(it) }; 
			}; 
			
			// The keyboard is hidden before validation, so error messages are not covered by it.
			validateAndSubmit();
		};
		// Both helpers read views through requireView, so they can only be built once the view
		// exists.
		countryToIdentityCardSpinners = CountryToIdentityCardSpinners(lifecycleHandler, requireView(), this);
		validationManager = PassengerAddNewEditValidationManager(lifecycleHandler, requireView(), this, colorUtils.getColor(R.color.errorColor));
		// The form panel stays hidden until onDataReady or a fetch failure calls
		// showContentContainer.
		hideSpinnerLayout();
		countriesStoragesFetcher.loadData(interactive);
	}

    /*
    onDestroyView
    */
    override fun onDestroyView() 
    {
        // Once the key is gone, a recreated fragment can get the listener back only from saved
        // state; with clickListener nulled, later saves write none.
        try { arguments?.remove("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER"); } catch (exception: Exception) {  };
        clickListener = null;
        // The picker's listeners are cleared before the reference is dropped, so the dialog keeps
        // no link back to this view.
        datePickerDialog?.clearListeners();
        datePickerDialog = null;

        super.onDestroyView();
    }
	/*
	onSaveInstanceState
	*/
	override fun onSaveInstanceState(outState: Bundle) 
	{
		// The keys match those in newInstance, so restoreArguments handles both bundles the same
		// way.
		if (clickListener != null) { try { outState.putParcelable("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER", clickListener) } catch (exception: Exception) {  } };
		outState.putLong("EXTRA_PASSENGER_KEY", passengerKey);
		outState.putString("EXTRA_ADD_EDIT_TYPE", mode.name);
		outState.putString("EXTRA_PARENT_TYPE", parentType.name);
		val gson = GsonBuilder().create();
		outState.putString("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST", gson.toJson(countriesToIdentityCardsList));
		outState.putLong("EXTRA_CURRENT_DATE_IN_MILLIS", currTimestampUtcMillis ?: -1L);
		// The spinners are lateinit and built in onViewCreated, so their selection is saved only
		// after a view was created.
		if (this::countryToIdentityCardSpinners.isInitialized) 
		{ 
			outState.putInt("EXTRA_SPINNER_COUNTRY_ID_SELECTED", countryToIdentityCardSpinners.getSelectedCountryId());
			outState.putInt("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED", countryToIdentityCardSpinners.getSelectedDocumentId());
		};

		super.onSaveInstanceState(outState);
	}

	/*
	onMenuItemSelected
	*/
	override fun onMenuItemSelected(item: MenuItem) = 
		when 
		{ 
			// Removal is not done here; it waits for the user to confirm in the dialog.
			item.itemId == R.id.remove -> { confirmRemovePassenger(passengerKey); true; } 
			else -> false 
		};
	/*
	onPassengersStoragePassengerRemoved
	*/
	override fun onRemoved(passengerKey: Long) 
	{ 
		// Both storage callbacks share one handler, which chooses its action by mode rather than
		// by which event fired.
		onPassengerStored(passengerKey);
	}
	/*
	onPassengersStoragePassengerAddedEdited
	*/
	override fun onInserted(passengerKey: Long) 
	{ 
		onPassengerStored(passengerKey);
	}
	/*
	setGender
	*/
	override fun setGender(gender: Gender?) 
	{ 
		// A suggestion arriving late is ignored if the user has already picked a radio button.
		if (binding.radioGroup.checkedRadioButtonId == -1 && gender != null && gender.gender != null) 
		{ 
			setGender(gender.gender == Gender.GenderEnum.MALE);
		}
	}
	/*
	getDocumentInput
	*/
	override fun getDocumentInput(): EditText? = if (activity != null && requireActivity().isDestroyed == false && isAdded() == true && view != null) { binding.editBirthDate } else { null };
	/*
	getCountryStorage
	*/
	override fun getCountryStorage(): CountryStorage = passengerRealmStorage!!;
	/*
	getDocumentStorage
	*/
	override fun getDocumentStorage(): IdentityCardTypeStorage = passengerStorage!!;
	/*
	getCountries
	*/
	override fun getCountries(): CountriesToIdentityCardsList = countriesToIdentityCardsList;
	/*
	getMinDate
	*/
	override fun getMinDate(): Calendar
	{
		// Returns the reference timestamp when one was passed, otherwise the device's current
		// time.
		val instance = Calendar.getInstance();
		if (currTimestampUtcMillis != null) { instance.setTimeInMillis(currTimestampUtcMillis as Long); }
		return instance;
	}
	/*
	onBadRequestError
	*/
	override fun onBadRequestError(url: String, errorResponse: ErrorResponse?) 
	{ 
		showContentContainer(); 
		
		// The validation manager shows field errors it recognises; only errors it does not handle
		// go to the base class.
		if (validationManager.handleResponseErrors(url, errorResponse) == false) 
		{ 
			super.onBadRequestError(url, errorResponse);
		}

		// Input is re-enabled so the user can fix the fields and submit again.
		setRefreshing(true);
	}

	override fun hideProgress() 
	{ 
		runIfViewAttached {
			// INVISIBLE keeps the progress layout's space in the layout, unlike GONE.
			binding.progressLayout.visibility = View.INVISIBLE; 
		};
	}

	override fun onNetworkError(url: String) 
	{ 
		showMessageWithListener(stringUtils.getStringResource(R.string.app_title_buses), stringUtils.getStringResource(R.string.network_error_error_text), "", "", object: MessageDialogFragmentOnClickImpl() 
		{
			override fun onPositiveClick() { };
			override fun onNegativeClick() 
			{
				// navigationPending stops a second tap from popping the back stack twice.
				if (!navigationPending) { navigationPending = true; setRefreshing(false); popBackStack(); };
			};
		});
	}
	/*
	onDateSelected
	*/
	override fun onDateSelected(date: String) 
	{ 
		// The document list is rebuilt for the current country position, keeping the chosen
		// document id, so it reflects the new date in the field.
		binding.editBirthDate.setText(date); 

		val selectedItemPosition = binding.firstSpinner.selectedItemPosition;
		countryToIdentityCardSpinners.populateDocuments(selectedItemPosition, countryToIdentityCardSpinners.getSelectedDocumentId());
	}

	override fun onFetchError() 
	{ 
		// Both fetch callbacks do the same thing: stop progress, re-enable input, show the error
		// dialog and reveal the form.
		hideProgress(); 
		setRefreshing(true);
		showMessage("", stringUtils.getStringResource(R.string.passenger_error_text), stringUtils.getStringResource(R.string.dialog_ok_text), "");
		showContentContainer();
	}

	override fun onFetchFailed() 
	{ 
		hideProgress(); 
		setRefreshing(true);
		showMessage("", stringUtils.getStringResource(R.string.passenger_error_text), stringUtils.getStringResource(R.string.dialog_ok_text), "");
		showContentContainer();
	}
	/*
	colorUtils
	*/
	@Inject lateinit var colorUtils: ColorUtils;

	override fun onDataReady()
	{
		// Called by the storages fetcher once the country and identity-card data are available.
		setupViews();
	}
	/*
	setupViews
	*/
	private fun setupViews()
	{
		showContentContainer();
		// The checkbox listener is set before fillFormFromStorage, so the checkbox changes made
		// while filling the form run through it.
		setupPatronymicCheckbox();
		setupGenderListener();
		fillFormFromStorage();
		// The restored ids come from saved state or, if none were saved, from the stored
		// passenger; -1 leaves the selection unset.
		countryToIdentityCardSpinners.restoreSelection(selectedCountryId, selectedIdentityCardId);
		hideProgress();
		/*
		show content
		*/
		showContentContainer();
	}
	/*
	setupPatronymicCheckbox
	*/
	private fun setupPatronymicCheckbox() 
	{
		// The work runs in a coroutine launched on MainScope, so it runs on a later main-thread
		// dispatch rather than inside the click callback.
		binding.checkBox.setOnCheckedChangeListener {
			_: android.widget.CompoundButton, 
			isChecked: Boolean -> 

			MainScope().launch {
				try
				{
					synchronized(binding.editPatronymic) {
						binding.editPatronymic.setEnabled(!isChecked);
						if (isChecked) 
						{ 
							// The typed patronymic is kept, so unchecking the box restores it
							// instead of leaving the field blank.
							patronymicBackup = (binding.editPatronymic.getText() ?: "").toString();
							binding.editPatronymic.setText("");
							binding.textInputLayoutPatronymic.setError(""); 
							binding.textInputLayoutPatronymic.setHint(""); 
							EditTextGroup.setupEditTexts(listOf(binding.editPatronymic));
						} 
						else 
						{ 
							binding.editPatronymic.setText(patronymicBackup);
							binding.textInputLayoutPatronymic.setHint(stringUtils.getStringResource(R.string.signup_fifth_input_text));
							try { ActivityIntents.showKeyboard(requireActivity(), binding.editPatronymic, false) } catch (exception: Exception) {  }
							// The caret is moved to the end of the restored text; failures from
							// the keyboard or selection calls are ignored.
							try { binding.editPatronymic.setSelection((binding.editPatronymic.getText() ?: "").toString().length) } catch (exception: Exception) {  }
							EditTextGroup.setupEditTexts(listOf(binding.editPatronymic));
						}
						binding.textInputLayoutPatronymic.refreshState();
					}
				}
				catch (exception: Exception) {  }
			}
		};
	}
	/*
	setupGenderListener
	*/
	private fun setupGenderListener() 
	{
		// A manual choice cancels any pending gender suggestion and clears the gender error.
		binding.radioGroup.setOnCheckedChangeListener { _, _ -> presenter.cancelSuggestCall(); binding.thirdErrorText.setError(""); };
	}

	/*
	fillFormFromStorage
	*/
	private fun fillFormFromStorage()
	{
		// In ADD mode no record may exist for the key, and then the form stays empty.
		val passengerData = storage!!.getRealmObject(passengerKey) as PassengerRealm?;
		passengerData?.let {
			/*
			set general data
			*/
			passengerId = passengerData.passengerId;
			binding.editLastName.setText(passengerData.lastName);
			binding.textInputLayoutLastName.refreshState();
			binding.editFirstName.setText(passengerData.firstName);
			binding.textInputLayoutFirstName.refreshState();
			if (passengerData.isWithoutPatronymic) { binding.checkBox.setChecked(true); binding.textInputLayoutPatronymic.setHint(""); EditTextGroup.setupEditTexts(listOf(binding.editPatronymic)); binding.editPatronymic.setText(""); } else { binding.checkBox.setChecked(false); binding.textInputLayoutPatronymic.setHint(stringUtils.getStringResource(R.string.signup_fifth_input_text)); EditTextGroup.setupEditTexts(listOf(binding.editPatronymic));  binding.editPatronymic.setText(passengerData.patronymic ?: "");};
			binding.textInputLayoutPatronymic.refreshState();
			// The checkbox is set again after the branch above, so it matches the stored flag
			// whatever the listener did in between.
			binding.checkBox.setChecked(passengerData.isWithoutPatronymic);
			binding.editBirthDate.setText(DateUtils.Companion.convertIsoToRu(passengerData.birthDate));
			binding.textInputLayoutBirthDate.refreshState();
			/*
			set gender radio
			*/
			setGender(PassengerWithSeatFlag.GenderEnum.fromValue(passengerData.gender!!) == PassengerWithSeatFlag.GenderEnum.MALE);
			// Stored ids are used only when saved state gave no selection, so a selection restored
			// after rotation wins over the stored passenger.
			if (selectedCountryId == -1) 
			{ 
				passengerData.countryId?.let { countryId ->
					selectedCountryId = countryId;
					selectedIdentityCardId = passengerData.identityCardId ?: -1;
				};
			};
			binding.editDocumentNumber.setText(passengerData.documentNumber);
		};
	}

	private fun submitEditRemote(request: PassengerRequest)
	{
		// With no server id, no request is sent; the error is recorded to Crashlytics and the user
		// may go back.
		passengerId?.let {
			showProgress();
			presenter.editPassenger(storage!!.toPassengerWithIdRequest(request, it));
		} ?:
		run {
			hideProgress();
			showMessageWithListener("", stringUtils.getStringResource(R.string.network_error_error_text), stringUtils.getStringResource(R.string.dialog_ok_text), "", object: MessageDialogFragmentOnClickImpl() 
			{
				override fun onNegativeClick() 
				{
					if (isRefreshable()) { setRefreshing(false); popBackStack(); };					
				};
			});
			FirebaseCrashlytics.getInstance().recordException(Exception("Fatal error. $screenName executeEditPassenger passengerId is null"));
			// Re-enables input when no request was sent, so the submit guard in validateAndSubmit is released.
			setRefreshing(true);
		};
	}

	private fun submitAddRemote(request: PassengerRequest)
	{
		showProgress();
		presenter.addPassenger(request);
	}

	private fun onPassengerStored(passengerKey: Long)
	{
		when (mode)
		{
			PassengerAddNewEditMode.ADD ->
			{
				// The passenger is read back from storage by key, so the listener gets the stored
				// data rather than the form data.
				val passengerData = storage!!.getObject(passengerKey) as PassengerData?;
				if (passengerData != null)
				{
					clickListener?.let {
						// Without a click listener, the screen goes back to the root instead.
						it.onPassengerUpdated(passengerKey, passengerData);
					} ?: popToRoot();
				}
				else
				{
					FirebaseCrashlytics.getInstance().recordException(Exception("Fatal error. $screenName onPassengersStoragePassengerAddedEdited couldn't get passenger realm after it's creation"));
					popToRoot(); 
				};
			}
			PassengerAddNewEditMode.EDIT ->
			{
				clickListener?.let {
					// In EDIT mode the listener is only told to close, with no passenger data.
					it.onCancel()
				} ?: popToRoot();
			}
		}
		
	}
	
	private fun confirmRemovePassenger(passengerKey: Long)
	{
		showMessageWithListener(stringUtils.getStringResource(R.string.remove_user_header_text), stringUtils.getStringResource(R.string.remove_user_content_user_text), stringUtils.getStringResource(R.string.dialog_ok_text), stringUtils.getStringResource(R.string.dialog_cancel_text), object: MessageDialogFragmentOnClickImpl()
		{
			override fun onNegativeClick()
			{
				// Ignores taps while another action is running; the flag is cleared here and is
				// not set back on this path.
				if (!isRefreshable()) { return; };
				setRefreshing(false);
				// The passenger is passed to the listener, which does the removal; popToRoot is
				// used when there is no listener or no record.
				val passengerData = storage!!.getObject(passengerKey) as PassengerData?;
				if (passengerData != null)
				{
					clickListener?.let {
						it.onPassengerRemoved(passengerKey, passengerData);
					} ?: popToRoot();
				}
				else
				{
					FirebaseCrashlytics.getInstance().recordException(Exception("Fatal error. $screenName onPassengersStoragePassengerAddedEdited couldn't get passenger realm after it's creation"));
					popToRoot(); 
				};
			}			
		});
		// This runs right after the dialog is shown, not after the user answers it.
		setRefreshing(true);
	}
	
	private fun validateAndSubmit()
	{
		// A submit is ignored while one is already running; the flag is set back by error handlers
		// or when no request could be sent.
		if (!isRefreshable()) { return };
		validationManager.clearFieldErrors();
		val anyError = validationManager.validateFields();
		
		// Nothing is sent when a field fails; the validation manager shows the errors.
		if (anyError == false)
		{
			setRefreshing(false);
			submitAdd();
		};	
	}
	
	private fun submitAdd()
	{
		hideSpinnerLayout();
		showProgress();
		// The presenter checks the request and calls onPassengerValidated, which chooses the
		// remote or local save.
		presenter.validatePassenger(buildRequest());
	}

	private fun getDefaultBirthDate(): Date
	{
		val instance = Calendar.getInstance();
		if (currTimestampUtcMillis != null) { instance.setTimeInMillis(currTimestampUtcMillis as Long); }
		/*
		January 1st, maxAgeYears years before the current date
		*/
		instance.set(Calendar.DAY_OF_MONTH, 1);
		instance.set(Calendar.MONTH, 0);
		// Sets the date to 1 January, maxAgeYears before the reference year. For example,
		// reference year Y with maxAgeYears 23 gives 1 January of Y-23, keeping the time of day.
		instance.set(Calendar.YEAR, instance.get(Calendar.YEAR) - maxAgeYears);
		return Date(instance.getTimeInMillis());
	}

	private fun toPassengerRealm(request: PassengerRequest) =
		PassengerRealm().apply { setId(passengerKey); setPassengerId(passengerId); setFirstName(request.firstName ?: ""); setLastName(request.lastName ?: ""); setPatronymic(request.patronymic ?: ""); setWithoutPatronymic(request.withoutPatronymic ?: false); setBirthDate(request.birthDate ?: ""); setGender(request.gender?.value ?: ""); setCountryId(request.citizenship ?: -1); setIdentityCardId(request.identityCardType ?: -1); setDocumentNumber(request.identityCardNumber ?: "") };	

	private fun buildRequest(): PassengerRequest 
	{
		// Fields are trimmed; an empty patronymic is sent as null and not as an empty string.
		val patronymic = (binding.editPatronymic.text ?: "").toString().trim();
		return PassengerRequest()
			.setFirstName((binding.editFirstName.text ?: "").toString().trim())
			.setLastName((binding.editLastName.text ?: "").toString().trim())
			.setPatronymic(if (patronymic.length == 0) null else patronymic)
			.setWithoutPatronymic(binding.checkBox.isChecked)
			.setBirthDate(DateUtils.Companion.convertRuDateToIso((binding.editBirthDate.text ?: "").toString().trim()))
			.setGender(if (isMaleSelected()) PassengerRequest.GenderEnum.MALE else PassengerRequest.GenderEnum.FEMALE)
			.setCitizenship(countryToIdentityCardSpinners.getSelectedCountryId())
			.setIdentityCardType(countryToIdentityCardSpinners.getSelectedDocumentId())
			.setIdentityCardNumber((binding.editDocumentNumber.text ?: "").toString().trim());
	}
	/*
	onBackPressed
	*/
	override fun onBackPressed() 
	{
		// Each parent type maps to one host navigation call; the default parent type is
		// TICKET_BOOK_PASSENGER_CHOOSE.
		when (parentType) 
		{
			PassengerAddNewEditParentType.TICKET_BOOK -> { listener.onTicketBookRequested(); }		
			PassengerAddNewEditParentType.TICKET_BOOK_PASSENGER_CHOOSE -> { listener.onPassengerChooseRequested(); }
			PassengerAddNewEditParentType.USER_PASSENGERS -> { listener.onUserPassengersRequested(); }			
		};
	}

	private fun showContentContainer()
	{
		binding.thirdPanel.visibility = View.VISIBLE;
	}

	private fun hideSpinnerLayout()
	{
		binding.thirdPanel.visibility = View.GONE;
	}
	
	private fun setGender(isMale: Boolean) { binding.radioGroup.check(if (isMale == true) R.id.radio_male else R.id.radio_female); };

	private fun isMaleSelected(): Boolean  { return binding.radioGroup.checkedRadioButtonId == R.id.radio_male; };

	private fun hideRemoveMenuItem(menu: Menu?) { if (menu != null) { menu.removeMenuItem(R.id.remove); }; };

	private fun addRemoveMenuItem(menu: Menu?)
	{		
		if (menu != null)
		{
			// The item is added only if absent, at order 10, with an icon tinted by the theme's
			// largeIconColor attribute.
			menu.addMenuItemIfAbsent(R.id.remove, 10, R.string.save_text, drawableUtils.getTintedDrawable(R.drawable.ic_content_save, ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.largeIconColor)));
		};		
	}
	
	private fun addRemoveMenuItemPassengerRemove(isEdit: Boolean) 
	{ 
		// Does nothing when no view is attached, because it reads the toolbar through the binding.
		runIfViewAttached {
			if (isEdit == true)
			{
				addRemoveMenuItem(binding.includedLayout.toolbar.menu);
			}
			else
			{
				hideRemoveMenuItem(binding.includedLayout.toolbar.menu);
			} 
		};
	};

	private fun restoreArguments(savedInstanceState: Bundle?)
	{
		savedInstanceState?.let {
			if (it.containsKey("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER"))
			{			
				// On API 33 and above the typed getParcelable is used; a missing or wrong-typed
				// value throws at the null assertion and is swallowed, leaving clickListener
				// unchanged.
				try { clickListener = (if (Build.VERSION.SDK_INT >= 33) { it.getParcelable("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER", PassengerAddNewEditFragmentOnClickListener::class.java) } else { it.getParcelable<Parcelable>("EXTRA_PASSENGER_ADD_NEW_EDIT_FRAGMENT_ON_CLICK_LISTENER") as? PassengerAddNewEditFragmentOnClickListener })!! } catch (exception: Exception) { }
			};
			if (it.containsKey("EXTRA_PASSENGER_KEY")) { passengerKey = it.getLong("EXTRA_PASSENGER_KEY") };
			if (it.containsKey("EXTRA_ADD_EDIT_TYPE")) { mode = PassengerAddNewEditMode.valueOf(it.getString("EXTRA_ADD_EDIT_TYPE")!!); };
			if (it.containsKey("EXTRA_PARENT_TYPE")) { parentType = PassengerAddNewEditParentType.valueOf(it.getString("EXTRA_PARENT_TYPE")!!); };
			if (it.containsKey("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST")) { countriesToIdentityCardsList = GsonBuilder().create().fromJson(it.getString("EXTRA_COUNTRIES_TO_IDENTITY_CARDS_LIST"), CountriesToIdentityCardsList::class.java) };
			if (it.containsKey("EXTRA_CURRENT_DATE_IN_MILLIS")) { currTimestampUtcMillis = it.getLong("EXTRA_CURRENT_DATE_IN_MILLIS") };
			// Turns the -1 sentinel written for a null timestamp back into null, so later code
			// falls back to the device clock.
			if (currTimestampUtcMillis != null && currTimestampUtcMillis == -1L) { currTimestampUtcMillis = null; };
			if (it.containsKey("EXTRA_SPINNER_COUNTRY_ID_SELECTED")) { selectedCountryId = it.getInt("EXTRA_SPINNER_COUNTRY_ID_SELECTED") };
			if (it.containsKey("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED")) { selectedIdentityCardId = it.getInt("EXTRA_SPINNER_IDENTITY_CARD_ID_SELECTED") };
		};
	}

	override fun provideContext(): Context { return requireContext() }

	// The server's copy is written under the local key; the storage callbacks then finish the flow
	// through onPassengerStored.
	override fun onPassengerAdded(passengerWithId: PassengerWithId) { showProgress(); storage!!.updateObject(storage!!.toPassengerData(passengerWithId), passengerKey); }

	override fun onPassengerEdited(passengerWithId: PassengerWithId) { showProgress(); storage!!.updateObject(storage!!.toPassengerData(passengerWithId), passengerKey); }

	override fun showLoading() { hideSpinnerLayout(); showProgress(); }

	override fun hideLoading() = hideProgress()

	override fun onServerError(url: String, errorResponse: ErrorResponse?) 
	{
		clickListener?.let {
			// For a failed add with a listener, the form data goes to the listener with a null key
			// and no error is shown.
			if (url.contains("/passenger/add", ignoreCase = true))
			{
				it.onPassengerUpdated(null, PassengerData(buildRequest()));
				return
			}
		};		

		showMessageWithListener("", stringUtils.getStringResource(R.string.network_error_error_text), "", "", object: MessageDialogFragmentOnClickImpl() 
		{
			override fun onNegativeClick() 
			{ 
				if (isRefreshable()) { setRefreshing(false); popBackStack(); };
			};
		});
	}

	override fun onPassengerValidated(request: PassengerRequest)
	{
		when (mode) 
		{
			PassengerAddNewEditMode.ADD ->
			{				
				// Authorised users save through the server; otherwise the record is written
				// straight to Realm and the storage callback follows.
				if (remoteMode == true)
				{
					submitAddRemote(request);
				}
				else
				{
					showProgress();
					storage!!.addRealmObject(toPassengerRealm(request));
				}
			}
			PassengerAddNewEditMode.EDIT ->
			{
				if (remoteMode == true)
				{
					submitEditRemote(request);
				}
				else
				{
					showProgress();
					storage!!.updateRealmObject(toPassengerRealm(request), passengerKey);
				}
			}
		};
	}

	override fun showProgress()
	{
		runIfViewAttached { binding.progressLayout.visibility = View.VISIBLE; };
	}

	//region Fields
	private val binding by viewBinding(FormViewBinding2::bind, lifecycleHandler);
	// Parcelable listener from arguments or saved state; null means results end with popToRoot.
	private var clickListener: PassengerAddNewEditFragmentOnClickListener? = null;
	private lateinit var listener: Listener;
	private var storage: PassengersStorage? = null;
	// True when authorised; chooses between the server and local-only saving.
	private var remoteMode = false;
	private lateinit var countriesToIdentityCardsList: CountriesToIdentityCardsList;
	private lateinit var countryToIdentityCardSpinners: CountryToIdentityCardSpinners;
	// Built when the fragment is constructed; results come back through the view callbacks above.
	private val presenter = PassengerAddNewEditPresenter(this, this, lifecycleHandler);
	private val countriesStoragesFetcher = CountriesIdentityCardsStoragesFetcher(lifecycleHandler).setListener(this);
	private var mode = PassengerAddNewEditMode.ADD;
	private var parentType = PassengerAddNewEditParentType.TICKET_BOOK_PASSENGER_CHOOSE;
	private var datePickerDialog: DatePickerDialogFragment? = null;
	// Local storage key of the passenger; -1 until set from arguments.
	private var passengerKey: Long = -1L;
	// Server id from the stored record, needed for remote edits.
	private var passengerId: Int? = null;
	/*
	if -1, then not set
	*/
	private var selectedCountryId = -1;
	// Same -1 convention as selectedCountryId.
	private var selectedIdentityCardId = -1;
	private var interactive = false;
	private var patronymicBackup = "";
	// How many years back the picker's default birth date is placed.
	private var maxAgeYears = 23;
	// Reference time for the picker and the default birth date; null means the device clock.
	private var currTimestampUtcMillis: Long? = null;
	private var passengerRealmStorage: CountryStorage? = null;
	private lateinit var validationManager: PassengerAddNewEditValidationManager;
	private var passengerStorage: IdentityCardTypeStorage? = null;
	//endregion
}
