/*
 * Wraps one stored ticket for data binding. Title, subtitle and labels pass straight through,
 * while display values are built on first use. The validity text comes in a medium and a short
 * style, each built from the ticket's start and end strings and cached in its own field. The QR
 * code is rendered into a bitmap once and then kept.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item class for the ticket list.
 */
public class ListItemTicket {

    private Ticket ticket;

    /**
     * Caches for the two validity getters. Null means the text is not yet computed or cannot be
     * derived, so a null result is worked out again on every call.
     */
    private String validityPeriod;
    private String validityPeriodShort;
    /**
     * The rendered QR bitmap, kept after the first successful getQrCode.
     */
    private Bitmap qrCode;

    public ListItemTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return ticket.getTitle();
    }

    public String getSubtitle() {
        return ticket.getSubtitle();
    }

    public List<String> getLabels() {
        return ticket.getLabels();
    }

    public String getValidityPeriod() {

        if (validityPeriod != null) {
            return validityPeriod;
        }

        try {
            // With both ends present the text reads "start - end". A ten-character value is read
            // as yyyy-MM-dd and shown as a date; any other length is read as yyyy-MM-dd'T'HH:mm:ss
            // and shown with its time. Each end is judged on its own, so a plain start date can
            // pair with an end that has a time.
            if (ticket.getValidFrom() != null && ticket.getValidTo() != null) {
                if (ticket.getValidFrom().length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(ticket.getValidFrom());
                    validityPeriod = DateModule.getDate(date.getTime(), DateModule.STYLE_MEDIUM) + " - ";

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(ticket.getValidFrom());
                    validityPeriod = DateModule.getDateTime(date.getTime(), DateModule.STYLE_MEDIUM) + " - ";
                }

                // If the end fails to parse, the start and its dash are already stored; they are
                // returned and cached as they are.
                if (ticket.getValidTo().length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(ticket.getValidTo());
                    validityPeriod += DateModule.getDate(date.getTime(), DateModule.STYLE_MEDIUM);

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(ticket.getValidTo());
                    validityPeriod += DateModule.getDateTime(date.getTime(), DateModule.STYLE_MEDIUM);
                }

            }
            else if (ticket.getValidFrom() != null || ticket.getValidTo() != null) {

                String string = null;

                if (ticket.getValidFrom() != null) {
                    string = ticket.getValidFrom();
                }
                else if (ticket.getValidTo() != null) {
                    string = ticket.getValidTo();
                }

                if (string == null) {
                    return null;
                }

                if (string.length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(string);
                    validityPeriod = DateModule.getDate(date.getTime(), DateModule.STYLE_MEDIUM);

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(string);
                    validityPeriod = DateModule.getDateTime(date.getTime(), DateModule.STYLE_MEDIUM);
                }

            }
            else {
                // No dates at all gives null, and nothing is cached, so later calls check again.
                return null;
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return validityPeriod;
    }

    /**
     * Covers the same cases as getValidityPeriod but in the short style. Every value goes through
     * getDate, so date-time strings are parsed but their time is dropped from the text.
     */
    public String getValidityPeriodShort() {

        if (validityPeriodShort != null) {
            return validityPeriodShort;
        }

        try {
            if (ticket.getValidFrom() != null && ticket.getValidTo() != null) {
                if (ticket.getValidFrom().length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(ticket.getValidFrom());
                    validityPeriodShort = DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT) + " - ";

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(ticket.getValidFrom());
                    validityPeriodShort = DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT) + " - ";
                }

                if (ticket.getValidTo().length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(ticket.getValidTo());
                    validityPeriodShort += DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT);

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(ticket.getValidTo());
                    validityPeriodShort += DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT);
                }

            }
            else if (ticket.getValidFrom() != null || ticket.getValidTo() != null) {

                String string = null;

                if (ticket.getValidFrom() != null) {
                    string = ticket.getValidFrom();
                }
                else if (ticket.getValidTo() != null) {
                    string = ticket.getValidTo();
                }

                if (string == null) {
                    return null;
                }

                if (string.length() == 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(string);
                    validityPeriodShort = DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT);

                }
                else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = simpleDateFormat.parse(string);
                    validityPeriodShort = DateModule.getDate(date.getTime(), DateModule.STYLE_SHORT);
                }

            }
            else {
                return null;
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return validityPeriodShort;
    }

    public Bitmap getQrCode() {

        if (qrCode != null) {
            return qrCode;
        }

        // A ticket without QR text gives null and leaves the cache empty.
        if (ticket.getQrCode() == null) {
            return null;
        }

        return qrCode = createQrCode(ticket.getQrCode());

    }

    private Bitmap createQrCode(String text) {

        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // A square code is requested at 200 dp converted to pixels, with a quiet zone of one
            // module; the bitmap then takes its size from the matrix the writer returns.
            int size = HelperModule.getPxFromDp(200);
            Map<EncodeHintType, Integer> hints = new HashMap<>();
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width*height];
            int offset = 0;
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row: with width 400, the module at x 3, y 2 lands at
                // index 2*400+3 = 803.
                offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all others opaque white.
                    pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        }
        catch (WriterException e) {
            // An encoding failure gives null, which getQrCode stores, so the next call tries
            // again.
            e.printStackTrace();
            return null;
        }

    }

}
