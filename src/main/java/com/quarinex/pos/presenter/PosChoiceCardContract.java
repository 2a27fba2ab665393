/*
 * Declares what a card-choice screen must display: card pages and typed card lists from a
 * CardListResponse, a card payment request, and toast or error text. The listener interface
 * declares no methods.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CardPayRequest;

public interface PosChoiceCardContract {

    interface CardChoiceListener {
    }

    interface View extends BSBaseView {

        void showCardPage(CardListResponse cardListResponse);

        void showCardPayment(CardPayRequest cardPayRequest);

        void showCardList(CardListResponse cardListResponse, int type);

        void showToast3(String content);

        void showErrorMessage(String responseResultMsg);
    }
}
