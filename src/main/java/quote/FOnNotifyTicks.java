/*
 * Type implementing JNA's stdcall callback interface, with no members of its own.
 */
package quote;

import com.sun.jna.win32.StdCallLibrary;

public class FOnNotifyTicks
implements StdCallLibrary.StdCallCallback {
}
