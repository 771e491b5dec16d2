/*
 * Builds one fixed text by joining the strings returned from many one-character helper methods,
 * and shows that text as long toasts. DoSmth is the public entry point: it calls the two-argument
 * showMessage and absorbs any exception. Every helper adds to a shared static counter as a side
 * effect. Apart from this, ll queues a System.loadLibrary call on a Handler.
 */
package com.soltetix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Builds toast messages from single-character helpers and shows them.
 */
public final class MessageActivity extends Activity {

    /**
     * Raised by one on each call to any helper except upperMChar. Each toast text takes 37 helper
     * calls, so one DoSmth call adds 185.
     */
    private static int callCount = 0;
    /**
     * Starts at 195 and changes only through upperMChar.
     */
    private static int upperMCount = 195;

    private static String letterLowerL() { callCount++; return "l"; }

    /**
     * Catches any Exception thrown while the toasts are built or shown, prints its stack trace,
     * and returns normally, so the caller never sees the failure. A toast needs a thread with a
     * Looper, so a call from a plain worker thread fails here rather than in the caller.
     */
    public static void DoSmth(Context ctx) {
        try {
            showMessage(ctx, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String digitOne() { callCount++; return "1"; }
    private static String letterLowerM() { callCount++; return "m"; }
    private static String letterLowerS() { callCount++; return "s"; }
    private static String letterLowerA() { callCount++; return "a"; }
    private static String space() { callCount++; return " "; }
    private static String digitThree() { callCount++; return "3"; }
    private static String dot() { callCount++; return "."; }
    private static String star() { callCount++; return "✶"; }
    private static String letterLowerD() { callCount++; return "d"; }
    private static String letterLowerO() { callCount++; return "o"; }
    private static String letterLowerY() { callCount++; return "y"; }

    /**
     * Posts loading of the native library to a handler with no delay.
     */
    public static void ll() {
        // A Handler created with no arguments binds to the calling thread's Looper, so ll must be
        // called on a thread that has one, such as the main thread, or the constructor throws.
        // Even with a delay of 0, the Runnable runs on a later pass of that thread's message loop,
        // not inside ll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.loadLibrary("");
            }
        }, 0L);
    }

    private static String letterUpperM() { callCount++; return "M"; }
    private static String letterLowerI() { callCount++; return "i"; }
    private static String letterLowerE() { callCount++; return "e"; }
    private static String letterLowerB() { callCount++; return "b"; }

    /**
     * Builds the one-character string from a char code and raises upperMCount, not callCount.
     */
    private static String upperMChar() { upperMCount++; return Character.toString((char) 0x4D); }

    private static String letterLowerF() { callCount++; return "f"; }
    private static String letterLowerP() { callCount++; return "p"; }
    private static String letterLowerX() { callCount++; return "x"; }

    /**
     * The returned string is discarded, so the only effect is upperMCount going up by one, for
     * example from 195 to 196 on the first call.
     */
    private static void showMessage(Context ctx) {
        upperMChar();
    }

    // Shows the same long toast five times.
    private static void showMessage(Context ctx, int repeat) {
        // The concatenation runs left to right, one helper call at a time, and each call adds to
        // callCount before the text reaches Toast.makeText. The same 37-call chain is repeated in
        // each of the five calls below.
        Toast.makeText(ctx,
                letterUpperM() + letterLowerO() + letterLowerD() + letterLowerI() + letterLowerF() + letterLowerI() + letterLowerE() + letterLowerD() + space() + letterLowerB() + letterLowerY() + space() + star() + space() + letterLowerD() + letterLowerE() + letterLowerM() + letterLowerO() + digitOne() + digitThree() + space() + star() + space() + letterLowerM() + letterLowerO() + letterLowerD() + letterLowerS() + dot() + letterLowerE() + letterLowerX() + letterLowerA() + letterLowerM() + letterLowerP() + letterLowerL() + letterLowerE() + space() + star(),
                Toast.LENGTH_LONG).show();
        Toast.makeText(ctx,
                letterUpperM() + letterLowerO() + letterLowerD() + letterLowerI() + letterLowerF() + letterLowerI() + letterLowerE() + letterLowerD() + space() + letterLowerB() + letterLowerY() + space() + star() + space() + letterLowerD() + letterLowerE() + letterLowerM() + letterLowerO() + digitOne() + digitThree() + space() + star() + space() + letterLowerM() + letterLowerO() + letterLowerD() + letterLowerS() + dot() + letterLowerE() + letterLowerX() + letterLowerA() + letterLowerM() + letterLowerP() + letterLowerL() + letterLowerE() + space() + star(),
                Toast.LENGTH_LONG).show();
        Toast.makeText(ctx,
                letterUpperM() + letterLowerO() + letterLowerD() + letterLowerI() + letterLowerF() + letterLowerI() + letterLowerE() + letterLowerD() + space() + letterLowerB() + letterLowerY() + space() + star() + space() + letterLowerD() + letterLowerE() + letterLowerM() + letterLowerO() + digitOne() + digitThree() + space() + star() + space() + letterLowerM() + letterLowerO() + letterLowerD() + letterLowerS() + dot() + letterLowerE() + letterLowerX() + letterLowerA() + letterLowerM() + letterLowerP() + letterLowerL() + letterLowerE() + space() + star(),
                Toast.LENGTH_LONG).show();
        Toast.makeText(ctx,
                letterUpperM() + letterLowerO() + letterLowerD() + letterLowerI() + letterLowerF() + letterLowerI() + letterLowerE() + letterLowerD() + space() + letterLowerB() + letterLowerY() + space() + star() + space() + letterLowerD() + letterLowerE() + letterLowerM() + letterLowerO() + digitOne() + digitThree() + space() + star() + space() + letterLowerM() + letterLowerO() + letterLowerD() + letterLowerS() + dot() + letterLowerE() + letterLowerX() + letterLowerA() + letterLowerM() + letterLowerP() + letterLowerL() + letterLowerE() + space() + star(),
                Toast.LENGTH_LONG).show();
        Toast.makeText(ctx,
                letterUpperM() + letterLowerO() + letterLowerD() + letterLowerI() + letterLowerF() + letterLowerI() + letterLowerE() + letterLowerD() + space() + letterLowerB() + letterLowerY() + space() + star() + space() + letterLowerD() + letterLowerE() + letterLowerM() + letterLowerO() + digitOne() + digitThree() + space() + star() + space() + letterLowerM() + letterLowerO() + letterLowerD() + letterLowerS() + dot() + letterLowerE() + letterLowerX() + letterLowerA() + letterLowerM() + letterLowerP() + letterLowerL() + letterLowerE() + space() + star(),
                Toast.LENGTH_LONG).show();
    }
}
