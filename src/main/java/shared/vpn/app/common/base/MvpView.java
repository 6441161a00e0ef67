/*
 * What a presenter may call on its screen: show an error, toggle loading.
 */
package shared.vpn.app.common.base;

public interface MvpView {
    void showError(Throwable throwable);

    void setLoading(boolean loading);
}
