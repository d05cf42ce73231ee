// Stand-in for JNA's stdcall interfaces, on the test classpath only: JNA serves them
// on Windows alone, and elsewhere any call or callback through them is refused.
package com.sun.jna.win32;

import com.sun.jna.Callback;
import com.sun.jna.Library;

/**
 * Unlike JNA's, this marks no stdcall convention, so calls use the default.
 */
public interface StdCallLibrary extends Library {
    interface StdCallCallback extends Callback {
    }
}
