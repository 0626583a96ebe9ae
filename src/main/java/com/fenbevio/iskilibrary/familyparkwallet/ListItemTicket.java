/*
 * Display model for one stored family park ticket with a heading for its validity line. Name and
 * owner are read straight from the ticket. The validity date, the logo and the QR code are derived
 * on first request and kept in fields. A null field means "not derived yet", so a source value of
 * null, or a derivation that gives null, is derived again on every call.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a stored FamilyparkTicket for display. The validity text, the logo and the QR bitmap are
 * computed on first access and cached.
 */
public class ListItemTicket
{
    private FamilyparkTicket familyparkTicket;

    /**
     * Formatted validity text, null until getValidTo has formatted a non-null date.
     */
    private String validTo;
    private String validToHeading;
    private Bitmap logo;
    private Bitmap qrCode;

    public ListItemTicket(FamilyparkTicket familyparkTicket, String validToHeading)
    {
        this.familyparkTicket = familyparkTicket;
        this.validToHeading = validToHeading;
    }

    public FamilyparkTicket getFamilyparkTicket()
    {
        return familyparkTicket;
    }

    public String getProductName()
    {
        return familyparkTicket.getProductName();
    }

    public String getProductOwner()
    {
        return familyparkTicket.getProductOwner();
    }

    public String getValidToHeading()
    {
        return validToHeading;
    }

    public String getValidTo()
    {
        if (validTo != null)
        {
            return validTo;
        }

        if (familyparkTicket.getValidTo() == null)
        {
            return null;
        }

        // The stored value is parsed with this pattern, without a zone or fractional seconds, and
        // formatted in the short style.
        validTo = DateModule.getDateTime(familyparkTicket.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss", DateModule.STYLE_SHORT);

        return validTo;
    }

    public Bitmap getLogo()
    {
        if (logo != null)
        {
            return logo;
        }

        if (familyparkTicket.getLogo() == null)
        {
            return null;
        }

        // Base64.DEFAULT accepts the standard alphabet with line breaks; decodeByteArray returns
        // null when the bytes are not an image.
        byte[] imageByteArray = Base64.decode(familyparkTicket.getLogo(), Base64.DEFAULT);
        logo = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

        return logo;
    }

    public Bitmap getQrCode()
    {
        if (qrCode != null)
        {
            return qrCode;
        }

        if (familyparkTicket.getQrCode() == null)
        {
            return null;
        }

        qrCode = createQrCode(familyparkTicket.getQrCode());

        return qrCode;
    }

    private Bitmap createQrCode(String qrData)
    {
        try
        {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The requested edge length in pixels for 200 dp.
            int size = HelperModule.getPxFromDp(200);

            Map<EncodeHintType, Integer> hints = new HashMap<>();
            // Sets a one-module quiet zone instead of ZXing's default of four, so the code fills
            // more of the bitmap.
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = multiFormatWriter.encode(qrData, BarcodeFormat.QR_CODE, size, size, hints);
            // The matrix can be larger than requested when the data needs more modules, so the
            // real size is read back here.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++)
            {
                // The pixel array is row-major: with width 400, pixel (3, 2) goes to index 2 * 400
                // + 3 = 803.
                int offset = y * width;

                for (int x = 0; x < width; x++)
                {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return qrBitmap;
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }

        // Reached only when encoding fails; the null is not cached, so the next getQrCode call
        // tries again.
        return null;
    }
}
