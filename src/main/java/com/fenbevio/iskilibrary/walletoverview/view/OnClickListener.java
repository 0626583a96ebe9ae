/*
 * Callbacks that the wallet list rows use to report which card or ticket was tapped.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

public interface OnClickListener {

    void onClickSalecard(String cardNumber);

    void onClickClubcard(String clubCardProductName);

    void onClickGuestMobilityTicket(String psnr);

    void onClickMobileFlow(String psnr);

    void onClickDelphi(String referenceNumber);

    void onClickJokercard(String cardNumber);

}
