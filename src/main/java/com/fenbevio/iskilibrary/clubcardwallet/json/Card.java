package com.fenbevio.iskilibrary.clubcardwallet.json;

/**
 * One club card as sent by the server and stored in the wallet folder under its clubId;
 * registrationDate is text in the form yyyy-MM-dd.
 */
public class Card {

    /**
     * Cards with the same clubId share one wallet entry.
     */
    private String clubId;
    private String firstName;
    private String lastName;
    private String registrationDate;

    public String getClubId() {
        return clubId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Kept as text; it is not parsed here.
     */
    public String getRegistrationDate() {
        return registrationDate;
    }
}
