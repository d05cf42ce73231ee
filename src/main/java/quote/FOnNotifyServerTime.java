/*
 * Records the server clock from a native callback as text in the shared static msg; nTotal is not
 * used.
 */
package quote;

import com.sun.jna.NativeLong;
import com.sun.jna.win32.StdCallLibrary;

public class FOnNotifyServerTime
        implements StdCallLibrary.StdCallCallback {
    public static String msg = "FOnNotifyServerTime";


    public void callback(short sHour, short sMinute, short sSecond, NativeLong nTotal)
    {
        // Parts are not zero-padded, so 9, 5 and 3 give 9:5:3.
        msg = sHour + ":" + sMinute + ":" + sSecond;
    }
}
