/*
 * Declares no methods; AppModule returns the purchase manager as one.
 */
package shared.vpn.app.domain.repository;

public interface BillingRepository {
}
