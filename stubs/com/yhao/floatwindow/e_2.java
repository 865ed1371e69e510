// Stand-in for e_2 (com.yhao.floatwindow, not served by any registry), written from this project's
// callers (MyMessageActivity), which call a(tag) on signing out and on cancelling the account: it
// removes the floating window of that tag, as FloatWindow.destroy(tag) does.
package com.yhao.floatwindow;

public class e_2 {
    public static void a(String tag) {
        FloatWindow.destroy(tag);
    }
}
