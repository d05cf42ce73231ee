/*
 * Runs the native library end to end. The tests expect EnterMonitor to fire the attached callbacks
 * before it returns, since the login message, the ready flag and a server time in H:M:S form are
 * checked right after it. Results are read from the callback classes' static msg and ready fields,
 * which keep their values across tests.
 */
package quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SKQuoteLibTest {
    @Test
    public void monitorDeliversLoginTimeAndScaledQuote() {
        FOnNotifyConnection connection = new FOnNotifyConnection();
        FOnNotifyQuote quote = new FOnNotifyQuote();
        FOnNotifyServerTime serverTime = new FOnNotifyServerTime();
        FOnProductsReady productsReady = new FOnProductsReady();
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyConnection(connection);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyQuote(quote);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyServerTime(serverTime);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachProductsReady(productsReady);

        assertEquals(0, SKQuoteLib.INSTANCE.SKQuoteLib_EnterMonitor());
        assertEquals("報價伺服器登入成功!!", FOnNotifyConnection.msg);
        assertEquals(1, FOnProductsReady.ready);
        assertTrue(FOnNotifyServerTime.msg, FOnNotifyServerTime.msg.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"));

        SKQuoteLib.INSTANCE.SKQuoteLib_RequestStocks("2330");
        String expected = "[2330, TSMC, 585.0, 12, 586.0, 30, 586.0, 11.0, 0.019130434782608674, 5, 21034, 590.0, 574.0, 575.0]";
        assertEquals(expected, FOnNotifyQuote.msg);

        // A quote notification for an index that was never requested must leave the last quote
        // text unchanged.
        quote.callback((short) 0, (short) 99);
        assertEquals(expected, FOnNotifyQuote.msg);
    }

    @Test
    public void nonzeroCodeReportsLoss() {
        new FOnNotifyConnection().callback(100, 3);
        assertEquals("報價中斷!!", FOnNotifyConnection.msg);
    }
}
