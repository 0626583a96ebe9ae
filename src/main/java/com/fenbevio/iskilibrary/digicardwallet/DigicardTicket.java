package com.fenbevio.iskilibrary.digicardwallet;

/**
 * One digicard as sent by the server for a ticket link and stored in the "digicardWallet" folder
 * under its qrcode. validFrom and validTo are text in the form yyyy-MM-dd'T'HH:mm:ss, birthDate
 * yyyy-MM-dd.
 */
public class DigicardTicket
{
    /**
     * Gson reads and writes these field names as JSON keys, so renaming one breaks both the server
     * mapping and already stored files. qrcode is also the file name, and parseResponse drops any
     * card that lacks one.
     */
    private String qrcode;
    private String cardPin;
    private String registrationFormNumber;
    private String firstName;
    private String lastName;
    private String birthDate;
    private String category;
    private String validFrom;
    private String validTo;

    public String getQrcode()
    {
        return qrcode;
    }

    public String getCardPin()
    {
        return cardPin;
    }

    public String getRegistrationFormNumber()
    {
        return registrationFormNumber;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getBirthDate()
    {
        return birthDate;
    }

    public String getCategory()
    {
        return category;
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
