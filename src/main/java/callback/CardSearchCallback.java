package callback;

import com.fentavel.sdk.card.CardReaderTypeEnum;

import card.CardInfo;

/**
 * Outcome of searching for a card on the external reader.
 */
public interface CardSearchCallback {

    /** The search ended without a card; -1003 = timed out. */
    void onError(int code);

    /** The reader reports the state of a slot while searching. */
    void onCardStatus(CardReaderTypeEnum readerType, boolean present);

    void onCardFound(CardInfo cardInfo);
}
