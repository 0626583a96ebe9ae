/*
 * Wraps one stored digicard ticket for the list screens and works out what its rows show. It
 * builds the name, the short birth date, the validity text and the QR bitmap on first access and
 * keeps them in fields, so later binds reuse them. The two validity timestamps are parsed from the
 * ticket's text on demand and also drive the validity checks. The two label texts come from the
 * caller and are only joined into the validity text.
 */
package com.fenbevio.iskilibrary.digicardwallet;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a stored DigicardTicket for display. Derived strings, timestamps and the QR bitmap are
 * computed on first access and cached.
 */
public class ListItemTicket
{
    private DigicardTicket digicardTicket;

    private String name;
    private String birthDate;
    private String validityPeriod;
    private Bitmap qrCode;

    private long validFrom;
    private long validTill;

    private String validFromText;
    private String validTillText;

    public ListItemTicket(DigicardTicket digicardTicket, String validFromText, String validTillText)
    {
        this.digicardTicket = digicardTicket;
        this.validFromText = validFromText;
        this.validTillText = validTillText;
    }

    public DigicardTicket getDigicardTicket()
    {
        return digicardTicket;
    }

    public String getName()
    {
        // A null field means not yet built; once built, the name is never rebuilt for this object.
        if (name != null)
        {
            return name;
        }

        name = digicardTicket.getFirstName() + " " + digicardTicket.getLastName();

        return name;
    }

    public String getCategory()
    {
        return digicardTicket.getCategory();
    }

    public String getCardPin()
    {
        return digicardTicket.getCardPin();
    }

    public String getRegistrationFormNumber()
    {
        return digicardTicket.getRegistrationFormNumber();
    }

    public String getBirthDate()
    {
        if (birthDate != null)
        {
            return birthDate;
        }

        // A missing birth date is cached as the empty string, so later calls return it at once
        // instead of checking again.
        if (digicardTicket.getBirthDate() == null)
        {
            birthDate = "";
        }
        else
        {
            // The stored birth date is expected as yyyy-MM-dd and is reformatted in the short date
            // style.
            birthDate = DateModule.getDate(digicardTicket.getBirthDate(), "yyyy-MM-dd", DateModule.STYLE_SHORT);
        }

        return birthDate;
    }

    public String getValidityPeriod()
    {
        if (validityPeriod != null)
        {
            return validityPeriod;
        }

        // The start date plus the morning label, then the end date plus the evening label.
        validityPeriod = DateModule.getDate(getValidFrom(), DateModule.STYLE_SHORT);
        validityPeriod += " " + validFromText;
        validityPeriod += " - " + DateModule.getDate(getValidTill(), DateModule.STYLE_SHORT);
        validityPeriod += " " + validTillText;

        return validityPeriod;
    }

    public Bitmap getQrCode()
    {
        if (qrCode != null)
        {
            return qrCode;
        }

        // Nothing is cached here, so a ticket without QR data returns null on every call.
        if (digicardTicket.getQrcode() == null)
        {
            return null;
        }

        // A failed encode returns null, which leaves the field empty, so the next call tries
        // again.
        qrCode = createQrCode(digicardTicket.getQrcode());

        return qrCode;
    }

    private long getValidFrom()
    {
        // Zero doubles as "not yet parsed"; after a parse failure parsing is retried on each call.
        if (validFrom == 0)
        {
            validFrom = parse(digicardTicket.getValidFrom());
        }

        return validFrom;
    }

    private long getValidTill()
    {
        if (validTill == 0)
        {
            validTill = parse(digicardTicket.getValidTo());
        }

        return validTill;
    }

    private long parse(String date)
    {
        if (date == null)
        {
            return 0;
        }

        try
        {
            // The pattern has a literal T and no zone, so the text is read in the device's default
            // time zone and turned into milliseconds since the epoch.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date).getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    public boolean isOutsideOfValidityPeriod()
    {
        // A timestamp that is missing or cannot be parsed is 0. As the current time is always
        // above 0, a 0 start never counts as not yet valid, while a 0 end always counts as
        // expired, so such a ticket is outside its validity period.
        return isNotYetValid() || isExpired();
    }

    public boolean isNotYetValid()
    {
        return System.currentTimeMillis() < getValidFrom();
    }

    public boolean isExpired()
    {
        return System.currentTimeMillis() > getValidTill();
    }

    private Bitmap createQrCode(String qrData)
    {
        try
        {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The 200 dp edge is converted to pixels, so the code has the same on-screen size on
            // any screen density.
            int size = HelperModule.getPxFromDp(200);

            Map<EncodeHintType, Integer> hints = new HashMap<>();
            // A margin of 1 keeps only a narrow quiet zone around the code inside the requested
            // size.
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = multiFormatWriter.encode(qrData, BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++)
            {
                int offset = y * width;

                for (int x = 0; x < width; x++)
                {
                    // Pixels are stored row by row, so point (x, y) goes to index y * width + x;
                    // with width 400, point (3, 2) lands at 803.
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride equal to the width matches the row-by-row layout of the pixel array.
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return qrBitmap;
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
