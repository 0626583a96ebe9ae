package com.fenbevio.iskilibrary.jokercardwallet;

import java.io.Serializable;

/**
 * One joker card or team card (type 6) as sent by the server; stored as a serialized object in
 * the "jokercardWallet" folder under its barcode. validFrom and validTo are text in the form
 * yyyy-MM-dd'T'HH:mm:ss.
 */
public class JokercardTicket implements Serializable
{
    /**
     * This fixed version id must stay as it is. Changing it makes cards stored earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The barcode is also the file name, so two cards with the same barcode overwrite each other.
     */
    private String barcode;
    private String serialNumber;
    private String firstName;
    private String lastName;
    private String issuer;
    private int type;
    private String validFrom;
    private String validTo;

    public String getBarcode()
    {
        return barcode;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getIssuer()
    {
        return issuer;
    }

    public int getType()
    {
        return type;
    }

    public String getValidFrom()
    {
        return validFrom;
    }

    public String getValidTo()
    {
        return validTo;
    }
}
