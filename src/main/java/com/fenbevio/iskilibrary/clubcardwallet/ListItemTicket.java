/*
 * Wraps one Card for display and derives the row's values lazily: the full name, a since-prefixed
 * registration date and a QR bitmap of the club ID. Each getter computes its value on the first
 * call and caches it in a field. A failed computation leaves the field null, so the getter tries
 * again next time.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ListItemTicket
{
	private String name;
	private String registrationDate;
	private Card card;
	private Bitmap qrCode;
	private String since;

	public ListItemTicket(Card card, String since)
	{
		this.card = card;
		this.since = since;
	}

	public Card getCard()
	{
		return card;
	}

	public String getName()
	{
		if(name != null)
		{
			return name;
		}

		// Plain concatenation, so first name X and last name Y give "X Y", and a null part appears
		// as the text null.
		name = card.getFirstName() + " " + card.getLastName();

		return name;
	}

	public String getRegistrationDate()
	{
		if(registrationDate != null)
		{
			return registrationDate;
		}

		try
		{
			// Expects the stored date as yyyy-MM-dd; a ParseException leaves registrationDate
			// null, which is returned and makes the next call parse again.
			SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date inputDate = inputFormat.parse(card.getRegistrationDate());

			// The parsed date is reformatted in DateModule's medium style and prefixed with the
			// localized since text plus a space.
			registrationDate = DateModule.getDate(inputDate.getTime(), DateModule.STYLE_MEDIUM);
			registrationDate = since + " " + registrationDate;
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return registrationDate;
	}

	public Bitmap getQrCode()
	{
		if(qrCode != null)
		{
			return qrCode;
		}

		qrCode = createQrCode(card.getClubId());

		return qrCode;
	}

	private Bitmap createQrCode(String qrData)
	{
		try
		{
			MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
			// 200 dp converted to pixels is used for both width and height, giving a square code.
			int size = HelperModule.getPxFromDp(200);

			Map<EncodeHintType, Integer> hints = new HashMap<>();
			// MARGIN sets the quiet-zone width around the code to one module.
			hints.put(EncodeHintType.MARGIN, 1);

			BitMatrix bitMatrix = multiFormatWriter.encode(qrData, BarcodeFormat.QR_CODE, size, size, hints);
			int width = bitMatrix.getWidth();
			int height = bitMatrix.getHeight();

			// Row-major layout: pixel (x, y) sits at y * width + x, so with width 400 the point
			// (3, 2) is index 803.
			int[] pixels = new int[width * height];

			for (int y = 0; y < height; y++)
			{
				int offset = y * width;

				for (int x = 0; x < width; x++)
				{
					pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}

			Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// The stride equals width because the pixel array has no padding between rows.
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
