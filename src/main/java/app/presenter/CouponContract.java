/*
 * Binds the coupon presenter contract to CouponView through attach, detach and getView.
 */
package app.presenter;

public interface CouponContract extends PresenterView<CouponView> {}
