/*
 * Declares the stdcall entry points of the native SKQuoteLib library, loaded once into INSTANCE,
 * together with the Stock record it can fill. Main attaches the four callback objects, calls
 * EnterMonitor, waits for the products-ready flag, then requests stocks as one comma-separated
 * string. Quotes come back through the attached quote callback, not as return values.
 */
package quote;

import com.sun.jna.Native;
import com.sun.jna.Structure;
import com.sun.jna.win32.StdCallLibrary;

/**
 * JNA binding of the quote server's native library; each function returns 0 on success.
 */
public interface SKQuoteLib extends StdCallLibrary {
    SKQuoteLib INSTANCE = Native.load("SKQuoteLib", SKQuoteLib.class);

    int SKQuoteLib_AttachNotifyConnection(FOnNotifyConnection pfnNotify);
    int SKQuoteLib_AttachNotifyQuote(FOnNotifyQuote pfnNotify);
    int SKQuoteLib_AttachNotifyServerTime(FOnNotifyServerTime pfnNotify);
    int SKQuoteLib_AttachProductsReady(FOnProductsReady pfnNotify);

    int SKQuoteLib_EnterMonitor();

    /** Stock numbers separated by commas. */
    int SKQuoteLib_RequestStocks(String strStockNos);

    /**
     * JNA copies the native memory back into the caller's Stock fields after this call returns.
     */
    int SKQuoteLib_GetStockByIndex(short sMarketNo, short sStockidx, Stock pStock);

    /**
     * JNA lays the fields out in this order, so the order and the byte array lengths must match
     * the native struct exactly.
     */
    @Structure.FieldOrder({"m_caStockNo", "m_caName", "m_sDecimal", "m_nBid", "m_nBc", "m_nAsk", "m_nAc",
            "m_nClose", "m_nRef", "m_nTickQty", "m_nTQty", "m_nHigh", "m_nLow"})
    class Stock extends Structure {
        public byte[] m_caStockNo = new byte[20];
        public byte[] m_caName = new byte[40];
        public short m_sDecimal;
        public int m_nBid;
        public int m_nBc;
        public int m_nAsk;
        public int m_nAc;
        public int m_nClose;
        public int m_nRef;
        public int m_nTickQty;
        public int m_nTQty;
        public int m_nHigh;
        public int m_nLow;
    }
}
