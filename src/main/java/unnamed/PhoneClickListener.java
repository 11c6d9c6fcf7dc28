package unnamed;

/**
 * Told which phone number was tapped in a PhoneListAdapter row.
 */
public interface PhoneClickListener {
    void onPhoneClick(String phone);
}
