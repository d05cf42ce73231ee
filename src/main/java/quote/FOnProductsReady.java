/*
 * Native callback that sets the shared static ready flag to 1 when called; nothing here resets it.
 */
package quote;

import com.sun.jna.win32.StdCallLibrary;

public class FOnProductsReady
implements StdCallLibrary.StdCallCallback {
   public static int ready = 0;

  public void callback() {
      ready = 1;
  }
}
