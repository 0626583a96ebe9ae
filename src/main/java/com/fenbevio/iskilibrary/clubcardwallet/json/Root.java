/*
 * Holds the list of cards found at a JSON document's root.
 */
package com.fenbevio.iskilibrary.clubcardwallet.json;

import java.util.List;

public class Root {

    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }
}
