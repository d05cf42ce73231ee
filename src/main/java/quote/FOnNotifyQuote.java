/*
 * JNA stdcall callback that handles a native quote notification for a market number and stock
 * index. It fetches that stock into a fresh Stock structure, converts the structure to fourteen
 * display strings, and stores them as one string in the shared static msg before printing it.
 */
package quote;

import com.sun.jna.win32.StdCallLibrary;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class FOnNotifyQuote
        implements StdCallLibrary.StdCallCallback {
    public static String msg = "FOnNotifyQuote";


    public void callback(short sMarketNo, short sStockidx)
    {
        SKQuoteLib.Stock pStock = new SKQuoteLib.Stock();

        // Only a zero status leads to translation and output; any other value leaves msg
        // unchanged.
        int Status = SKQuoteLib.INSTANCE.SKQuoteLib_GetStockByIndex(sMarketNo, sStockidx, pStock);

        if (Status == 0)
        {
            String[] eventData = translation(pStock);
            msg = Arrays.toString(eventData);
            System.out.println(msg);
        }
    }

    // Prices arrive as integers scaled by 10^m_sDecimal
    private String[] translation(SKQuoteLib.Stock pStock)
    {
        // Example: m_sDecimal 2 gives Dot 100, so a raw bid of 12345 becomes 123.45.
        double Dot = Math.pow(10.0D, pStock.m_sDecimal);
        String[] translated_eventData = new String[14];
        try {
            // Byte arrays are decoded as Big5, and trim drops leading and trailing characters up
            // to space, including NUL padding.
            translated_eventData[0] = new String(pStock.m_caStockNo, "Big5").trim();
            translated_eventData[1] = new String(pStock.m_caName, "Big5").trim();
            translated_eventData[2] = "" + pStock.m_nBid / Dot;
            translated_eventData[3] = "" + pStock.m_nBc;
            translated_eventData[4] = "" + pStock.m_nAsk / Dot;
            translated_eventData[5] = "" + pStock.m_nAc;
            translated_eventData[6] = "" + pStock.m_nClose / Dot;
            // Change against the reference price: close 105.0 and ref 100.0 give 5.0.
            translated_eventData[7] = "" + ((pStock.m_nClose / Dot) - (pStock.m_nRef / Dot));
            // This is a fraction, not a percent: 105/100 - 1 gives about 0.05. A zero ref produces
            // Infinity or NaN from double division rather than an exception.
            translated_eventData[8] = "" + ((pStock.m_nClose / Dot) / (pStock.m_nRef / Dot) - 1.0D);
            translated_eventData[9] = "" + pStock.m_nTickQty;
            translated_eventData[10] = "" + pStock.m_nTQty;


            translated_eventData[11] = "" + pStock.m_nHigh / Dot;
            translated_eventData[12] = "" + pStock.m_nLow / Dot;
            translated_eventData[13] = "" + pStock.m_nRef / Dot;
        }
        catch (UnsupportedEncodingException e) {
            // The exception is printed and the array is still returned, with every unfilled slot
            // null.
            e.printStackTrace();
        }
        return translated_eventData;
    }
}
