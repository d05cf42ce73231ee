/*
 * JNA stdcall callback that records a connection status message in the shared static msg and
 * prints it.
 */
package quote;

import com.sun.jna.win32.StdCallLibrary;

public class FOnNotifyConnection
        implements StdCallLibrary.StdCallCallback {
    public static String msg = "";


    public void callback(int nKind, int nCode)
    {
        // Only kind 100 with code 0 takes this branch; any other pair, including other codes of
        // kind 100, takes the else branch.
        if ((nKind == 100) && (nCode == 0))
        {
            msg = "報價伺服器登入成功!!";
            System.out.println(msg);
        }
        else
        {
            msg = "報價中斷!!";
            System.out.println(msg);
        }
    }
}
