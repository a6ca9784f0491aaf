package Modules;

/** Callbacks of AddressFinder, both on the main thread. */
public interface AddressFinderListener {

    void onAddressFinderStart();

    void onAddressFinderSuccess(String address);
}
