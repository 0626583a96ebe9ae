/*
 * Wraps one stored ticket with display-ready values for the list layouts: the formatted validity
 * range, birth date, name line, card number and decoded QR image, plus validity checks against the
 * current clock. Each getter computes its value from the wrapped ticket on the first call and
 * caches it in a field, so later calls return the same string or bitmap without recomputing. The
 * validity dates are parsed from the ticket's date-time strings into epoch milliseconds, and the
 * range text and the three status checks share them.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fenbevio.iskilibrary.helper.DateModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ListItemTicket{
    private SalecardTicket salecardTicket;

    private String validityPeriod;
    private String birthDate;
    private String nameCategory;
    private String cardNumber;

    private String validityPeriodShort;

    private Bitmap qrCode;

    private long validFrom;
    private long validTill;

    private String validFromText;
    private String validTillText;

    private int type;

    public ListItemTicket(SalecardTicket salecardTicket, String validFromText, String validTillText, String type){
        this.salecardTicket = salecardTicket;
        this.validFromText = validFromText;
        this.validTillText = validTillText;

        // A type equal to "salecard" ignoring case maps to 0, and every other string maps to 1. A
        // null type throws here.
        if(type.compareToIgnoreCase("salecard") == 0){
            this.type = 0;
        }else{
            this.type = 1;
        }
    }

    public SalecardTicket getSalecardTicket(){
        return this.salecardTicket;
    }

    /**
     * Joins both short dates with the constructor's texts, giving "<from> <morning text> - <till>
     * <evening text>".
     */
    public String getValidityPeriod(){
        if(this.validityPeriod != null){
            return this.validityPeriod;
        }else{
            this.validityPeriod = DateModule.getDate(getValidFrom(), DateModule.STYLE_SHORT);
            this.validityPeriod += " " + this.validFromText;
            this.validityPeriod += " - " + DateModule.getDate(getValidTill(), DateModule.STYLE_SHORT);
            this.validityPeriod += " " + this.validTillText;

            return this.validityPeriod;
        }
    }

    public String getValidityPeriodShort(){
        if(this.validityPeriodShort != null){
            return this.validityPeriodShort;
        }else{
            this.validityPeriodShort = DateModule.getDate(getValidFrom(), DateModule.STYLE_SHORT);
            this.validityPeriodShort += " - " + DateModule.getDate(getValidTill(), DateModule.STYLE_SHORT);

            return this.validityPeriodShort;
        }
    }

    public String getBirthDate() {
        if(this.birthDate != null){
            return this.birthDate;
        }else{
            // A missing birth date is cached as an empty string, so the layout shows nothing and
            // the check is not repeated.
            if(salecardTicket.getBirthDate() == null){
                this.birthDate = "";

                return this.birthDate;
            }else{
                this.birthDate = DateModule.getDate(this.salecardTicket.getBirthDate(), "yyyy-MM-dd", DateModule.STYLE_SHORT);

                return this.birthDate;
            }
        }
    }

    public String getNameCategory(){
        if(this.nameCategory != null){
            return this.nameCategory;
        }else{
            this.nameCategory = this.salecardTicket.getFirstName() + " " + this.salecardTicket.getLastName() + " (" + this.salecardTicket.getCategory() + ")";

            return this.nameCategory;
        }
    }

    public Bitmap getQrCode(){
        if(this.qrCode != null){
            return this.qrCode;
        }else{
            // The QR code is stored as Base64 text and is decoded to a bitmap only once.
            byte[] imageByteArray = Base64.decode(this.salecardTicket.getQrCode(), Base64.DEFAULT);

            this.qrCode = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

            return this.qrCode;
        }
    }

    public String getCardNumber(){
        if(this.cardNumber != null){
            return this.cardNumber;
        }else{
            this.cardNumber = String.valueOf(this.salecardTicket.getCardNumber());

            return this.cardNumber;
        }
    }

    private long getValidFrom(){
        // Zero marks a value that is not yet parsed, so a failed parse leaves it at zero and the
        // next call parses again.
        if(this.validFrom != 0){
            return this.validFrom;
        }else{
            // "HH" is the 24-hour field, so an hour of 12 parses as noon. The string is read in the
            // device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                this.validFrom = dateFormat.parse(salecardTicket.getFromDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return this.validFrom;
        }
    }

    public long getValidTill(){
        if(this.validTill != 0){
            return this.validTill;
        }else{
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                this.validTill = dateFormat.parse(salecardTicket.getToDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return this.validTill;
        }
    }

    /**
     * The range is inclusive: at exactly validFrom or validTill the ticket counts as inside. If a
     * date failed to parse it stays zero, so a zero validTill makes any current time count as
     * expired.
     */
    public boolean isOutsideOfValidityPeriod(){
        long validFrom = getValidFrom();
        long validTill = getValidTill();

        long currentTimestamp = System.currentTimeMillis();

        if(currentTimestamp < validFrom){
            return true;
        }else{
            if(currentTimestamp > validTill){
                return true;
            }else{
                return false;
            }
        }
    }

    public boolean isNotYetValid(){
        long validFrom = getValidFrom();

        long currentTimestamp = System.currentTimeMillis();

        if(currentTimestamp < validFrom){
            return true;
        }else{
            return false;
        }
    }

    public boolean isExpired(){
        long validTill = getValidTill();

        long currentTimestamp = System.currentTimeMillis();

        if(currentTimestamp > validTill){
            return true;
        }else{
            return false;
        }
    }

    public int getType(){
        return this.type;
    }
}
