/*
 * Subtype of AgreementPolicy that adds no methods of its own.
 */
package app.deviceid;

public interface DefaultAgreementPolicy extends AgreementPolicy {
}
