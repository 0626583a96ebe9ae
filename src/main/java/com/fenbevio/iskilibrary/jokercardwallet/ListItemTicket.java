/*
 * Adapts a stored JokercardTicket for data binding. It passes some fields straight through and
 * builds the display values lazily. Name, serial number, both validity texts and the QR bitmap are
 * each built on first request and kept in a field that later calls check for null. The validity
 * dates are parsed into epoch milliseconds, cached with zero as the empty marker, and feed both
 * the formatted periods and the checks against the current time. The label texts joined into the
 * strings come from the constructor.
 */
package com.fenbevio.iskilibrary.jokercardwallet;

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
 * Wraps a stored JokercardTicket for display. Derived strings, timestamps and the QR bitmap are
 * computed on first access and cached.
 */
public class ListItemTicket
{
    private JokercardTicket jokercardTicket;

    private String name;
    private String serialNumber;
    private String validityPeriod;
    private String validityPeriodShort;
    private Bitmap qrCode;

    private long validFrom;
    private long validTill;

    /**
     * Label texts supplied by the caller: one follows the start date, one follows the end date,
     * and one precedes the serial number.
     */
    private String validFromText;
    private String validTillText;
    private String numberText;

    public ListItemTicket(JokercardTicket jokercardTicket, String validFromText, String validTillText, String numberText)
    {
        this.jokercardTicket = jokercardTicket;
        this.validFromText = validFromText;
        this.validTillText = validTillText;
        this.numberText = numberText;
    }

    public JokercardTicket getJokercardTicket()
    {
        return jokercardTicket;
    }

    public String getBarcode()
    {
        return jokercardTicket.getBarcode();
    }

    public int getType()
    {
        return jokercardTicket.getType();
    }

    public String getIssuer()
    {
        return jokercardTicket.getIssuer();
    }

    public String getName()
    {
        if (name != null)
        {
            return name;
        }

        name = jokercardTicket.getFirstName() + " " + jokercardTicket.getLastName();

        return name;
    }

    /**
     * The serial number prefixed with the "number" text, for example "No. 1234".
     */
    public String getSerialNumber()
    {
        if (serialNumber != null)
        {
            return serialNumber;
        }

        // A missing serial number is not cached, so it is checked again on each call and the
        // number label never appears alone.
        if (jokercardTicket.getSerialNumber() == null)
        {
            return null;
        }

        serialNumber = numberText + " " + jokercardTicket.getSerialNumber();

        return serialNumber;
    }

    public String getValidityPeriod()
    {
        if (validityPeriod != null)
        {
            return validityPeriod;
        }

        // The start date plus the morning label, then the end date plus the evening label.
        validityPeriod = DateModule.getDate(getValidFrom(), DateModule.STYLE_SHORT);
        // The result has the shape "start validFromText - end validTillText", with both dates in
        // DateModule's short style.
        validityPeriod += " " + validFromText;
        validityPeriod += " - " + DateModule.getDate(getValidTill(), DateModule.STYLE_SHORT);
        validityPeriod += " " + validTillText;

        return validityPeriod;
    }

    public String getValidityPeriodShort()
    {
        if (validityPeriodShort != null)
        {
            return validityPeriodShort;
        }

        // Same two dates as getValidityPeriod but without the two label texts.
        validityPeriodShort = DateModule.getDate(getValidFrom(), DateModule.STYLE_SHORT);
        validityPeriodShort += " - " + DateModule.getDate(getValidTill(), DateModule.STYLE_SHORT);

        return validityPeriodShort;
    }

    public Bitmap getQrCode()
    {
        if (qrCode != null)
        {
            return qrCode;
        }

        // Without a barcode no QR code is built, and the null result is not cached.
        if (jokercardTicket.getBarcode() == null)
        {
            return null;
        }

        // If encoding fails, createQrCode returns null, so the next call tries again.
        qrCode = createQrCode(jokercardTicket.getBarcode());

        return qrCode;
    }

    private long getValidFrom()
    {
        // Zero doubles as "not yet parsed"; after a parse failure parsing is retried on each call.
        if (validFrom == 0)
        {
            validFrom = parse(jokercardTicket.getValidFrom());
        }

        return validFrom;
    }

    private long getValidTill()
    {
        // Same zero-means-unparsed rule as getValidFrom, applied to the end date.
        if (validTill == 0)
        {
            validTill = parse(jokercardTicket.getValidTo());
        }

        return validTill;
    }

    /**
     * Returns epoch milliseconds, or 0 for a null or unparsable string. The pattern carries no
     * zone, so the time is read in the device's default time zone.
     */
    private long parse(String date)
    {
        if (date == null)
        {
            return 0;
        }

        try
        {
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
        // True when now lies strictly before the start or strictly after the end; the bounds
        // themselves count as valid.
        return isNotYetValid() || isExpired();
    }

    public boolean isNotYetValid()
    {
        // An unparsed start of 0 makes this false, since the current time is above 0.
        return System.currentTimeMillis() < getValidFrom();
    }

    public boolean isExpired()
    {
        // An end of 0, from a missing or unparsable date, is below any current time, so the ticket
        // then counts as expired.
        return System.currentTimeMillis() > getValidTill();
    }

    private Bitmap createQrCode(String qrData)
    {
        try
        {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The requested size is 200 dp in pixels; the real width and height are read back from
            // the matrix instead of being assumed.
            int size = HelperModule.getPxFromDp(200);

            Map<EncodeHintType, Integer> hints = new HashMap<>();
            // Asks for a quiet zone of one module around the code instead of the writer's default.
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = multiFormatWriter.encode(qrData, BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++)
            {
                // Pixels are stored row by row, so point (x, y) goes to index y * width + x; in a
                // matrix 400 pixels wide, (3, 2) lands at 803.
                int offset = y * width;

                for (int x = 0; x < width; x++)
                {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the rows in pixels are packed with no padding.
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
