package com.fenbevio.iskilibrary.familyparkwallet;

/**
 * One family park ticket as sent by the server for a ticket link and stored in the
 * "familyparkWallet" folder under its id. logo is a Base64 encoded image, validTo is text in the
 * form yyyy-MM-dd'T'HH:mm:ss and qrCode the text that the QR code encodes.
 */
public class FamilyparkTicket
{
    /**
     * The field names are the JSON keys for both the server response and the stored files.
     * Renaming one drops that value from tickets that are already stored.
     */
    private String id;
    private String productName;
    private String productOwner;
    private String logo;
    private String validTo;
    private String qrCode;

    public String getId()
    {
        return id;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getProductOwner()
    {
        return productOwner;
    }

    public String getLogo()
    {
        return logo;
    }

    public String getValidTo()
    {
        return validTo;
    }

    public String getQrCode()
    {
        return qrCode;
    }
}
