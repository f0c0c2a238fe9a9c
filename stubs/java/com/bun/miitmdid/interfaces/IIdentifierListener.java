/* Stand-in for the MSA OAID SDK. Written from the app's callers; it answers as a device without OAID support. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
