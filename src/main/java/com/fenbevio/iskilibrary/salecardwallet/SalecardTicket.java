/*
 * Plain data holder for one wallet ticket with no logic of its own. Each field has a getter, and
 * all but pin also have a setter. Nothing is checked or converted, so the date texts and the
 * Base64 QR string pass through exactly as they were stored.
 */
package com.fenbevio.iskilibrary.salecardwallet;

/**
 * One salecard or guest mobility ticket as stored in the wallet folder (Gson). Dates are text in
 * the form yyyy-MM-dd'T'HH:mm:ss (birthDate yyyy-MM-dd); qrCode is a Base64 encoded image.
 */
public class SalecardTicket
{
    /**
     * This is an int, so card numbers above 2147483647 cannot be held, while the ticket id below
     * is a long.
     */
    private int cardNumber;
    /**
     * There is a getter but no setter, so pin is set only by code that fills the field directly,
     * such as Gson reading the wallet file.
     */
    private int pin;
    private long ticketId;
    private String firstName;
    private String lastName;
    private String birthDate;
    private String category;
    private String accommodation;
    /**
     * Validity stays as text here; comparing it against the current time means parsing it with the
     * format given in the class comment.
     */
    private String fromDate;
    private String toDate;
    private String qrCode;

    public int getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(int cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public int getPin()
    {
        return pin;
    }

    public long getTicketId()
    {
        return ticketId;
    }

    public void setTicketId(long ticketId)
    {
        this.ticketId = ticketId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getBirthDate()
    {
        return birthDate;
    }

    public void setBirthDate(String birthDate)
    {
        this.birthDate = birthDate;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getAccommodation()
    {
        return accommodation;
    }

    public void setAccommodation(String accommodation)
    {
        this.accommodation = accommodation;
    }

    public String getFromDate()
    {
        return fromDate;
    }

    public void setFromDate(String fromDate)
    {
        this.fromDate = fromDate;
    }

    public String getToDate()
    {
        return toDate;
    }

    public void setToDate(String toDate)
    {
        this.toDate = toDate;
    }

    public String getQrCode()
    {
        return qrCode;
    }

    public void setQrCode(String qrCode)
    {
        this.qrCode = qrCode;
    }
}
