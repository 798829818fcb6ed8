/*
 * Fixes AddressView as the view type of the PresenterView contract for address screens.
 */
package app.presenter;

public interface AddressPresenter2 extends PresenterView<AddressView>{
}
