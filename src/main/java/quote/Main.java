package quote;

/**
 * Connects to the quote server, requests the stock numbers given as arguments and keeps printing their quotes.
 */
public class Main {
    // Kept referenced while the program runs, since JNA frees a callback's native stub once it is collected.
    static final FOnNotifyConnection connection = new FOnNotifyConnection();
    static final FOnNotifyQuote quote = new FOnNotifyQuote();
    static final FOnNotifyServerTime serverTime = new FOnNotifyServerTime();
    static final FOnProductsReady productsReady = new FOnProductsReady();

    public static void main(String[] args) throws InterruptedException {
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyConnection(connection);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyQuote(quote);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachNotifyServerTime(serverTime);
        SKQuoteLib.INSTANCE.SKQuoteLib_AttachProductsReady(productsReady);
        // A nonzero return means the connection failed, so the program exits without requesting
        // stocks.
        if (SKQuoteLib.INSTANCE.SKQuoteLib_EnterMonitor() != 0) {
            return;
        }
        // Polls every 100 ms and requests stocks only after the products-ready callback has set
        // ready to a nonzero value.
        while (FOnProductsReady.ready == 0) {
            Thread.sleep(100);
        }
        System.out.println(FOnNotifyServerTime.msg);
        // Arguments "2330 2317" become "2330,2317"; with no arguments an empty string is sent.
        SKQuoteLib.INSTANCE.SKQuoteLib_RequestStocks(String.join(",", args));
        // This join never returns, so the process stays alive while the callbacks keep printing
        // quotes.
        Thread.currentThread().join();
    }
}
